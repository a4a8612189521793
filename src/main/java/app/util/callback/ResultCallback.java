package app.util.callback;

/**
 * 异步结果回调：结果是字符串（如 "success"、"error"、"add_success,<id>"）或 EventMessage。
 */
public interface ResultCallback {
    void onResult(Object result);
}
