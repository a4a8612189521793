/*
 * Handles the "up_load" negative button of SaveResultHandler's dialog. It finds the play menu
 * named after the editor's HTML theme and passes it, together with the theme DAO, to
 * HtmlThemeEditor.bindPlayMenu.
 */
package app.html.theme;

import android.content.DialogInterface;

import app.db.DaoManager;

import com.dc.ad.App;
import com.dc.ad.bean.PlayMenuBean;
import com.dc.ad.greendao.PlayMenuBeanDao;
import com.dc.ad.greendao.UpLoadThemeBeanDao;

/**
 * 上传对话框监听器
 * 处理上传对话框的点击事件
 */
public class UploadDialogListener implements DialogInterface.OnClickListener {
    public final SaveResultHandler resultHandler;

    /**
     * 构造函数
     * @param resultHandler 结果处理器
     */
    public UploadDialogListener(SaveResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 获取数据库访问对象
        PlayMenuBeanDao playMenuDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getPlayMenuBeanDao();
        // Both DAOs are fetched from the DaoManager session on each click. The menu lookup's
        // unique() yields null when no menu has that name, and that null is passed on to
        // bindPlayMenu.
        UpLoadThemeBeanDao upLoadThemeDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getUpLoadThemeBeanDao();

        // 查询当前播放菜单
        PlayMenuBean playMenu = playMenuDao.queryBuilder()
            .where(PlayMenuBeanDao.Properties.MenuName.eq(HtmlThemeEditor.getHtmlThemeName(this.resultHandler.editor)))
            .unique();

        // 绑定播放菜单
        HtmlThemeEditor.bindPlayMenu(this.resultHandler.editor, upLoadThemeDao, playMenu);
    }
}
