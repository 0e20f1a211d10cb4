package app.analytics

import android.content.Context

/**
 * Groups the settings for opening one database. databaseName may be null.
 */
class DatabaseConfig(val context: Context, val databaseName: String?,
                     val callback: Evaluator, val allowDataLoss: Boolean, val multiInstance: Boolean)
