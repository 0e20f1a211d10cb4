/*
 * Forwards AppLovin MAX rewarded-ad callbacks to one cardgameAdReward and logs each event under
 * "card_max". Clicks, impressions, display failures and closes are reported through
 * cardgameApplovinMaxMgr.AddListener with the reward's mType and place id, and display failures
 * and closes pass true as the fifth argument. A close reports success or a plain close depending
 * on whether a reward was granted during that showing. Display failures, closes and load failures
 * all call tryLoadAd, the close with -1L and the others with 0L.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.cymetec.ad.base.cardgameAdInterface;
import com.cymetec.applovin.core.ad.cardgameAdReward;
import com.cymetec.applovin.core.cardgameApplovinMaxMgr;
import com.cymetec.util.debug.cardgameDebug;
import callback.AdCallType;

/**
 * reward.isRewarded is set in onUserRewarded and read, then cleared, in onAdHidden. It records
 * whether the ad just closed earned its reward.
 */
public final class RewardedAdListener implements MaxRewardedAdListener {
    public final cardgameAdReward reward;

    public RewardedAdListener(cardgameAdReward reward) {
        this.reward = reward;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        cardgameAdReward reward = this.reward;
        String adUnitId = ad.getAdUnitId();
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(reward.mType), " onAdClicked: ", adUnitId);
        int adType = reward.mType;
        String adPlaceId = reward.getPlaceId();
        // The click is reported to the manager before the reward object is told about it, the
        // opposite order from the interstitial listener.
        cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_AD_CLICK, adType, adPlaceId, "", false, ad);
        String adNetworkName = ad.getNetworkName();
        reward.onAdSdkClick(adNetworkName);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        cardgameAdReward reward = this.reward;
        int code = error.getCode();
        String message = error.getMessage();
        cardgameDebug.LogW("card_max", cardgameDebug.LogAdType(reward.mType), " onAdDisplayFailed: code :", cardgameDebug.LogStr(code), ", msg : ", message, " adUnitId: ", ad.getAdUnitId());
        reward.onSdkImpressionFailed(ad.getNetworkName(), String.valueOf(error.getCode()), error.getMessage());
        reward.tryLoadAd(0L);
        cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_AD_DISPLAY_FAILED, reward.mType, reward.getPlaceId(), "", true, ad);
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        cardgameAdReward reward = this.reward;
        String adUnitId = ad.getAdUnitId();
        cardgameDebug.LogW("card_max", cardgameDebug.LogAdType(reward.mType), " onAdDisplayed: ", adUnitId);
        double revenue = ad.getRevenue();
        // Scaled by 1000 like the interstitial value, for example 0.0025 becomes 2.5.
        double value = revenue * 1000.0;
        String networkName = ad.getNetworkName();
        reward.onAdSdkImpression(networkName, value);
        cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_AD_IMPRESSION, reward.mType, reward.getPlaceId(), "", false, ad);
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        cardgameAdReward reward = this.reward;
        String adUnitId = ad.getAdUnitId();
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(reward.mType), " onAdHidden: Closed ", adUnitId, " ");
        // A closed ad with an earned reward reports CALL_SUCCESS, a close without a reward
        // CALL_CLOSE.
        if (reward.isRewarded) {
            cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_SUCCESS, reward.mType, reward.getPlaceId(), "", true, ad);
        } else {
            cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_CLOSE, reward.mType, reward.getPlaceId(), "", true, ad);
        }
        String adNetworkName = ad.getNetworkName();
        // The flag is read into isDismissed and passed to onAdSdkClose before it is cleared, so
        // the close sees whether this showing paid out.
        boolean isDismissed = reward.isRewarded;
        reward.onAdSdkClose(adNetworkName, isDismissed);
        // Clearing the flag after the close means the next ad starts unrewarded. Without this
        // step, a later close with no reward would still report CALL_SUCCESS.
        reward.isRewarded = false;
        // The close passes -1L, while the other reload calls in this listener pass 0L.
        reward.tryLoadAd(-1L);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        // The reward is held here as cardgameAdInterface, and mType, onAdSdkLoadFailed and
        // tryLoadAd are reached through that type.
        cardgameAdInterface reward = this.reward;
        int code = maxError.getCode();
        String message = maxError.getMessage();
        cardgameDebug.LogW("card_max", cardgameDebug.LogAdType(reward.mType), " onAdLoadFailed code :", cardgameDebug.LogStr(code), ", msg : ", message, " adUnitId: ", adUnitId);
        reward.onAdSdkLoadFailed(String.valueOf(maxError.getCode()), maxError.getMessage());
        cardgameApplovinMaxMgr.getInstance().logWaterfallFailure(maxError, reward.mType);
        reward.tryLoadAd(0L);
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        cardgameAdReward reward = this.reward;
        String adUnitId = ad.getAdUnitId();
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(reward.mType), " onAdLoaded: successfully: ", adUnitId);
        String networkName = ad.getNetworkName();
        reward.onAdSdkLoaded(networkName);
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
        cardgameAdReward reward2 = this.reward;
        // The flag is set before onAdSdkRewarded runs. onAdHidden relies on it still being true
        // when the ad closes.
        reward2.isRewarded = true;
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(reward2.mType), " onUserRewarded: Distribute rewards.");
        String networkName = ad.getNetworkName();
        reward2.onAdSdkRewarded(networkName);
    }
}
