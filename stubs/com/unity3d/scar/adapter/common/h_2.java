package com.unity3d.scar.adapter.common;

import app.bridge.AdBridge;
import app.share.ShareImageTarget;

/**
 * Stand-in for a shrunk, kind-switched task filed under an ad SDK's package: kind 10 hands a share
 * of the picture to the bridge's listener.
 */
public final class h_2 implements Runnable {
    private final int kind;
    private final AdBridge bridge;
    private final ShareImageTarget target;

    public h_2(int kind, AdBridge bridge, ShareImageTarget target) {
        this.kind = kind;
        this.bridge = bridge;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 10 && bridge.listener != null) {
            bridge.listener.onShare(target);
        }
    }
}
