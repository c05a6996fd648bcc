package app.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {

    /**
     * A server time such as "2024-01-05T08:30:00.123" or "2024-01-05 08:30:00" shown as
     * "2024-01-05 08:30". Text in another form is shown as given; null as "".
     */
    public static String formatDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(in.parse(time.replace('T', ' ')));
        } catch (ParseException e) {
            return time;
        }
    }
}
