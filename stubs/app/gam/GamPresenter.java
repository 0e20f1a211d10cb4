package app.gam;

import android.app.Activity;

/**
 * Stand-in for a BidMachine SDK internal (an ad SDK, not rebuilt): its Google Ad Manager presenter with its state; no ad is shown here.
 */
public class GamPresenter {
    public int state;

    public void show(Activity activity, GamShowListener listener) {
    }
}
