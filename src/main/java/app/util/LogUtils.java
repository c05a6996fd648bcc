/*
 * Writes debug messages through the Logger library only while AppConfig.debugEnabled is true; the
 * static block registers a single pretty-format Android adapter when the class first loads.
 */
package app.util;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class LogUtils {
  static {
    // Configures and registers the logger once for this class
    PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
    builder.showThreadInfo(false);
    // No method-call lines and no thread info are printed, so each entry shows only the message.
    builder.methodCount(0);
    builder.methodOffset(7);
    builder.tag("LogUtils");
    PrettyFormatStrategy config = builder.build();
    Logger.addLogAdapter(new AndroidLogAdapter(config));
  }

  public static void log(String tag, Object content) {
    if (AppConfig.debugEnabled) {
      // Logger.t sets the tag for this one call only.
      Logger.t(tag).d(content);
    }
  }
}
