/*
 * Subclasses Gson's TypeToken so the generic type List<DeviceSelectBean> survives erasure and can
 * be handed to Gson to parse JSON lists.
 */
package app.devicegroup.ui;

import com.dc.ad.bean.DeviceSelectBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class DeviceSelectTypeToken extends TypeToken<List<DeviceSelectBean>> {
    public final DeviceGroupPresenter presenter;

    public DeviceSelectTypeToken(DeviceGroupPresenter deviceGroupPresenter) {
        this.presenter = deviceGroupPresenter;
    }
}
