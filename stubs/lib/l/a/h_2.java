// Stand-in for the TourGuide library's ToolTip (library not served by Maven).
package l.a;

import android.graphics.Color;
import android.view.Gravity;
import android.view.animation.Animation;

/**
 * 引导提示框的内容和样式
 */
public class h_2 {

    public String mTitle;
    public String mDescription;
    public int mTextColor = Color.WHITE;
    public int mBackgroundColor = Color.DKGRAY;
    public boolean mShadow;
    public int mGravity = Gravity.CENTER;
    public Animation mEnterAnimation;

    public h_2 setTitle(String title) {
        mTitle = title;
        return this;
    }

    public h_2 setDescription(String description) {
        mDescription = description;
        return this;
    }

    public h_2 setTextColor(int textColor) {
        mTextColor = textColor;
        return this;
    }

    public h_2 setBackgroundColor(int backgroundColor) {
        mBackgroundColor = backgroundColor;
        return this;
    }

    /**
     * 是否带阴影
     */
    public h_2 Za(boolean shadow) {
        mShadow = shadow;
        return this;
    }

    /**
     * 相对目标的位置：TOP 在上方，BOTTOM 在下方，其余在下方(下方放不下时在上方)；水平居中于目标
     */
    public h_2 setGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    /**
     * 出现动画
     */
    public h_2 b(Animation enterAnimation) {
        mEnterAnimation = enterAnimation;
        return this;
    }
}
