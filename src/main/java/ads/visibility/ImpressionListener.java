package ads.visibility;

/**
 * onImpression fires at most once per tracker. isTrackable is asked on each passing check.
 */
public interface ImpressionListener {
    /**
     * An impression is successfully tracked.
     */
    void onImpression();

    /**
     * Checks if visibility is successfully tracked pending an impression.
     */
    boolean isTrackable();
}
