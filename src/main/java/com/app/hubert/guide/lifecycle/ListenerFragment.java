/*
 * Relays four lifecycle callbacks of a platform Fragment to lifecycleListener, each right after
 * the super call; onDestroy and onStart also log. lifecycleListener has to be assigned before the
 * fragment reaches onStart.
 */
package com.app.hubert.guide.lifecycle;

import android.app.Fragment;

import lib.guide.core.internal.lifecycle.LifecycleListener;
import lib.guide.core.internal.util.GuideLogger;

public class ListenerFragment extends Fragment {
    public LifecycleListener  lifecycleListener;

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
