/** Stand-in for Moloco's ad renderer under its shrunk name: destroy releases it. */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public interface k_2 {
    void destroy();
}
