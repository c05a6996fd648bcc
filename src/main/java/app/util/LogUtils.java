package app.util;

public class LogUtils {
  static {
    // Configures and registers the logger once for this class
    b.l.a.h.b_2 builder = b.l.a.h.k();
    builder.d(false);
    builder.b(0);
    builder.c(7);
    builder.e("LogUtils");
    b.l.a.h config = builder.a();
    b.l.a.f.a(new b.l.a.a_2(config));
  }

  public static void log(String tag, Object content) {
    // Nothing is formatted or printed while debugEnabled is false.
    if (AppConfig.debugEnabled) {
      b.l.a.f.b(tag).c(content);
    }
  }
}
