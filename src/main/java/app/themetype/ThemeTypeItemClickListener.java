/*
 * Passes the position of a tapped grid item to the theme type activity's onItemClick, dropping the
 * parent, item view and row id. The position is the tapped item's index in the grid's adapter.
 */
package app.themetype;

import android.view.View;
import android.widget.AdapterView;

import com.dc.ad.mvp.activity.uploadthemetype.ThemeTypeActivity;
import com.dc.ad.mvp.activity.uploadthemetype.ThemeTypeActivity_ViewBinding;

/**
 *The item click listener for theme type grid view.
 */
public class ThemeTypeItemClickListener implements AdapterView.OnItemClickListener {

    public final ThemeTypeActivity_ViewBinding binding;
    public final ThemeTypeActivity activity;

    public ThemeTypeItemClickListener(ThemeTypeActivity_ViewBinding binding, ThemeTypeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onItemClick(position);
    }
}
