package app.constraints

import androidx.work.r_2

/**
 * Built once on first access of the object and shared by all users.
 */
object StorageNotLowTag {
    val TAG = r_2.f("StorageNotLowTracker")
}
