/*
 * Platform built on SocketPlatformBase from a socket class; construction may throw
 * NoSuchMethodException.
 */
package app.tls;

public final class ReflectivePlatform extends SocketPlatformBase {
  public ReflectivePlatform(Class socketClass) throws NoSuchMethodException {
    super(socketClass);
  }
}
