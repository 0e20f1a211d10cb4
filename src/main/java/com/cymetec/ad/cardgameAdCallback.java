/*
 * Callback contract whose two methods share one signature: ad type, status code, message, name,
 * placement id and value.
 */
package com.cymetec.ad;

public interface cardgameAdCallback {
    void onAdStatusListen(int adType, int code, String msg, String name, String placeId, String value);

    void onCallBack(int adType, int code, String msg, String name, String placeId, String value);
}
