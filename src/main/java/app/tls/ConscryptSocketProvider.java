/*
 * Matches only Conscrypt sockets while Conscrypt support is enabled, and creates a new
 * ConscryptPlatform on every call regardless of the socket.
 */
package app.tls;

import app.core.ConscryptSupport;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketProvider implements PlatformProvider {
  @Override
  public final Platform create(SSLSocket sslSocket) {
    return new ConscryptPlatform();
  }

  @Override
  public final boolean matchesSocket(SSLSocket sslSocket) {
    return ConscryptSupport.enabled && Conscrypt.isConscrypt(sslSocket);
  }
}
