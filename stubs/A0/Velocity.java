/** Stand-in for Compose's Velocity: pixels per second along x and y. */
package A0;

public final class Velocity {
    public static final Velocity Zero = new Velocity(0f, 0f);

    public final float x;
    public final float y;

    public Velocity(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
