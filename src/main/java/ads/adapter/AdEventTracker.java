/*
 * Turns ad revenue, counts and play time into milestone analytics events, using threshold lists
 * from each cardgameAnalyticsConfig. Running totals and the index of the next threshold are kept
 * in the session cache and mirrored to shared preferences, so progress survives restarts. When a
 * threshold is crossed, a cardgameBundle is built whose index picks the sink: 1 for Firebase, 2
 * for an attribution adapter. Bundles are sent at once if Firebase is initialized; otherwise they
 * wait in pendingBundles, which EventTimerTask drains one per tick. processEventKey decides which
 * configs apply and calls trackEvent once for each list a config has.
 */
package ads.adapter;

import app.core.AdManager;

import android.content.SharedPreferences;

import app.util.DeviceInfo;

import app.evaluation.EvaluatorHolder;
import app.analytics.AdEventKeys;
import app.session.AdSessionState;

import com.cymetec.model.cardgameAnalyticsConfig;
import com.cymetec.util.cardgameBundle;
import com.cymetec.util.debug.cardgameDebug;

import app.analytics.FirebaseAnalyticsTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import net.sourceforge.jeval.EvaluationException;
import net.sourceforge.jeval.Evaluator;

public final class AdEventTracker {

    /**
     * Once true it stays true, so canDispatch stops querying Firebase after the first success.
     */
    public boolean enabledCache = false;
    /**
     * Set by EventTimerTask after each tick; 0 means no tick has run yet, so the first tick yields
     * a delta of 0.
     */
    public long lastTick;

    /**
     * Subtracted from the next tick's delta and then reset to 0 by EventTimerTask.
     */
    public long pausedTime;

    public long bufferedTime;
    public long sessionTime;
    /**
     * Bundles built before Firebase was initialized, in creation order; EventTimerTask sends the
     * oldest one per tick.
     */
    public final ArrayList pendingBundles = new ArrayList();
    public long totalTime = 0L;
    /**
     * While true, EventTimerTask ticks do nothing at all.
     */
    public boolean paused = false;
    public boolean ready = false;
    /**
     * Held true by EventTimerTask only while it sends one queued bundle.
     */
    public boolean dispatching = false;


    /**
     * Index 1 goes to Firebase with a clone of the bundle's data. Index 2 goes to the
     * card_singular adapter if one is registered, otherwise to card_appsflyer if present. Any
     * other index is sent nowhere.
     */
    public static void dispatchBundle(cardgameBundle obj) {
        if (obj.index == 1) {
            if (AdManager.getFirebase() != null) {
                ((FirebaseAnalyticsTracker) AdManager.getFirebase()).logEvent(obj.cloneBundle(), obj.label);
            }
        } else if (obj.index == 2) {
            ConcurrentHashMap hashMap = AdManager.getAdapterManager().adapters;
            AdAdapterBase singular = hashMap.containsKey("card_singular")
                ? (AdAdapterBase) hashMap.get("card_singular") : null;
            if (singular != null) {
                singular.onAdEvent(obj.label);
            } else {
                AdAdapterBase appsflyer =
                    (AdAdapterBase) AdManager.getAdapterManager().getAdapter("card_appsflyer");
                if (appsflyer != null) {
                    cardgameDebug.LogD("card_common_bi", "Appsflyer ", obj.label);
                    appsflyer.onAdEvent(obj.label);
                }
            }
        }

        // Recycled in every case, so callers must not touch the bundle afterwards; Firebase
        // received a clone.
        obj.recycle();
    }

    /**
     * The gate checks only Firebase, so index-2 bundles also wait in the queue until Firebase is
     * initialized.
     */
    public final boolean canDispatch() {
        if (!this.enabledCache) {
            this.enabledCache =
                AdManager.getFirebase() != null && AdManager.getFirebase().initialized;
        }
        return this.enabledCache;
    }

