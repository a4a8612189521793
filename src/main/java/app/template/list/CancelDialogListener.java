/*
 * Runs on the "no" answer after a bind and only asks the presenter's listener to refresh; the
 * record already inserted stays.
 */
package app.template.list;

import android.content.DialogInterface;

//绑定成功后选择“否”的回调
public class CancelDialogListener implements DialogInterface.OnClickListener{

    public final AddDeleteMenuListener owner;

    public CancelDialogListener(AddDeleteMenuListener owner){
        this.owner=owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ThemePresenter.getListener(owner.listener.presenter).refresh();
    }
}
