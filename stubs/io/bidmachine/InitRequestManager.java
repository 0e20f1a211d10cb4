package io.bidmachine;

import failure.RequestError;
import io.bidmachine.protobuf.InitResponse;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for BidMachine's init request manager (BidMachine, an ad SDK, not rebuilt): retry state, listener and event tracker. */
public final class InitRequestManager {
    public static final long INITIAL_RETRY_DELAY_MS = 1000L;
    public static final long MAX_RETRY_DELAY_MS = 60000L;

    /** Told how an init request ended. */
    public interface Listener {
        void onSuccess(InitResponse response);

        void onFailure(RequestError error);
    }

    /** Records how tracked events ended. */
    public static final class EventTracker {
        public final List<Object[]> finished = new ArrayList<>();

        public void eventFinish(TrackEventType type, AdsType adsType, tracking.TrackingParams params, RequestError error) {
            finished.add(new Object[]{type, adsType, params, error});
        }
    }

    public long retryDelayMs;
    public final Runnable retryRunnable;
    public Listener listener;
    public final EventTracker eventTracker = new EventTracker();
    public final List<Object> pendingRequests = new ArrayList<>();

    public InitRequestManager(Runnable retryRunnable) {
        this.retryRunnable = retryRunnable;
    }
}
