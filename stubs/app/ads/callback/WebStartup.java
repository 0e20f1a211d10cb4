package app.ads.callback;

import androidx.webkit.WebViewStartUpConfig;

/**
 * Stand-in for an androidx.webkit internal (the WebView start-up, not rebuilt): start-up through the WebView provider; with none here the callback runs at once.
 */
public final class WebStartup {
    public static final class Impl {
        public static void start(WebViewStartUpConfig config, Runnable callback) {
            callback.run();
        }
    }
}
