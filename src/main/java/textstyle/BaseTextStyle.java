/*
 * Abstract subclass of StyleRoot that declares no members of its own.
 */
package textstyle;

public abstract class BaseTextStyle extends StyleRoot {
}
