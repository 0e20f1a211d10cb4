package app.callbacks;

import androidx.webkit.BlockingStartUpLocation;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import java.util.List;

/**
 * Stand-in for an androidx.webkit internal (the WebView start-up, not rebuilt): tells the start-up
 * callback that the WebView has started; no timings are measured here.
 */
public final class CallbackRunnable implements Runnable {
    public final WebViewCompat.WebViewStartUpCallback callback;
    public final int kind;

    public CallbackRunnable(WebViewCompat.WebViewStartUpCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onSuccess(new WebViewStartUpResult() {
            @Override
            public Long getTotalTimeInUiThreadMillis() {
                return null;
            }

            @Override
            public Long getMaxTimePerTaskInUiThreadMillis() {
                return null;
            }

            @Override
            public List<BlockingStartUpLocation> getBlockingStartUpLocations() {
                return null;
            }
        });
    }
}
