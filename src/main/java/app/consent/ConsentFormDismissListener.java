/*
 * Handles the end of the consent form shown by ConsentManager.showForm. It records whether a form
 * was needed and shown, stores the resulting consent status and a status text on the shared
 * manager, pushes IAB TCF purpose consents from default shared preferences into Firebase
 * Analytics, then reports to the manager's callback. Its writes to consentDone, granted and
 * formShowing decide what the next requestConsent call does: either of the first two makes that
 * call answer 0 at once, and clearing formShowing lets a new form be shown.
 */
package app.consent;

import app.util.StringUtil;

import app.core.AdManager;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.util.DeviceInfo;

import app.analytics.AdEventKeys;

import app.analytics.FirebaseAnalyticsTracker;

import consent.ConsentCallback;

import com.cymetec.util.debug.cardgameDebug;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.EnumMap;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
  /**
   * Shared with ConsentInfoCallback and ConsentTask; outcomes are written back onto this object
   * rather than returned.
   */
  public final ConsentManager manager;
  /**
   * True when the consent status was REQUIRED just before the form was loaded; it picks which
   * result string is stored below.
   */
  public final boolean requested;
  public ConsentFormDismissListener(ConsentManager manager, boolean requested) {
    this.manager = manager;
    this.requested = requested;
  }
  @Override
  public final void onConsentFormDismissed(FormError e) {
    final ConsentManager manager = this.manager;
    // A non-null error means the form failed to load or show; clearing updateScheduled lets a
    // later requestConsent or retry schedule a fresh info update.
    if (e != null) {
      cardgameDebug.LogD("card_google_cmp", "CMP show fail");
      manager.updateScheduled = false;
      cardgameDebug.LogE("card_google_cmp", e.getErrorCode() + ",e:" + e.getMessage());
    } else {
      cardgameDebug.LogD("card_google_cmp", "CMP loadAndShowConsentFormIfRequired");
    }
    // requested was captured before showing: the status was REQUIRED then.
    if (requested) {
      DeviceInfo.putStringPref(AdEventKeys.cmpResultKey, e != null ? "show_fail" : "show_success");
    } else {
      DeviceInfo.putStringPref(AdEventKeys.cmpResultKey, "not_request");
    }
    final ConsentInformation consentInformation = manager.consentInfo;
    // NOT_REQUIRED is the only listed status that leaves consentDone untouched, so the next
    // requestConsent goes through an info update again unless granted is set below.
    switch (consentInformation.getConsentStatus()) {
      case ConsentInformation.ConsentStatus.UNKNOWN:
        manager.consentStatusText = "unknown";
        DeviceInfo.putStringPref(AdEventKeys.cmpStatusKey, "unknown");
        manager.consentDone = true;
        break;
      case ConsentInformation.ConsentStatus.NOT_REQUIRED:
        manager.consentStatusText = "not_required";
        DeviceInfo.putStringPref(AdEventKeys.cmpStatusKey, "not_required");
        break;
      case ConsentInformation.ConsentStatus.REQUIRED:
        manager.consentStatusText = "request";
        DeviceInfo.putStringPref(AdEventKeys.cmpStatusKey, "request");
        manager.consentDone = true;
        break;
      case ConsentInformation.ConsentStatus.OBTAINED:
        manager.consentStatusText = "obtained";
        DeviceInfo.putStringPref(AdEventKeys.cmpStatusKey, "obtained");
        manager.consentDone = true;
        break;
      default:
        break;
    }

    if (AdManager.getAnalyticsTracker() != null) {
      AdManager.getAnalyticsTracker().updateConsent();
      final FirebaseAnalyticsTracker tracker = (FirebaseAnalyticsTracker) AdManager.getAnalyticsTracker();
      if (tracker.analytics != null) {
        // Map the IAB TCF purpose consents onto Firebase consent types
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AdManager.getAppInfo().context);
        // Stays empty when there are no preferences or no TCF string, in which case Firebase
        // consent is left unchanged.
        String purposeConsents = "";
        if (prefs != null) {
          purposeConsents = prefs.getString("IABTCF_PurposeConsents", "");
        }
        cardgameDebug.LogD("card_firebase", "purposeConsents=", purposeConsents);
        // Index n of the TCF string holds purpose n+1. For "1111111111" all four types are
        // granted; for "1000000" only ad storage is, since index 6 is '0', index 2 is '0' and the
        // string is too short for analytics storage.
        if (!StringUtil.isNullOrEmpty(purposeConsents)) {
          final boolean adStorage = String.valueOf(purposeConsents.charAt(0)).equals("1");
          // Each length check comes before charAt, so a short string yields DENIED rather than an
          // index error; adStorage needs only index 0, which the emptiness check already
          // guarantees.
          final boolean adUserData = purposeConsents.length() > 6 && purposeConsents.charAt(0) == '1'
              && purposeConsents.charAt(6) == '1';
          final boolean adPersonalization = purposeConsents.length() > 3 && purposeConsents.charAt(2) == '1'
              && purposeConsents.charAt(3) == '1';
          final boolean analyticsStorage = purposeConsents.length() > 9 && purposeConsents.charAt(6) == '1'
              && purposeConsents.charAt(8) == '1' && purposeConsents.charAt(9) == '1';
          cardgameDebug.LogD("card_firebase", "adStorage=", cardgameDebug.LogStr(adStorage), "\uff0cadUserData=",
              cardgameDebug.LogStr(adUserData), ",adPersonalization=", cardgameDebug.LogStr(adPersonalization),
              ",analyticsStorage=", cardgameDebug.LogStr(analyticsStorage));
          final EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consent =
              new EnumMap<>(FirebaseAnalytics.ConsentType.class);
          consent.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE,
              analyticsStorage ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);
          consent.put(FirebaseAnalytics.ConsentType.AD_STORAGE,
              adStorage ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);
          consent.put(FirebaseAnalytics.ConsentType.AD_USER_DATA,
              adUserData ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);
          consent.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION,
              adPersonalization ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);
          tracker.analytics.setConsent(consent);
        }
      }
    }

    // granted makes every later requestConsent return 0 at once. Here the callback gets 3 if
    // ads may be requested, else 1.
    if (consentInformation.canRequestAds()) {
      manager.granted = true;
      final ConsentCallback callback = manager.callback;
      if (callback != null) {
        callback.onCallBack(3, null);
      }
    } else {
      final ConsentCallback callback = manager.callback;
      if (callback != null) {
        callback.onCallBack(1, null);
      }
    }
    // Cleared only after the callback runs, so a requestConsent issued from inside that callback
    // still stops at the formShowing guard if it gets that far.
    manager.formShowing = false;
  }
}
