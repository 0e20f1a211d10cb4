package androidx.preference;

import android.content.Context;

/** Stand-in for AndroidX ListPreference (a library not served here). */
public class ListPreference extends Preference {
    public ListPreference(Context context) {
        super(context);
    }
}
