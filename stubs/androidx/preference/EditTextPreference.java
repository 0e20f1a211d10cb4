package androidx.preference;

import android.content.Context;

/** Stand-in for AndroidX EditTextPreference (a library not served here). */
public class EditTextPreference extends Preference {
    public EditTextPreference(Context context) {
        super(context);
    }
}
