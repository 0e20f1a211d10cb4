package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Stand-in for Media3 NetworkTypeObserver under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): the kind of network the device is on, in the player's
 * codes (0 unknown, 1 offline, 2 wifi, 6 cellular, 7 ethernet, 8 other).
 */
public final class NetworkTypeMonitor {
    private static NetworkTypeMonitor instance;
    private final Context context;

    private NetworkTypeMonitor(Context context) {
        this.context = context;
    }

    public static synchronized NetworkTypeMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkTypeMonitor(context.getApplicationContext());
        }
        return instance;
    }

    public int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return 0;
        }
        NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (caps == null) {
            return 1;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return 2;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return 7;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return 6;
        }
        return 8;
    }
}
