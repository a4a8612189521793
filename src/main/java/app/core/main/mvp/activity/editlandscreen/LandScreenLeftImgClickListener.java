package app.core.main.mvp.activity.editlandscreen;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.editlandscreen.EditLandScreenActivity;
import com.dc.ad.mvp.activity.editlandscreen.EditLandScreenActivity_ViewBinding;

/**
 * 横屏分屏编辑页各图片/视频格子的点击，转给 onViewClicked
 */
public class LandScreenLeftImgClickListener extends DebouncingOnClickListener {
    public final EditLandScreenActivity_ViewBinding binding;
    public final EditLandScreenActivity activity;

    public LandScreenLeftImgClickListener(EditLandScreenActivity_ViewBinding binding, EditLandScreenActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
