package app.util2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Day-precision format shared by every getCurrentDate call; the pattern uses the device's
     * default locale.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",
            Locale.getDefault());

    public static volatile DateUtil instance = null;

    public static String getCurrentDate() {

        Date d = new Date();

        return dateFormat.format(d);
    }

    public static String getCurrentDateTime() {

        Date d = new Date();
        // "HH" is the 24-hour clock, so the pattern needs no AM/PM marker. Two spaces separate date
        // and time.
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("MM-dd  HH:mm:ss",
                Locale.getDefault());

        return dateFormat1.format(d);
    }
}
