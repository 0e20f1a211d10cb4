/** Stand-in for Compose's LayoutCoordinates: where a laid-out node sits. */
package layout;

public interface LayoutCoordinates {
}
