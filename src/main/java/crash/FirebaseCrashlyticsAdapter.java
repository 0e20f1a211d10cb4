package crash;

import card.event.EventHandler;
import card.event.EventType;

import app.core.AdManager;

import com.cymetec.adapter.AdapterBase;
import com.cymetec.event.cardgameEvent;
import com.cymetec.util.debug.cardgameDebug;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * "card_firebase_crashlytics": reports the game's exceptions and log lines to Crashlytics; the
 * performance traces go on to the FBPerformance module.
 */
public final class FirebaseCrashlyticsAdapter extends AdapterBase implements EventHandler {
    public static FirebaseCrashlyticsAdapter instance;
    /** Set once the adapter is subscribed, so a later onCreate does not subscribe again. */
    public boolean started;

    @Override
    public void onEvent(cardgameEvent event) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        switch (event.mEventAction) {
            case "LogException":
                crashlytics.recordException((Throwable) event.getObject(0));
                break;
            case "LogExceptionStr":
                crashlytics.recordException(new Exception(event.getString(0)));
                break;
            case "LogNormal":
                crashlytics.log(event.getString(0));
                break;
            case "LogPerfStart":
            case "LogPerfStop":
                AdManager.getEventManager().pushSimple(EventType.FBPerformance, event.mEventAction, event.getObject(0));
                break;
            default:
                cardgameDebug.LogW("card_firebase_crashlytics", "unknown action ", event.mEventAction);
                break;
        }
    }
}
