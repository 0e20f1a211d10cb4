/*
 * Holds the settings used to open a SQLite database through SupportSQLiteOpenHelper.
 */
package app.analytics

import android.content.Context

class DatabaseConfig(val context: Context, val databaseName: String?,
                     val callback: androidx.sqlite.db.SupportSQLiteOpenHelper.Callback, val allowDataLoss: Boolean, val multiInstance: Boolean)
