package appupdate;

import android.app.PendingIntent;
import android.util.SparseArray;

/**
 * Stand-in for Play's AppUpdateInfo under this name (a store service, not rebuilt): whether an
 * update is there (2 available) and the intent that starts each allowed update type.
 */
public class UpdateInfo {
    public int availability;
    public final SparseArray<PendingIntent> intents = new SparseArray<>();

    /** The intent for the options' update type, or null when that type is not allowed. */
    public PendingIntent getIntentFor(UpdateOptions options) {
        return intents.get(options.type);
    }
}
