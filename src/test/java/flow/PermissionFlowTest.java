/*
 * Robolectric test that starts the app's activity and calls JniService.vibrate twice on it. The
 * first call, made while VIBRATE is denied, must raise a runtime permission request. The second
 * call, made once the permission is granted, must set the system vibrator vibrating.
 */
package flow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;

import app.core.AdManager;

import com.lantafen.battle.queen.duel.pretty.AppActivity;
import com.lantafen.service.JniService;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionFlowTest {
    private static final String VIBRATE = "android.permission.VIBRATE";

    @Test
    public void vibrateAsksForThePermissionWithoutItAndVibratesWithIt() {
        // setup() takes the activity through create, start and resume, so the app's startup code
        // has run before any vibrate call.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The queue is static; an earlier test in this JVM may have left a request in it.
        ((ArrayList<?>) AdManager.getPermissionHolder().secondary).clear();
        // Denying first makes the first call take the path that asks for the permission.
        shadowOf(activity.getApplication()).denyPermissions(VIBRATE);

        JniService.vibrate(50);
        // getLastRequestedPermission records requestPermissions calls made on this activity, so a
        // match shows the request went through it.
        assertArrayEquals(new String[] {VIBRATE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // Granting on the same application turns the next identical call into a real vibration.
        shadowOf(activity.getApplication()).grantPermissions(VIBRATE);
        JniService.vibrate(50);
        assertTrue(shadowOf(activity.getSystemService(Vibrator.class)).isVibrating());
    }
}
