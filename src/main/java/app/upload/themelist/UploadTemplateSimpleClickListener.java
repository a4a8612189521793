package app.upload.themelist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.uploadthemelist.UploadTemplateListActivity;
import com.dc.ad.mvp.activity.uploadthemelist.UploadTemplateListActivity_ViewBinding;

/**
 * H5 模板
 */
public class UploadTemplateSimpleClickListener extends DebouncingOnClickListener {
    public final UploadTemplateListActivity_ViewBinding binding;
    public final UploadTemplateListActivity activity;

    public UploadTemplateSimpleClickListener(UploadTemplateListActivity_ViewBinding binding, UploadTemplateListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
