/*
 * Handles the result of a theme query. On "query_success" in "add" mode, it builds a new
 * UpLoadThemeBean from the editor's state plus this callback's folder, name, URL and page count,
 * stores the bean on the editor, and saves it through the editor's uploader with a
 * RefreshCallback. In any other mode it sends empty message 11 to the editor's handler at once.
 * Any other result code does nothing.
 */
package app.html.theme;

import app.util.callback.ResultCallback;

import app.AppConfig;

import app.util.AppSettings;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.bean.EventMessage;
import com.dc.ad.bean.UpLoadThemeBean;

/**
 * 插入结果回调类
 * 处理主题插入数据库后的回调
 */
public class InsertResultCallback implements ResultCallback {
    public final HtmlThemeEditor editor;
    /**
     * Joined directly before "html" in js_name with no separator added, so any path separator must
     * already be at its end.
     */
    public final String folderName;
    public final String themeName;
    public final String htmlUrl;
    public final int pageCount;

    /**
     * 构造函数
     * @param editor 编辑器实例
     * @param folderName 文件夹名称
     * @param themeName 主题名称
     * @param htmlUrl HTML URL
     * @param pageCount 页面数量
     */
    public InsertResultCallback(HtmlThemeEditor editor, String folderName, String themeName, String htmlUrl, int pageCount) {
        this.editor = editor;
        this.folderName = folderName;
        this.themeName = themeName;
        this.htmlUrl = htmlUrl;
        this.pageCount = pageCount;
    }

    @Override
    public void onResult(Object obj) {
        // The result must be an EventMessage; any other object makes this cast throw
        // ClassCastException.
        EventMessage message = (EventMessage) obj;
        if (message.getCode().equals("query_success")) {
            // Add mode creates a fresh bean and stores it on the editor before filling it. The
            // setters below reach it again through getNewTheme on every line.
            if (HtmlThemeEditor.getMode(this.editor).equals("add")) {
                // 添加模式下设置主题信息
                HtmlThemeEditor.setNewTheme(this.editor, new UpLoadThemeBean());
                HtmlThemeEditor.getNewTheme(this.editor).setVideo_url("");
                HtmlThemeEditor.getNewTheme(this.editor).setJs_name(AppConfig.themeRootDir + this.folderName + "html");
                HtmlThemeEditor.getNewTheme(this.editor).setImg_url("");
                HtmlThemeEditor.getNewTheme(this.editor).setPlay_time(HtmlThemeEditor.getPlayTime(this.editor));
                HtmlThemeEditor.getNewTheme(this.editor).setCover_img(AppConfig.coverImageDir + HtmlThemeEditor.getCoverImageName(this.editor));
                // The editor's theme id is stored as decimal text, e.g. id 42 becomes "42".
                HtmlThemeEditor.getNewTheme(this.editor).setPid(String.valueOf(HtmlThemeEditor.getThemeId(this.editor)));
                HtmlThemeEditor.getNewTheme(this.editor).setTheme_name(this.themeName);
                HtmlThemeEditor.getNewTheme(this.editor).setHtml_url(this.htmlUrl);
                HtmlThemeEditor.getNewTheme(this.editor).setType(ConstantEnum.TYPE_H5.getDesc());
                HtmlThemeEditor.getNewTheme(this.editor).setZip_name(null);
                HtmlThemeEditor.getNewTheme(this.editor).setCreate_time(AppSettings.getInstance().getCurrentTime());
                // Page count is stored as text as well, e.g. 3 pages gives "3".
                HtmlThemeEditor.getNewTheme(this.editor).setPage_number(String.valueOf(this.pageCount));
                HtmlThemeEditor.getNewTheme(this.editor).setState("3");
                Logger.debug("插入成功" + App.getApplicationInstance().getDisplayMode() + "," + HtmlThemeEditor.getNewTheme(this.editor).getState());
                HtmlThemeEditor.getNewTheme(this.editor).setProgram_id(0);
                HtmlThemeEditor.getNewTheme(this.editor).setIndex(1);

                // 保存主题并在完成后调用回调
                HtmlThemeEditor.getUploader(this.editor).saveTheme(
                    HtmlThemeEditor.getNewTheme(this.editor),
                    new RefreshCallback(this)
                );
            } else {
                // 非添加模式直接触发刷新
                HtmlThemeEditor.getHandler(this.editor).sendEmptyMessage(11);
            }
        }
    }
}
