package androidx.activity;

import android.window.OnBackInvokedDispatcher;

/**
 * Stand-in for the back-press dispatcher under its shrunk name: e is the platform's back dispatcher
 * once the activity is created, g whether back callbacks are enabled, and e(boolean) hands both on
 * to the real OnBackPressedDispatcher.
 */
public class A_2 {
    public final OnBackPressedDispatcher dispatcher;
    public OnBackInvokedDispatcher e;
    public boolean g;

    public A_2(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void e(boolean enabled) {
        g = enabled;
        if (e != null) {
            dispatcher.setOnBackInvokedDispatcher(e);
        }
    }
}
