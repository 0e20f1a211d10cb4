/*
 * Exposes one shared TAG value, produced once by passing a fixed label to r_2.f.
 */
package app.constraints

import androidx.work.r_2

object ConstraintTrackerTag {
    val TAG = r_2.f("ConstraintTracker")
}
