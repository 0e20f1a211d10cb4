/*
 * Forwards each WebView scroll to one optional callback as a change in position; setting a new
 * callback replaces the old one.
 */
package com.cymetec.view.webView;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that reports each scroll of its page to a callback.
 */
public class cardgameMyWebView extends WebView {
    public interface OnScrollChangedCallback {
        void onScroll(int dx, int dy);
    }

    private OnScrollChangedCallback onScrollChangedCallback;

    public cardgameMyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        this.onScrollChangedCallback = callback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedCallback != null) {
            // The change in position, not the position itself, is reported: scrolling the top from
            // 100 to 160 gives dy = 60. With no callback set, nothing is reported.
            onScrollChangedCallback.onScroll(l - oldl, t - oldt);
        }
    }
}
