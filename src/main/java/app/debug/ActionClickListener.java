/*
 * Handles a click on a debug row's action button by branching on the row's title. Depending on the
 * title, it shares an image, starts a purchase, queries subscription purchases, opens the ad
 * inspector, or toggles a configured ad on and off. The adapter builds one listener per bind,
 * which fixes the row position and the reused view holder. The click counter on that holder drives
 * the ad toggle.
 */
package app.debug;

import app.core.AdManager;

import android.app.Activity;
import android.view.View;

import com.cymetec.activity.cardgameActivityBase;
import com.cymetec.ad.data.cardgameAdParam;
import com.cymetec.ad.data.cardgameAdSceneParam;
import com.unity3d.scar.adapter.common.h_2;

import app.bridge.AdBridge;
import app.listener.ShareImageListener;
import app.pay.GooglePayManager;
import app.pay.PayManagerBase;
import app.share.ShareImageTarget;

public final class ActionClickListener implements View.OnClickListener {
    public final int position;
    public final DebugItemAdapter adapter;
    public final ItemViewHolder holder;

    public ActionClickListener(DebugItemAdapter adapter, int position, ItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The item is read at click time, so the debug view's list must still hold a DebugItem at
        // this position.
        DebugItem item = (DebugItem) adapter.debugView.items.get(position);
        if (item.title.equals("Click Share Image")) {
            AdBridge bridge = AdManager.getAdBridge();
            Activity activity = (Activity) adapter.debugView.getContext();
            bridge.getClass();
            // The share listener is created once and kept on the bridge, and later clicks reuse
            // it.
            if (bridge.listener == null) {
                bridge.listener = new ShareImageListener(bridge);
            }
            ShareImageTarget shareTarget = ShareImageTarget.INSTANCE;
            AdManager.getMainExecutor().post(new h_2(10, bridge, shareTarget));
        } else if (item.title.startsWith("Pay")) {
            PayManagerBase payManager = AdManager.getAdapterManager().getPayAdapter();
            if (payManager != null) {
                // The item's type doubles as the purchase number. The pay adapter must be a
                // GooglePayManager, or the cast fails.
                int number = item.type;
                ((GooglePayManager) payManager).startPurchase(number);
            }
        } else if (item.title.equals("testCheckOrder")) {
            PayManagerBase payManager = AdManager.getAdapterManager().getPayAdapter();
            if (payManager != null) {
                ((GooglePayManager) payManager).queryPurchases("subs");
            }
        } else if (!item.title.startsWith("test")) {
            if (item.title.startsWith("showAdInspector")) {
                if (AdManager.getAdController() != null && AdManager.getAdController().getAdBase() != null) {
                    AdManager.getAdController().getAdBase().showAdInspector();
                }
            } else if (item.title.startsWith("AdPlace=")) {
                // Post-increment means the first click sees 0 and shows the ad, and the second
                // sees 1 and closes it. The count lives on the recycled holder and is reset only
                // when a row view is inflated.
                int clickIndex = holder.clickCount++;
                String valueStr = holder.subtitleView.getText().toString();
                // The config is looked up by the subtitle's text. With no match, the place id is
                // empty and the row's own type is used.
                cardgameAdSceneParam config = AdManager.getAdController().getParamIdx(valueStr);
                cardgameAdParam param = new cardgameAdParam();
                if (config != null) {
                    param.mCpPlaceId = config.palaceId;
                    param.mType = config.adType;
                } else {
                    param.mCpPlaceId = "";
                    param.mType = item.type;
                }
                param.mPosX = 10;
                param.mPosY = 200;
                param.mHeight = 85;
                param.mWidth = 85;
                if (clickIndex % 2 == 0) {
                    AdManager.getAdController().showConfigAd(param);
                    holder.actionButton.setText("remove");
                    return;
                }
                holder.actionButton.setText("ok");
                AdManager.getAdController().closeConfigAd(param);
            }
        } else {
            String valueStr = holder.inputView.getText().toString();
            cardgameActivityBase activity = (cardgameActivityBase) AdManager.getActivityHolder().getActivity();
        }
    }
}
