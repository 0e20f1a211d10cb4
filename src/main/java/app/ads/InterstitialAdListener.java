/*
 * Passes AppLovin MAX interstitial callbacks and paid-revenue events to a single
 * cardgameAdInterstitial and logs each one under "card_max". Clicks, impressions, display
 * failures, closes and revenue are also reported through cardgameApplovinMaxMgr.AddListener with
 * the interstitial's mType and place id. Display failures and closes pass true as the fifth
 * argument, and the others pass false. Every path that ends an ad, whether a display failure, a
 * close or a load failure, calls tryLoadAd(0L), while a successful load only informs the
 * interstitial.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.cymetec.applovin.core.ad.cardgameAdInterstitial;
import com.cymetec.applovin.core.cardgameApplovinMaxMgr;
import com.cymetec.util.debug.cardgameDebug;
import callback.AdCallType;

public final class InterstitialAdListener implements MaxAdListener, MaxAdRevenueListener {
    public final cardgameAdInterstitial interstitial;

    public InterstitialAdListener(cardgameAdInterstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        cardgameAdInterstitial interstitial = this.interstitial;
        String adUnitId = ad.getAdUnitId();
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(interstitial.mType), " onAdClicked: ", adUnitId);
        String networkName = ad.getNetworkName();
        interstitial.onAdSdkClick(networkName);
        cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_AD_CLICK, interstitial.mType, interstitial.getPlaceId(), "", false, ad);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        cardgameAdInterstitial interstitial = this.interstitial;
        int code = error.getCode();
        String message = error.getMessage();
        cardgameDebug.LogW("card_max", cardgameDebug.LogAdType(interstitial.mType), " onAdDisplayFailed: code :", cardgameDebug.LogStr(code), ", msg : ", message, "adUnitId: ", ad.getAdUnitId());
        interstitial.onSdkImpressionFailed(ad.getNetworkName(), String.valueOf(error.getCode()), error.getMessage());
        // The replacement load is requested before the manager is told about the display failure.
        interstitial.tryLoadAd(0L);
        cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_AD_DISPLAY_FAILED, interstitial.mType, interstitial.getPlaceId(), "", true, ad);
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        cardgameAdInterstitial interstitial = this.interstitial;
        String adUnitId = ad.getAdUnitId();
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(interstitial.mType), " onAdDisplayed: ", adUnitId);
        double revenue = ad.getRevenue();
        // Revenue is scaled by 1000 before the impression is recorded, so 0.004 becomes 4.0.
        // onAdRevenuePaid passes the raw revenue without this scale.
        double value = revenue * 1000.0;
        interstitial.onAdSdkImpression(ad.getNetworkName(), value);
        cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_AD_IMPRESSION, interstitial.mType, interstitial.getPlaceId(), "", false, ad);
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        cardgameAdInterstitial interstitial = this.interstitial;
        String adUnitId = ad.getAdUnitId();
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(interstitial.mType), " onAdHidden: Closed  ", adUnitId);
        // CALL_SUCCESS is sent on every close, with no reward check like the one in the rewarded
        // listener. The interstitial is then told it closed, and a new load starts.
        cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_SUCCESS, interstitial.mType, interstitial.getPlaceId(), "", true, ad);
        interstitial.onAdSdkClose(ad.getNetworkName());
        interstitial.tryLoadAd(0L);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        cardgameAdInterstitial interstitial = this.interstitial;
        int code = error.getCode();
        String message = error.getMessage();
        cardgameDebug.LogW("card_max", cardgameDebug.LogAdType(interstitial.mType), " onAdLoadFailed: code :", cardgameDebug.LogStr(code), ", msg : ", message, "adUnitId: ", adUnitId);
        interstitial.onAdSdkLoadFailed(String.valueOf(error.getCode()), error.getMessage());
        cardgameApplovinMaxMgr.getInstance().logWaterfallFailure(error, interstitial.mType);
        // Retries with the same 0L argument used after a close, once the failure has been logged
        // to the waterfall.
        interstitial.tryLoadAd(0L);
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        cardgameAdInterstitial interstitial = this.interstitial;
        String adUnitId = ad.getAdUnitId();
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(interstitial.mType), " onAdLoaded: Loaded successfully ", adUnitId);
        interstitial.onAdSdkLoaded(ad.getNetworkName());
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        String networkName = ad.getNetworkName();
        double revenue = ad.getRevenue();
        cardgameAdInterstitial interstitial = this.interstitial;
        // Revenue is passed as received, without the 1000 scale applied to the impression value.
        interstitial.onAdSdkRevenue(networkName, revenue);
        cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_Revenue, interstitial.mType, interstitial.getPlaceId(), "", false, ad);
    }
}
