/** Stand-in for Moloco's ad renderer show error under its shrunk name. */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public final class c_2 {
}
