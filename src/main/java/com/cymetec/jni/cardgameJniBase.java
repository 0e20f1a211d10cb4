/*
 * Base bridge class whose methods do nothing or return an empty string. A single static delegate
 * field holds the active bridge. Any instance's setDelegate replaces it, and getDelegate returns
 * null until one is set.
 */
package com.cymetec.jni;

import com.cymetec.util.cardgameBundle;

import app.pay.PayConfigEntry;

public class cardgameJniBase {

    public void UnitySendMessage(String gameObject, String functionName, String args) {

    }

    public void onEventCount(String eventName, cardgameBundle bundle) {
    }

    public String customMethodByString(String methodName, String args) {
        return "";
    }

    public void toPay(PayConfigEntry cfg) {
    }

    public void toPay(int payID, int payType) {

    }


    public void InitSdk(int hasLs) {

    }


    public String customMethodByString(String methodName, String args, String args2) {
        return "";
    }

    public void showAD(final int adType, final String layoutPos) {
    }

    public void showAD(final int adType, final String layoutPos, final int left, final int top) {
    }

    public void closeAD(final int adType) {
    }

    public void customMethod(String methodName, String args) {
    }

    public void customMethod(String methodName, String args, String args2) {
    }

    public String getLeaderBoardId(int boardType) {
        return "";
    }

    public boolean IsShowAdCustomize = false;
    /**
     * Static, so one delegate is shared by every caller regardless of which instance set it.
     */
    static cardgameJniBase m_delegate;

    public static cardgameJniBase getDelegate() {
        return m_delegate;
    }

    /**
     * An instance method that writes the static field, so the most recent call from any instance
     * wins.
     */
    public void setDelegate(cardgameJniBase delegate) {
        m_delegate = delegate;
    }
}
