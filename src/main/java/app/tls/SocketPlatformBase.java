/*
 * Drives one TLS socket class through reflection. The constructor looks up four public methods by
 * name and signature once, and the Platform calls then invoke them on sockets. Only instances of
 * that class are configured: session tickets are turned on, the hostname is set when one is given,
 * and the protocols are passed in ALPN's length-prefixed byte form. Reflection failures during a
 * call come out as AssertionError.
 */
package app.tls;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * TLS platform for one socket class that offers the ALPN, hostname and session-ticket setters; the
 * constructor throws NoSuchMethodException when the class lacks them.
 */
public class SocketPlatformBase implements Platform {
  private final Class socketClass;
  private final Method setUseSessionTickets;
  private final Method setHostname;
  private final Method getAlpnSelectedProtocol;
  private final Method setAlpnProtocols;

  /**
   * getMethod finds only public methods, inherited ones included, so a missing or non-public
   * setter stops construction.
   */
  public SocketPlatformBase(Class socketClass) throws NoSuchMethodException {
    this.socketClass = socketClass;
    setUseSessionTickets = socketClass.getMethod("setUseSessionTickets", boolean.class);
    setHostname = socketClass.getMethod("setHostname", String.class);
    getAlpnSelectedProtocol = socketClass.getMethod("getAlpnSelectedProtocol");
    setAlpnProtocols = socketClass.getMethod("setAlpnProtocols", byte[].class);
  }

  @Override
  public boolean matchesSocket(SSLSocket socket) {
    return socketClass.isInstance(socket);
  }

  @Override
  public boolean isSupported() {
    return true;
  }

  @Override
  public String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
    try {
      byte[] protocol = (byte[]) getAlpnSelectedProtocol.invoke(socket);
      // The selected protocol arrives as raw bytes and is decoded as UTF-8; a null result, meaning
      // nothing was selected, passes through as null.
      return protocol == null ? null : new String(protocol, StandardCharsets.UTF_8);
    } catch (IllegalAccessException | InvocationTargetException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) {
    if (!matchesSocket(socket)) {
      return;
    }
    try {
      setUseSessionTickets.invoke(socket, true);
      // A null hostname skips only this setter; tickets and protocols are still configured.
      if (hostname != null) {
        setHostname.invoke(socket, hostname);
      }
      // ALPN wire form: each protocol name prefixed by its length.
      ByteArrayOutputStream alpn = new ByteArrayOutputStream();
      for (Object protocol : protocols) {
        byte[] name = String.valueOf(protocol).getBytes(StandardCharsets.UTF_8);
        // Each length goes out as one byte, since write(int) keeps only the low eight bits. For
        // example, [h2, http/1.1] becomes 2,'h','2',8,'h','t','t','p','/','1','.','1'.
        alpn.write(name.length);
        alpn.write(name, 0, name.length);
      }
      // The cast to Object passes the array as a single argument instead of spreading it as
      // varargs.
      setAlpnProtocols.invoke(socket, (Object) alpn.toByteArray());
    } catch (IllegalAccessException | InvocationTargetException e) {
      throw new AssertionError(e);
    }
  }
}
