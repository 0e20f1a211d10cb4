/*
 * Adapts Conscrypt sockets to the Platform calls. A socket matches only when Conscrypt recognises
 * it, and support follows the flag in ConscryptSupport. Both protocol calls return early, or
 * return null, for any other socket.
 */
package app.tls;

import app.core.ConscryptSupport;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

/** TLS platform for Conscrypt sockets: ALPN and session tickets through Conscrypt's own calls. */
public final class ConscryptPlatform implements Platform {
  @Override
  public boolean matchesSocket(SSLSocket socket) {
    return Conscrypt.isConscrypt(socket);
  }

  @Override
  public boolean isSupported() {
    return ConscryptSupport.enabled;
  }

  @Override
  public String getSelectedProtocol(SSLSocket socket) {
    // Sockets that Conscrypt does not own get null, meaning no protocol is known.
    return matchesSocket(socket) ? Conscrypt.getApplicationProtocol(socket) : null;
  }

  @Override
  public void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) {
    if (!matchesSocket(socket)) {
      return;
    }
    // Session tickets are switched on before the protocol list is set. Each protocol object is
    // turned into its string form in order, so [h2, http/1.1] becomes two names.
    Conscrypt.setUseSessionTickets(socket, true);
    String[] names = new String[protocols.size()];
    for (int i = 0; i < names.length; i++) {
      names[i] = String.valueOf(protocols.get(i));
    }
    Conscrypt.setApplicationProtocols(socket, names);
  }
}
