/*
 * Builds a NetworkState snapshot of the currently active network from ConnectivityManager,
 * combining its connection, validation, metering and roaming status.
 */
package app.constraints

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.r_2
import app.network.NetworkState

object NetworkStateUtils {
    val TAG = r_2.f("NetworkStateTracker")

    @Suppress("DEPRECATION")
    fun getActiveNetworkState(manager: ConnectivityManager): NetworkState {
        val networkInfo = manager.activeNetworkInfo
        val isConnected = networkInfo != null && networkInfo.isConnected

        // A SecurityException from the capabilities query is logged and counted as not validated,
        // so a state is still returned.
        val isValidated = try {
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
        } catch (se: SecurityException) {
            r_2.d().c(TAG, "Unable to validate active network", se)
            false
        }

        val isMetered = manager.isActiveNetworkMetered
        // Missing network info counts as roaming
        val roaming = networkInfo == null || networkInfo.isRoaming

        // The fourth value is the inverse of roaming, so it is true only when network info exists
        // and is not roaming; with no active network it is false.
        return NetworkState(
            isConnected,
            isValidated,
            isMetered,
            !roaming
        )
    }
}
