/*
 * Debounced click handler that passes the clicked view to MyFragment.onViewClicked, which chooses
 * the action from that view; the ButterKnife base class drops rapid repeat clicks before doClick
 * runs.
 */
package app.mine.update;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.fragment.my.MyFragment;
import com.dc.ad.mvp.fragment.my.MyFragment_ViewBinding;

public class MyFragmentCardClickListener extends DebouncingOnClickListener {
    private final MyFragment fragment;
    private final MyFragment_ViewBinding binding;

    public MyFragmentCardClickListener(MyFragment_ViewBinding binding, MyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
