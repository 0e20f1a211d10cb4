/** Stand-in for kotlinx.coroutines' FlowCollector under its shrunk name (Kotlin, as its emit suspends). */
package Xa

typealias n_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
