/** Stand-in for Google's UMP ConsentInformation: the consent status of this install. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

public class ConsentInformation {
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    final Context context;
    int consentStatus = ConsentStatus.UNKNOWN;

    ConsentInformation(Context context) {
        this.context = context;
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean canRequestAds() {
        return consentStatus == ConsentStatus.OBTAINED || consentStatus == ConsentStatus.NOT_REQUIRED;
    }

    /**
     * Any known status gives REQUIRED here, while UMP takes the answer from its server.
     */
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return consentStatus == ConsentStatus.UNKNOWN
                ? PrivacyOptionsRequirementStatus.UNKNOWN : PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /** Answers at once: consent is required until the form has been accepted. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        Log.d("ConsentInformation", "requestConsentInfoUpdate underAge=" + params.tagForUnderAgeOfConsent);
        if (consentStatus == ConsentStatus.UNKNOWN) {
            consentStatus = ConsentStatus.REQUIRED;
        }
        // The failure listener is never called here, unlike UMP, which reports errors such as a
        // missing network to it.
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public void reset() {
        Log.d("ConsentInformation", "reset");
        consentStatus = ConsentStatus.UNKNOWN;
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove("IABTCF_PurposeConsents").apply();
    }
}
