package launcher;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Keeps the launcher the activity registered, for code that starts a request later.
 */
public final class LauncherHolder {
    public ActivityResultLauncher launcher;
}
