package callback;

import androidx.activity.result.ActivityResultCallback;

import app.core.AdManager;

import com.cymetec.util.debug.cardgameDebug;

import java.util.ArrayList;

/**
 * Answers the activity's result launchers: kind 20 an activity started for its result, kind 21
 * the permissions asked for.
 */
public final class ResultCallback implements ActivityResultCallback<Object> {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        cardgameDebug.LogD("card_common", "activity result ", String.valueOf(kind), " ", String.valueOf(result));
        if (kind == 21) {
            // The prompt answered every request queued while it was open, so a later request
            // starts a new prompt.
            ((ArrayList) AdManager.getPermissionHolder().secondary).clear();
        }
    }
}
