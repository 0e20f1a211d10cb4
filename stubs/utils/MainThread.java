package utils;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for an ad SDK's main-thread handler holder (BidMachine, an ad SDK, not rebuilt). */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
