/*
 * Handles the two entries of the bottom menu that TemplateLongClickListener opens in the "add"
 * category. Entry 0 finds the stored theme record by the template's scene id and zips its js, pic,
 * syspic, html and css folders into THEME_ZIP_DIR. It then inserts a new record in state "5" that
 * points at the zip and asks a yes/no question, answered by ConfirmDialogListener or
 * CancelDialogListener through this object's fields. Entry 1 removes the record found by the
 * item's scene id, its cover when unshared, and its folder, then drops the item from the
 * presenter's not-downloaded list and redraws it.
 */
package app.template.list;

import android.widget.TextView;

import app.AppConfig;
import app.util.AppSettings;
import app.util.FileUtil;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.DownTemplateBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.UpLoadThemeBeanDao;
import com.dc.ad.view.bottommenu.BottomMenuFragment;

import java.io.File;
import java.util.List;

import app.util.DownloadStorage;
import app.util.FileUtil2;
import app.util2.Logger;

/**
 * <pre>
 *     desc   : 添加删除按钮
 * </pre>
 */
public class AddDeleteMenuListener implements BottomMenuFragment.OnItemClickListener{

    /**
     * Gives access to the presenter, whose DAO, activity, list and adapter both branches use.
     */
    public final TemplateLongClickListener listener;
    /**
     * When built by TemplateLongClickListener, template and item are the same list object, once
     * cast and once as given.
     */
    public final DownTemplateBean template;
    public final Object item;

    public AddDeleteMenuListener(TemplateLongClickListener listener, DownTemplateBean template, Object item){
        this.listener=listener;
        this.template=template;
        this.item=item;
    }

