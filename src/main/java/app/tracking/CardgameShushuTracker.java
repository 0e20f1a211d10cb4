/*
 * Routes card-game events to TDAnalytics calls by their action string, covering plain tracking,
 * timed tracking, and user-property set, set-once and add operations. Arguments arrive either as
 * JSONObjects or as bundle wrappers, and bundle key/value pairs are copied into a JSONObject
 * before sending. sendEvent picks the track call with or without properties depending on whether a
 * properties object exists. userProperties and pendingOnceProperties gather keys across events, so
 * each send carries every key merged so far, while pendingProperties only collects keys.
 * Exceptions are logged under TAG and never propagate to the caller.
 */
package app.tracking;

import ads.adapter.JsonEventAdapter;

import android.os.BaseBundle;

import cn.thinkingdata.analytics.TDAnalytics;

import com.cymetec.event.cardgameEvent;
import com.cymetec.util.cardgameBundle;
import com.cymetec.util.debug.cardgameDebug;

import card.event.EventHandler;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardgameShushuTracker extends JsonEventAdapter implements EventHandler {
    private static final String TAG = "card_shushu";
    public static CardgameShushuTracker instance;
    public String appId = "";
    public boolean debug = false;
    /**
     * Grows with every UserPropertiesNBundle event and is never cleared here, so each userSet
     * resends all earlier keys along with the new ones.
     */
    public final JSONObject userProperties = new JSONObject();
    /**
     * Stays null until the first setOnceProperties call creates it.
     */
    public JSONObject pendingOnceProperties;
    /**
     * Filled by LogActionPublicEventJson; a later value for the same key overwrites the earlier
     * one.
     */
    public final JSONObject pendingProperties;

    public CardgameShushuTracker() {
        super(0);
        // Result is discarded.
        new JSONObject();
        pendingProperties = new JSONObject();
        logVersionName(TAG, "com.cymetec.shushu.BuildConfig");
    }

    @Override
    public final void onEvent(cardgameEvent e) {
        try {
            // A null action makes the string switch throw NullPointerException, which the outer
            // catch logs.
            switch (e.mEventAction) {
                case "Track":
                // Any unrecognized action shares the Track branch and is sent as a plain event
                // named by argument 0.
                default: {
                    String eventName = e.getString(0);
                    cardgameDebug.LogD(TAG, "track:", eventName);
                    TDAnalytics.track(eventName);
                    break;
                }
                case "TrackTimerJson": {
                    String timerEvent = e.getString();
                    String timerEventName = e.getString(1);
                    JSONObject properties = (JSONObject) e.getObject(2);
                    // Only the two timer sub-actions do anything: start calls timeEvent for the
                    // name, and end sends the name with the properties from argument 2. Other
                    // sub-actions are ignored.
                    switch (timerEvent) {
                        case "trackTimerStart":
                            TDAnalytics.timeEvent(timerEventName);
                            break;
                        case "trackTimerEnd":
                            sendEvent(timerEventName, properties);
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case "TrackJson": {
                    // If argument 1 is not a JSONObject, the cast throws and the outer catch logs
                    // it, so no event is sent.
                    JSONObject properties = (JSONObject) e.getObject(1);
                    String eventName = e.getString(0);
                    sendEvent(eventName, properties);
                    break;
                }
                case "TrackNBundle": {
                    cardgameBundle properties = (cardgameBundle) e.getObject(1);
                    String eventName = e.getString(0);
                    try {
                        // propertiesJson stays null for a missing or empty bundle, which makes
                        // sendEvent use the track call without properties. A bundle {level=3}
                        // becomes {"level":3}.
                        JSONObject propertiesJson = null;
                        BaseBundle bundle = properties.bundle;
                        if(bundle != null && !bundle.isEmpty()) {
                            propertiesJson = new JSONObject();
                            for(String key : bundle.keySet()) {
                                // put throws JSONException for values such as a NaN double, and
                                // the catch below then drops the whole event.
                                propertiesJson.put(key, bundle.get(key));
                            }
                        }
                        sendEvent(eventName, propertiesJson);
                    } catch (JSONException exception) {
                        cardgameDebug.LogE(TAG, exception);
                    }
                    break;

                }
                case "LogActionPublicEventJson": {
                    JSONObject json = (JSONObject) e.getObject(0);
                    try {
                        Iterator keyIterator = json.keys();
                        while(keyIterator.hasNext()) {
                            String key = (String) keyIterator.next();
                            Object value = json.get(key);
                            // The per-key try lets the remaining keys merge even when one value is
                            // rejected.
                            try {
                                pendingProperties.put(key, value);
                            } catch (Exception ex) {
                                cardgameDebug.LogE(TAG, ex);
                            }
                        }
                    } catch (Exception exception) {
                        cardgameDebug.LogE(TAG, exception);
                    }
                    break;
                }
                case "UserPropertiesNBundle": {
                    // A null wrapper throws NullPointerException here, which the outer catch logs.
                    BaseBundle propertiesNBundle = ((cardgameBundle) e.getObject(0)).bundle;
                    try {
                        if(propertiesNBundle != null) {
                            Iterator<String> nbunldeSet = propertiesNBundle.keySet().iterator();
                            while(nbunldeSet.hasNext()) {
                                String key = nbunldeSet.next();
                                // Keys merge into the shared userProperties, so a key set again
                                // replaces its old value, and all keys gathered so far are sent.
                                userProperties.put(key, propertiesNBundle.get(key));
                            }
                            cardgameDebug.LogD(TAG, cardgameDebug.LogStr(userProperties));
                            TDAnalytics.userSet(userProperties);
                        }
                    } catch (Exception exception) {
                        cardgameDebug.LogE(TAG, exception);
                    }
                    break;
                }
                case "UserPropertiesJson": {
                    JSONObject json = (JSONObject) e.getObject(0);
                    try {
                        cardgameDebug.LogD(TAG, cardgameDebug.LogStr(json));
                        // The JSON is sent as given and is not merged into userProperties.
                        TDAnalytics.userSet(json);
                    } catch (Exception exception) {
                        cardgameDebug.LogE(TAG, exception);
                    }
                    break;
                }
                case "UserPropertiesOnceJson": {
                    JSONObject json = (JSONObject) e.getObject(0);
                    try {
                        cardgameDebug.LogD(TAG, cardgameDebug.LogStr(json));
                        TDAnalytics.userSetOnce(json);
                    } catch (Exception exception) {
                        cardgameDebug.LogE(TAG, exception);
                    }
                    break;
                }
                case "UserPropertiesOnceNBundle": {
                    // The bundle is merged into pendingOnceProperties before the accumulated
                    // object is sent.
                    setOnceProperties((cardgameBundle) e.getObject(0));
                    break;
                }
                case "UserPropertiesAdd": {
                    BaseBundle propertiesNBundle = ((cardgameBundle) e.getObject(0)).bundle;
                    // A fresh object is built for each event, so nothing carries over between add
                    // events, unlike the set path above.
                    JSONObject json = new JSONObject();
                    try {
                        if(propertiesNBundle != null) {
                            Iterator<String> nbunldeSet = propertiesNBundle.keySet().iterator();
                            while(nbunldeSet.hasNext()) {
                                String key = nbunldeSet.next();
                                json.put(key, propertiesNBundle.get(key));
                            }
                            cardgameDebug.LogD(TAG, "userAdd:", cardgameDebug.LogStr(json));
                            TDAnalytics.userAdd(json);
                        }
                    } catch (Exception exception) {
                        cardgameDebug.LogE(TAG, exception);
                    }
                    break;
                }
                case "UserPropertiesAddJson": {
                    // This branch has no inner try, so a bad cast or SDK failure is caught by the
                    // outer handler.
                    JSONObject json = (JSONObject) e.getObject(0);
                    cardgameDebug.LogD(TAG, "userAdd:", cardgameDebug.LogStr(json));
                    TDAnalytics.userAdd(json);
                    break;
                }
            }
        } catch (Exception exception) {
            cardgameDebug.LogE(TAG, exception);
        }
    }

    @Override
    public final void sendEvent(String eventName , JSONObject json) {
        try {
            // A null json, from an empty bundle or a timer end without properties, selects the
            // one-argument track call.
            if(json == null) {
                cardgameDebug.LogD(TAG, "track:", eventName);
                TDAnalytics.track(eventName);
            } else {
                cardgameDebug.LogD(TAG, "track:", eventName, ", params:", cardgameDebug.LogStr(json));
                TDAnalytics.track(eventName, json);
            }
        } catch (Exception exception) {
            cardgameDebug.LogE(TAG, exception);
        }
    }

    public final void setOnceProperties(cardgameBundle bundle) {
        try {
            // The object is created lazily and then reused, so set-once keys pile up across calls.
            if(pendingOnceProperties == null) {
                pendingOnceProperties = new JSONObject();
            }
            // With a null bundle the object is still created, but nothing is sent.
            if(bundle != null) {
                // A wrapper whose inner bundle is null throws NullPointerException here, which the
                // outer catch logs.
                for (String key : bundle.bundle.keySet()) {
                    Object value = bundle.bundle.get(key);
                    pendingOnceProperties.put(key, value);
                }
                JSONObject json = pendingOnceProperties;
                try {
                    cardgameDebug.LogD(TAG, cardgameDebug.LogStr(json));
                    // The whole accumulated object is sent each time, so earlier set-once keys are
                    // sent again with the new ones.
                    TDAnalytics.userSetOnce(json);
                } catch (Exception exception) {
                    cardgameDebug.LogE(TAG, exception);
                }
            }
        } catch (Exception exception) {
            cardgameDebug.LogE(TAG, exception);
        }
    }
}
