/*
 * Routes messages posted to a Looper to advertising, adapter, notification and splash-image
 * actions by their what code. Only a handler built with kind 0 acts: handleMessage passes its
 * messages to myHandleMessage, which first fetches the ActivityDelegate from AdManager and then
 * switches on the code. Several cases load a helper class by name through
 * DeviceInfo.getInstanceByMethod with the adapter manager's instanceKey. Others forward the whole
 * Message to an adapter or ad that reads it further. Codes without their own case reach the
 * default branch, which forwards a range of codes to an ad picked by the bundle's Type value.
 */
package app.ads;

import app.core.AdManager;

import callback.AppCallback;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.activity.ActivityDelegate;

import app.util.DeviceInfo;

import card.event.EventType;

import com.cymetec.ad.base.cardgameAdBase;
import com.cymetec.ad.data.cardgameAdParam;
import com.cymetec.adapter.AdapterBase;
import com.cymetec.adapter.cardgameAdapterManager;
import com.cymetec.util.debug.cardgameDebug;

public final class AdHandler extends Handler {
    public final int kind;

    public AdHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }

    private void onMessage(Message message) {

    }

    final private void myHandleMessage(Message msg) {
        ActivityDelegate activityDelegate = AdManager.getActivityDelegate();
        // Throws NullPointerException here if AdManager returns no delegate, so no case runs
        // without one.
        activityDelegate.getClass();
        switch (msg.what) {
            case 1000: {
                cardgameAdapterManager adapterMgr = AdManager.getAdapterManager();
                // The adapter is stored under card_localNotification only when creation returns
                // non-null, so a null result leaves the adapter map unchanged.
                AdapterBase adapter = DeviceInfo.getInstanceByMethod("com.push.service.LocalNotification", adapterMgr.instanceKey);
                if (adapter != null) {
                    adapterMgr.adapters.put("card_localNotification", adapter);
                }
                break;
            }
            case 6000:
                break;
            case 1008: {
                AdManager.getConfigChecker().findConfigErrorLog();
                break;
            }
            case 6200: {
                // The returned instance is not kept, so only the creation call itself has an
                // effect.
                DeviceInfo.getInstanceByMethod("com.cymetec.google.GoogleGamesMgr", AdManager.getAdapterManager().instanceKey);
                break;
            }
            case 6100: {
                DeviceInfo.getInstanceByMethod("com.cymetec.google.cardgameGooglePlayCoreMgr", AdManager.getAdapterManager().instanceKey);
                break;
            }
            case 1002: {
                activityDelegate.setImageVisible(true);
                break;
            }
            case 1003: {
                activityDelegate.setImageVisible(false);
                break;
            }
            case 6401: {
                AdapterBase adapter = AdManager.getAdapterManager().getAdapter("card_fcm");
                if (adapter != null) {
                    adapter.handlePushData(true);
                }
                break;
            }
            case 6602:
            case 6603: {
                // Both pay codes go unchanged to the pay adapter, which reads the message itself.
                // With no pay adapter the message is dropped.
                AdapterBase adapter = AdManager.getAdapterManager().getPayAdapter();
                if (adapter != null) {
                    adapter.myHandleMessage(msg);
                }
                break;
            }
            case 1004: {
                Object obj = msg.obj;
                cardgameAdParam param = (cardgameAdParam) obj;
                // mType 15 only pushes a StarFavorSplash ShowAd event. Any other type is offered
                // to the config ad manager, and if that returns false a display time of 500L is
                // reported.
                if (param.mType == 15) {
                    AdManager.getEventManager().pushSimple(EventType.StarFavorSplash, "ShowAd", null);
                } else if (!AdManager.getConfigAdManager().showConfigAd(param)) {
                    activityDelegate.reportDisplayTime(500L);
                }
                // obj is cleared before Recycle so the message no longer points at the recycled
                // param.
                msg.obj = null;
                param.Recycle();
                break;
            }
            default: {
                AppCallback adConfig = activityDelegate.callback;
                if (adConfig != null) {
                    switch (adConfig.type) {
                        case 14:
                            cardgameDebug.LogD("myHandleMessage");
                            break;
                        default:
                            cardgameDebug.LogD("myHandleMessage");
                            break;
                    }
                }
                // For example, what 195000 or 8003 is forwarded, while 189999 and 200000 are not.
                if ((msg.what >= 190000 && msg.what < 200000)
                        || msg.what == 8003) {
                    BaseBundle data = msg.getData();
                    if (data != null) {
                        int type = data.getInt("Type");
                        cardgameAdapterManager adapterMgr = AdManager.getAdapterManager();
                        cardgameAdBase ad;
                        // Type 201 to 204 selects the card_odeeo ad. Every other value selects
                        // card_ad, including 0, which getInt returns when the bundle has no Type
                        // key. If the chosen ad is null the message is dropped.
                        if (type >= 201 && type <= 204) {
                            ad = adapterMgr.getAd("card_odeeo");
                        } else {
                            ad = adapterMgr.getAd("card_ad");
                        }
                        if (ad != null) {
                            ad.myHandleMessage(msg);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void handleMessage(Message message) {
        // Any kind other than 0 drops every message without acting on it.
        switch (kind) {
            case 0: {
                myHandleMessage(message);
                break;
            }
            default: {
                break;
            }
        }
    }
}
