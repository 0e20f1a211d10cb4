package app.tls;

import app.core.JdkAlpnSupport;

import javax.net.ssl.SSLSocket;

public final class JdkSocketProvider implements PlatformProvider {
  @Override
  public final Platform create(SSLSocket sslSocket) {
    // Returns a new platform on every call; the socket argument is not used.
    return new JdkPlatform();
  }

  @Override
  public final boolean matchesSocket(SSLSocket sslSocket) {
    // The flag is read, but this provider never matches a socket.
    boolean enabled = JdkAlpnSupport.enabled;
    return false;
  }
}
