package app.upload.themelist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.uploadthemelist.UploadTemplateListActivity;
import com.dc.ad.mvp.activity.uploadthemelist.UploadTemplateListActivity_ViewBinding;

/**
 * 默认视频：选视频
 */
public class DefaultVideoClickListener extends DebouncingOnClickListener {
    public final UploadTemplateListActivity_ViewBinding binding;
    public final UploadTemplateListActivity activity;

    public DefaultVideoClickListener(UploadTemplateListActivity_ViewBinding binding, UploadTemplateListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewDefaultVideoClicked();
    }
}
