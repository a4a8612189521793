/*
 * On a list-item click, binds a downloaded template to the playback list. Any upload record with
 * the same theme name is deleted, and a fresh record is inserted with the HTML path, zip path,
 * cover, play time and display mode filled in. The presenter supplies the DAO, the list type and
 * the user ID through its static accessors.
 */
package app.template.edit;

import android.view.View;

import app.AppConfig;
import app.util.AppSettings;
import app.util.listener.DataListener;

import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.DownTemplateBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.UpLoadThemeBeanDao;

import java.io.File;

public class BindTemplateListener implements DataListener {
    public final ThemeTemplatePresenter presenter;

    public BindTemplateListener(ThemeTemplatePresenter themeTemplatePresenter) {
        presenter = themeTemplatePresenter;
    }

    @Override
    public void onItemClick(Object data, View view) {
        // Items in the "my_template" list are ignored; every other list binds.
        if(!ThemeTemplatePresenter.getType(presenter).equals("my_template")) {//“我的模板”列表不绑定
            DownTemplateBean downTemplateBean = (DownTemplateBean)data;
            // unique() expects at most one row with this theme name, and deleting it first keeps
            // one record per theme.
            UpLoadThemeBean upLoadThemeBean = ThemeTemplatePresenter.getUpLoadThemeBeanDao(presenter)
                    .queryBuilder()
                    .where(UpLoadThemeBeanDao.Properties.ThemeName.eq(downTemplateBean.getScenename_varchar()))
                    .unique();
            if (upLoadThemeBean != null) {
                ThemeTemplatePresenter.getUpLoadThemeBeanDao(presenter)
                        .delete(upLoadThemeBean);
            }
            UpLoadThemeBean newUploadbean = new UpLoadThemeBean();
            // Builds downloadDir + sceneId_userId/html/index.html and keeps the last "/"-separated
            // segment. For example, scene 42 and user 7 give .../42_7/html/index.html, so htmlName
            // is "index.html".
            String[] htmlPaths = (AppConfig.downloadDir + downTemplateBean.getSceneid_bigint() + "_" + ThemeTemplatePresenter.getUserId(presenter)
                    + File.separator + "html" + File.separator + "index.html").split("/");
            String htmlName = htmlPaths[htmlPaths.length - 1];
            newUploadbean.setHtml_url(AppConfig.HTML_PATH + htmlName);
            newUploadbean.setVideo_url("");
            newUploadbean.setState("1");
            newUploadbean.setJs_name("");
            newUploadbean.setCreate_time(AppSettings.getInstance().getCurrentTime());
            newUploadbean.setCover_img(downTemplateBean.getThumbnail_varchar());
            // The zip path uses the same sceneId_userId stem, for example 42_7.zip under
            // downloadDir.
            String zipName = downTemplateBean.getSceneid_bigint() + "_" + ThemeTemplatePresenter.getUserId(presenter) + ".zip";
            newUploadbean.setZip_name(AppConfig.downloadDir + zipName);
            // Play time is in milliseconds: 10000 by default, otherwise times in seconds
            // multiplied by 1000, so "15" gives "15000".
            String defaultTime = String.valueOf(10000);
            if (downTemplateBean.getTimes() != null) {
                String timeStr = downTemplateBean.getTimes();
                int time = Integer.parseInt(timeStr) * 1000;
                defaultTime = String.valueOf(time);
            }
            newUploadbean.setPlay_time(defaultTime);
            Logger.d(downTemplateBean.getScenename_varchar() + "=添加模板名称");
            newUploadbean.setTheme_name(downTemplateBean.getScenename_varchar());
            newUploadbean.setProgram_id(App.getApplicationInstance().getDisplayMode());
            newUploadbean.setIndex(0);
            ThemeTemplatePresenter.getUpLoadThemeBeanDao(presenter).insert(newUploadbean);
            ToastUtils.showSuccess(App.getApplicationInstance().getString(R.string.bind_success));
        }
    }
}
