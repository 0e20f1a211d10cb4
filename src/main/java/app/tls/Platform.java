/*
 * Per-platform TLS hooks for matching a socket, checking support, configuring extensions for a
 * hostname and protocol list, and reading the selected protocol.
 */
package app.tls;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface Platform {

  String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

  boolean matchesSocket(SSLSocket socket);

  boolean isSupported();

  void configureTlsExtensions(SSLSocket socket, String hostname, List protocols)
      throws IOException, NoSuchMethodException;
}
