// Stand-in for ARouter's Postcard (the served ARouter finds routes only by scanning an APK's dex or
// through its Gradle plugin): the path, extras and transition of one navigation.
package c.a.a.a.b;

import android.os.Bundle;

/**
 * 一次跳转：路径、参数、转场动画
 */
public class a_2 {

    public final String path;
    public Bundle extras;
    public int enterAnim = -1;
    public int exitAnim = -1;

    public a_2(String path) {
        this.path = path;
    }

    /**
     * 转场动画
     */
    public a_2 wa(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    /**
     * 参数，作为 Intent 的 extras
     */
    public a_2 v(Bundle bundle) {
        extras = bundle;
        return this;
    }

    /**
     * 跳转
     */
    public void yn() {
        c.a.a.a.c.a_2.getInstance().navigate(this);
    }
}
