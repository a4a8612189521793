// Stand-in for the network module's API error type (com.vikily.okhttp module, not served by Maven).
package com.vikily.okhttp.net.exception;

/**
 * 接口错误，带错误码
 */
public class ApiException extends RuntimeException {

    public final int code;

    public ApiException(int code) {
        super(ApiError.getMsg(code));
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
