/*
 * Feeds a RecyclerView grid of photos. setData replaces the list, and onBindViewHolder loads each
 * path with Glide and shows the item's checked flag as a smaller scale plus a visible check mark
 * and shadow. Each bind attaches a CheckClickListener. The OnSelectionListener given to the
 * constructor supplies the number shown on selection and can veto a toggle. mData is the shared
 * state: clicks flip flags on its items, and setCheckedPaths and getSelectedPaths translate
 * between paths and positions in it.
 */
package photo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewCompat;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import photo.R;
import photo.model.PhotoItem;
import photo.model.SelectableItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PhotoAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public OnSelectionListener mListener;
    public List<SelectableItem> mData;

    /**
     * Placeholder colors, cycled by position while an image loads.
     */
    public static final int[] colors = new int[]{
            R.color.image_selector_red,
            R.color.image_selector_orange,
            R.color.image_selector_yellow,
    };

    public final void scaleUp(View view) {
        ViewPropertyAnimatorCompat animat = ViewCompat.animate(view);
        int duration = 300;
        animat.setDuration(duration);
        animat.scaleX(1);
        animat.scaleY(1);
        animat.start();
    }

    public final void scaleDown(View view) {
        ViewPropertyAnimatorCompat animat = ViewCompat.animate(view);
        int duration = 300;
        animat.setDuration(duration);
        float scale_percent = 0.9f;
        animat.scaleX(scale_percent);
        animat.scaleY(scale_percent);
        animat.start();
    }

    /**
     * Wraps the position over the color table. For example, position 4 with three colors gives 4 %
     * 3 = 1, the orange entry.
     */
    public final int getColor(int position) {
        return colors[position%colors.length];
    }

    /**
     * Returns null for positions at or past the end, which callers treat as no item.
     */
    public final SelectableItem getItem(int pos) {
        return pos>=mData.size()? null : mData.get(pos);
    }

    /**
     * Maps positions back to paths in the given order and skips any position that no longer falls
     * inside the list. Null or empty input yields an empty list.
     */
    public ArrayList<String> getSelectedPaths(List<Integer> selectedPos) {
        ArrayList<String> paths = new ArrayList<>();
        if (selectedPos != null && !selectedPos.isEmpty()) {
            for (Integer position : selectedPos) {
                SelectableItem item = getItem(position.intValue());
                if (item != null) {
                    paths.add(item.getPath());
                }
            }
        }
        return paths;
    }

    public interface OnSelectionListener {
        /**
         * @param item     即将切换选择状态的项,item.isChecked()为当前状态
         * @param position 此Item是Adapter中的第几个项
         * @return 表示数字标识,若返回-1则不切换选择状态
         */
        int getSelectionNumber(SelectableItem item, int position);
    }

    /**
     * The items go into the adapter's own list, so later adds or removes in the caller's list are
     * not seen. Null or empty input just empties the grid.
     */
    public void setData(List<PhotoItem> selectableItems) {
        mData.clear();
        if (selectableItems != null &&!selectableItems.isEmpty()) {
            mData.addAll(selectableItems);
        }
        notifyDataSetChanged();
    }

    public PhotoAdapter(OnSelectionListener mListener) {
        this.mData = new ArrayList<>();
        this.mListener = mListener;
    }

    /**
     * Sets each item's flag from whether its path is in selectedPaths. It edits the caller's
     * selectedPosition in place so each checked index appears once and each unchecked index is
     * removed.
     */
    public void setCheckedPaths(List<String> selectedPaths, List<Integer> selectedPosition) {
        Set<String> paths = new HashSet<>(selectedPaths);
        // Kept as an Integer so that remove() below removes by value, not by index.
        Integer position = 0;
        for (SelectableItem item : mData) {
            boolean checked = paths.contains(item.getPath());
            item.setChecked(checked);
            // 维护selectedPosition
            if (checked && !selectedPosition.contains(position)){
                selectedPosition.add(position);
            } else if (!checked && selectedPosition.contains(position)) {
                selectedPosition.remove(position);
            }
            position++;
        }
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_img, viewGroup, false);
        return new ItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Uses the holder's current adapter position rather than the parameter. The click listener
        // captures this value.
        position = holder.getAdapterPosition();
        SelectableItem item = getItem(position);
        if (item == null) {
            return;
        }
        ImageView imgView = holder.getView(R.id.iv_img);
        DrawableTypeRequest thumb = Glide.with(imgView.getContext()).load(item.getPath());
        thumb.placeholder(getColor(position));
        thumb.centerCrop();
        thumb.into(imgView);

        // 第一次读数据需要判断itemView的选择状态
        if (item.isChecked()) {
            // Checked cells are shown at 0.9 scale and unchecked cells at full size, matching what
            // CheckClickListener does on a tap.
            scaleDown(holder.getRootView());
        } else {
            scaleUp(holder.getRootView());
        }
        holder.setVisible(R.id.iv_check, item.isChecked());
        holder.setVisible(R.id.v_shadown, item.isChecked());
        //注册事件
        holder.setOnClickListener(new CheckClickListener(this, position, holder));
    }

    /**
     * These static forwarders are how CheckClickListener reaches the adapter's animations,
     * listener and item lookup.
     */
    public static void scaleUpFrom(PhotoAdapter ths, View view) {
        ths.scaleUp(view);
    }

    public static void scaleDownFrom(PhotoAdapter ths, View view) {
        ths.scaleDown(view);
    }

    public static OnSelectionListener getListener(PhotoAdapter ths) {
        return ths.mListener;
    }

    public static SelectableItem getItemAt(PhotoAdapter ths, int position) {
        return ths.getItem(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
