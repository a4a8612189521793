/*
 * Sets the fragment's new-version text: a null version shows a fixed string, otherwise the version
 * fills the update template. It touches a view, so it should run on the main thread.
 */
package app.mine.update;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.mvp.fragment.my.MyFragment;

public class VersionTextUpdater implements Runnable {

    private final MyFragment fragment;
    private final String version;

    public VersionTextUpdater(MyFragment fragment, String version) {
        this.fragment = fragment;
        this.version = version;
    }

    @Override
    public void run() {
        if (version == null)  {
            fragment.mTvNewVersion.setText(App.getApplicationInstance().getString(R.string.it_new_version));
        } else {
            fragment.mTvNewVersion.setText(String.format(fragment.getString(R.string.new_version_update), version));
        }
    }
}
