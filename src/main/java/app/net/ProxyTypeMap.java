/*
 * Maps Proxy.Type ordinals to switch case numbers: DIRECT to 1 and HTTP to 2, while other types
 * stay 0.
 */
package app.net;

import java.net.Proxy;

public abstract class ProxyTypeMap {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[Proxy.Type.values().length];
    try {
      mapping[Proxy.Type.DIRECT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[Proxy.Type.HTTP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
