/*
 * Handler callback that, on any message, refreshes a ProgressDialog's message and percent text
 * from its progress bar, shown in megabytes. It reaches the dialog's views and formats through
 * static ProgressDialog accessors. Returning false lets the Handler still run its own
 * handleMessage.
 */
package app.util;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

public class ProgressCallback implements Handler.Callback{

    private final ProgressDialog progressDialog;

    public ProgressCallback(ProgressDialog dialog){
        progressDialog = dialog;
    }

    @Override
    public boolean handleMessage(Message msg) {
        int progress = ProgressDialog.getProgressBar(progressDialog).getProgress();
        int max = ProgressDialog.getProgressBar(progressDialog).getMax();
        // Values are treated as bytes and divided by 1024 twice: max 5242880 gives 5.0 and
        // progress 2621440 gives 2.5.
        double dMax=max/1024d/1024d;
        double dProgress=progress/1024d/1024d;

        if (ProgressDialog.getMessageFormat(progressDialog) != null) {
            String messageFormat =ProgressDialog.getMessageFormat(progressDialog);

            // The format receives progress first, then max, both as doubles; a null format blanks
            // the message view.
            ProgressDialog.getMessageView(progressDialog).setText(String.format(messageFormat, dProgress, dMax));
        } else {
            ProgressDialog.getMessageView(progressDialog).setText("");
        }

        if (ProgressDialog.getPercentFormat(progressDialog) != null) {
            // Ratio of the megabyte values, e.g. 2.5 / 5.0 = 0.5, passed to the percent format;
            // max 0 makes it NaN or infinite.
            double percent = dProgress / dMax;
            SpannableString tmp = new SpannableString(ProgressDialog.getPercentFormat(progressDialog).format(percent));
            // Bolds the whole percent text.
            tmp.setSpan(new StyleSpan(Typeface.BOLD), 0, tmp.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
//            显示百分比
            ProgressDialog.getPercentView(progressDialog).setText(tmp);
        } else {
            ProgressDialog.getPercentView(progressDialog).setText("");
        }
        return false;
    }
}
