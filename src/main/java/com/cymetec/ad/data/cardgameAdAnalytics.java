/*
 * Builds ad analytics events and forwards them to the analytics tracker held by AdManager.
 * SetPlatform stores a platform string in shared static state, and every event carries it. AnaInit
 * records a start timestamp, which AnaInitSuccess subtracts from the current time to report how
 * long initialization took. Analytics packs the non-empty fields into a pooled bundle, hands a
 * clone to the tracker and then recycles the bundle.
 */
package com.cymetec.ad.data;

import app.util.StringUtil;

import app.core.AdManager;

import app.constants.AnalyticsKeys;

import app.analytics.FirebaseAnalyticsTracker;

import com.cymetec.util.cardgameBundle;
import com.cymetec.util.debug.cardgameDebug;

public class cardgameAdAnalytics
{
    /**
     * Static and shared by all calls; it stays null until SetPlatform runs, and events are still
     * sent in that case.
     */
    private static String _platform;
    private static long mInitTime = 0L;

    public static void AnaInit()
    {
        // AnaInit must run before AnaInitSuccess; otherwise mInitTime is still 0 and diffTime
        // becomes the whole current epoch time.
        mInitTime = System.currentTimeMillis();
        // Passing -1 for ecpm and costTime keeps both out of the bundle, because they are added
        // only when ecpm > 0 and costTime >= 0.
        Analytics("init","","","","",-1,-1);
    }

    public static void AnaInitSuccess()
    {
        long diffTime = System.currentTimeMillis() - mInitTime;
        Analytics(AnalyticsKeys.EVENT_INIT_SUCCESS,"","","","",-1,diffTime);
    }

    public static void Analytics(String type, String pid, String state, String placeId, String advSource, double ecpm,long costTime)
    {

        // A missing platform or type is only logged, and the event is still built and sent with
        // the null value.
        if(StringUtil.isNullOrEmpty(_platform))
        {
            cardgameDebug.LogE("card_ad", "platform is null");
        }

        String cmd = AnalyticsKeys.EVENT_AD;
        if(type == null)
        {
            cardgameDebug.LogE("card_ad", "ad type is null");
        }
        cardgameBundle bundle =  cardgameBundle.obtainWithString(AnalyticsKeys.KEY_PLATFORM, _platform);
        bundle.label = cmd;
        bundle.putTyped(AnalyticsKeys.KEY_TYPE, type);
        if (!StringUtil.isNullOrEmpty(pid))
        {
            bundle.putTyped(AnalyticsKeys.KEY_PID, pid);
        }
        if (!StringUtil.isNullOrEmpty(state))
        {
            bundle.putTyped(AnalyticsKeys.KEY_STATE, state);
        }
        if (!StringUtil.isNullOrEmpty(placeId))
        {
            bundle.putTyped(AnalyticsKeys.KEY_PLACE_ID, placeId);
        }
        if (!StringUtil.isNullOrEmpty(advSource))
        {
            bundle.putTyped(AnalyticsKeys.KEY_AD_SOURCE, advSource);
        }
        // A negative value means no timing is reported; for example, 2500 ms becomes 2.5.
        if(costTime >= 0)
        {
            // cost time is reported in seconds
            bundle.bundle.putDouble(AnalyticsKeys.KEY_COST_TIME, costTime/1000d);
        }

        if(ecpm > 0)
        {
            bundle.bundle.putDouble("value", ecpm);
        }
        if(AdManager.getAnalyticsTracker() != null)
        {
            FirebaseAnalyticsTracker tracker = AdManager.getAnalyticsTracker();
            // The tracker gets cloneBundle() rather than the pooled bundle, which is recycled on
            // the next line.
            tracker.logEvent(bundle.cloneBundle(),cmd);
        }
        // Recycling runs whether or not a tracker exists, returning the bundle obtained above.
        bundle.recycle();
    }

    public static void SetPlatform(String platform)
    {
        _platform = platform;
    }
}
