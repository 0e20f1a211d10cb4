/** Stand-in for an InMobi internal under its shrunk name: a runs its posted task. There is no ad SDK in this build,
 * so the hand-off does nothing. */
package com.inmobi.media;

public class d0_2 {
    public static void a(d0_2 target) {
    }
}
