/*
 * Binds play menu beans into rows showing a cover, name, creation time and program count. Each row
 * also has play, stop, edit, delete and checkbox controls. The status given at construction
 * decides whether the play or the stop button is shown, and which flag the edit callback receives.
 * Each control gets its own listener object, which reads the matching public field here when
 * tapped, so the setters can be called before or after binding.
 */
package app.theme.menu;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import app.util.listener.ButtonBinder;
import app.util.listener.ItemClickListener;
import app.util.listener.PlayStopListener;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.PlayMenuBean;
import com.dc.ad.view.GlideRoundCornersTransUtils;

import app.util.AppSettings;
import app.util.DisplayUtil;

import java.util.List;

/**
 * 播放列表适配器
 */
public class UploadPlayMenuAdapter extends BaseListAdapter<PlayMenuBean> {

    /**
     * Shared by MenuPlayClickListener and MenuStopClickListener, which tell play from stop by a
     * trailing 0 or 1.
     */
    public PlayStopListener playListener;
    public ButtonBinder deleteListener;
    public ItemClickListener editListener;
    /**
     * Called without a null check by MenuCheckClickListener, so it must be set before checkboxes
     * are shown.
     */
    public MenuCheckListener checkListener;
    /**
     * Expected to be "stop" or "play". It must not be null, because convert calls equals on it.
     */
    public String status;// 状态

    public UploadPlayMenuAdapter(Context context, List<PlayMenuBean> menuBeanList, int layoutId, String status) {
        super(context, menuBeanList, layoutId);
        this.mContext = context;
        this.status = status;
    }

    public void setPlayListener(PlayStopListener playListener) {
        this.playListener = playListener;
    }

    public void setCheckListener(MenuCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    @Override
    public void convert(final ViewHolder holder, final PlayMenuBean menu) {
        final Button playButton = holder.getCachedView(R.id.mTvPlay);
        final Button stopButton = holder.getCachedView(R.id.mTvStop);
        // 封面
        ImageView ivCover = holder.getCachedView(R.id.mIvMenu);
        // The cover falls back to the default image both while it loads and when it fails. The
        // corner transform uses a radius of 0 dp.
        DrawableTypeRequest builder = Glide.with(App.getApplicationInstance()).load(menu.getCover_img());
        builder.error(R.drawable.iv_default);
        builder.placeholder(R.drawable.iv_default);
        builder.transform(new GlideRoundCornersTransUtils(App.getApplicationInstance(), DisplayUtil.dipToPx(0), GlideRoundCornersTransUtils.CornerType.ALL));
        builder.into(ivCover);
        // 播单名称
        holder.setText2(R.id.mTvMenuName, menu.getMenu_name());
        // 时间
        holder.setText2(R.id.mTvMenuTime, AppSettings.getInstance().formatTime(menu.getCreate_time()));
        // 节目数
        holder.setText2(R.id.mTvAdCount, String.format(App.getApplicationInstance().getResources().getString(R.string.program_count), menu.getProgram_count()));

        final Button deleteButton = holder.getViewById(R.id.mTvDelete);// 删除
        final Button editButton = holder.getViewById(R.id.mTvEdit);// 编辑

        // 根据状态显示播放或停止按钮，并设置编辑按钮的点击
        if (status.equals("stop")) {
            // With "stop", the stop button shows and edit reports flag 1. With "play", the play
            // button shows and edit reports flag 0. Any other status leaves visibility and the
            // edit handler as the recycled view last had them.
            stopButton.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
            // The lambda reads editListener at tap time, so an edit tap does nothing until
            // setEditListener is called.
            editButton.setOnClickListener(v -> {
                if (editListener != null) {
                    editListener.onItemClick(menu, 0, 1);
                }
            });

        } else if (status.equals("play")) {
            stopButton.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
            editButton.setOnClickListener(v -> {
                if (editListener != null) {
                    editListener.onItemClick(menu, 0, 0);
                }
            });

        }
        // 点击删除按钮
        deleteButton.setOnClickListener(new MenuDeleteClickListener(this, menu, deleteButton));
        // 点击播放
        playButton.setOnClickListener(new MenuPlayClickListener(this, menu, playButton, stopButton));

        // 点击停止播放
        stopButton.setOnClickListener(new MenuStopClickListener(this, menu, playButton, stopButton));
        // The checkbox and its container are shown only while the bean's getEdit is true.
        final LinearLayout linearLayout = holder.getViewById(R.id.mLlCbAd);
        final CheckBox cheCkBox = holder.getViewById(R.id.mCbItem);
        // 编辑模式下显示复选框
        if (menu.getEdit()) {
            linearLayout.setVisibility(View.VISIBLE);
            cheCkBox.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
            cheCkBox.setVisibility(View.GONE);

        }

        // Restores the bean's checked state on a recycled view. This triggers no callback, because
        // only an OnClickListener is attached, and that fires on user taps alone.
        cheCkBox.setChecked(menu.getCheck());
        // 点击复选框按钮
        cheCkBox.setOnClickListener(new MenuCheckClickListener(this, menu, cheCkBox));

    }

    /**
     * Receives the menu and the checkbox after a tap. Any change to the bean's check state is left
     * to the implementer.
     */
    public interface MenuCheckListener {
        void onCheck(PlayMenuBean menu, CheckBox checkBox);
    }

    /**
     * Read at tap time by MenuDeleteClickListener, which skips the call while this is null.
     */
    public void setDeleteListener(ButtonBinder deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Read by the edit lambdas at tap time, so it may be set after rows are bound.
     */
    public void setEditListener(ItemClickListener editListener) {
        this.editListener = editListener;
    }

}
