package com.dc.ad.main;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dc.ad.R;
import com.dc.ad.bean.ChildMenuBean;
import com.dc.ad.mvp.fragment.home.HomeFragment;
import com.dc.ad.mvp.fragment.shop.ShopFragment;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import standin.ShopMenus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shop tab (category lists of the shop site) and the home tab (web shop, shortcuts).
 */
public class TabsTest extends MainBase {

    static Map<String, Object> item(String key, Object id, String name) {
        Map<String, Object> item = new HashMap<>();
        item.put(key, id);
        item.put("name", name);
        return item;
    }

    ShopFragment shop() {
        return (ShopFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The row at position i of a laid out recycler. */
    View child(RecyclerView list, int i) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.getLayoutManager().findViewByPosition(i);
    }

    @Test
    public void shopTabListsKindsAndTagsAndATagOpensItsTemplates() {
        ShopMenus.types.clear();
        ShopMenus.types.addAll(Arrays.asList(item("value", "holiday", "节日"), item("value", "sale", "促销")));
        ShopMenus.tags.put("holiday", Arrays.asList(item("id", 7, "春节")));
        ShopMenus.tags.put("sale", Arrays.asList(item("id", 9, "双十一"), item("id", 10, "年货")));
        openMain();
        tab(R.id.mTvMain);
        waitUntil(() -> shop().rightAdapter != null);
        assertEquals(View.VISIBLE, shop().mLlShop.getVisibility());
        assertEquals("节日", shop().leftAdapter.list.get(0).getName());
        assertTrue(shop().leftAdapter.list.get(0).isClick());
        assertEquals("春节", shop().rightAdapter.items.get(0).getName());

        click(child(shop().mLeftRecycler, 1));
        waitUntil(() -> shop().rightAdapter.items.size() == 2);
        assertTrue(shop().leftAdapter.list.get(1).isClick());
        assertEquals("双十一", ((TextView) child(shop().mRightRecycler, 0).findViewById(R.id.title)).getText().toString());

        click(child(shop().mRightRecycler, 1).findViewById(R.id.title));
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith(".ShopInfoActivity"));
        assertEquals(10, next.getIntExtra("pid", 0));
        assertEquals(2, ((ChildMenuBean) next.getSerializableExtra("childMenuBean")).getList().size());
    }

    @Test
    public void shopTabWithoutNetworkShowsTheReloadView() {
        offline();
        openMain();
        tab(R.id.mTvMain);
        assertEquals(View.VISIBLE, shop().mRlReload.getVisibility());
        assertEquals(View.GONE, shop().mLlShop.getVisibility());
    }

    @Test
    public void homeTabShowsTheWebShopWithItsErrorViewAndItsShortcuts() {
        openMain();
        tab(R.id.mTvTemplate);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertEquals(text(R.string.template_shopping), home.mTvTitle.getText().toString());
        WebView web = home.mWbNews;
        LinearLayout frame = (LinearLayout) web.getParent();
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "offline", "https://www.shop.example/");
        client.onPageFinished(web, "https://www.shop.example/");
        assertEquals(2, frame.getChildCount());
        assertNotNull(frame.getChildAt(0).findViewById(R.id.mRlReload));
        client.onPageFinished(web, "https://www.shop.example/");
        assertEquals(1, frame.getChildCount());

        click(home.getView().findViewById(R.id.mLlTemplate));
        assertTrue(started().endsWith(".RecommendThemeTypeActivity"));
        click(home.getView().findViewById(R.id.mLlUpLoadList));
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith(".PlayMenuListActivity"));
        assertEquals("upload", next.getStringExtra("oper_type"));
        assertNull(next.getStringExtra("device_number"));
        click(home.getView().findViewById(R.id.mLlDeviceList));
        next = shadowOf(app()).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith(".DeviceListActivity"));
        assertEquals("list", next.getStringExtra("oper_type"));
    }
}
