package com.lantafen.battle.queen.duel.pretty;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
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
 * printed; the app's log lines and every UnitySendMessage are printed as they happen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split(" ", 3);
            System.out.println("> " + line);
            try {
                System.out.println("= " + call(parts[0], parts[1], parts.length > 2 ? parts[2] : ""));
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                System.out.println("! " + cause);
            }
            shadowOf(Looper.getMainLooper()).idle();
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
