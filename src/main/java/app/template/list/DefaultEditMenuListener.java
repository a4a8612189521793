/*
 * Handles the edit/delete bottom menu that TemplateLongClickListener opens outside the "add"
 * category. Entry 0 passes the item to deleteTemplate on the presenter's listener. Entry 1 removes
 * the stored record found by the template's scene id, its cover when unshared, and a folder two
 * levels above js_name, then updates the presenter's not-downloaded list.
 */
package app.template.list;

import android.widget.TextView;

import com.dc.ad.bean.DownTemplateBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.UpLoadThemeBeanDao;
import com.dc.ad.view.bottommenu.BottomMenuFragment;

import java.io.File;
import java.util.List;

import app.util.FileUtil2;
import app.util2.Logger;

/**
 * <pre>
 *     desc   : 默认编辑和删除的菜单
 * </pre>
 */
public class DefaultEditMenuListener implements BottomMenuFragment.OnItemClickListener{

    public final TemplateLongClickListener listener;
    public final Object item;
    public final DownTemplateBean template;

    public DefaultEditMenuListener(TemplateLongClickListener listener, Object item, DownTemplateBean template){
        this.listener=listener;
        this.item=item;
        this.template=template;
    }

    @Override
    public void onItemClick(TextView textView, int position) {
        // 0 is edit and 1 is delete, in the order the menu items were added; other positions do
        // nothing.
        if (position==0) {
            //编辑
            ThemePresenter.getListener(listener.presenter).deleteTemplate((DownTemplateBean)item);
        } else if (position==1){
            //删除
            final UpLoadThemeBean upLoadThemeBean = ThemePresenter.getUploadThemeBeanDao(listener.presenter).queryBuilder().where(UpLoadThemeBeanDao.Properties.Id.eq(template.getSceneid_bigint())).unique();
            // No matching record means nothing is removed from disk, database or list.
            if (upLoadThemeBean==null) {
                return;
            }
            Logger.d(upLoadThemeBean.getTheme_name()+","+upLoadThemeBean.getState());
            //删除封面
            List<UpLoadThemeBean> uploadThemeBeans = ThemePresenter.getUploadThemeBeanDao(listener.presenter).queryBuilder().where(UpLoadThemeBeanDao.Properties.CoverImg.eq(upLoadThemeBean.getCover_img())).list();
            // The cover file is kept while another record, such as a bound copy, still points at
            // it.
            if (uploadThemeBeans.size()==1) {
                //删除封面
                if (upLoadThemeBean.getCover_img().endsWith("png")){
                    FileUtil2.deleteFile(upLoadThemeBean.getCover_img());
                }
            }
            //删除模板文件夹
            String[] split = upLoadThemeBean.getJs_name().split("/");
            StringBuilder sb=new StringBuilder();
            // Drops the last two segments: "/a/b/c/d" splits to ["", "a", "b", "c", "d"], the loop
            // runs for j below 3 and builds "/a/b/", one level higher than the last-slash cut used
            // by AddDeleteMenuListener.
            for (int j=0;j<(split.length-2);j++){
                sb.append(split[j]).append(File.separator);
            }
            FileUtil2.clearDirectory(new File(sb.toString()),false);
            //从数据库中删除
            ThemePresenter.getUploadThemeBeanDao(listener.presenter).delete(upLoadThemeBean);
            // Removes template; when built by TemplateLongClickListener it is the same object as
            // item.
            ThemePresenter.getNotDownloadedTemplates(listener.presenter).remove(template);
            ThemePresenter.getNotDownloadAdapter(listener.presenter).notifyDataSetChanged();
        }
    }
}
