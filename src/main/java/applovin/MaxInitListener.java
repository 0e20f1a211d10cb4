package applovin;

import app.analytics.AdEventKeys;

import com.cymetec.ad.cardgameAdListener;
import com.cymetec.ad.data.cardgameAdInfo;
import com.unity3d.player.UnityPlayer;

import unity.UnityTargets;

/**
 * The MAX manager's listener: sends each ad event to the game as the ad info's JSON, through
 * UnitySendMessage to the game's callback object.
 */
public class MaxInitListener extends cardgameAdListener {
    @Override
    public void onAdStatusListen(cardgameAdInfo adInfo) {
        UnityPlayer.UnitySendMessage(UnityTargets.gameObjectName, AdEventKeys.adStatusMethod, adInfo.toString());
    }

    @Override
    public void onVideoAdReward(cardgameAdInfo adInfo) {
        UnityPlayer.UnitySendMessage(UnityTargets.gameObjectName, AdEventKeys.adRewardMethod, adInfo.toString());
    }

    @Override
    public void onAdRevenueListen(cardgameAdInfo adInfo) {
        UnityPlayer.UnitySendMessage(UnityTargets.gameObjectName, AdEventKeys.adRevenueMethod, adInfo.toString());
    }

    @Override
    public void onAdImpressionListen(cardgameAdInfo adInfo) {
        UnityPlayer.UnitySendMessage(UnityTargets.gameObjectName, AdEventKeys.adImpressionMethod, adInfo.toString());
    }
}
