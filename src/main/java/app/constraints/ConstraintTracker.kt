package app.constraints

import android.content.Context
import androidx.work.B_2
import app.tracking.ConstraintListener
import java.util.concurrent.Executor

/**
 * Holds the last state and its listeners; both are guarded by lock.
 */
abstract class ConstraintTracker(
    context: Context,
    val config: B_2
) {

    val appContext: Context = context.applicationContext
    val lock = Any()
    @JvmField
    var state: Any? = null
    val listeners = LinkedHashSet<ConstraintListener>()

    abstract fun readState(): Any?

    abstract fun startTracking()

    abstract fun stopTracking()

    /**
     * Runs under lock, so each change and its dispatch are ordered against other updates and
     * removals.
     */
    fun setState(e: Any?) {
        synchronized(lock) {
            // A null current state is always replaced and reported
            if (state != null && state == e) return
            state = e
            val copy = listeners.toList()
            // Listeners are notified from a snapshot on the executor
            (config.d as Executor).execute { copy.forEach { it.onConstraintChanged(e) } }
        }
    }

    /** The first listener starts tracking; each new listener is told the current state. */
    fun addListener(listener: ConstraintListener) {
        synchronized(lock) {
            if (!listeners.add(listener)) return
            if (listeners.size == 1) {
                state = readState()
                startTracking()
            }
            listener.onConstraintChanged(state)
        }
    }

    fun removeListener(listener: ConstraintListener) {
        synchronized(lock) {
            val isRemoved = listeners.remove(listener)
            // Tracking stops only when this call removed the last listener; removing an absent
            // listener does nothing.
            if (isRemoved && listeners.isEmpty()) {
                stopTracking()
            }
        }
    }
}
