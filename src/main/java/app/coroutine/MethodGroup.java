/*
 * Immutable holder for three reflected methods, stored as given with no null checks, so any of
 * them may be null.
 */
package app.coroutine;

import java.lang.reflect.Method;

public final class MethodGroup {

  public final Method primary;

  public final Method secondary;

  public final Method tertiary;

  public MethodGroup(Method primary, Method secondary, Method tertiary) {
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
  }
}
