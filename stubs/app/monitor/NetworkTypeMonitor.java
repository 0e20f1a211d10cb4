/** Stand-in for an ad SDK's network type monitor: keeps the last network type and availability. */
package app.monitor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkTypeMonitor {
    public String networkType = "NULL";
    public boolean isNetworkAvailable;
    private final ConnectivityManager manager;

    public NetworkTypeMonitor(Context context) {
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @SuppressWarnings("deprecation")
    public String readNetworkType() {
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info == null ? "NULL" : info.getTypeName();
    }
}
