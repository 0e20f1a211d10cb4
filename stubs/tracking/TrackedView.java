package tracking;

/**
 * Stand-in for an ad library's view under visibility tracking: whether its impression was
 * tracked, and the callback that processes the tracker's answers.
 */
public class TrackedView {
    public interface ProcessCallback {
        boolean processVisibilityTrackerShown();

        void processVisibilityTrackerImpression();
    }

    public boolean impressionTracked;
    private final ProcessCallback processCallback;

    public TrackedView(ProcessCallback processCallback) {
        this.processCallback = processCallback;
    }

    public ProcessCallback getProcessCallback() {
        return processCallback;
    }
}
