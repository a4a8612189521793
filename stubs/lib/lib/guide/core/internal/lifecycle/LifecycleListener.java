// Stand-in for the NewbieGuide library's fragment lifecycle listener (library not served by Maven).
package lib.guide.core.internal.lifecycle;

/**
 * 引导层监听宿主 Fragment 的生命周期
 */
public interface LifecycleListener {

    void onStart();

    void onStop();

    void onDestroyView();

    void onDestroy();
}
