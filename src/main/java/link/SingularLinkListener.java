/*
 * Handles Singular's resolved-link callback by writing the deep link, passthrough and deferred
 * flag to the debug log; the stored reporter is kept but not used here.
 */
package link;

import app.analytics.SingularAdRevenueReporter;

import com.cymetec.util.debug.cardgameDebug;
import com.singular.sdk.SingularLinkHandler;
import com.singular.sdk.SingularLinkParams;

/**
 * Receives the deep link Singular resolved for this launch and logs it.
 */
public final class SingularLinkListener implements SingularLinkHandler {
    public final SingularAdRevenueReporter reporter;

    public SingularLinkListener(SingularAdRevenueReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onResolved(SingularLinkParams params) {
        // The boolean deferred flag goes through LogStr before it is joined with the two text
        // values.
        cardgameDebug.LogD("card_singular", "deeplink=", params.getDeeplink(), " passthrough=",
                params.getPassthrough(), " deferred=", cardgameDebug.LogStr(params.isDeferred()));
    }
}
