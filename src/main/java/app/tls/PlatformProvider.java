/*
 * Pairs a socket test with a factory for the matching Platform.
 */
package app.tls;

import javax.net.ssl.SSLSocket;

public interface PlatformProvider {

  Platform create(SSLSocket socket) throws NoSuchMethodException;

  boolean matchesSocket(SSLSocket socket);
}
