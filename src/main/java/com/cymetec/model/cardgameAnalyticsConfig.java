/*
 * Analytics event rule mapped from JSON by JSONField names. It derives cache key strings from the
 * event name, time settings and an ECPM condition, and lazily parses the Firebase and Singular
 * value arrays into Double lists.
 */
package com.cymetec.model;

import app.util.StringUtil;

import com.alibaba.fastjson2.annotation.JSONField;

import app.analytics.AdEventKeys;

import com.alibaba.fastjson2.JSON;

import java.util.List;

public class cardgameAnalyticsConfig {
    @JSONField(name = "EventName")
    public String EventName;

    @JSONField(name = "TimeType")
    public int TimeType = 0;

    @JSONField(name = "TimeValue")
    public int TimeValue = 0;

    @JSONField(name = "ConditionType")
    public int ConditionType = 0;

    @JSONField(name = "Evaluator")
    public String Evaluator = "";

    @JSONField(name = "FirebaseValue")
    public String FirebaseValue = "";

    @JSONField(name = "SingularValue")
    public String SingularValue = "";

    @JSONField(name = "Status")
    public int Status = 1;


    public transient String EventKey;
    public transient String EventKeyIdx;

    /**
     * The key is built once and cached in EventKey. For example, EventName "Ad" with TimeType 102
     * and TimeValue 24 gives "AdNew24h". With ConditionType 50401 and Evaluator "x>0.5&&x<1", the
     * split yields four parts, giving "AdNew24hEcpm0_5to1e". A two-part evaluator such as "x>=0.5"
     * adds "Ecpm0_5e". Because the key is cached, the Evaluator rewrite to "#{ecpm}" happens only
     * on the first build.
     */
    public String GetEventKey() {
        if (StringUtil.isNullOrEmpty(EventKey)) {
            // The shared builder is cleared both before and after use, so leftovers from other
            // callers never leak into the key.
            StringBuilder sb = StringUtil.builder;
            sb.setLength(0);
            sb.append(EventName);
            if (TimeType == 101) {
                sb.append("Day");
            } else if (TimeType == 102) {
                sb.append("New");
                sb.append(TimeValue);
                sb.append("h");
            }
            if (ConditionType == 50401) {
                String evaluator = Evaluator;
                sb.append("Ecpm");
                String[] strings = evaluator.split("(<=)|(>=)|(>)|(<)|(==)|(&&)|(\\|\\|)");
                if (strings.length == 2) {
                    sb.append(strings[1].replace('.', '_'));
                } else if (strings.length == 4) {
                    sb.append(strings[1].replace('.', '_'));
                    sb.append("to");
                    sb.append(strings[3].replace('.', '_'));
                }
                sb.append("e");
                Evaluator = Evaluator.replace(AdEventKeys.EcpmKey, "#{ecpm}");
            }
            EventKey = sb.toString();
            sb.setLength(0);
        }
        return EventKey;
    }

    public transient String EventSingularKey;
    public transient String EventSingularKeyIdx;
    private transient List<Double> mFirebaseList;
    private transient List<Double> mSingularList;

    /**
     * Returns null when FirebaseValue is null, empty or "[]". In that case nothing is cached, so
     * each call checks again. A parsed list is cached after the first call.
     */
    public List<Double> GetFirebaseList() {
        if (mFirebaseList == null) {
            if (!StringUtil.isNullOrEmpty(FirebaseValue)
                    && !FirebaseValue.equals("[]")) {
                mFirebaseList = JSON.parseArray(FirebaseValue, Double.class);
            }
        }
        return mFirebaseList;
    }


    public List<Double> GetSingularList() {
        if (mSingularList == null) {
            if (!StringUtil.isNullOrEmpty(SingularValue)
                    && !SingularValue.equals("[]")) {
                mSingularList = JSON.parseArray(SingularValue, Double.class);
            }
        }
        return mSingularList;
    }

    /**
     * Derives the companion keys from EventKey. For example, "AdNew24h" gives "AdNew24hIdx",
     * "AdNew24hS" and "AdNew24hSIdx".
     */
    public void SetKeyValue() {
        EventKey = GetEventKey();
        EventKeyIdx = EventKey + "Idx";
        EventSingularKey = EventKey + "S";
        EventSingularKeyIdx = EventSingularKey + "Idx";
    }
}
