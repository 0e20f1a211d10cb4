/*
 * Receives an activity result and only logs it under card_common, together with the kind it was
 * built with; the stored activity is not used.
 */
package event;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

import com.cymetec.util.debug.cardgameDebug;

/**
 * Answers the activity's intent-sender launcher (kind 23).
 */
public final class ActivityCallback implements ActivityResultCallback<Object> {
    public final Activity activity;
    public final int kind;

    public ActivityCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        cardgameDebug.LogD("card_common", "activity result ", String.valueOf(kind), " ", String.valueOf(result));
    }
}
