/** Stand-in for an InMobi internal under its shrunk name: a runs its posted task. There is no ad SDK in this build,
 * so the hand-off does nothing. */
package com.inmobi.media;

public class G1_2 {
    public static void a(G1_2 target) {
    }
}
