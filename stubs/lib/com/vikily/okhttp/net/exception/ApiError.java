// Stand-in for the network module's error-code texts (com.vikily.okhttp module, not served by Maven).
package com.vikily.okhttp.net.exception;

/**
 * 错误码对应的提示文字
 */
public class ApiError {

    public static String getMsg(int code) {
        switch (code) {
            case 400:
                return "请求参数错误";
            case 401:
                return "未授权，请重新登录";
            case 403:
                return "服务器拒绝请求";
            case 404:
                return "请求的地址不存在";
            case 408:
                return "请求超时";
            case 500:
                return "服务器内部错误";
            case 502:
            case 503:
            case 504:
                return "服务器暂时不可用，请稍后重试";
            default:
                return "未知错误(" + code + ")";
        }
    }
}
