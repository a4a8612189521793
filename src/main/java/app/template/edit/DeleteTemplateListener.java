/*
 * On a child-view click, removes a downloaded template: its theme row, its HTML and thumbnail
 * files, its entry in the presenter's download list, and every upload record with the same name.
 * It then refreshes the local adapter.
 */
package app.template.edit;

import android.view.View;

import app.util.FileUtil;
import app.util.listener.ItemChildClickListener;

import app.util2.Logger;

import com.dc.ad.bean.DownTemplateBean;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.greendao.ThemeBeanDao;
import com.dc.ad.greendao.UpLoadThemeBeanDao;

import java.io.File;
import java.util.List;

public class DeleteTemplateListener implements ItemChildClickListener {
    public final ThemeTemplatePresenter presenter;

    public DeleteTemplateListener(ThemeTemplatePresenter themeTemplatePresenter) {
        presenter = themeTemplatePresenter;
    }

    @Override
    public void onItemChildClick(Object data, View view) {
        DownTemplateBean downTemplateBean = (DownTemplateBean)data;
        // Theme rows match on title and upload rows on theme name, both equal to the scene name;
        // unique() expects at most one theme row.
        ThemeBean themeBean = ThemeTemplatePresenter.getThemeBeanDao(presenter).queryBuilder()
                .where(ThemeBeanDao.Properties.Title.eq(downTemplateBean.getScenename_varchar()))
                .unique();
        List list1 = ThemeTemplatePresenter.getUpLoadThemeBeanDao(presenter).queryBuilder()
                .where(UpLoadThemeBeanDao.Properties.ThemeName.eq(downTemplateBean.getScenename_varchar()))
                .list();
        if (themeBean != null) {
            ThemeTemplatePresenter.getThemeBeanDao(presenter).delete(themeBean);
        }
        // Both paths are deleted recursively, so a directory goes with all its contents.
        FileUtil.deleteRecursively(new File(downTemplateBean.getDownHtmlUrl()));
        FileUtil.deleteRecursively(new File(downTemplateBean.getThumbnail_varchar()));
        Logger.d("删除：" + downTemplateBean.getDownHtmlUrl() + "成功");
        ThemeTemplatePresenter.getDownTemplates(presenter).remove(downTemplateBean);
        // deleteInTx removes all matched upload rows in one transaction; the list was fetched
        // before any deletion.
        ThemeTemplatePresenter.getUpLoadThemeBeanDao(presenter).deleteInTx(list1);
        ThemeTemplatePresenter.getLocalAdapter(presenter).notifyDataSetChanged();
    }
}