    /**
     * For each threshold in the Firebase list (typ 1) or Singular list (typ 2), adds value to a
     * stored total for that threshold. An event fires once that total passes the threshold. Any
     * other typ does nothing.
     */
    public final void trackRevenue(cardgameAnalyticsConfig config, int typ, double value) {
        List<Double> listFF = null;
        String prefix = "";
        if (typ == 1) {
            listFF = config.GetFirebaseList();
            prefix = "FF";
        } else if (typ == 2) {
            listFF = config.GetSingularList();
            prefix = "SS";
        }

        if (listFF != null) {
            for (int i = 0; i < listFF.size(); ++i) {
                double listv = listFF.get(i);
                // The threshold's decimal point is dropped to build the name; for example 0.01
                // gives "001", so an EventName of Total_Ads_Revenue yields Total_Ads_Revenue_001.
                String sv = String.valueOf(listv).replace(".", "");

                String key = config.EventName + "_" + sv;
                // Other keys get an FF or SS prefix, so the two lists keep separate totals; this
                // one key uses a fixed name shared by both typ values.
                String keyCache = key.equals("Total_Ads_Revenue_001") ? "TaichiTroasCache" : prefix + key;
                SharedPreferences prefs = DeviceInfo.getPrefs();
                // The total is stored as a float, so it carries float rounding; with no prefs
                // available the old total counts as 0.
                float cacheValue = (float) ((prefs != null ? prefs.getFloat(keyCache, 0.0f) : 0.0f) + value);
                double v = cacheValue;
                // Strictly greater. With threshold 0.01, a stored 0.006 plus 0.005 gives 0.011,
                // which sends value 0.011 and resets the total to 0. A stored 0.004 plus 0.005
                // gives 0.009, which is just saved.
                if (v > listv) {
                    cardgameBundle bundle = cardgameBundle.obtainWithString("currency", "USD");
                    bundle.bundle.putDouble("value", v);
                    bundle.label = key;
                    bundle.index = typ;
                    if (canDispatch()) {
                        dispatchBundle(bundle);
                    } else {
                        this.pendingBundles.add(bundle);
                    }
                    // Reset even when the bundle was only queued, so the same revenue is never
                    // reported twice.
                    DeviceInfo.putFloatPref(keyCache, 0.0F);
                } else {
                    DeviceInfo.putFloatPref(keyCache, cacheValue);
                }
            }
        }
    }

