package io.bidmachine.rendering.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for BidMachine's rendering ad view (an ad SDK, not rebuilt): a plain view. */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }
}
