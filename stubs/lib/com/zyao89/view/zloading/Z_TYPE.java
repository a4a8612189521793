// Stand-in for the ZLoading library's loading-animation types (library not served by Maven).
package com.zyao89.view.zloading;

/**
 * 加载动画类型
 */
public enum Z_TYPE {
    // 旋转的圆弧
    CIRCLE
}
