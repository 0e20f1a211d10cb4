package com.unity3d.ads;

/**
 * Stand-in for Unity Ads' token listener (an ad SDK, not rebuilt).
 */
public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
