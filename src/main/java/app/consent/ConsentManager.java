/*
 * Drives the consent flow on top of the UMP SDK. requestConsent uses the shared flags to decide
 * whether to answer at once, show an already loaded form or start a consent-info update.
 * requestInfoUpdate sends that update to ConsentInfoCallback, whose success may call showForm, and
 * ConsentFormDismissListener then records the final outcome. Deferred form display, retries and
 * timeouts run as ConsentTask on the AdManager scheduler. The loading flag admits one request at a
 * time; the info callbacks clear it, but the timeout leaves it set.
 */
package app.consent;

import app.core.AdManager;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

import app.ads.TaskScheduler;

import app.util.DeviceInfo;

import app.analytics.AdEventKeys;

import consent.ConsentCallback;

import com.cymetec.util.debug.cardgameDebug;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.cmp.CmpConsentInfo;

public final class ConsentManager extends CmpConsentInfo {
  public static ConsentManager instance;
  public Activity activity;
  public Application application;
  public ConsentInformation consentInfo;
  public ConsentCallback callback;
  public String consentStatusText;
  /**
   * Set when a form display is queued and cleared by ConsentFormDismissListener; while it is set,
   * requestConsent returns without calling its callback.
   */
  public boolean formShowing;
  public boolean loading;
  /**
   * Consecutive update failures; ConsentInfoCallback stops scheduling retries once the count
   * passes 3 and resets it to 0 on success.
   */
  public int loadFailCount;
  /**
   * Only 0 arms the five-second timeout, and 1 makes a successful update skip showForm;
   * ConsentTask forces 1 for retries and after a timeout.
   */
  public int mode;
  /**
   * Guards scheduleUpdate so at most one update is pending; cleared by both info callbacks and by
   * a form error.
   */
  public boolean updateScheduled;

  @Override
  public final void requestConsent(Activity activity, final int mode, final ConsentCallback consentCallback) {
    // A request that arrives while another is loading is dropped, and its callback is never
    // called.
    if (this.loading) {
      cardgameDebug.LogD("card_google_cmp", "The last request load was not completed");
      return;
    }
    this.callback = null;
    if (activity == null) {
      this.activity = getActivity();
      this.application = getActivity().getApplication();
    } else {
      this.activity = activity;
      this.application = getApplication();
    }
    this.loading = true;
    this.callback = consentCallback;
    this.mode = mode;
    String firstKey = AdEventKeys.cmpFirstFlowKey;
    SharedPreferences sp = DeviceInfo.getPrefs();
    // A stored 0, or no preferences at all, selects first_flow and writes the key before logging.
    final int consentCmpConfig = sp != null ? sp.getInt(firstKey, 0) : 0;
    if (consentCmpConfig == 0) {
      DeviceInfo.putIntPref(1, firstKey);
    }
    DeviceInfo.putStringPref(AdEventKeys.cmpFlowKey, consentCmpConfig == 0 ? "first_flow" : "next_flow");

    final ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this.application);
    this.consentInfo = consentInformation;
    // Once consent is settled, the callback gets 0 immediately and no update or form is started.
    if (this.consentDone || this.granted) {
      cardgameDebug.LogD("card_google_cmp", "CMP has been authorized _consentInformationStatus", this.consentStatusText,
          " ,GDPR isPrivacyOptionsRequired:", cardgameDebug.LogStr(consentInformation != null
          && consentInformation.getPrivacyOptionsRequirementStatus()
          == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED));
      if (consentCallback != null) {
        consentCallback.onCallBack(0, null);
      }
      this.loading = false;
      return;
    }
    cardgameDebug.LogD("card_google_cmp", "RequestConsentInfoUpdate()=> request GDPR isPrivacyOptionsRequired:",
        cardgameDebug.LogStr(consentInformation != null && consentInformation.getPrivacyOptionsRequirementStatus()
        == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED));
    if (this.formShowing) {
      this.loading = false;
      cardgameDebug.LogD("card_google_cmp", "CMP has triggered show");
      return;
    }
    // The info is already loaded by an earlier update, so the form is shown through a posted
    // ConsentTask. formShowing is set first so that further calls stop at the guard above.
    if (this.infoReady) {
      cardgameDebug.LogD("card_google_cmp", "CMP execution show");
      this.formShowing = true;
      cardgameDebug.LogD("card_google_cmp", "loadShowForm");
      AdManager.getScheduler().post(new ConsentTask(this, 0));
      this.loading = false;
      return;
    }
    // An update is already pending, so this call only waits for it; loading stays set until an
    // info callback clears it.
    if (this.updateScheduled) {
      return;
    }
    scheduleUpdate(0L);
  }
  public final void showForm() {
    cardgameDebug.LogD("card_google_cmp", "loadForm");
    // Status 2 means consent is required
    boolean requested = this.consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED;
    // requested is read before the form loads, because the dismiss listener only runs after the
    // user has answered and the status may have changed by then.
    UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, new ConsentFormDismissListener(this, requested));
  }
  public final void requestInfoUpdate() {
    // Every update is sent with the under-age-of-consent tag set to false.
    final ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
    if (this.mode == 0) {
      // Time the load out after five seconds
      final TaskScheduler scheduler = AdManager.getScheduler();
      final ConsentTask timeoutTask = new ConsentTask(this, 2);
      final Handler handler = scheduler.handler;
      if (handler != null) {
        handler.postDelayed(timeoutTask, 5000L);
      }
    }
    // Two separate instances serve as the success and failure listeners; both write only to this
    // manager.
    this.consentInfo.requestConsentInfoUpdate(this.activity, params, new ConsentInfoCallback(this), new ConsentInfoCallback(this));
  }
  public final void scheduleUpdate(long delay) {
    // A delay of 0 runs the update right away in this call; any other delay posts a retry
    // ConsentTask of kind 1.
    if (this.updateScheduled) {
      return;
    }
    this.updateScheduled = true;
    if(delay == 0L){
      requestInfoUpdate();
    }else{
      final TaskScheduler scheduler = AdManager.getScheduler();
      final ConsentTask reloadTask = new ConsentTask(this, 1);
      final Handler handler = scheduler.handler;
      if (handler != null) {
        handler.postDelayed(reloadTask, delay);
      }
    }
  }
}
