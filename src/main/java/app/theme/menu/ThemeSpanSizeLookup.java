/*
 * Tells a GridLayoutManager how many columns each ThemeAdapter row spans, based on the row's view
 * type.
 */
package app.theme.menu;

import android.support.v7.widget.GridLayoutManager;

import com.dc.ad.adapter.ThemeAdapter;

public class ThemeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final ThemeAdapter adapter;
    private final GridLayoutManager gridManager;

    public ThemeSpanSizeLookup(ThemeAdapter adapter, GridLayoutManager gridManager) {
        this.adapter = adapter;
        this.gridManager = gridManager;
    }

    @Override
    public int getSpanSize(int position) {
        switch (adapter.getItemViewType(position)) {
            // View type 2 fills the whole row, whatever the span count is. Every other type takes
            // one column.
            case 2:
                return gridManager.getSpanCount();//横向占满
            default:
                return 1;
        }
    }
}
