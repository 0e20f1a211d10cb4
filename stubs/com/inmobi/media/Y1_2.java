/** Stand-in for an InMobi internal under its shrunk name: a runs its posted task. There is no ad SDK in this build,
 * so the hand-off does nothing. */
package com.inmobi.media;

public class Y1_2 {
    public static void a(Y1_2 target) {
    }
}
