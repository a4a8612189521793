/*
 * Hands base64 image data to the page in the activity's web view: run loads a javascript: URL that
 * calls the page's getBase64 with a PNG data URI. The data is escaped so it cannot end the
 * double-quoted literal.
 */
package app.html.theme;

import com.dc.ad.mvp.activity.edithtml.EditHtmlActivity;

import java.util.Locale;

public class Base64LoadRunnable implements Runnable {
    public final EditHtmlActivity.ConvertImgJsBridge bridge;
    public final String base64Data;

    public Base64LoadRunnable(EditHtmlActivity.ConvertImgJsBridge bridge, String base64Data) {
        this.bridge = bridge;
        this.base64Data = base64Data;
    }

    @Override
    public void run() {
        bridge.activity.mWvHtmlInfo.loadUrl("javascript:getBase64(\"data:image/png;base64," + escapeJs(base64Data) + "\")");
    }

    private static String escapeJs(String s) {
        if (s == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' || c == '"' || c == '\'' || c == '%' || c == '<' || c == '>'
                    || c < 0x20 || c == 0x2028 || c == 0x2029) {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
