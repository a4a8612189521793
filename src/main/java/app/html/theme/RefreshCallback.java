/*
 * Ignores the result it receives and sends empty message 11 to the handler of the editor held by
 * the wrapped InsertResultCallback once a theme save reports back.
 */
package app.html.theme;

import app.util.callback.ResultCallback;

/**
 * 刷新回调类
 * 用于处理主题保存后的刷新操作
 */
public class RefreshCallback implements ResultCallback {
    public final InsertResultCallback insertResult;

    /**
     * 构造函数
     * @param insertResult 插入结果回调
     */
    public RefreshCallback(InsertResultCallback insertResult) {
        this.insertResult = insertResult;
    }

    @Override
    public void onResult(Object obj) {
        // 发送刷新消息
        HtmlThemeEditor.getHandler(this.insertResult.editor).sendEmptyMessage(11);
    }
}