    /**
     * value is added to the running counter, or is the counter itself for the day event. typ picks
     * the list and key set as in trackRevenue. v3 is bound to the condition variable.
     */
    public final void trackEvent(cardgameAnalyticsConfig config, long value, int typ, double v3) {
        // Condition gate: the config's expression is evaluated with the variable set to v3. Only a
        // result that parses to exactly 1.0 lets tracking go on; an evaluation error or a
        // non-numeric result returns early.
        if (config.ConditionType == 50401) {
            String expression = config.Evaluator;
            String variable = AdEventKeys.EVALUATOR_VARIABLE;
            boolean res = false;
            try {
                // reset the shared evaluator, bind the variable to the value and evaluate the condition
                Evaluator evaluator = EvaluatorHolder.evaluator;
                // The evaluator is a shared static, so functions and variables from earlier calls
                // are cleared first.
                evaluator.clearFunctions();
                evaluator.clearVariables();
                String variableValue = Double.toString(v3);
                evaluator.putVariable(variable, variableValue);
                String result = evaluator.evaluate(expression, true, false);
                try {
                    res = Double.parseDouble(result) == 1.0;
                } catch (NumberFormatException e) {
                    res = false;
                }
                cardgameDebug.LogD("card_common", "cardgameEvaluator ", expression, " ", variable, "=",
                    variableValue, " getBooleanResult=", cardgameDebug.LogStr(res));
            } catch (EvaluationException e) {
                cardgameDebug.LogE("card_common", "cardgameEvaluator Error=" + e.getMessage());
            }
            if (!res) {
                return;
            }
        }

        String keyBigID = config.EventKey;
        if (typ == 2) {
            keyBigID = config.EventSingularKey;
        }
        long lastVal;
        long curVal;

        AdSessionState sess = AdManager.getSessionState();
        // The first read for a key loads it from prefs into the session cache; later reads skip
        // prefs.
        if (sess.cache.containsKey(keyBigID)) {
            lastVal = (Long) sess.cache.get(keyBigID);
        } else {
            lastVal = DeviceInfo.getLongPref(keyBigID);
            sess.cache.put(keyBigID, lastVal);
        }
        curVal = value;
        // For the day event, the counter is not accumulated: the passed value is compared as is.
        // Every other event adds value to the stored counter in both the cache and prefs.
        if (!config.EventName.equals(AdEventKeys.DAY_EVENT)) {
            curVal = lastVal + value;
            AdManager.getSessionState().cache.put(keyBigID, curVal);
            DeviceInfo.putLongPref(keyBigID, curVal);
        }

        // Second key per config and typ: the position in the threshold list of the next milestone,
        // advanced each time one fires.
        String statKeyConst = config.EventKeyIdx;
        if (typ == 2) {
            statKeyConst = config.EventSingularKeyIdx;
        }
        HashMap statCache = AdManager.getSessionState().cache;
        Long statVal;
        if (statCache.containsKey(statKeyConst)) {
            statVal = (Long) statCache.get(statKeyConst);
        } else {
            statVal = DeviceInfo.getLongPref(statKeyConst);
            statCache.put(statKeyConst, statVal);
        }
        // matchIndex nonzero means fire. targetStat becomes the value sent, and targetStat2 the
        // number put into the event name.
        int matchIndex = 0;
        double targetStat = 0;
        double targetStat2 = 0;

        int iVal = statVal.intValue();
        String calp = "n";

        List<Double> targetStats;
        targetStat = 0;
        if (typ == 1) {
            targetStats = config.GetFirebaseList();
        } else if (typ == 2) {
            targetStats = config.GetSingularList();
        } else {
            targetStats = null;
        }
        String desc =
            typ == 2 ? "BI Singular " : "BI Firebase ";
        if (targetStats != null) {
            targetStat2 = targetStat;
            // Day event: scans the whole list for an entry equal to the passed value; with no
            // equal entry nothing fires, and the stored index is not used for matching.
            if (config.EventName.equals(AdEventKeys.DAY_EVENT)) {
                calp = "d";
                for (int i = 0; i < targetStats.size(); ++i) {
                    double c = targetStats.get(i);
                    targetStat2 = c;
                    targetStat = c;
                    if (c == curVal) {
                        cardgameDebug.LogD("card_common_bi", desc, "Day",
                            cardgameDebug.LogStr(curVal));
                        matchIndex = 1;
                        break;
                    }
                }
            } else {
                matchIndex = 0;
                // Once the index passes the end of the list, this key never fires again.
                if (iVal < targetStats.size()) {
                    double d2 = targetStats.get(iVal);
                    double d3 = d2 * 1000.0d;
                    // Seconds event: entry 30 becomes 30000 ms, and it fires once the counter
                    // exceeds 30000.
                    if (config.EventName.equals(AdEventKeys.SECOND_EVENT)) {
                        calp = "s";
                        targetStat2 = d2;
                        targetStat = d3;
                        matchIndex = curVal > d3 ? 1 : 0;
                    } else {
                        // Any other event fires only on exact equality, e.g. a count reaching 5
                        // with entry 5.
                        if (!config.EventName.equals(AdEventKeys.PLAY_TIME_MINUTES) &&
                            !config.EventName.equals(AdEventKeys.PLAY_TIME_MINUTES_2)) {
                            matchIndex = 0;
                            targetStat = d2;
                            targetStat2 = d2;
                            if (curVal == d2) {
                                matchIndex = 1;
                                targetStat2 = d2;
                            }
                        } else {
                            calp = "m";
                            // Minutes event: entry 5 becomes 300000 ms, and it fires once the
                            // counter exceeds 300000.
                            double d = d2 * 60.0d * 1000.0d;
                            matchIndex = curVal > d ? 1 : 0;
                            if (matchIndex != 0) {
                                if (AdManager.getSessionState().isActive()) {
                                    // For the last entry of a TimeType 100 minutes event in an
                                    // active session, the name uses the previous entry's number
                                    // with "m+"; a one-entry list has none and keeps its own. The
                                    // value keeps the last threshold in ms.
                                    if (config.EventName.equals(AdEventKeys.PLAY_TIME_MINUTES)
                                        && config.TimeType == 100
                                        && iVal > 0 && iVal == targetStats.size() - 1) {
                                        d2 = targetStats.get(iVal - 1);
                                        calp = "m+";
                                    }
                                }
                                targetStat2 = d2;
                                targetStat = d;
                            } else {
                                targetStat2 = d2;
                                targetStat = d;
                            }
                        }
                    }
                } else {
                    targetStat2 = targetStat;
                }
            }
        }

        // Advancing the stored index makes each threshold fire only once. The default name is
        // EventKey, then the entry as an int, then calp; entry 5 of a minutes event gives EventKey
        // followed by "5m".
        if (matchIndex != 0) {
            long vs = iVal;
            int vs0 = (int) targetStat2;
            long ind = vs + 1;
            AdManager.getSessionState().cache.put(statKeyConst, ind);
            DeviceInfo.putLongPref(statKeyConst, ind);
            String eventKey = config.EventKey + vs0 + calp;
            // In an active session, completion events with TimeType 102 or 100, and TimeType 100
            // minutes events, use fixed name forms instead.
            if (AdManager.getSessionState().isActive()) {
                if (config.EventName.equalsIgnoreCase(AdEventKeys.COMPLETE_EVENT)) {
                    if (config.TimeType == 102) {
                        eventKey = "firstday_complete_" + vs0;
                    } else if (config.TimeType == 100) {
                        eventKey = "game_complete_" + vs0;
                    }
                } else if (config.EventName.equalsIgnoreCase(AdEventKeys.PLAY_TIME_MINUTES)
                    && config.TimeType == 100) {
                    eventKey = "duration_" + vs0 + calp;
                }
            }

            // The sent value is targetStat truncated to int, e.g. "300000" for a 5-minute entry,
            // or the entry itself for equality and day events.
            cardgameBundle bundle = cardgameBundle.obtainWithString(AdEventKeys.VALUE_KEY,
                String.valueOf((int) targetStat));

            bundle.label = eventKey;
            bundle.index = typ;
            if (canDispatch()) {
                dispatchBundle(bundle);
            } else {
                this.pendingBundles.add(bundle);
            }
            cardgameDebug.LogD("card_common_bi", desc, eventKey,
                " targetValue=", cardgameDebug.LogStr(Double.valueOf(targetStat))
                , " targetValue2=", cardgameDebug.LogStr(Double.valueOf(targetStat2))
                , ",curCount =", cardgameDebug.LogStr(curVal));
        }
    }

