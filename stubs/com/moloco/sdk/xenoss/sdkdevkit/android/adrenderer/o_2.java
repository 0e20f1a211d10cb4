/** Stand-in for Moloco's destroyable ad renderer part under its shrunk name. */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface o_2 {
    void destroy();
}
