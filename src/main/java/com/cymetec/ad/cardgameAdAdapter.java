/*
 * Ad adapter whose init and load methods all have empty bodies. On a plain instance, calls do
 * nothing and never invoke the LoadCallback.
 */
package com.cymetec.ad;

import ads.LoadCallback;

import com.cymetec.adapter.AdapterBase;

public class cardgameAdAdapter extends AdapterBase {
    /**
     * 初始化广告
     */
    public void init(String param){}

    /**
     * 加载激励视频
     */
    public void loadRewardVideo(String placeId, LoadCallback callback){}

    /**
     * 加载插页
     */
    public void loadInterstitial(String placeId, LoadCallback callback){}

    /**
     * 加载横幅
     */
    public void loadBanner(String placeId, LoadCallback callback){}
}
