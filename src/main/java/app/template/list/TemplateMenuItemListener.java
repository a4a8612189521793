/*
 * Acts on the bottom-menu choice that follows a tap on a downloaded template. Position 0 asks the
 * presenter's listener to fetch the template for editing. Position 1 deletes the matching theme
 * row, the thumbnail, the unpacked folder, the list entry and the upload row, then notifies the
 * adapter. Other positions are ignored.
 */
package app.template.list;

import android.widget.TextView;

import app.util2.Logger;
import app.util.FileUtil2;

import com.dc.ad.bean.DownTemplateBean;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.ThemeBeanDao;
import com.dc.ad.greendao.UpLoadThemeBeanDao;
import com.dc.ad.view.bottommenu.BottomMenuFragment;

import java.io.File;

public class TemplateMenuItemListener implements BottomMenuFragment.OnItemClickListener {
  public final TemplateItemClickCallback callback;
  public final DownTemplateBean bean;
  public final Object item;

  public TemplateMenuItemListener(TemplateItemClickCallback callback, DownTemplateBean bean, Object item) {
    this.callback = callback;
    this.bean = bean;
    this.item = item;
  }

  @Override
  public void onItemClick(TextView textView, int position) {
    switch (position) {
      case 0:
        // The scene id must parse as an int; if it does not, NumberFormatException escapes,
        // because only the delete branch has a try.
        ThemePresenter.getListener(callback.presenter).fetchTemplates(Integer.parseInt(bean.getSceneid_bigint()), bean.getScenename_varchar(), "edit", bean.getTimes());
        break;
      case 1:
        try {
          DownTemplateBean downTemplate = (DownTemplateBean) item;
          ThemeBean theme =
              ThemePresenter.getThemeBeanDao(callback.presenter)
                  .queryBuilder()
                  .where(ThemeBeanDao.Properties.Title.eq(downTemplate.getScenename_varchar()))
                  .unique();

          // The upload row must match both the scene id and State "1" to be found.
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
          // The folder path is the download URL up to its first dot; for example, "dl/42_7.zip"
          // gives "dl/42_7". A URL without a dot makes substring throw, which the catch absorbs
          // before the list and upload row are touched.
          String map2Zip = downTemplate.getDownHtmlUrl().substring(0, downTemplate.getDownHtmlUrl().indexOf("."));
          FileUtil2.clearDirectory(new File(map2Zip), false);

            Logger.d("删除：" + map2Zip + "成功");

          ThemePresenter.getDownloadedTemplates(callback.presenter).remove(downTemplate);

          ThemePresenter.getUploadThemeBeanDao(callback.presenter).delete(uploadTheme);

        } catch (Exception e) {
          e.printStackTrace();
        }

        // Placed outside the try so the adapter refreshes even when a delete step threw.
        ThemePresenter.getDownloadedAdapter(callback.presenter).notifyDataSetChanged();

        break;
    }
  }
}
