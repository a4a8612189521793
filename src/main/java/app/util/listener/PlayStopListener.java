package app.util.listener;

import android.widget.Button;

/**
 * 播单的播放/停止按钮回调，state 为 0（停止）或 1（播放）
 */
public interface PlayStopListener {
    void onPlayStop(Object item, Button playButton, Button stopButton, int state);
}
