package support;

import android.app.Activity;

/** Stand-in for an ad library's activity helper: finishes the activity unless it is finishing. */
public final class ActivityUtil {
    public static void finishActivity(Activity activity) {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
