package com.moloco.sdk.service_locator;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for Moloco's external-link service (an ad SDK, not rebuilt): opens a link in the device's browser. */
public final class ExternalLinkHandlerProvider {
    /** Opens links. */
    public static final class Handler {
        public void open(String url) {
            Context context = com.lantafen.base.BaseAppActivity.appContext;
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private static final Handler handler = new Handler();

    public static Handler get() {
        return handler;
    }
}
