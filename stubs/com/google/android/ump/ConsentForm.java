/** Stand-in for Google's UMP ConsentForm: only its dismiss callback is used. */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
