/*
 * Saves the item index chosen in the network-model dialog to preferences. Index 0 then turns the
 * application's network mode off and index 1 turns it on.
 */
package app.mine.update;

import android.content.DialogInterface;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;

public class NetworkModelClickListener implements DialogInterface.OnClickListener {

    public final MinePresenter presenter;

    public NetworkModelClickListener(MinePresenter minePresenter) {

        this.presenter = minePresenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The index is stored before the switch. Any other index is still saved but leaves the
        // mode unchanged.
        App.getApplicationInstance().prefs.putInt(ConstantEnum.NETWORK_MODEL.getDesc(), which);
        if (which == 0) {

            App.getApplicationInstance().setNetworkModeOn(false);
        }
        else if (which == 1) {

            App.getApplicationInstance().setNetworkModeOn(true);
        }
    }
}
