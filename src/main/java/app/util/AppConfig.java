/*
 * Holds a global debug switch; LogUtils.log writes output only while debugEnabled is true.
 */
package app.util;

public class AppConfig {
  public static boolean debugEnabled = true;
}
