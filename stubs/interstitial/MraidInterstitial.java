package interstitial;

import action.ActionCallback;
import iab.IabError;
import ui.PrivacySheetParams;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for an ad SDK's MRAID interstitial (BidMachine, an ad SDK, not rebuilt): its state flags and its listener. */
public class MraidInterstitial {
    /** Told of the interstitial's life. */
    public interface Listener {
        void onLoaded(MraidInterstitial interstitial);

        void onLoadFailed(IabError error);

        void onShown();

        void onShowFailed(IabError error);

        void onExpired(IabError error);

        void onClose(MraidInterstitial interstitial);

        void onOpenBrowser(String url, ActionCallback callback);

        void onCalendarEvent(String event, ActionCallback callback);

        void onCalendarEventCreated(String event, ActionCallback callback);

        void onOpenPrivacySheet(MraidInterstitial interstitial, PrivacySheetParams params);
    }

    public Listener listener;
    public boolean loaded;
    public boolean failed;
    public boolean closed;
    public boolean destroyed;
    public boolean destroyOnClose;
    public boolean showing;
    public final AtomicBoolean shown = new AtomicBoolean(false);

    /** Takes the interstitial off screen. */
    public static void dismiss(MraidInterstitial interstitial) {
        interstitial.showing = false;
    }

    public void notifyShowFailed(IabError error) {
        if (listener != null) {
            listener.onShowFailed(error);
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
