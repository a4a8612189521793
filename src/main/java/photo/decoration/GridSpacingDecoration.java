/*
 * Computes per-cell offsets for a grid so that columns share the horizontal spacing evenly. It
 * then overrides the first row's top with topSpacing and the last row's bottom with bottomSpacing.
 */
package photo.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;
    public boolean includeEdge;
    public int topSpacing;
    public int bottomSpacing;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge,int topSpacing,int bottomSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Each cell splits spacing between its two sides so every gap, outer edges included,
            // equals spacing. With spanCount 3 and spacing 30, the columns get left/right of
            // 30/10, 20/20 and 10/30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges the outer sides get nothing. With spanCount 3 and spacing 30 this
            // gives 0/20, 10/10 and 20/0, so the inner gaps are still 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
        // This replaces any top set above for the first row, in either mode.
        if (position < spanCount) { // top edge
            outRect.top = topSpacing;
        }
        // item列数为剩余列数
        // item总数
        int itemCount = parent.getAdapter().getItemCount();
        // A full last row counts as spanCount items. 7 items in 3 columns gives 1, so only
        // position 6 passes the test below; 6 items give 3, so positions 3 to 5 pass.
        int lastRowItemCount = (itemCount%spanCount != 0?itemCount%spanCount:spanCount);
        if (position > itemCount - lastRowItemCount-1) {
            outRect.bottom = bottomSpacing;
        }
    }
}
