/**
 * Stand-in for Google's User Messaging Platform: one consent record per process. Showing the
 * form stands for the user agreeing to every purpose: the status becomes OBTAINED and the TCF
 * purpose string is written to the default preferences, as the real form does.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation(context.getApplicationContext());
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        if (info.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            Log.d("UserMessagingPlatform", "consent form shown and accepted");
            PreferenceManager.getDefaultSharedPreferences(info.context).edit()
                    .putString("IABTCF_PurposeConsents", "1111111111").apply();
            info.consentStatus = ConsentInformation.ConsentStatus.OBTAINED;
        }
        listener.onConsentFormDismissed(null);
    }
}
