/**
 * Stand-in for Compose's remember as a plain call: the served runtime inlines a composer that this
 * build has no compiler step for, and without a composition there is nothing to keep, so each call
 * computes its value.
 */
@file:JvmName("RememberStandIn")

package androidx.compose.runtime

@Composable
fun <T> remember(key1: Any?, calculation: () -> T): T = calculation()

@Composable
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = calculation()

@Composable
fun <T> remember(vararg keys: Any?, calculation: () -> T): T = calculation()
