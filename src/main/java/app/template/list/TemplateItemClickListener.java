/*
 * Handles a tap on a template item by the presenter's category; null items are ignored. In "add"
 * it binds at once without asking: it finds a record in state "3" with the item's scene id, zips
 * its folders into THEME_ZIP_DIR, inserts a state "5" record for the zip, shows a toast and clears
 * the status flag of matching list items. In "my_template" it opens an edit/delete menu handled by
 * MyTemplateMenuListener. Other categories do nothing.
 */
package app.template.list;

import android.view.View;

import app.AppConfig;
import app.util.AppSettings;
import app.util.FileUtil;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.DownTemplateBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.UpLoadThemeBeanDao;
import com.dc.ad.view.bottommenu.BottomMenuFragment;
import com.dc.ad.view.bottommenu.MenuItem;

import java.io.File;
import java.util.List;

import app.util.DownloadStorage;
import app.util.listener.DataListener;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

/**
 * <pre>
 *     desc   : 模板列表item点击事件处理
 * </pre>
 */
public class TemplateItemClickListener implements DataListener{

    public final ThemePresenter presenter;

    public TemplateItemClickListener(ThemePresenter presenter){
        this.presenter=presenter;
    }

    @Override
    public void onItemClick(Object itemData, View view) {

        if (itemData==null)return;

        final DownTemplateBean downTemplateBean = (DownTemplateBean) itemData;
        // Category strings are compared with equals on the literal, so a null category matches
        // neither branch.
        if ("add".equals(ThemePresenter.getThemeCategory(presenter))) {
            //绑定添加
            List<UpLoadThemeBean> uploadThemeBeanList=ThemePresenter.getUploadThemeBeanDao(presenter).loadAll();
            for (UpLoadThemeBean upLoadThemeBeans : uploadThemeBeanList) {
                // Logs each stored record; nothing below depends on it.
                Logger.d(upLoadThemeBeans.getTheme_name()+","+upLoadThemeBeans.getState()+","+upLoadThemeBeans.getId()+",页数："+upLoadThemeBeans.getPage_number());
            }
            // Both conditions must hold, so only a record in state "3" can be bound here; with
            // none, the tap ends with no toast and no list change.
            UpLoadThemeBean upLoadThemeBean = ThemePresenter.getUploadThemeBeanDao(presenter).queryBuilder()
                    .where(UpLoadThemeBeanDao.Properties.Id.eq(downTemplateBean.getSceneid_bigint()), UpLoadThemeBeanDao.Properties.State.eq("3")).unique();
            if (upLoadThemeBean!=null) {
                //将模板文件打包成zip
                String[] split = upLoadThemeBean.getHtml_url().split("/");
                String path=split[split.length-1];
                String[] split1 = path.split("_");
                // Keeps the last two "_" parts, "t_12_34" gives "12_34"; with no "_" the index
                // length-2 is negative and throws.
                path=split1[split1.length-2] +"_"+split1[split1.length-1];
                String js_path=AppSettings.getInstance().getFilePrefix()+"_"+path;
                // Example: prefix P and "12_34" give THEME_ZIP_DIR + "P_12_34.zip".
                String zip_path= AppConfig.THEME_ZIP_DIR +js_path+".zip";
                // These five sub-folders of the record's folder are what goes into the zip.
                String[] js_paths=new String[]{upLoadThemeBean.getHtml_url()+"js"+File.separator,
                        upLoadThemeBean.getHtml_url()+"pic"+File.separator,
                        upLoadThemeBean.getHtml_url()+"syspic"+File.separator,
                        upLoadThemeBean.getHtml_url()+"html"+File.separator,
                        upLoadThemeBean.getHtml_url()+"css"+File.separator
                };
                // A zip failure is printed and the tap ends there. The new record below is not
                // inserted, so no record points at a missing zip_path.
                try {
                    DownloadStorage.ensureDirectory(new File(AppConfig.THEME_ZIP_DIR));
                    FileUtil.zipFiles(js_paths, zip_path, true);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // Unlike AddDeleteMenuListener, js_name is copied from the source record rather
                // than derived from zip_path, while zip_name and html_url point at the zip.
                UpLoadThemeBean upLoadThemeBeans=new UpLoadThemeBean();
                upLoadThemeBeans.setVideo_url("");
                upLoadThemeBeans.setJs_name(upLoadThemeBean.getJs_name());
                upLoadThemeBeans.setImg_url("");
                upLoadThemeBeans.setPlay_time(upLoadThemeBean.getPlay_time());
                upLoadThemeBeans.setCover_img(upLoadThemeBean.getCover_img());
                upLoadThemeBeans.setCreate_time(AppSettings.getInstance().getCurrentTime());
                upLoadThemeBeans.setPid(upLoadThemeBean.getPid());
                upLoadThemeBeans.setTheme_name(upLoadThemeBean.getTheme_name());
                upLoadThemeBeans.setIndex(1);
                upLoadThemeBeans.setPage_number(upLoadThemeBean.getPage_number());
                upLoadThemeBeans.setProgram_id(App.getApplicationInstance().getDisplayMode());
                upLoadThemeBeans.setZip_name(zip_path);
                upLoadThemeBeans.setHtml_url(zip_path);
                upLoadThemeBeans.setState("5");
                // The source record in state "3" stays; the bound copy is a second row sharing its
                // name and cover.
                ThemePresenter.getUploadThemeBeanDao(presenter).insert(upLoadThemeBeans);
                ToastUtils.show(App.getApplicationInstance().getString(R.string.bind_success));

                // Every list item with the bound scene id gets its status cleared, not just the
                // tapped one, and the adapter redraw then shows the change.
                for (DownTemplateBean downTemplateBeans : ThemePresenter.getNotDownloadedTemplates(presenter)) {
                    //重置该模板的状态
                    if (downTemplateBean.getSceneid_bigint().equals(downTemplateBeans.getSceneid_bigint())) {
                        downTemplateBeans.setStatus(false);
                    }
                }
                ThemePresenter.getNotDownloadAdapter(presenter).notifyDataSetChanged();
            }
        } else if ("my_template".equals(ThemePresenter.getThemeCategory(presenter))){

            // The menu order fixes the positions MyTemplateMenuListener reads: 0 edit, 1 delete.
            new BottomMenuFragment(ThemePresenter.getActivity(presenter))
                    .addMenuItems(new MenuItem(App.getApplicationInstance().getResources().getString(R.string.edit)))
                    .addMenuItems(new MenuItem(App.getApplicationInstance().getResources().getString(R.string.delete)))
                    .setOnItemClickListener(new MyTemplateMenuListener(TemplateItemClickListener.this,downTemplateBean,itemData))
                    .show();
        }
    }

}
