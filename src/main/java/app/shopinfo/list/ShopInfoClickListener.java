/*
 * ButterKnife DebouncingOnClickListener subclass that routes a click on a bound view to the
 * activity's onViewClicked. The base class suppresses rapid repeated clicks before it calls
 * doClick.
 */
package app.shopinfo.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.shopinfo.ShopInfoActivity;
import com.dc.ad.mvp.activity.shopinfo.ShopInfoActivity_ViewBinding;

public class ShopInfoClickListener extends DebouncingOnClickListener {

    public final ShopInfoActivity_ViewBinding binding;

    public final ShopInfoActivity activity;

    public ShopInfoClickListener(ShopInfoActivity_ViewBinding binding, ShopInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
