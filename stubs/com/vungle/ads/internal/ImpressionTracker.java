/** Stand-in for Vungle's impression tracker: a pre-draw pass runs its visibility check. */
package com.vungle.ads.internal;

public class ImpressionTracker {
    public boolean checkPending;

    public static boolean a(ImpressionTracker tracker) {
        tracker.checkPending = false;
        return true;
    }
}
