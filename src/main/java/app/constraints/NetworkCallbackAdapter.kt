/*
 * Routes ConnectivityManager network callbacks to one of several targets, chosen by the integer
 * type. Type 0 sends capability changes and losses to a NetworkStateTracker as a freshly read
 * NetworkState. Type 1 updates a NetworkTypeMonitor's type and availability fields. Type 2 passes
 * availability to B_2.H. The target is cast on each call, so a type that does not match the
 * target's class fails with a ClassCastException at callback time.
 */
package app.constraints

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.work.B_2
import androidx.work.r_2
import app.monitor.NetworkTypeMonitor

class NetworkCallbackAdapter(
    val target: Any,
    val type: Int
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        when (type) {
            1 -> {
                val appStateTracker = target as NetworkTypeMonitor
                // The network type is re-read from the monitor before the available flag is set to
                // true.
                appStateTracker.networkType = appStateTracker.readNetworkType()
                appStateTracker.isNetworkAvailable = true

                super.onAvailable(network)
            }
            // Availability is reported with true here; onLost passes false for every type other
            // than 0 and 1.
            2 -> B_2.H(target as B_2, network, true)
            else -> super.onAvailable(network)
        }
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        when (type) {
            0 -> {
                r_2.d().a(NetworkStateUtils.TAG, "Network capabilities changed: $capabilities")

                val tracker = target as NetworkStateTracker
                // The passed capabilities are not used; the state is recomputed from the manager's
                // active network, so a callback for any network reports the current default one.
                tracker.setState(NetworkStateUtils.getActiveNetworkState(tracker.connectivityManager))
            }
            else -> super.onCapabilitiesChanged(network, capabilities)
        }
    }

    override fun onLost(network: Network) {
        when (type) {
            0 -> {
                r_2.d().a(NetworkStateUtils.TAG, "Network connection lost")

                val tracker = target as NetworkStateTracker
                tracker.setState(NetworkStateUtils.getActiveNetworkState(tracker.connectivityManager))
            }
            // On loss only the type is reset to the literal NULL; isNetworkAvailable keeps its
            // previous value.
            1 -> {
                (target as NetworkTypeMonitor).networkType = "NULL"
                super.onLost(network)
            }
            else -> B_2.H(target as B_2, network, false)
        }
    }
}
