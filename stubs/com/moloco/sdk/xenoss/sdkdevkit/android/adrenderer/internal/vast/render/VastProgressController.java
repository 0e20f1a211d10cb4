package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import countdown.CountdownSeconds;

/** Stand-in for Moloco's VAST countdown controller (an ad SDK, not rebuilt): the countdown it runs. */
public final class VastProgressController {
    public final CountdownSeconds countdown;

    public VastProgressController(CountdownSeconds countdown) {
        this.countdown = countdown;
    }
}
