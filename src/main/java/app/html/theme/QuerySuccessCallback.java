/*
 * Starts the editor's upload through HtmlThemeEditor.triggerUpload when a query result carries the
 * code "query_success"; any other code is ignored.
 */
package app.html.theme;

import app.util.callback.ResultCallback;

import com.dc.ad.bean.EventMessage;

/**
 * 查询成功回调类
 * 处理数据库查询成功后的操作
 */
public class QuerySuccessCallback implements ResultCallback {
    public final HtmlThemeEditor editor;

    /**
     * 构造函数
     * @param editor 编辑器实例
     */
    public QuerySuccessCallback(HtmlThemeEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onResult(Object obj) {
        // The result must be an EventMessage, or this cast throws.
        EventMessage message = (EventMessage) obj;
        if (message.getCode().equals("query_success")) {
            // 查询成功后触发上传
            HtmlThemeEditor.triggerUpload(this.editor);
        }
    }
}
