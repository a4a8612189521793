package com.dc.ad.template;

import android.view.View;

import com.dc.ad.AppTest;



/**
 * Base of the template screens' tests: clicks go through the screens' ButterKnife listeners.
 */
public abstract class TemplateTest extends AppTest {

    public static void click(View view) {
        view.performClick();
        idle();
    }
}
