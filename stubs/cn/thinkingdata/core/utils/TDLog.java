package cn.thinkingdata.core.utils;

import android.util.Log;

/** Stand-in for ThinkingData's logger (an analytics SDK, not rebuilt). */
public final class TDLog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
