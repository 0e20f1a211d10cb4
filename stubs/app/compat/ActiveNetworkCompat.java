/** Stand-in for WorkManager's active-network helper: hands on to ConnectivityManager. */
package app.compat;

import android.net.ConnectivityManager;
import android.net.Network;

public final class ActiveNetworkCompat {
    private ActiveNetworkCompat() {}

    public static Network getActiveNetwork(ConnectivityManager manager) {
        return manager.getActiveNetwork();
    }
}
