/** Stand-in for Compose's Path: an outline to draw. */
package graphics;

public class Path {
}