    @Override
    public void onItemClick(TextView textView, int position) {
        // Positions follow the menu order set by TemplateLongClickListener: 0 is add, 1 is delete;
        // any other position does nothing.
        if (position==0) {
            //绑定添加

            List<UpLoadThemeBean> uploadThemeBeanList=ThemePresenter.getUploadThemeBeanDao(listener.presenter).loadAll();
            // Logs every stored record; only diagnostic, nothing below depends on it.
            for (UpLoadThemeBean upLoadThemeBeans : uploadThemeBeanList) {
                Logger.d(upLoadThemeBeans.getTheme_name()+","+upLoadThemeBeans.getState()+","+upLoadThemeBeans.getId()+",页数："+upLoadThemeBeans.getPage_number());
            }
            // No state filter here, unlike TemplateItemClickListener, so a record in any state is
            // bound; unique() yields null when nothing matches, and then entry 0 does nothing.
            UpLoadThemeBean upLoadThemeBean = ThemePresenter.getUploadThemeBeanDao(listener.presenter).queryBuilder()
                    .where(UpLoadThemeBeanDao.Properties.Id.eq(template.getSceneid_bigint())).unique();
            if (upLoadThemeBean!=null) {
                //将模板文件打包成zip
                String[] split = upLoadThemeBean.getHtml_url().split("/");
                String path=split[split.length-1];
                String[] split1 = path.split("_");
                // Keeps the last two "_" parts, so "t_12_34" gives "12_34"; a segment without any
                // "_" makes index length-2 negative and throws.
                path=split1[split1.length-2] +"_"+split1[split1.length-1];
                String js_path=AppSettings.getInstance().getFilePrefix()+"_"+path;
                // Example: with prefix P, "12_34" becomes THEME_ZIP_DIR + "P_12_34.zip".
                String zip_path= AppConfig.THEME_ZIP_DIR +js_path+".zip";
                String[] js_paths=new String[]{upLoadThemeBean.getHtml_url()+"js"+File.separator,
                        upLoadThemeBean.getHtml_url()+"pic"+File.separator,
                        upLoadThemeBean.getHtml_url()+"syspic"+File.separator,
                        upLoadThemeBean.getHtml_url()+"html"+File.separator,
                        upLoadThemeBean.getHtml_url()+"css"+File.separator
                };
                // Zip errors are printed and the bind stops without inserting the row below.
                try {
                    DownloadStorage.ensureDirectory(new File(AppConfig.THEME_ZIP_DIR));
                    FileUtil.zipFiles(js_paths, zip_path, true);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // The new record copies play time, cover, pid, name and page count from the found
                // one, but points js_name, zip_name and html_url at the zip; the found record is
                // left unchanged.
                UpLoadThemeBean upLoadThemeBeans=new UpLoadThemeBean();
                upLoadThemeBeans.setVideo_url("");
                // Cuts at the first "." anywhere in zip_path, so "…/P_12_34.zip" gives "…/P_12_34"
                // only when no earlier part of the path holds a dot.
                upLoadThemeBeans.setJs_name(zip_path.substring(0,zip_path.indexOf(".")));
                upLoadThemeBeans.setImg_url("");
                upLoadThemeBeans.setPlay_time(upLoadThemeBean.getPlay_time());
                upLoadThemeBeans.setCreate_time(AppSettings.getInstance().getCurrentTime());
                upLoadThemeBeans.setCover_img(upLoadThemeBean.getCover_img());
                upLoadThemeBeans.setPid(upLoadThemeBean.getPid());
                upLoadThemeBeans.setTheme_name(upLoadThemeBean.getTheme_name());
                upLoadThemeBeans.setIndex(1);
                upLoadThemeBeans.setPage_number(upLoadThemeBean.getPage_number());
                upLoadThemeBeans.setProgram_id(App.getApplicationInstance().getDisplayMode());
                upLoadThemeBeans.setZip_name(zip_path);
                upLoadThemeBeans.setHtml_url(zip_path);
                upLoadThemeBeans.setState("5");
                // Inserted before the dialog, so the bound record stays whether the user answers
                // yes or no.
                ThemePresenter.getUploadThemeBeanDao(listener.presenter).insert(upLoadThemeBeans);
                //添加弹窗用户选择
                final android.support.v7.app.AlertDialog.Builder builder=new android.support.v7.app.AlertDialog.Builder(ThemePresenter.getActivity(listener.presenter));
                builder.setTitle(App.getApplicationInstance().getString(R.string.warm_prompt));
                builder.setMessage(App.getApplicationInstance().getString(R.string.bind_success_is_add));
                // Yes clears the status flag of matching list items; no only asks the presenter's
                // listener to refresh.
                builder.setPositiveButton(App.getApplicationInstance().getString(R.string.yes), new ConfirmDialogListener(AddDeleteMenuListener.this));
                builder.setNegativeButton(App.getApplicationInstance().getString(R.string.no), new CancelDialogListener(AddDeleteMenuListener.this));
                builder.show();
            }
        } else if (position==1){
            //删除
            DownTemplateBean item=  (DownTemplateBean)this.item;
            // The delete entry looks up by the item's scene id.
            final UpLoadThemeBean upLoadThemeBean = ThemePresenter.getUploadThemeBeanDao(listener.presenter).queryBuilder().where(UpLoadThemeBeanDao.Properties.Id.eq(item.getSceneid_bigint())).unique();
            // With no stored record nothing is deleted and the list is not touched.
            if (upLoadThemeBean==null) {
                return;
            }
            Logger.d(upLoadThemeBean.getTheme_name()+","+upLoadThemeBean.getState());
            //删除封面
            List<UpLoadThemeBean> uploadThemeBeans = ThemePresenter.getUploadThemeBeanDao(listener.presenter).queryBuilder().where(UpLoadThemeBeanDao.Properties.CoverImg.eq(upLoadThemeBean.getCover_img())).list();
            // A bound copy shares the cover path of its source, so the file is deleted only when
            // exactly one record uses it, and only when the path ends in "png".
            if (uploadThemeBeans.size()==1) {
                //删除封面
                if (upLoadThemeBean.getCover_img().endsWith("png")){
                    FileUtil2.deleteFile(upLoadThemeBean.getCover_img());
                }
            }
            //先获取模板所属的文件夹
            String js_name=upLoadThemeBean.getJs_name();
            // Cuts at the last "/", so "/a/b/c/x" gives "/a/b/c"; a js_name with no "/" makes
            // lastIndexOf return -1 and substring throw.
            String file_name=js_name.substring(0,js_name.lastIndexOf("/"));
            //删除模板文件夹
            FileUtil2.clearDirectory(new File(file_name + File.separator),false);
            //从数据库中删除
            ThemePresenter.getUploadThemeBeanDao(listener.presenter).delete(upLoadThemeBean);
            // The in-memory list and the adapter are updated after the database row is gone, so
            // the redraw no longer shows the item.
            ThemePresenter.getNotDownloadedTemplates(listener.presenter).remove(item);
            ThemePresenter.getNotDownloadAdapter(listener.presenter).notifyDataSetChanged();
        }
    }
}
