/*
 * Picks the first of two strings that is neither null nor empty, and falls back to a fixed label
 * when both are.
 */
package app.text;

import android.text.TextUtils;

public class StringUtils {

  public static String firstNonEmpty(String first, String second) {
    if (first != null && !TextUtils.isEmpty(first)) return first;
    if (second != null && !TextUtils.isEmpty(second)) return second;
    return "未填写";
  }
}
