/*
 * Runs on the "yes" answer after a bind, clearing the status flag of each not-downloaded item
 * whose scene id equals the bound template's, then redrawing the adapter so the list shows it.
 */
package app.template.list;

import android.content.DialogInterface;

import com.dc.ad.bean.DownTemplateBean;

//绑定成功后选择“是”的回调
public class ConfirmDialogListener implements DialogInterface.OnClickListener{

    public final AddDeleteMenuListener owner;

    public ConfirmDialogListener(AddDeleteMenuListener owner){
        this.owner=owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        for (DownTemplateBean downTemplateBeans : ThemePresenter.getNotDownloadedTemplates(owner.listener.presenter)) {
            //重置该模板的状态
            if (owner.template.getSceneid_bigint().equals(downTemplateBeans.getSceneid_bigint())) {
                downTemplateBeans.setStatus(false);
            }
        }
        ThemePresenter.getNotDownloadAdapter(owner.listener.presenter).notifyDataSetChanged();
    }
}
