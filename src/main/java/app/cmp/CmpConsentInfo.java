package app.cmp;

import android.app.Activity;

import com.cymetec.adapter.AdapterBase;

import consent.ConsentCallback;

/**
 * The consent adapter ("card_google_cmp") as the rest of the app sees it: the request and the
 * flags of its outcome.
 */
public abstract class CmpConsentInfo extends AdapterBase {
    /** The consent flow has settled (unknown, required or obtained); later requests answer 0. */
    public boolean consentDone;
    /** Ads may be requested. */
    public boolean granted;
    /** Consent info was fetched, so the next request only shows the form. */
    public boolean infoReady;
    /** Full-screen ads wait for this platform's answer while it is enabled. */
    public boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public abstract void requestConsent(Activity activity, int mode, ConsentCallback callback);
}
