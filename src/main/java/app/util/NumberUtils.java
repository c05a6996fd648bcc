package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.init.StringRes;

import java.io.FileInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Number, text and format helpers shared by the screens.
 */
public class NumberUtils {

    /**
     * The name of the process with this pid, read from /proc; null when it cannot be read.
     */
    public static String getProcessName(int pid) {
        try (FileInputStream in = new FileInputStream("/proc/" + pid + "/cmdline")) {
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return end > 0 ? new String(buffer, 0, end).trim() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * value rounded half up to scale decimals, e.g. round(2.345, 2) = 2.35.
     */
    public static double round(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * value with exactly scale decimals, rounded half up, e.g. formatDecimal(3900, 2) = "3900.00".
     */
    public static String formatDecimal(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * An 11-digit mobile number grouped 3-4-4 for reading, e.g. "138 1234 5678"; other text as
     * given.
     */
    public static CharSequence formatPhone(String phone) {
        if (phone == null || !phone.matches("\\d{11}")) {
            return orEmpty(phone);
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    /**
     * Segments from..to (counted from 1, both included) of text split by separator, joined by the
     * separator again: ("山东省/济南市/历下区", "/", 1, 2) gives "山东省/济南市". Missing segments are left
     * out; null gives "".
     */
    public static String getSegment(String text, String separator, int from, int to) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        String[] parts = TextUtils.split(text, separator);
        StringBuilder builder = new StringBuilder();
        for (int i = Math.max(from, 1); i <= Math.min(to, parts.length); i++) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(parts[i - 1]);
        }
        return builder.toString();
    }

    public static String splitPart(String text, String separator, int from, int to) {
        return getSegment(text, separator, from, to);
    }

    public static String joinSplitRange(String text, String separator, int from, int to) {
        return getSegment(text, separator, from, to);
    }

    /**
     * A name written in Chinese characters only, with "·" allowed between parts (e.g. 买买提·艾力).
     */
    public static boolean isChineseName(String name) {
        return name != null && name.matches("[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*");
    }

    public static boolean isChinese(String name) {
        return isChineseName(name);
    }

    /**
     * An 18-character resident ID number: 17 digits and a check character (digit or X), a real
     * date of birth at positions 7-14 and the ISO 7064 MOD 11-2 check character.
     */
    public static boolean isValidIdCard(String idCard) {
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            format.parse(idCard.substring(6, 14));
        } catch (ParseException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        char check = "10X98765432".charAt(sum % 11);
        return Character.toUpperCase(idCard.charAt(17)) == check;
    }

    /**
     * A password needs at least 6 characters. A refused one shows the hint toast itself, so the
     * callers just return.
     */
    public static boolean isValidPassword(String password) {
        if (password != null && password.length() >= 6) {
            return true;
        }
        ToastUtils2.show(StringRes.common_password_hint);
        return false;
    }

    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * The file path behind a picked content:// or file:// uri; null when it has none.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return null;
    }
}
