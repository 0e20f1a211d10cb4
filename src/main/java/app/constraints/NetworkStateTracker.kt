/*
 * Reports the active network's state: readState asks ConnectivityManager on demand, and between
 * startTracking and stopTracking a default-network callback delivers changes as they happen.
 */
package app.constraints

import android.content.Context
import android.net.ConnectivityManager
import androidx.work.B_2

/** Tracks the active network's state through a default network callback. */
class NetworkStateTracker(context: Context, config: B_2) : ConstraintTracker(context, config) {

    val connectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val callback = NetworkCallbackAdapter(this, 0)

    override fun readState(): Any? = NetworkStateUtils.getActiveNetworkState(connectivityManager)

    override fun startTracking() {
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun stopTracking() {
        // Unregistering needs the very instance passed at registration, which is why the callback
        // is kept in a field.
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
