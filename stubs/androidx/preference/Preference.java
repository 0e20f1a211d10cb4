package androidx.preference;

import android.content.Context;

/** Stand-in for AndroidX Preference (a library not served here): a settings row and its context. */
public class Preference {
    private final Context context;

    public Preference(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
