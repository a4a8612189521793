/*
 * Acts on the bottom-menu choice that follows a long press on a downloaded template. Position 0
 * fetches the template again for editing. Position 1 removes the template's theme row, its files,
 * its entry in the downloaded list and its upload row, then redraws the adapter. Any other
 * position does nothing.
 */
package app.template.list;

import android.widget.TextView;

import app.util.FileUtil2;

import com.dc.ad.bean.DownTemplateBean;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.ThemeBeanDao;
import com.dc.ad.greendao.UpLoadThemeBeanDao;
import com.dc.ad.view.bottommenu.BottomMenuFragment;

import java.io.File;

public class TemplateMenuItemClickListener implements BottomMenuFragment.OnItemClickListener {
  public final TemplateItemLongClickCallback callback;
  public final DownTemplateBean bean;
  public final Object item;

  public TemplateMenuItemClickListener(TemplateItemLongClickCallback callback, DownTemplateBean bean, Object item) {
    this.callback = callback;
    this.bean = bean;
    this.item = item;
  }

  @Override
  public void onItemClick(TextView textView, int position) {
    switch (position) {
      case 0:
        // The scene id is parsed from a string; a non-numeric id throws NumberFormatException,
        // which this branch does not catch.
        ThemePresenter.getListener(callback.presenter).fetchTemplates(Integer.parseInt(bean.getSceneid_bigint()), bean.getScenename_varchar(), "edit", bean.getTimes());
        break;
      case 1:
        try {
          DownTemplateBean downTemplate = (DownTemplateBean) item;
          // unique() returns null when no theme has this title, and the null check below handles
          // that case.
          ThemeBean theme =
              ThemePresenter.getThemeBeanDao(callback.presenter)
                  .queryBuilder()
                  .where(ThemeBeanDao.Properties.Title.eq(downTemplate.getScenename_varchar()))
                  .unique();

          // Only an upload row with this scene id and State "1" is matched.
          UpLoadThemeBean uploadTheme =
              ThemePresenter.getUploadThemeBeanDao(callback.presenter)
                  .queryBuilder()
                  .where(
                      UpLoadThemeBeanDao.Properties.Pid.eq(downTemplate.getSceneid_bigint()),
                      UpLoadThemeBeanDao.Properties.State.eq("1"))
                  .unique();

          if (null != theme) {
            ThemePresenter.getThemeBeanDao(callback.presenter).delete(theme);
          }

          FileUtil2.deleteRecursively(new File(downTemplate.getThumbnail_varchar()));
          // Everything from the first dot onward is cut off to get the folder to clear; for
          // example, "dl/42_7.zip" becomes "dl/42_7". With no dot, substring throws and control
          // jumps to the catch, so the later removals are skipped.
          String map2Zip = downTemplate.getDownHtmlUrl().substring(0, downTemplate.getDownHtmlUrl().indexOf("."));
          FileUtil2.clearDirectory(new File(map2Zip), false);

                  ThemePresenter.getDownloadedTemplates(callback.presenter).remove(downTemplate);

          ThemePresenter.getUploadThemeBeanDao(callback.presenter).deleteInTx(uploadTheme);

        } catch (Exception e) {
          e.printStackTrace();
        }

        // This runs after the try whether or not a step failed, so the list redraws even after a
        // partial delete.
        ThemePresenter.getDownloadedAdapter(callback.presenter).notifyDataSetChanged();

        break;
    }
  }
}
