package sdkinit;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.cymetec.ad.data.cardgameAdAnalytics;
import com.cymetec.applovin.core.cardgameApplovinMaxMgr;

/**
 * Answer of the MAX SDK init: starts the units set to start on their own, logs the init success
 * and tells the manager's listener that the SDK is ready.
 */
public class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    private final cardgameApplovinMaxMgr mgr;

    public SdkInitListener(cardgameApplovinMaxMgr mgr) {
        this.mgr = mgr;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        mgr.initSubSdK();
        cardgameAdAnalytics.AnaInitSuccess();
        if (mgr.getListener() != null) {
            mgr.getListener().initSdkFinish();
        }
    }
}
