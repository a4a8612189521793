/*
 * ButterKnife DebouncingOnClickListener subclass that, like ShopInfoClickListener, passes the
 * clicked view to the activity's onViewClicked. The base class filters rapid repeated clicks
 * first.
 */
package app.shopinfo.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.shopinfo.ShopInfoActivity;
import com.dc.ad.mvp.activity.shopinfo.ShopInfoActivity_ViewBinding;

public class ShopInfoSecondClickListener extends DebouncingOnClickListener {

    public final ShopInfoActivity_ViewBinding binding;

    public final ShopInfoActivity activity;

    public ShopInfoSecondClickListener(ShopInfoActivity_ViewBinding binding, ShopInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
       activity.onViewClicked(view);
    }

}
