/*
 * Forwards clicks to HomeFragment.onViewClicked; ButterKnife's DebouncingOnClickListener filters
 * out repeated clicks before doClick runs.
 */
package app.device.query;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.fragment.home.HomeFragment;
import com.dc.ad.mvp.fragment.home.HomeFragment_ViewBinding;

public class HomeFragmentClickListener extends DebouncingOnClickListener {
    public final HomeFragment_ViewBinding f_binding;
    public final HomeFragment f_fragment;

    public HomeFragmentClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.f_binding = binding;
        this.f_fragment = fragment;
    }

    /**
     * Passes the clicked view itself, so the fragment can tell which bound view was tapped.
     */
    @Override
    public void doClick(View view) {
        f_fragment.onViewClicked(view);
    }
}
