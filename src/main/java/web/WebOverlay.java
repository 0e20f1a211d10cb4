package web;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cymetec.view.webView.cardgameMyWebView;

import settings.AdSettings;

/**
 * The in-app web overlay (privacy policy, subscription terms) that the activity delegate keeps:
 * its view, the web view in it, the page shown, and the listener its close button calls.
 */
public final class WebOverlay {
    public final int kind;
    public AdSettings closeListener;
    public FrameLayout container;
    public cardgameMyWebView webView;
    public String url;

    public WebOverlay(int kind) {
        this.kind = kind;
    }

    /** Takes the overlay off the screen; the next open inflates it again and loads its page. */
    public void close() {
        ((ViewGroup) container.getParent()).removeView(container);
        webView.destroy();
        container = null;
        webView = null;
        url = null;
    }
}
