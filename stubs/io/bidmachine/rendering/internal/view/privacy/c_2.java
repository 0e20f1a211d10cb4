/** Stand-in for a BidMachine privacy view under its shrunk name: a plain view. */
package io.bidmachine.rendering.internal.view.privacy;

import android.content.Context;
import android.view.View;

public class c_2 extends View {
    public c_2(Context context) {
        super(context);
    }
}
