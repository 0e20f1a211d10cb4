/*
 * Mutable debug-list row holding a title, a value, edit and button flags, and a type number.
 */
package app.debug;

public final class DebugItem {
  public String title;
  public String value;
  public boolean editable;
  public boolean hasButton;
  public int type;
}
