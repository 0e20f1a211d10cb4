/** Stand-in for kotlinx.coroutines' flow catch step under its shrunk name: i collects the flow into
 * the collector through the catch operator and gives back what the upstream threw, or null. */
package Xa

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

object x_2 {
    @JvmStatic
    suspend fun i(flow: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
        var caught: Throwable? = null
        flow.catch { caught = it }.collect(collector)
        return caught
    }
}
