/*
 * Handles the "saves" positive button of the dialog built by SaveResultHandler by calling
 * onSaveComplete on the editor's listener; which button was pressed is not checked.
 */
package app.html.theme;

import android.content.DialogInterface;

/**
 * 保存对话框监听器
 * 处理保存对话框的点击事件
 */
public class SaveDialogListener implements DialogInterface.OnClickListener {
    public final SaveResultHandler resultHandler;

    /**
     * 构造函数
     * @param resultHandler 结果处理器
     */
    public SaveDialogListener(SaveResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HtmlThemeEditor.getListener(this.resultHandler.editor).onSaveComplete();
    }
}
