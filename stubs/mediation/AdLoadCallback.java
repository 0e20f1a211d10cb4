package mediation;

/** Stand-in for an ad SDK's load callback. */
public interface AdLoadCallback {
    void onAdLoaded();
}
