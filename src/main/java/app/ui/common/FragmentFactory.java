/*
 * Returns the fragment for tab position 0 to 3. It creates the fragment on the first request and
 * caches it in a static map keyed by position, so later calls reuse the same instance.
 */
package app.ui.common;

import android.support.v4.app.Fragment;

import com.dc.ad.mvp.fragment.home.HomeFragment;
import com.dc.ad.mvp.fragment.my.MyFragment;
import com.dc.ad.mvp.fragment.shop.ShopFragment;
import com.dc.ad.mvp.fragment.upload.UploadFragment;

import java.util.HashMap;

public class FragmentFactory {
    public static HashMap<Integer,Fragment> fragmentCache = new HashMap<>();

    public static Fragment getFragment(int position) {
        Fragment fragment = fragmentCache.get(position);
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = UploadFragment.newInstance();
                    break;
                case 1:
                    fragment = ShopFragment.newInstance();
                    break;
                case 2:
                    fragment = HomeFragment.newInstance();
                    break;
                case 3:
                    fragment = MyFragment.newInstance();
                    break;
            }
            // An out-of-range position leaves fragment null and caches null, so that position
            // returns null on every call.
            fragmentCache.put(position,fragment);
        }
        return fragment;
    }
}
