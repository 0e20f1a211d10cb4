package app.ads.callback;

/**
 * Stand-in for an androidx.webkit internal (the WebView start-up, not rebuilt): the WebView provider's features. This build has no support-library provider, so
 * start-up is not supported by it.
 */
public final class WebFeature {
    public static final Feature startup = new Feature();

    public static final class Feature {
        public boolean isSupported() {
            return false;
        }
    }
}
