package com.dc.ad.splitscreen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;
import android.widget.TextView;

import com.dc.ad.AppTest;
import com.dc.ad.R;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.mvp.activity.editportscreen.EditPortScreenActivity;
import com.dc.ad.mvp.activity.splitscreenlist.SplitScreenListActivity;

import org.junit.Test;

import app.db.DaoManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The split-screen layouts of the signed-in user, by orientation, each opening its editor.
 */
public class SplitScreenTest extends AppTest {

    void layout(String title, String version, String user) {
        ThemeBean theme = new ThemeBean();
        theme.setTitle(title);
        theme.setVersion(version);
        theme.setUsername(user);
        theme.setImg(String.valueOf(R.drawable.bg_show_default));
        theme.setUrl("file:///android_asset/" + title + ".html");
        DaoManager.getInstance(app()).getDaoSession().getThemeBeanDao().insert(theme);
    }

    static String first(GridView grid) {
        return ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.mTvScreeen)).getText().toString();
    }

    static void tapFirst(GridView grid) {
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
    }

    @Test
    public void layoutsAreListedByOrientationAndOpenTheirEditor() {
        app().prefs.putString("user_name", "u1");
        layout("port", "1", "u1");
        layout("land", "2", "u1");
        layout("other", "2", "u2");
        SplitScreenListActivity list = open(SplitScreenListActivity.class);
        assertEquals(1, list.mLvTemplate.getAdapter().getCount());
        assertEquals("port", first(list.mLvTemplate));

        list.findViewById(R.id.mLlLandScreen).performClick();
        idle();
        assertEquals(1, list.mLvTemplate.getAdapter().getCount());
        assertEquals("land", first(list.mLvTemplate));
        assertEquals(list.getResources().getColor(R.color.loginback), list.mTvLandScreen.getCurrentTextColor());
        tapFirst(list.mLvTemplate);
        assertEquals("com.dc.ad.mvp.activity.editlandscreen.EditLandScreenActivity", started());

        list.findViewById(R.id.mLlPortScreen).performClick();
        idle();
        tapFirst(list.mLvTemplate);
        Intent editor = shadowOf(app()).getNextStartedActivity();
        assertEquals(EditPortScreenActivity.class.getName(), editor.getComponent().getClassName());
        EditPortScreenActivity port = open(EditPortScreenActivity.class, editor);
        assertEquals("file:///android_asset/port.html", shadowOf(port.mWvScreen).getLastLoadedUrl());
    }

    @Test
    public void aPickedFileAnswersThePagesFileRequest() {
        ThemeBean theme = new ThemeBean();
        theme.setVersion("1");
        theme.setUrl("file:///android_asset/port.html");
        EditPortScreenActivity port = open(EditPortScreenActivity.class,
                new Intent(app(), EditPortScreenActivity.class).putExtra("theme_name", theme));
        Uri[][] answer = {null};
        shadowOf(port.mWvScreen).getWebChromeClient().onShowFileChooser(port.mWvScreen, uris -> answer[0] = uris, null);
        Intent chooser = shadowOf(port).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(port).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, answer[0]);
    }
}
