/** Stand-in for Moloco's ad renderer listener under its shrunk name: a on close, c on a show error. */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2;

public interface q_2 {
    void a();

    void c(c_2 error);
}
