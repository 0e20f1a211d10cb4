package io.bidmachine.iab.mraid;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for BidMachine's MRAID ad view (an ad SDK, not rebuilt): the commands its bridge was handed. */
public class MraidAdView {
    public final Bridge s = new Bridge();

    /** The view's MRAID bridge. */
    public static final class Bridge {
        public final List<String> handledCommands = new ArrayList<>();

        public void n(MraidAdView view, String commands) {
            handledCommands.add(commands);
        }
    }
}
