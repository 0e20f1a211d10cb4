/** Stand-in for Compose's Brush: what a shape is filled or stroked with. */
package graphics;

public abstract class Brush {
}
