/*
 * enabled is true only when SSLParameters declares setApplicationProtocols(String[]); the
 * reflective check runs once, when the class loads.
 */
package app.core;

/** Whether the platform's own SSLParameters offer ALPN. */
public final class JdkAlpnSupport {
  public static final boolean enabled = jdkAlpn();

  private JdkAlpnSupport() {}

  private static boolean jdkAlpn() {
    try {
      javax.net.ssl.SSLParameters.class.getMethod("setApplicationProtocols", String[].class);
      return true;
    } catch (NoSuchMethodException e) {
      return false;
    }
  }
}
