/** Stand-in for Compose's NestedScrollDispatcher under its shrunk name: a hands on post-fling
 * velocities, b a pre-fling velocity, both to the parent connection when one is set. */
package e0;

import A0.Velocity;

public class d_2 {
    public Connection b;

    public void a(Velocity consumed, Velocity available) {
        if (b != null) {
            b.onPostFling(consumed, available);
        }
    }

    public void b(Velocity available) {
        if (b != null) {
            b.onPreFling(available);
        }
    }

    /** Stand-in for Compose's NestedScrollConnection. */
    public interface Connection {
        void onPreFling(Velocity available);

        void onPostFling(Velocity consumed, Velocity available);
    }
}
