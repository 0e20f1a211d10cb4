/*
 * Reacts to lifecycle events in a way chosen by kind, using target and extra. Kind 0 removes a
 * menu provider from its host on destroy. Kind 1 stores the activity's OnBackInvokedDispatcher in
 * target on create. Any other kind invokes target on start and extra on stop.
 */
package app.ui.view

import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentActivity
import androidx.core.view.MenuHostHelper as ProviderHost
import androidx.core.view.MenuProvider as HostedProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleDispatcher(private val kind: Int, private val target: Any?, private val extra: Any?) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val host = target as ProviderHost
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Removing the provider on destroy stops the host from keeping it after its
                    // owner is gone.
                    host.removeMenuProvider(extra as HostedProvider)
                }
            }
            1 -> {
                val dispatcher = target as androidx.activity.A_2
                val activity = extra as ComponentActivity
                if (event == Lifecycle.Event.ON_CREATE) {
                    val invoker: OnBackInvokedDispatcher = androidx.activity.h_2.a.a(activity)
                    dispatcher.e = invoker
                    dispatcher.e(dispatcher.g)
                }
            }
            else -> {
                // Events other than start and stop are ignored.
                when (event) {
                    Lifecycle.Event.ON_START -> (target as androidx.activity.z_2).invoke()
                    Lifecycle.Event.ON_STOP -> (extra as androidx.activity.z_2).invoke()
                    else -> {}
                }
            }
        }
    }
}
