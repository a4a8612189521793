/*
 * Forwards the back tap to HtmlManagerActivity.onViewClicked together with the tapped view,
 * letting the activity decide by view what happens. DebouncingOnClickListener swallows repeat taps
 * that arrive before the previous click is released.
 */
package app.html.manager;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.htmlmanager.HtmlManagerActivity;
import com.dc.ad.mvp.activity.my.htmlmanager.HtmlManagerActivity_ViewBinding;

public class HtmlManagerBackClickListener extends DebouncingOnClickListener {
    private final HtmlManagerActivity_ViewBinding binding;
    private final HtmlManagerActivity activity;

    public HtmlManagerBackClickListener(HtmlManagerActivity_ViewBinding binding, HtmlManagerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
