package io.bidmachine.rendering.internal.view;

/**
 * Stand-in for BidMachine rendering's placeholder view under its shrunk name (an ad SDK, not rebuilt): a plain view with its progress indicator.
 */
public class f_2 extends android.widget.FrameLayout {
    public final Progress d = new Progress();

    public f_2(android.content.Context context) {
        super(context);
    }

    /** The placeholder's progress indicator; u() starts it. */
    public static final class Progress {
        public boolean started;
    
        public void u() {
            started = true;
        }
    }
}
