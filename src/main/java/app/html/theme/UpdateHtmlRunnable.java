/*
 * Writes an edited value back into the page in the activity's web view by loading a javascript:
 * URL. The activity's edit type picks the call. gallery and galleryShaped call setGallery with
 * element id, gallery index and the matching value. Other types call setVal with valueType, value,
 * and galleryValue for text or galleryShapedValue otherwise. All fields are escaped and joined by
 * commas inside one double-quoted string.
 */
package app.html.theme;

import com.dc.ad.mvp.activity.edithtml.EditHtmlActivity;

import java.util.Locale;

public class UpdateHtmlRunnable implements Runnable {
    public final EditHtmlActivity activity;
    public final String galleryValue;
    public final String galleryShapedValue;
    public final String valueType;
    public final String value;

    public UpdateHtmlRunnable(EditHtmlActivity activity, String galleryValue, String galleryShapedValue, String valueType, String value) {
        this.activity = activity;
        this.galleryValue = galleryValue;
        this.galleryShapedValue = galleryShapedValue;
        this.valueType = valueType;
        this.value = value;
    }

    @Override
    public void run() {
        String javascriptCall;
        
        // The edit type must be non-null since equals is called on it, and valueType likewise for
        // the later branches.
        if (EditHtmlActivity.getEditType(activity).equals("gallery")) {
            javascriptCall = "javascript:setGallery(\"" 
                    + escapeJs(String.valueOf(EditHtmlActivity.getElementId(activity))) + "," 
                    + escapeJs(String.valueOf(EditHtmlActivity.getGalleryIndex(activity))) + "," 
                    + escapeJs(galleryValue) + "\")";
        } else if (EditHtmlActivity.getEditType(activity).equals("galleryShaped")) {
            // Here the literal galleryShaped leads the fields, so element 5, index 2 and value v
            // give setGallery("galleryShaped,5,2,v").
            javascriptCall = "javascript:setGallery(\"galleryShaped," 
                    + escapeJs(String.valueOf(EditHtmlActivity.getElementId(activity))) + "," 
                    + escapeJs(String.valueOf(EditHtmlActivity.getGalleryIndex(activity))) + "," 
                    + escapeJs(galleryShapedValue) + "\")";
        } else if (valueType.equals("text")) {
            javascriptCall = "javascript:setVal(\"" 
                    + escapeJs(valueType) + "," 
                    + escapeJs(value) + "," + escapeJs(galleryValue) + "\")";
        } else {
            javascriptCall = "javascript:setVal(\"" 
                    + escapeJs(valueType) + "," 
                    + escapeJs(value) + "," + escapeJs(galleryShapedValue) + "\")";
        }
        
        activity.mWvHtmlInfo.loadUrl(javascriptCall);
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
