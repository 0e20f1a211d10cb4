package app.core;

/** Whether the platform's own SSLParameters offer ALPN. */
public final class DebugFlags {
  public static final boolean enabled = jdkAlpn();

  private DebugFlags() {}

  private static boolean jdkAlpn() {
    try {
      javax.net.ssl.SSLParameters.class.getMethod("setApplicationProtocols", String[].class);
      return true;
    } catch (NoSuchMethodException e) {
      return false;
    }
  }
}
