/*
 * Listener whose every method has an empty default body. Code can report SDK setup and
 * cardgameAdInfo events to it unconditionally, and a subclass overrides only the events it
 * handles.
 */
package com.cymetec.ad;

import com.cymetec.ad.data.cardgameAdInfo;

public class cardgameAdListener {
    public void initStartSdk() {}

    public void initSdkFinish() {}

    public void onAdStatusListen(cardgameAdInfo adInfo) {}

    public void onVideoAdReward(cardgameAdInfo adInfo) {}

    public void onAdRevenueListen(cardgameAdInfo adInfo) {}

    public void onAdImpressionListen(cardgameAdInfo adInfo) {}

    public void chinaSDKCall(String key, String data, String func) {}

    public void onCheckedChanged() {}
}
