/** Stand-in for an ad SDK's colour-channel helper (Moloco, not rebuilt): a 0..255 channel as a 0..1 share. */
package colors

fun Int.toPercent(): Float = this / 255f
