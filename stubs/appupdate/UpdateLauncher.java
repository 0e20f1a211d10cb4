package appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

/**
 * Stand-in for Play's AppUpdateManager under this name (a store service, not rebuilt): starts the
 * update flow that the update info allows.
 */
public class UpdateLauncher {
    public static final int REQUEST_CODE = 10248;

    public static boolean startUpdateFlow(UpdateInfo info, Activity activity, UpdateOptions options) throws IntentSender.SendIntentException {
        PendingIntent intent = info.getIntentFor(options);
        if (intent == null) {
            return false;
        }
        activity.startIntentSenderForResult(intent.getIntentSender(), REQUEST_CODE, null, 0, 0, 0);
        return true;
    }
}
