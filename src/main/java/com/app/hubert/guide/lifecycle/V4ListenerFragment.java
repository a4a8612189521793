/*
 * Support-library twin of the platform relay fragment: it forwards onStart, onStop, onDestroyView
 * and onDestroy to lifecycleListener after calling super, and logs start and destroy.
 * lifecycleListener must be set before the fragment starts.
 */
package com.app.hubert.guide.lifecycle;

import android.support.v4.app.Fragment;

import lib.guide.core.internal.lifecycle.LifecycleListener;
import lib.guide.core.internal.util.GuideLogger;

public class V4ListenerFragment extends Fragment {
    public LifecycleListener lifecycleListener;

    @Override
    public void onDestroy() {
        super.onDestroy();
        GuideLogger.d("onDestroy: ");
        lifecycleListener.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lifecycleListener.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        GuideLogger.d("onStart: ");
        lifecycleListener.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycleListener.onStop();
    }
}
