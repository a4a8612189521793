package app.client.main.mvp.activity.editscreen;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.editportscreen.EditPortScreenActivity;
import com.dc.ad.mvp.activity.editportscreen.EditPortScreenActivity_ViewBinding;

/**
 * 竖屏分屏编辑页各图片/视频格子的点击，转给 onViewClicked
 */
public class TopImgClickListener extends DebouncingOnClickListener {
    public final EditPortScreenActivity_ViewBinding binding;
    public final EditPortScreenActivity activity;

    public TopImgClickListener(EditPortScreenActivity_ViewBinding binding, EditPortScreenActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
