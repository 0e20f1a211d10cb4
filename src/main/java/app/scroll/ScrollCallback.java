package app.scroll;

import com.cymetec.view.webView.cardgameMyWebView;

/**
 * Scroll callback of the web overlay's page; kind 8 (the overlay) takes no action on a scroll.
 */
public final class ScrollCallback implements cardgameMyWebView.OnScrollChangedCallback {
    public final int kind;

    public ScrollCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onScroll(int dx, int dy) {
    }
}
