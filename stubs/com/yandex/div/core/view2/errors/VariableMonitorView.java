/** Stand-in for DivKit's variable monitor view: a redraws it after a change. */
package com.yandex.div.core.view2.errors;

import android.content.Context;
import android.view.View;

public class VariableMonitorView extends View {
    public VariableMonitorView(Context context) {
        super(context);
    }

    public static void a(VariableMonitorView view) {
        view.invalidate();
    }
}
