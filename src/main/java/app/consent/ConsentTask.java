/*
 * Runs deferred consent steps that ConsentManager posts to the AdManager scheduler, picking by
 * kind what to do with the shared manager. Retries and timeouts switch the manager to mode 1, so
 * later info-update results do not show the form.
 */
package app.consent;

import app.core.AdManager;

import app.util.DeviceInfo;

import app.analytics.AdEventKeys;

import consent.ConsentCallback;

import com.cymetec.util.debug.cardgameDebug;

public final class ConsentTask implements Runnable {
  public final int kind;

  public final ConsentManager manager;

  public ConsentTask(ConsentManager manager, int kind) {
    this.kind = kind;
    this.manager = manager;
  }
  @Override
  public final void run() {
    final ConsentManager manager = this.manager;
    // 0 shows the form, 1 retries the info update, anything else handles a load timeout
    switch (kind) {
      case 0:
        manager.showForm();
        break;
      case 1:
        cardgameDebug.LogD("card_google_cmp", "CMP reload");
        // The retry runs with mode 1 and no callback, so it arms no timeout, shows no form and
        // reports to nobody.
        manager.mode = 1;
        manager.callback = null;
        manager.requestInfoUpdate();
        break;
      default:
        // Acts only if the update started five seconds earlier has not answered yet. The callback
        // gets 1 and is then dropped, so a late success or failure cannot reach it.
        if (manager.loading) {
          cardgameDebug.LogD("card_google_cmp", "CMP load time out");
          DeviceInfo.putStringPref(AdEventKeys.cmpResultKey, "time_out");
          if (AdManager.getAnalyticsTracker() != null) {
            AdManager.getAnalyticsTracker().updateConsent();
          }
          manager.mode = 1;
          final ConsentCallback callback = manager.callback;
          if (callback != null) {
            callback.onCallBack(1, null);
            manager.callback = null;
          }
        }
        break;
    }
  }
}
