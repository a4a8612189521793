package app.net.response;

/**
 * 服务器返回的统一格式：{"code":"success","msg":"...","data":...}
 */
public class ApiResponse<T> {

    /**
     * "success" 表示成功，其他值表示失败
     */
    public String code;
    public String msg;
    public T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ApiResponse{code='" + code + "', msg='" + msg + "', data=" + data + "}";
    }
}
