/*
 * Copies a switch's checked state into the activity's spUtil store under five guidance keys, so
 * one toggle turns every guidance flag on or off together.
 */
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
        // Both branches write the same five keys, each taking the value of b. Checking the switch
        // sets all five to true, and unchecking sets all five to false. The keys are the desc
        // strings of the ConstantEnum entries.
        if (b) {
            activity.spUtil.putBoolean(ConstantEnum.GUIDANCE.getDesc(),true);
            activity.spUtil.putBoolean(ConstantEnum.UPLOAD_GUIDANCE.getDesc(), true);
            activity.spUtil.putBoolean(ConstantEnum.HOME_GUIDANCE.getDesc(), true);
            activity.spUtil.putBoolean(ConstantEnum.DEVICE_GROUP_GUIDANCE.getDesc(), true);
            activity.spUtil.putBoolean(ConstantEnum.DEVICE_GUIDANCE.getDesc(), true);
        } else {
            activity.spUtil.putBoolean(ConstantEnum.GUIDANCE.getDesc(), false);
            activity.spUtil.putBoolean(ConstantEnum.UPLOAD_GUIDANCE.getDesc(), false);
            activity.spUtil.putBoolean(ConstantEnum.HOME_GUIDANCE.getDesc(), false);
            activity.spUtil.putBoolean(ConstantEnum.DEVICE_GROUP_GUIDANCE.getDesc(), false);
            activity.spUtil.putBoolean(ConstantEnum.DEVICE_GUIDANCE.getDesc(), false);
        }
    }
}
