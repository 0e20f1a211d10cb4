package app.gam;

import android.content.Context;

/**
 * Stand-in for a BidMachine SDK internal (an ad SDK, not rebuilt): its Google Ad Manager loader with its state; no ad is loaded here.
 */
public class GamLoader {
    public int state;

    public void load(Context context, Object callback) {
    }
}
