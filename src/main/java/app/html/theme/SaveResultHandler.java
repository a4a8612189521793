/*
 * Finishes a save for every message it receives, whatever its what value, on the looper it was
 * given. It writes a WebView snapshot as the cover image, stops the loading indicator and drops
 * pending message 11 from the editor's handler. It then either completes at once or asks the user
 * whether to save or upload. The dialog's buttons hand control to SaveDialogListener or
 * UploadDialogListener, both of which reach the editor through this handler's field.
 */
package app.html.theme;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.AppConfig;

import app.util.FileUtil2;
import app.util.WebViewHelper;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;

/**
 * 保存结果处理器
 * 处理保存结果的UI更新和用户交互
 */
public class SaveResultHandler extends Handler {
    public final HtmlThemeEditor editor;

    /**
     * 构造函数
     * @param editor 编辑器实例
     * @param looper 消息循环
     */
    public SaveResultHandler(HtmlThemeEditor editor, Looper looper) {
        super(looper);
        this.editor = editor;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A failed capture or write is only printed; the loading indicator and the completion step
        // still run, so the cover image may be missing.
        try {
            // 保存WebView截图为封面
            FileUtil2.saveBitmap(
                WebViewHelper.getInstance().captureBitmap(HtmlThemeEditor.getWebView(this.editor)),
                AppConfig.coverImageDir,
                HtmlThemeEditor.getCoverImageName(this.editor)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 隐藏加载动画
        HtmlThemeEditor.getListener(this.editor).setLoading(false);
        // Removes any queued what-11 messages from the editor's handler so none is delivered after
        // this point.
        HtmlThemeEditor.getHandler(this.editor).removeMessages(11);

        // 根据模式显示不同的提示对话框
        if (HtmlThemeEditor.getMode(this.editor).equals("add") || 
            HtmlThemeEditor.getMode(this.editor).equals("my_template") ||
            HtmlThemeEditor.getMode(this.editor).equals("update") || 
            HtmlThemeEditor.getMode(this.editor).equals(ConstantEnum.UPDATE_TEMPLATE.getDesc())) {
            // 直接关闭
            HtmlThemeEditor.getListener(this.editor).onSaveComplete();
        } else {
            // 其他模式，显示保存/上传选择对话框
            android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(HtmlThemeEditor.getActivity(this.editor));
            // The dialog is built on the editor's activity. The positive button completes the
            // save, and the negative one binds the theme to a play menu.
            dialog.setTitle(App.getApplicationInstance().getString(R.string.warm_prompt));
            dialog.setMessage(App.getApplicationInstance().getString(R.string.edit_success_is_add));
            dialog.setPositiveButton(
                App.getApplicationInstance().getString(R.string.saves),
                new SaveDialogListener(this)
            );
            dialog.setNegativeButton(
                App.getApplicationInstance().getString(R.string.up_load),
                new UploadDialogListener(this)
            );
            dialog.show();
        }
    }
}
