package period;

/** Stand-in for a media library's continue-loading callback. */
public interface ContinueLoadingCallback {
    void onContinueLoadingRequested(PeriodLoader source);
}
