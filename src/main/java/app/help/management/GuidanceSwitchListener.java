package app.help.management;

import android.widget.CompoundButton;

import com.dc.ad.ConstantEnum;
import com.dc.ad.mvp.activity.my.helpmanagement.HelpManagementActivity;

public class GuidanceSwitchListener implements CompoundButton.OnCheckedChangeListener {

    private final HelpManagementActivity activity;

    public GuidanceSwitchListener(HelpManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // One switch turns all five guidance flags on or off together. Each branch writes through
        // its own getPrefs accessor, so both branches must keep the same five keys, or one guide
        // will stay in its old state.
        if (b) {
            HelpManagementActivity.getPrefs1(activity).putBoolean(ConstantEnum.GUIDANCE.getDesc(),true);
            HelpManagementActivity.getPrefs2(activity).putBoolean(ConstantEnum.UPLOAD_GUIDANCE.getDesc(), true);
            HelpManagementActivity.getPrefs3(activity).putBoolean(ConstantEnum.HOME_GUIDANCE.getDesc(), true);
            HelpManagementActivity.getPrefs4(activity).putBoolean(ConstantEnum.DEVICE_GROUP_GUIDANCE.getDesc(), true);
            HelpManagementActivity.getPrefs5(activity).putBoolean(ConstantEnum.DEVICE_GUIDANCE.getDesc(), true);
        } else {
            HelpManagementActivity.getPrefs6(activity).putBoolean(ConstantEnum.GUIDANCE.getDesc(), false);
            HelpManagementActivity.getPrefs7(activity).putBoolean(ConstantEnum.UPLOAD_GUIDANCE.getDesc(), false);
            HelpManagementActivity.getPrefs8(activity).putBoolean(ConstantEnum.HOME_GUIDANCE.getDesc(), false);
            HelpManagementActivity.getPrefs9(activity).putBoolean(ConstantEnum.DEVICE_GROUP_GUIDANCE.getDesc(), false);
            HelpManagementActivity.getPrefs10(activity).putBoolean(ConstantEnum.DEVICE_GUIDANCE.getDesc(), false);
        }
    }
}
