/*
 * Wraps one inflated cell layout and caches its child views by id, so repeated binds skip
 * findViewById. The setters return the holder so calls can be chained.
 */
package photo.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public final SparseArray<View> viewCache;

    public ItemViewHolder(View view) {
        super(view);
        this.rootView = view;
        viewCache = new SparseArray<>();
    }

    /**
     * The cache is checked first and the layout is searched only on a miss. The cast is unchecked,
     * so asking for the wrong T fails where the result is assigned.
     */
    public <T extends View> T getView(int viewId) {
        View view = viewCache.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return (T) view;
    }

    public ItemViewHolder setText3(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }
    public ItemViewHolder setVisible(int viewId, boolean value) {
        View view = getView(viewId);
        // Hidden views use GONE, so they take no layout space.
        view.setVisibility(value ? View.VISIBLE : View.GONE);
        return this;
    }

    public View getRootView() {
        return rootView;
    }

    public ItemViewHolder setOnClickListener(View.OnClickListener click) {
        rootView.setOnClickListener(click);
        return this;
    }
}
