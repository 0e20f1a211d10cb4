/*
 * Removes the card_ad adapter so that tryLoadAd(-1) on a fresh cardgameAdInterface cannot schedule
 * its load. It then requires mIsLoading to stay false, so a later attempt is not blocked. The
 * removed adapter is put back in finally so other tests still find it.
 */
package com.cymetec.ad.base;

import static org.junit.Assert.assertFalse;

import app.core.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class cardgameAdInterfaceTest {
    @Test
    public void aLoadThatCouldNotBeScheduledMayBeTriedAgain() {
        Object base = AdManager.getAdapterManager().adapters.remove("card_ad");
        try {
            cardgameAdInterface ad = new cardgameAdInterface(null, null, 3);
            ad.tryLoadAd(-1);
            assertFalse(ad.mIsLoading);
        } finally {
            if (base != null) {
                AdManager.getAdapterManager().adapters.put("card_ad", base);
            }
        }
    }
}
