/*
 * Handles the edit/delete bottom menu that TemplateItemClickListener opens for a tap in the
 * "my_template" category. Entry 0 passes the template to deleteTemplate on the presenter's
 * listener. Entry 1 removes the stored record found by the item's scene id, its cover when
 * unshared, and a folder two levels above js_name, then takes the item out of the presenter's
 * not-downloaded list and redraws it.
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
 *     desc   : 我的模板item的菜单
 * </pre>
 */
public class MyTemplateMenuListener implements BottomMenuFragment.OnItemClickListener{

    public final Object item;
    public final TemplateItemClickListener listener;
    public final DownTemplateBean template;

    /**
     * TemplateItemClickListener passes the same tapped object twice, once cast as template and
     * once as item.
     */
    public MyTemplateMenuListener(TemplateItemClickListener listener,DownTemplateBean template,Object item){
        this.listener=listener;
        this.template=template;
        this.item=item;
    }

    @Override
    public void onItemClick(TextView textView, int position) {
        if (position==0) {
            //编辑
            ThemePresenter.getListener(listener.presenter).deleteTemplate(template);
        } else if (position==1){
            //删除
            DownTemplateBean item=  (DownTemplateBean)this.item;
            // unique() gives null for no match, which the next check turns into doing nothing.
            final UpLoadThemeBean upLoadThemeBean = ThemePresenter.getUploadThemeBeanDao(listener.presenter).queryBuilder().where(UpLoadThemeBeanDao.Properties.Id.eq(item.getSceneid_bigint())).unique();
            if (upLoadThemeBean==null) {
                return;
            }
            Logger.d(upLoadThemeBean.getTheme_name()+","+upLoadThemeBean.getState());
            //删除封面
            List<UpLoadThemeBean> uploadThemeBeans = ThemePresenter.getUploadThemeBeanDao(listener.presenter).queryBuilder().where(UpLoadThemeBeanDao.Properties.CoverImg.eq(upLoadThemeBean.getCover_img())).list();
            // A cover path used by more than one record is left on disk, and only "png" paths are
            // deleted.
            if (uploadThemeBeans.size()==1) {
                //删除封面
                if (upLoadThemeBean.getCover_img().endsWith("png")){
                    FileUtil2.deleteFile(upLoadThemeBean.getCover_img());
                }
            }
            //删除模板文件夹
            String[] split = upLoadThemeBean.getJs_name().split("/");
            StringBuilder sb=new StringBuilder();
            // Keeps all but the last two segments: "/a/b/c/d" becomes "/a/b/"; with fewer than
            // three segments nothing is appended.
            for (int j=0;j<(split.length-2);j++){
                sb.append(split[j]).append(File.separator);
            }
            Logger.d("删除的路径："+sb.toString());
            FileUtil2.clearDirectory(new File(sb.toString()),false);
            //从数据库中删除
            ThemePresenter.getUploadThemeBeanDao(listener.presenter).delete(upLoadThemeBean);
            // The list is updated after the database row is deleted, and the adapter redraw
            // follows so the item disappears.
            ThemePresenter.getNotDownloadedTemplates(listener.presenter).remove(item);
            ThemePresenter.getNotDownloadAdapter(listener.presenter).notifyDataSetChanged();
        }
    }
}
