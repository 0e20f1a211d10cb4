/** Stand-in for WorkManager's network API helpers: hands on to ConnectivityManager and
 * NetworkCapabilities. */
package app.compat;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkCompat {
    private NetworkCompat() {}

    public static NetworkCapabilities getNetworkCapabilities(ConnectivityManager manager, Network network) {
        return manager.getNetworkCapabilities(network);
    }

    public static boolean hasCapability(NetworkCapabilities capabilities, int capability) {
        return capabilities.hasCapability(capability);
    }
}
