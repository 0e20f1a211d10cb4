package pangle;

import com.cymetec.adapter.AdapterBase;
import com.cymetec.util.debug.cardgameDebug;

import org.json.JSONObject;

/**
 * Stand-in for the Pangle tracking module ("card_pangle_track"): one instance, started after the
 * consent answer; it logs each event it is given instead of sending it.
 */
public class PangleTrackAdapter extends AdapterBase {
    public static PangleTrackAdapter instance;
    public boolean started;

    public void start() {
        started = true;
        cardgameDebug.LogD("card_pangle_track", "start");
    }

    public void trackEvent(JSONObject event) {
        cardgameDebug.LogD("card_pangle_track", "trackEvent ", String.valueOf(event));
    }
}
