/** Stand-in for kotlinx.coroutines' Flow under its shrunk name (Kotlin, as its collect suspends). */
package Xa

typealias m_2<T> = kotlinx.coroutines.flow.Flow<T>
