package io.bidmachine.rendering.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

import app.error.AdError;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for BidMachine's rendering ad view (an ad SDK, not rebuilt): a plain view with its
 * content container (c), log tag (b), load state (e) and listener (j).
 */
public class AdView extends FrameLayout {
    public final String b = "AdView";
    public final FrameLayout c;
    public final State e = new State();
    public Listener j;

    public AdView(Context context) {
        super(context);
        c = new FrameLayout(context);
        addView(c);
    }

    /** Told of the ad view's events. */
    public interface Listener {
        void onAdShown(AdView view);

        void onAdLoaded(AdView view);

        void onAdClicked(AdView view);

        void onAdFinished(AdView view);

        void onAdExpanded(AdView view);

        void onAdCollapsed(AdView view);

        void onAdClosed(AdView view);

        void onAdLoadFailed(AdView view, AdError error);

        void onAdError(AdView view, AdError error);
    }

    /** The load and finish state: a load result is reported once; state 10 is finished. */
    public static final class State {
        public final AtomicBoolean finished = new AtomicBoolean(false);
        private final AtomicBoolean loadReported = new AtomicBoolean(false);
        public int state;
        public boolean loaded;

        /** Records the load result; true only the first time, so one result is reported. */
        public boolean performAdLoadRequest(boolean success) {
            if (!loadReported.compareAndSet(false, true)) {
                return false;
            }
            loaded = success;
            return true;
        }

        public void changeState(int newState) {
            state = newState;
        }
    }
}
