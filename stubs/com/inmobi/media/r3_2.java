/** Stand-in for an InMobi internal under its shrunk name: its statics run posted tasks. There is no ad SDK in this build,
 * so the hand-off does nothing. */
package com.inmobi.media;

public class r3_2 {
    public static void b(android.net.Network target) {
    }
}
