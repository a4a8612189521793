package com.dc.ad.template;

import android.view.View;

import com.dc.ad.AppTest;

import org.junit.Before;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Base of the template screens' tests: clicks go through the screens' ButterKnife listeners.
 */
public abstract class TemplateTest extends AppTest {

    /** ButterKnife ignores clicks until its re-enable post ran; a test that ended before it leaves clicks off. */
    @Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }
}
