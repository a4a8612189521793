/*
 * Opens the template list screen for a tapped theme type. A click and a long click do the same
 * thing: they put oper_type 1 and the ThemeTypeBean at that position into a bundle and navigate to
 * TemplateListActivity. Child clicks do nothing. The position indexes the presenter's themeTypes
 * list, so it must match the adapter's order.
 */
package app.template.theme;

import android.os.Bundle;

import app.util.listener.ItemClickListener;

import app.util.AppManager;

import com.dc.ad.mvp.fragment.template.TemplateFragment;

public class TemplateItemClickListener implements ItemClickListener {

    public final TemplateFragment fragment;

    public TemplateItemClickListener(TemplateFragment templateFragment) {

        this.fragment = templateFragment;
    }

    @Override
    public void onItemClick(Object view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("oper_type", 1);
        bundle.putParcelable("themeTypeBean", TemplateFragment.getPresenterAlt3(fragment).getThemeTypes().get(position));
        AppManager.navigateWithArgsAndFinish("/app/TemplateListActivity", bundle, false, fragment.getActivity());
    }

    @Override
    public void onItemLongClick(Object view, int position) {

        Bundle bundle = new Bundle();
        bundle.putInt("oper_type", 1);
        bundle.putParcelable("themeTypeBean", TemplateFragment.getPresenterAlt2(fragment).getThemeTypes().get(position));
        AppManager.navigateWithArgsAndFinish("/app/TemplateListActivity", bundle, false, fragment.getActivity());
    }

    @Override
    public void onItemChildClick(Object view, int groupPosition, int childPosition) {

    }
}
