/*
 * Handles a tap on one photo cell. It asks the adapter's selection listener for a number, and
 * unless that number is -1 it animates the cell, shows or hides the check mark and shadow, and
 * flips the item's checked flag. It reaches the adapter only through PhotoAdapter's static
 * helpers, using the position and holder captured at bind time.
 */
package photo.adapter;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import photo.R;
import photo.model.SelectableItem;

public class CheckClickListener implements View.OnClickListener {
    public final PhotoAdapter adapter;
    public final int position;
    public final ItemViewHolder holder;

    public CheckClickListener(PhotoAdapter adapter, int position, ItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        SelectableItem item = PhotoAdapter.getItemAt(adapter,position);
        if (item != null) {
            int num = PhotoAdapter.getListener(adapter).getSelectionNumber(item, position);
            if (num != -1) {// 返回-1则不切换选择状态
                // The test reads the state before the flip. A checked item is being cleared, so
                // the cell grows back to full size; otherwise the cell shrinks and the returned
                // number fades out over 500 ms.
                if (item.isChecked()) {
                    PhotoAdapter.scaleUpFrom(adapter, view);
                } else {
                    PhotoAdapter.scaleDownFrom(adapter, view);
                    Animation alpha = new AlphaAnimation(1, 0);
                    int duration = 500;
                    alpha.setDuration(duration);
                    holder.setText3(R.id.tv_num, String.valueOf(num));
                    holder.getView(R.id.tv_num).startAnimation(alpha);
                }
                // The negated flag is the new state, so these two lines must run before setChecked
                // below flips it.
                holder.setVisible(R.id.iv_check,  !item.isChecked());
                holder.setVisible(R.id.v_shadown, !item.isChecked());
                item.setChecked(!item.isChecked());
            }
        }
    }
}
