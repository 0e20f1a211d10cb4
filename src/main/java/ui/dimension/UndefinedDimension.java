/*
 * Shared singleton UNDEFINED marks an unspecified dimension and prints as Dimension.Undefined.
 */
package ui.dimension;

public final class UndefinedDimension extends android.support.v4.media.session.b_2 {
	
	public static final UndefinedDimension UNDEFINED = new UndefinedDimension();

	@Override
	public String toString() {
		return "Dimension.Undefined";
	}
}
