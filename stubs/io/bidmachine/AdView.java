package io.bidmachine;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for BidMachine's banner ad view (an ad SDK, not rebuilt): the app's listener, and a
 * show that makes the view visible.
 */
public class AdView extends FrameLayout implements IAd {
    public AdListener<AdView> externalListener;

    public AdView(Context context) {
        super(context);
    }

    public void performShow() {
        setVisibility(VISIBLE);
    }
}
