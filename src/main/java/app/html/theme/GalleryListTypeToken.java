/*
 * Gson TypeToken capturing ArrayList<HtmlBean>, so JSON can be read into that generic list type;
 * the activity reference is only stored.
 */
package app.html.theme;

import com.google.gson.reflect.TypeToken;

import com.dc.ad.bean.HtmlBean;
import com.dc.ad.mvp.activity.edithtml.EditHtmlActivity;

import java.util.ArrayList;

public class GalleryListTypeToken extends TypeToken<ArrayList<HtmlBean>> {
    public final EditHtmlActivity activity;

    public GalleryListTypeToken(EditHtmlActivity activity) {
        this.activity = activity;
    }
}
