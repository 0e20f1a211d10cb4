package bridge;

/** Stand-in for an attribution SDK's result callback (Singular, not rebuilt): the attribution as JSON text. */
public interface AttributionCallback {
    void onAttribution(Object attribution);
}
