package interstitial;

import action.ActionCallback;
import iab.IabError;
import io.bidmachine.iab.mraid.MraidView;
import ui.PrivacySheetParams;

/** Stand-in for an ad SDK's MRAID view callback (BidMachine, an ad SDK, not rebuilt). */
public interface MraidViewListener {
    void onLoaded(MraidView view);

    void onLoadFailed(IabError error);

    void onShown();

    void onShowFailed(IabError error);

    void onExpired(IabError error);

    void onClose();

    void onPlayVideo(String url);

    void onOpenBrowser(MraidView view, String url, ActionCallback callback);

    void onCalendarEvent(MraidView view, String event, ActionCallback callback);

    void onCalendarEventCreated(MraidView view, String event, ActionCallback callback);

    void onOpenPrivacySheet(MraidView view, PrivacySheetParams params);
}
