/*
 * Base for ListView adapters that show items in rows built from one layout. getView gets a new or
 * recycled ViewHolder for the row, passes it and the item to the subclass's convert, and returns
 * the row view. getCount, getItem and getItemId all read dataList by position.
 */
package app.theme.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    public int layoutResId;
    public List<T> dataList;
    public LayoutInflater mInflater;
    public Context mContext;

    public BaseListAdapter(Context context, List<T> dataList, int layoutResId) {
        this.mContext = context;
        this.dataList = dataList;
        this.layoutResId = layoutResId;
        this.mInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // A null list is shown as an empty list rather than failing.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView brings back its old holder and views, so convert must set every
        // view state it changes.
        ViewHolder viewHolder = ViewHolder.obtain(mContext, convertView, parent, layoutResId, position);
        convert(viewHolder, getItem(position));
        return viewHolder.getItemView();
    }

    public abstract void convert(ViewHolder viewHolder, T item);

    public void refresh() {
        notifyDataSetChanged();
    }
}
