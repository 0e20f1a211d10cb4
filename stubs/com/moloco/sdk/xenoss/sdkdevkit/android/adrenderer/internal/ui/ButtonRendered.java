package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

/** Stand-in for Moloco's "a button was drawn" report (an ad SDK, not rebuilt). */
public final class ButtonRendered {
}
