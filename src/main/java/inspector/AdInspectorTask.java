/*
 * A posted Runnable that reads the manager's activity when it runs, not when it is built, to get
 * the SDK instance.
 */
package inspector;

import com.applovin.sdk.AppLovinSdk;
import com.cymetec.applovin.core.cardgameApplovinMaxMgr;

/** Opens the MAX mediation debugger (mode 8) for the manager's activity. */
public class AdInspectorTask implements Runnable {
    private final cardgameApplovinMaxMgr mgr;
    private final int mode;

    public AdInspectorTask(cardgameApplovinMaxMgr mgr, int mode) {
        this.mgr = mgr;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Any mode other than 8 makes run do nothing.
        if (mode == 8) {
            AppLovinSdk.getInstance(mgr.getActivity()).showMediationDebugger();
        }
    }
}
