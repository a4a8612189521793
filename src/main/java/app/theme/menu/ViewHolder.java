/*
 * Holds one inflated row view for BaseListAdapter and caches its child views by id. obtain either
 * inflates a new row and stores the holder as the view's tag, or returns the tag of a recycled
 * row, so every convertView must have been created by this class. Lookups go through
 * getCachedView, which finds each id once per holder. setText2 and loadImage return the holder so
 * calls can be chained.
 */
package app.theme.menu;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import com.dc.ad.App;
import com.dc.ad.R;

public class ViewHolder {

    public View itemView;
    /**
     * This field is static, so it holds the position from the last obtain call across all
     * adapters, not this holder's own row.
     */
    public static int mPosition;

    public SparseArray<View> viewCache = new SparseArray<View>();

    public ViewHolder(Context context, ViewGroup viewGroup, int layoutId, int position) {
        // attachToRoot is false because the adapter returns the view and the ListView adds it to
        // the list itself.
        this.itemView = LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
        itemView.setTag(this);
    }

    public static ViewHolder obtain(Context context, View convertView, ViewGroup parent,
                                    int layoutId, int position) {
        mPosition = position;
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        return (ViewHolder) convertView.getTag();
    }

    public View getItemView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getCachedView(int viewId) {
        View childView = viewCache.get(viewId);
        // A missing id is cached as null, so it is searched for again on the next call. A wrong
        // target type fails with ClassCastException at the caller.
        if (childView == null) {
            childView = itemView.findViewById(viewId);
            viewCache.put(viewId, childView);
        }
        return (T) childView;
    }

    public <T extends View> T getViewById(int viewId) {
        return getCachedView(viewId);
    }


    public ViewHolder setText2(int viewId, String value) {
        TextView textView = getCachedView(viewId);
        textView.setText(value);
        return this;
    }

    public int getIndex() {
        return mPosition;
    }

    public ViewHolder loadImage(ImageView imageView, String imgUrl) {
        DrawableTypeRequest requestBuilder = Glide.with(App.getApplicationInstance()).load(imgUrl);
        // The same error drawable serves as the placeholder while the image loads and as the image
        // when loading fails.
        requestBuilder.placeholder(R.drawable.icon_error);
        requestBuilder.error(R.drawable.icon_error);
        requestBuilder.into(imageView);
        return this;
    }

}
