package com.dc.ad.login;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dc.ad.R;
import com.dc.ad.mvp.activity.agreement.AgreementActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The agreement / privacy page.
 */
public class AgreementTest extends SignInTest {

    static final String URL = "http://www.vendor.example/assets/video/agreement.html";

    AgreementActivity openPage() {
        Intent intent = new Intent(app(), AgreementActivity.class);
        intent.putExtra("privacy_url", URL);
        intent.putExtra("title", "用户协议");
        return open(AgreementActivity.class, intent);
    }

    @Test
    public void opensTheUrlWithItsTitleAndBackCloses() {
        AgreementActivity activity = openPage();
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.mTvTitle)).getText().toString());
        assertEquals(URL, shadowOf((WebView) activity.findViewById(R.id.mWbAgreement)).getLastLoadedUrl());
        click(activity, R.id.mLlBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedLoadShowsTheErrorPageUntilALoadSucceeds() {
        AgreementActivity activity = openPage();
        WebView web = activity.findViewById(R.id.mWbAgreement);
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onReceivedError(web, -2, "offline", URL);
        client.onPageFinished(web, URL);
        assertNotNull(activity.findViewById(R.id.mRlReload));

        client.onPageFinished(web, URL);
        assertNull(activity.findViewById(R.id.mRlReload));
        assertEquals(1, ((ViewGroup) web.getParent()).getChildCount());
    }
}
