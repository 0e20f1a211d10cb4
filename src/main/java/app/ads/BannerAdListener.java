/*
 * Forwards AppLovin MAX banner view callbacks to the one cardgameAdBanner given at construction
 * and logs each event under the "card_max" tag with the banner's type. Clicks and displays update
 * the banner and are also reported through cardgameApplovinMaxMgr.AddListener with the banner's
 * mType and place id. Hides and display failures only update the banner. A load failure also
 * records a waterfall failure with the manager. After a successful load, the banner is shown at
 * once, left as it is, or has its auto refresh turned off, depending on its status.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.cymetec.ad.cardgameAdsStatus;
import com.cymetec.applovin.core.ad.cardgameAdBanner;
import com.cymetec.applovin.core.cardgameApplovinMaxMgr;
import com.cymetec.util.debug.cardgameDebug;
import callback.AdCallType;

public final class BannerAdListener implements MaxAdViewAdListener {
    /**
     * Every callback reads mType and the place id from this banner and forwards to it. It is fixed
     * for the listener's lifetime.
     */
    public final cardgameAdBanner banner;

    public BannerAdListener(cardgameAdBanner adBanner) {
        banner = adBanner;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        cardgameAdBanner adBanner = banner;
        String adUnitId = ad.getAdUnitId();
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(adBanner.mType), " onAdClicked: ", adUnitId);
        String networkName = ad.getNetworkName();
        adBanner.onAdSdkClick(networkName);
        cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_AD_CLICK, adBanner.mType, adBanner.getPlaceId(), "", false, ad);
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
        // Do nothing.
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
        cardgameAdBanner adBanner = this.banner;
        String message = maxError.getMessage();
        cardgameDebug.LogW("card_max", cardgameDebug.LogAdType(adBanner.mType), " onAdDisplayFailed: ", message);
        adBanner.onSdkImpressionFailed(ad.getNetworkName(), String.valueOf(maxError.getCode()), maxError.getMessage());
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        cardgameAdBanner adBanner = banner;
        String adUnitId = ad.getAdUnitId();
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(adBanner.mType), " onAdDisplayed: ", adUnitId);
        String networkName = ad.getNetworkName();
        // Banner impressions pass a fixed value of 0.0 instead of the ad's revenue. The
        // interstitial and rewarded listeners pass revenue times 1000.
        adBanner.onAdSdkImpression(networkName, 0.0);
        cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_AD_IMPRESSION, adBanner.mType, adBanner.getPlaceId(), "", false, ad);
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
        // Do nothing.
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        cardgameAdBanner adBanner = this.banner;
        String adUnitId = ad.getAdUnitId();
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(adBanner.mType), " onAdHidden: Close ", adUnitId);
        String networkName = ad.getNetworkName();
        adBanner.onAdSdkClose(networkName);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        cardgameAdBanner adBanner = this.banner;
        String message = maxError.getMessage();
        cardgameDebug.LogW("card_max", cardgameDebug.LogAdType(adBanner.mType), " onAdLoadFailed: ", message);
        adBanner.onAdSdkLoadFailed(String.valueOf(maxError.getCode()), maxError.getMessage());
        // Only a load failure goes to the manager's waterfall log. A display failure only informs
        // the banner.
        cardgameApplovinMaxMgr.getInstance().logWaterfallFailure(maxError, adBanner.mType);
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        cardgameAdBanner adBanner = banner;
        String adUnitId = ad.getAdUnitId();
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(adBanner.mType), " onAdLoaded: Loaded successfully", adUnitId);
        String networkName = ad.getNetworkName();
        adBanner.onAdSdkLoaded(networkName);
        // Ad_Ready means a show is waiting, so the freshly loaded banner is shown immediately.
        // Ad_Show means it is already showing, and nothing more happens. In any other status the
        // banner is not shown, and auto refresh is disabled through the banner. The null check
        // skips that step for a banner whose maxAdView has not been set.
        if (adBanner.getAdStatus() == cardgameAdsStatus.Ad_Ready) {
            adBanner.showAd();
            return;
        }
        if (adBanner.getAdStatus() == cardgameAdsStatus.Ad_Show) {
            return;
        }
        if (adBanner.maxAdView != null) {
            adBanner.disableAutoRefresh();
        }
    }
}
