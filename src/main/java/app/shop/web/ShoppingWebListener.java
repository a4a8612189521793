/*
 * Declares how a file-chooser result, with its pending Uri-array callback, is passed on, plus a
 * reset method.
 */
package app.shop.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

public interface ShoppingWebListener {

    void onFileChooserResult(int requestCode, int resultCode, Intent data, ValueCallback<Uri[]> mFilePathCallback);

    void resetFileCallback();
}
