/*
 * Runs when the user confirms deleting menus. Each checked menu in the presenter's list is deleted
 * from the menu table. Every theme row whose ProgramId equals that menu's id is deleted too, after
 * its non-null image, HTML and cover files are removed. Then the selected list is removed from the
 * in-memory list and the adapter is refreshed. If no menus remain, the view shows its loading
 * state and disables its buttons.
 */
package app.device.upload2;

import android.content.DialogInterface;

import com.dc.ad.App;
import com.dc.ad.bean.PlayMenuBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.UpLoadThemeBeanDao;

import app.util.FileUtil2;

import java.util.ArrayList;
import java.util.List;

public class DeleteMenusConfirmListener implements DialogInterface.OnClickListener {
    public final ArrayList selected;
    private final UploadMenuPresenter presenter;

    public DeleteMenusConfirmListener(UploadMenuPresenter presenter, ArrayList list) {
        this.presenter = presenter;
        this.selected = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        App.getApplicationInstance().setConnected(false);
        StringBuilder menuIds = new StringBuilder();
        for (PlayMenuBean bean : (List<PlayMenuBean>) UploadMenuPresenter.getMenuList(this.presenter)) {
            if (bean.getCheck()) {
                // delete the menu together with its themes and their local files
                UploadMenuPresenter.getPlayMenuDao(this.presenter).delete(bean);
                List<UpLoadThemeBean> themeBeans = UploadMenuPresenter.getUploadThemeDao(this.presenter).queryBuilder().where(UpLoadThemeBeanDao.Properties.ProgramId.eq(bean.getId())).list();
                for (UpLoadThemeBean t : themeBeans) {
                    if (t.getImg_url() != null)
                        FileUtil2.deleteFile(t.getImg_url());
                    if (t.getHtml_url() != null)
                        FileUtil2.deleteFile(t.getHtml_url());
                    if (t.getCover_img() != null)
                        FileUtil2.deleteFile(t.getCover_img());
                    UploadMenuPresenter.getUploadThemeDao(this.presenter).delete(t);
                }
            }
        }
        // The in-memory removal uses the list given to the constructor, not the check flags used
        // above, so both must name the same menus for the screen and the database to match.
        UploadMenuPresenter.getMenuList(this.presenter).removeAll(this.selected);
        UploadMenuPresenter.getDeviceAdapter(this.presenter).notifyDataSetChanged();
        if (UploadMenuPresenter.getMenuList(this.presenter).size() == 0) {
            UploadMenuPresenter.getPresenterViewAfterDelete(this.presenter).setLoading(true);
            UploadMenuPresenter.getPresenterViewE(this.presenter).setButtonsEnabled(false);
        }
    }
}
