/*
 * Drives ALPN through the standard SSLSocket and SSLParameters calls. Here matchesSocket is false
 * for every socket, and support rests on the JdkAlpnSupport flag.
 */
package app.tls;

import app.core.JdkAlpnSupport;

import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/** TLS platform through the JDK's own SSLParameters ALPN calls. */
public final class JdkPlatform implements Platform {
  @Override
  public boolean matchesSocket(SSLSocket socket) {
    return false;
  }

  @Override
  public boolean isSupported() {
    return JdkAlpnSupport.enabled;
  }

  @Override
  public String getSelectedProtocol(SSLSocket socket) {
    String protocol = socket.getApplicationProtocol();
    // The JDK returns an empty string when no protocol was negotiated, and that case is turned
    // into null like the unset one.
    return protocol == null || protocol.isEmpty() ? null : protocol;
  }

  @Override
  public void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) {
    // The parameters are read out, changed and written back, because the protocol list takes
    // effect only through setSSLParameters.
    SSLParameters parameters = socket.getSSLParameters();
    String[] names = new String[protocols.size()];
    for (int i = 0; i < names.length; i++) {
      names[i] = String.valueOf(protocols.get(i));
    }
    parameters.setApplicationProtocols(names);
    socket.setSSLParameters(parameters);
  }
}
