/*
 * Maps top-right popup menu positions to actions. Position 0 opens the add-playlist dialog through
 * the device presenter. Position 1 switches the fragment and its edit presenter into batch-delete
 * mode and swaps the header views. Any other position does nothing.
 */
package app.device.upload2;

import android.view.View;

import com.dc.ad.R;
import com.dc.ad.mvp.fragment.upload.UploadFragment;
import com.dc.ad.view.TopRightMenu;

public class TopRightMenuClickListener implements TopRightMenu.OnMenuItemClickListener {
    private final UploadFragment fragment;

    public TopRightMenuClickListener(UploadFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onMenuItemClick(int position) {
        if (position == 0) {
            //添加播放列表
            fragment.getPresenterForDevice().showAddMenuDialog();
        } else if (position == 1) {
            //批量删除
            fragment.setEditMode(true);
            // These four view changes give the batch-delete layout: the edit button is hidden, the
            // connect icon becomes a cancel icon, the status text is hidden and the delete bar is
            // shown.
            fragment.mBtEdit.setVisibility(View.INVISIBLE);
            fragment.mTvConnect.setBackgroundResource(R.mipmap.icon_cancel);
            fragment.mTvConnectStatus.setVisibility(View.GONE);
            fragment.mLlDelete.setVisibility(View.VISIBLE);
            fragment.getPresenterForEdit().setEditMode(true);
        }
    }
}
