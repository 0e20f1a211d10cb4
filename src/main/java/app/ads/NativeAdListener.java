/*
 * Routes AppLovin MAX native ad callbacks to one of two owner kinds chosen at construction. Mode 0
 * treats the owner as a cardgameAdNative and any other value as a cardgameAdNativeBanner, and the
 * cast is made in every callback. A click only logs and informs the owner, and an expiry is only
 * logged. A load failure marks the owner Ad_Failed, records the waterfall failure with
 * cardgameApplovinMaxMgr and starts another load. A successful load replaces the owner's held ad
 * and view, then shows it at once when the owner is Ad_Ready or Ad_Show. Nothing here is reported
 * through AddListener.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.cymetec.ad.base.cardgameAdInterface;
import com.cymetec.ad.cardgameAdsStatus;
import com.cymetec.applovin.core.ad.cardgameAdNative;
import com.cymetec.applovin.core.ad.cardgameAdNativeBanner;
import com.cymetec.applovin.core.cardgameApplovinMaxMgr;
import com.cymetec.util.debug.cardgameDebug;

public final class NativeAdListener extends MaxNativeAdListener {
    public final cardgameAdInterface owner;
    /**
     * Selects the owner type: 0 means cardgameAdNative and any other value means
     * cardgameAdNativeBanner. If the owner passed to the constructor is of the other type, the
     * cast throws ClassCastException.
     */
    public final int mode;

    public NativeAdListener(cardgameAdInterface owner, int whichCallbackToUse) {
        super();
        mode = whichCallbackToUse;
        this.owner = owner;
    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
        if (mode == 0) {
            cardgameAdNative nativeAd = (cardgameAdNative) owner;
            String adUnitId = ad.getAdUnitId();
            cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(nativeAd.mType), " onNativeAdClicked: ", adUnitId);
            String networkName = ad.getNetworkName();
            nativeAd.onAdSdkClick(networkName);
            return;
        }
        cardgameAdNativeBanner nativeBanner = (cardgameAdNativeBanner) this.owner;
        String adUnitId2 = ad.getAdUnitId();
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(nativeBanner.mType), " onNativeAdClicked: ", adUnitId2);
        String networkName2 = ad.getNetworkName();
        nativeBanner.onAdSdkClick(networkName2);
    }

    @Override
    public final void onNativeAdExpired(MaxAd ad) {
        if (mode == 0) {
            cardgameAdNative nativeAd = (cardgameAdNative) owner;
            String adUnitId = ad.getAdUnitId();
            cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(nativeAd.mType), " onNativeAdExpired: ", adUnitId);
            // An expiry is only logged. The expired ad stays in the owner, and no reload starts
            // here.
            return;
        }
        cardgameAdNativeBanner nativeBanner = (cardgameAdNativeBanner) owner;
        String adUnitId2 = ad.getAdUnitId();
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(nativeBanner.mType), " onNativeAdExpired: ", adUnitId2);
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        if (mode == 0) {
            cardgameAdNative nativeAd = (cardgameAdNative) owner;
            int code = error.getCode();
            String message = error.getMessage();
            cardgameDebug.LogW("card_max", cardgameDebug.LogAdType(nativeAd.mType), " onNativeAdLoadFailed: code ", cardgameDebug.LogStr(code), ",Message:", message);
            nativeAd.onAdSdkLoadFailed(String.valueOf(error.getCode()), error.getMessage());
            nativeAd.adStatus = cardgameAdsStatus.Ad_Failed;
            cardgameApplovinMaxMgr.getInstance().logWaterfallFailure(error, nativeAd.mType);
            // The retry starts only after the status has been set to Ad_Failed and the waterfall
            // failure has been logged.
            nativeAd.tryLoadAd(0L);
            return;
        }
        cardgameAdNativeBanner nativeBanner = (cardgameAdNativeBanner) owner;
        int code2 = error.getCode();
        String message2 = error.getMessage();
        cardgameDebug.LogW("card_max", cardgameDebug.LogAdType(nativeBanner.mType), " onNativeAdLoadFailed: code ", cardgameDebug.LogStr(code2), ",Message:", message2);
        nativeBanner.adStatus = cardgameAdsStatus.Ad_Failed;
        nativeBanner.onAdSdkLoadFailed(String.valueOf(error.getCode()), error.getMessage());
        cardgameApplovinMaxMgr.getInstance().logWaterfallFailure(error, nativeBanner.mType);
        nativeBanner.tryLoadAd(0L);
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        if (mode == 0) {
            cardgameAdNative nativeAd = (cardgameAdNative) owner;
            String adUnitId = ad.getAdUnitId();
            cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(nativeAd.mType), " onNativeAdLoaded: Loaded successfully.: ", adUnitId);
            nativeAd.onAdSdkLoaded(ad.getNetworkName());
            // The previously held ad is destroyed through nativeAdLoader before the new one is
            // stored, so the owner holds at most one loaded native ad.
            if (nativeAd.loadedAd != null) {
                nativeAd.nativeAdLoader.destroy(nativeAd.loadedAd);
                nativeAd.loadedAd = null;
            }
            nativeAd.loadedAd = ad;
            nativeAd.loadedAdView = nativeAdView;
            if (nativeAd.getAdStatus() == cardgameAdsStatus.Ad_Ready) {
                nativeAd.showAd();
                return;
            }
            // An owner already in Ad_Show gets onAdShow and then showAd for the new ad. In any
            // other status the ad is only held for a later show.
            if (nativeAd.getAdStatus() == cardgameAdsStatus.Ad_Show) {
                nativeAd.onAdShow();
                nativeAd.showAd();
                return;
            }
            return;
        }
        cardgameAdNativeBanner nativeBanner = (cardgameAdNativeBanner) owner;
        String adUnitId2 = ad.getAdUnitId();
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(nativeBanner.mType), " onNativeAdLoaded Loaded successfully.: ", adUnitId2);
        nativeBanner.onAdSdkLoaded(ad.getNetworkName());
        // onDestroy runs before the new ad and view are assigned, so it acts on the owner's
        // previous state, not on the ad just loaded.
        nativeBanner.onDestroy();
        nativeBanner.loadedAd = ad;
        nativeBanner.adView = nativeAdView;
        // A null view is logged as an error but is still stored, and the status checks below run
        // as usual.
        if (nativeAdView == null) {
            cardgameDebug.LogE("card_max", cardgameDebug.LogAdType(nativeBanner.mType) + " The background configuration error of native banner scenes should choose small");
        }
        if (nativeBanner.getAdStatus() == cardgameAdsStatus.Ad_Ready) {
            nativeBanner.showAd();
            return;
        }
        if (nativeBanner.getAdStatus() == cardgameAdsStatus.Ad_Show) {
            nativeBanner.onAdShow();
            nativeBanner.showAd();
        }
    }
}
