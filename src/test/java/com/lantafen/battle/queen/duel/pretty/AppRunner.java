package com.lantafen.battle.queen.duel.pretty;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cymetec.util.debug.cardgameDebug;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.time.Duration;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command (see README): launches AppActivity to resumed, then plays the game's side
 * from the calls file named by -Dcalls, one call a line: "JniService|cardgameJniService method
 * arg...". Each call runs on the main thread, the main looper runs after it, and its result is
 * printed; the app's log lines and every UnitySendMessage are printed as they happen. Three more
 * lines act as a person would: "tap TEXT", "tree" and "wait SECONDS".
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        // -Dsetprop=KEY stands for the device property KEY set to VERBOSE (adb shell setprop),
        // which getprop would answer on a device: the config's Logcat keys name such properties.
        String prop = System.getProperty("setprop");
        if (prop != null) {
            cardgameDebug.debugCache.put(prop, 1);
        }
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        settle();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split(" ", 3);
            System.out.println("> " + line);
            if (parts[0].equals("wait")) {
                // "wait SECONDS": lets that much time pass on the main looper.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(parts[1])));
                continue;
            }
            if (parts[0].equals("tap") || parts[0].equals("tree")) {
                // "tap TEXT": clicks the view showing TEXT, or the button of the debug row titled
                // TEXT; "tree": prints the activity's view tree.
                if (parts[0].equals("tap")) {
                    tap(activity.getWindow().getDecorView(), line.substring(4));
                } else {
                    print(activity.getWindow().getDecorView(), "");
                }
                settle();
                continue;
            }
            try {
                System.out.println("= " + call(parts[0], parts[1], parts.length > 2 ? parts[2] : ""));
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                System.out.println("! " + cause);
            }
            settle();
        }
    }

    /**
     * Lets two seconds pass on the main looper (the app's and the ad messages' thread), so delayed
     * work such as an ad's reload and the SDK stand-ins' answers arrive.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private static boolean tap(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View row = (View) view.getParent();
            View button = row.findViewById(2131362788);
            (button != null && view.getId() == 2131362505 ? button : view).performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    /** The last argument takes the rest of the line, so a JSON argument may hold spaces. */
    private static Object call(String front, String name, String rest) throws Exception {
        Class<?> cls = Class.forName(front.equals("JniService") ? "com.lantafen.service.JniService" : "com.cymetec.jni.cardgameJniService");
        for (Method m : cls.getMethods()) {
            int n = m.getParameterCount();
            List<String> args = n == 0 ? List.of() : Arrays.asList(rest.split(" ", n));
            if (m.getName().equals(name) && Modifier.isStatic(m.getModifiers()) && args.size() == n && (n > 0 || rest.isEmpty())) {
                Object[] values = new Object[args.size()];
                Class<?>[] types = m.getParameterTypes();
                try {
                    for (int i = 0; i < values.length; i++) {
                        String a = args.get(i);
                        values[i] = types[i] == int.class ? Integer.valueOf(a) : types[i] == long.class ? Long.valueOf(a)
                                : types[i] == double.class ? Double.valueOf(a) : types[i] == boolean.class ? Boolean.valueOf(a)
                                : types[i] == float.class ? Float.valueOf(a) : a;
                    }
                } catch (NumberFormatException otherOverload) {
                    continue;
                }
                return m.invoke(null, values);
            }
        }
        throw new NoSuchMethodException(front + "." + name + " " + rest);
    }
}
