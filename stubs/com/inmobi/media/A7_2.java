/** Stand-in for an InMobi internal under its shrunk name: a runs its posted task. There is no ad SDK in this build,
 * so the hand-off does nothing. */
package com.inmobi.media;

public class A7_2 {
    public static void a(A7_2 target) {
    }
}
