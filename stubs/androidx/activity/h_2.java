package androidx.activity;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

/** Stand-in for the activity library's API 33 helper under its shrunk name: the activity's back dispatcher. */
public final class h_2 {
    public static final h_2 a = new h_2();

    public OnBackInvokedDispatcher a(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
