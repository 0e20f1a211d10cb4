/** Stand-in for Compose's Constraints: the size range a layout may take; Infinity has no bound. */
package A0;

public final class Constraints {
    public static final int Infinity = Integer.MAX_VALUE;

    public final int minWidth;
    public final int maxWidth;
    public final int minHeight;
    public final int maxHeight;

    public Constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }
}
