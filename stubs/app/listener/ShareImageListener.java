package app.listener;

import android.util.Log;

import app.bridge.AdBridge;
import app.share.ShareImageTarget;

/**
 * Stand-in for the share-image module's listener (the module is not part of this project): it
 * logs each share it is told of.
 */
public final class ShareImageListener {
    public final AdBridge bridge;

    public ShareImageListener(AdBridge bridge) {
        this.bridge = bridge;
    }

    public void onShare(ShareImageTarget target) {
        Log.d("ShareImage", "share image to " + target);
    }
}
