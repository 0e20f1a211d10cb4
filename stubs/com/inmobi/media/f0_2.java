/** Stand-in for an InMobi internal under its shrunk name: its statics run posted tasks. There is no ad SDK in this build,
 * so the hand-off does nothing. */
package com.inmobi.media;

public class f0_2 {
    public static void b(d_2 target) {
    }
    public static void a(kotlin.jvm.functions.Function0 target) {
    }
}
