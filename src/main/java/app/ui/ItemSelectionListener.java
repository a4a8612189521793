/*
 * Toggles a photo's selection in the activity's shared position list, refuses new picks past the
 * max count, and reports the resulting count back to PhotoAdapter.
 */
package app.ui;

import android.widget.Toast;

import app.res.StringIds;

import com.vikily.express.activity.ImageSelectorActivity;

import photo.adapter.PhotoAdapter;
import photo.model.SelectableItem;

public class ItemSelectionListener implements PhotoAdapter.OnSelectionListener {
    public final ImageSelectorActivity activity;

    public ItemSelectionListener(ImageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSelectionNumber(SelectableItem item, int position) {
        if (item.isChecked()) {
            // A boxed argument makes remove match the stored position by value; on a List, an int
            // would be read as an index.
            ImageSelectorActivity.getSelectedPositions(activity).remove(Integer.valueOf(position));
        } else {
            // A max count of 0 or less means no limit
            if (ImageSelectorActivity.getMaxCount(activity) > 0 &&
                    ImageSelectorActivity.getSelectedPositions(activity).size() >= ImageSelectorActivity.getMaxCount(activity)) {
                // With a max of 9 and nine picks already made, a tenth tap shows the message and
                // returns -1 before anything changes or refreshes.
                Toast.makeText(activity,
                        String.format(activity.getString(StringIds.image_selector_limit_of_img_error), ImageSelectorActivity.getMaxCount(activity)),
                        Toast.LENGTH_LONG).show();
                return -1;
            }
            ImageSelectorActivity.getSelectedPositions(activity).add(Integer.valueOf(position));
        }

        ImageSelectorActivity.refreshSelectionState(activity);
        return ImageSelectorActivity.getSelectedPositions(activity).size();
    }

}
