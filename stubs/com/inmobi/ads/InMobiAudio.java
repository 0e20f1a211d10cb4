/** Stand-in for InMobi's audio ad: a runs its posted task. There is no ad SDK in this build, so
 * the hand-off does nothing. */
package com.inmobi.ads;

public class InMobiAudio {
    public static void a(InMobiAudio target) {
    }
}
