/*
 * Receives the result of the consent-info request started by ConsentManager.requestInfoUpdate and
 * updates the shared manager. Success reports 0, resets the failure count, marks the info ready
 * and then shows the form unless mode is 1. Failure reports 1 and schedules a delayed retry.
 */
package app.consent;

import app.core.AdManager;

import com.cymetec.util.debug.cardgameDebug;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.util.DeviceInfo;

import app.analytics.AdEventKeys;

import consent.ConsentCallback;

import java.util.concurrent.TimeUnit;

public final class ConsentInfoCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
  public final ConsentManager manager;
  public ConsentInfoCallback(ConsentManager manager) {
    this.manager = manager;
  }
  @Override
  public void onConsentInfoUpdateFailure(FormError e) {
    final ConsentManager manager = this.manager;
    cardgameDebug.LogW("card_google_cmp", e.getMessage());
    DeviceInfo.putStringPref(AdEventKeys.cmpResultKey, "update_fail");
    manager.loading = false;
    final ConsentCallback callback = manager.callback;
    if(callback != null){
      callback.onCallBack(1, null);
    }
    if (AdManager.getAnalyticsTracker() != null) {
      AdManager.getAnalyticsTracker().updateConsent();
    }
    // Cleared first because scheduleUpdate does nothing while the flag is set. Delays are 2^n
    // seconds plus a minute: 62000, 64000 and 68000 ms after failures 1 to 3. From the fourth
    // failure on, no retry is scheduled here.
    manager.updateScheduled = false;
    final int failCount = manager.loadFailCount + 1;
    manager.loadFailCount = failCount;
    // Retry up to three times with a growing delay
    if (failCount <= 3) {
      manager.scheduleUpdate(TimeUnit.SECONDS.toMillis((long) Math.pow(2, failCount)) + 60000L);
    }
  }
  @Override
  public void onConsentInfoUpdateSuccess() {
    final ConsentManager manager = this.manager;
    cardgameDebug.LogD("card_google_cmp", "CMP load Success");
    final ConsentCallback callback = manager.callback;
    if (callback != null) {
      callback.onCallBack(0, null);
    }
    manager.updateScheduled = false;
    manager.loadFailCount = 0;
    manager.infoReady = true;
    manager.loading = false;
    // Retries and timed-out loads force mode 1, so they, like callers passing 1, only refresh the
    // info and never show the form.
    if (manager.mode == 1) {
      return;
    }
    manager.showForm();
  }
}
