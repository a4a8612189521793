/*
 * Third debounced listener of the same form; every accepted click reaches
 * HtmlInfoActivity.onViewClicked together with the view that was clicked.
 */
package app.theme.download;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.htmlinfo.HtmlInfoActivity;
import com.dc.ad.mvp.activity.htmlinfo.HtmlInfoActivity_ViewBinding;

public class ThirdBindingClickListener extends DebouncingOnClickListener {
    private HtmlInfoActivity_ViewBinding binding;
    private HtmlInfoActivity activity;

    public ThirdBindingClickListener(HtmlInfoActivity_ViewBinding binding, HtmlInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener drops rapid repeat clicks before this forwarding step runs.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
