/*
 * Rewinds a finished MediaPlayer to position 0 so the next start() plays from the beginning; it
 * does not restart playback itself.
 */
package app.util.qrcode;

import android.media.MediaPlayer;

import com.vikily.okhttp.util.qrcode.CaptureFragment;

public class ReplayOnCompletionListener implements MediaPlayer.OnCompletionListener {
    public final CaptureFragment captureFragment;

    public ReplayOnCompletionListener(CaptureFragment captureFragment) {
        this.captureFragment=captureFragment;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        player.seekTo(0);
    }
}
