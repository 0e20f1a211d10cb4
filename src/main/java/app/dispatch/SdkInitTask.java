package app.dispatch;

import com.cymetec.applovin.core.ad.cardgameAdInterstitial;
import com.cymetec.applovin.core.cardgameApplovinMaxMgr;

/**
 * Runnable whose work depends on mode: 18 starts the MAX SDK and the networks beside it for the
 * manager in target, 19 shows the interstitial in target at its place id.
 */
public final class SdkInitTask implements Runnable {
    public final Object target;
    public final int mode;

    public SdkInitTask(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 18:
                cardgameApplovinMaxMgr.initThirdPartySdks((cardgameApplovinMaxMgr) target);
                break;
            case 19:
                cardgameAdInterstitial interstitial = (cardgameAdInterstitial) target;
                if (interstitial.maxInterstitial != null) {
                    interstitial.maxInterstitial.showAd(interstitial.getPlaceId());
                }
                break;
        }
    }
}