    // 事件处理调度中心。
    // 根据 eventName 从 SessionState 获取配置列表，
    // 遍历每个 Config：先检查 Status 是否启用 → 再按 TimeType 过滤 → 最后调用 trackEvent() 上报。
    public final void processEventKey(String eventName, long playTimeDelta, long now, double revenueValue) {
        // Unknown event names give null, and nothing is tracked.
        List configs = AdManager.getSessionState().getConfigs(eventName);
        if(configs != null) {
            for(int i = 0; i < configs.size(); ++i) {
                cardgameAnalyticsConfig obj = (cardgameAnalyticsConfig) configs.get(i);
                if(obj.Status == 1) {
                    switch(obj.TimeType) {
                    case 100:
                    case 101: {
                        if(obj.GetFirebaseList() != null) {
                            trackEvent(obj, playTimeDelta, 1, revenueValue);
                        }

                        if(obj.GetSingularList() != null) {
                            trackEvent(obj, playTimeDelta, 2, revenueValue);
                        }

                        break;
                    }
                    case 102: {
                        // TimeType 102 configs track only within TimeValue hours of the stored
                        // first-day time; e.g. TimeValue 24 allows 86400000 ms. A now of 0 means
                        // the current time, and other TimeType values are skipped.
                        long firstDay = DeviceInfo.getLongPref(AdEventKeys.FIRST_DAY_KEY);
                        if(now == 0L) {
                            now = System.currentTimeMillis();
                        }
                        if(now - firstDay <= obj.TimeValue * 3600000L) {
                            if(obj.GetFirebaseList() != null) {
                                trackEvent(obj, playTimeDelta, 1, revenueValue);
                            }

                            if(obj.GetSingularList() != null) {
                                trackEvent(obj, playTimeDelta, 2, revenueValue);
                            }
                        }

                        break;
                    }
                    }
                }
            }
        }
    }
}
