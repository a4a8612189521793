package app.template.list;

import android.view.View;

import com.dc.ad.bean.DownTemplateBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.UpLoadThemeBeanDao;

import java.io.File;
import java.util.List;

import app.util.FileUtil2;
import app.util.listener.ItemChildClickListener;
import app.util2.Logger;

/**
 * <pre>
 *     desc   : 删除模板
 * </pre>
 */
public class TemplateDeleteListener implements ItemChildClickListener{

    public final ThemePresenter presenter;

    public TemplateDeleteListener(ThemePresenter presenter){
        this.presenter=presenter;
    }

    @Override
    public void onItemChildClick(Object itemChild, View view) {
        // Finds the stored record by the item's scene id, which is the row id. The theme name is not
        // unique: binding stores a second row under the same name.
        DownTemplateBean item= (DownTemplateBean) itemChild;
        UpLoadThemeBean upLoadThemeBean = ThemePresenter.getUploadThemeBeanDao(presenter).queryBuilder().where(UpLoadThemeBeanDao.Properties.Id.eq(item.getSceneid_bigint())).unique();
        Logger.d(upLoadThemeBean.getTheme_name()+","+upLoadThemeBean.getState());
        //删除封面
        List<UpLoadThemeBean> uploadThemeBeans = ThemePresenter.getUploadThemeBeanDao(presenter).queryBuilder().where(UpLoadThemeBeanDao.Properties.CoverImg.eq(upLoadThemeBean.getCover_img())).list();
        // The cover file is removed only when this record is the only one using it, and only for
        // png paths. The count runs before the row is deleted, so it still includes this record.
        if (uploadThemeBeans.size()==1) {
            //删除封面
            if (upLoadThemeBean.getCover_img().endsWith("png")){
                FileUtil2.deleteFile(upLoadThemeBean.getCover_img());
            }
        }
        //先获取模板所属的文件夹
        String js_name=upLoadThemeBean.getJs_name();
        // Keeps everything before the last slash, e.g. "/t/a/main.js" gives "/t/a", the folder
        // holding the js file.
        String file_name=js_name.substring(0,js_name.lastIndexOf("/"));
        //删除模板文件夹
        FileUtil2.clearDirectory(new File(file_name + File.separator),false);
        //从数据库中删除
        ThemePresenter.getUploadThemeBeanDao(presenter).delete(upLoadThemeBean);
        // The database row goes first, then the list entry and the adapter refresh, so the visible
        // list matches the stored rows.
        ThemePresenter.getNotDownloadedTemplates(presenter).remove(item);
        ThemePresenter.getNotDownloadAdapter(presenter).notifyDataSetChanged();

    }
}
