package flow;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Asks the user for permissions through the launcher the activity registered.
 */
public final class PermissionFlow {
    /** Set by the activity when it registers its permission request. */
    public ActivityResultLauncher launcher;

    public void requestPermissions(String[] permissions) {
        launcher.launch(permissions);
    }
}
