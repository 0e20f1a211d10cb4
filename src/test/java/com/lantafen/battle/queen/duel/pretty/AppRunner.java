package com.lantafen.battle.queen.duel.pretty;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.cymetec.util.debug.cardgameDebug;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command (see README): starts the process as a device does (the manifest's providers,
 * its normal permissions granted as at install), launches AppActivity to resumed, then plays the
 * game's side from the calls file named by -Dcalls, one call a line: "JniService|cardgameJniService
 * method arg...". Each call runs on the main thread, the main looper runs after it, and its result
 * is printed; the app's log lines and every UnitySendMessage are printed as they happen, and so is
 * what the device did that prints nothing: a vibration, a started activity, new clipboard text.
 * More lines act as a person would: "tap TEXT", "tree", "wait SECONDS" and "background SECONDS".
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {
    /** A permission's name and protection level in aapt's dump of the platform manifest. */
    private static final Pattern PERMISSION_NAME = Pattern.compile("android:name\\(0x01010003\\)=\"([^\"]+)\"");
    private static final Pattern PROTECTION_LEVEL = Pattern.compile("android:protectionLevel\\(0x01010009\\)=\\(type 0x11\\)0x([0-9a-f]+)");

    /** The clipboard's text as last printed; the clipboard is empty when the process starts. */
    private static String clipboardText;

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        // -Dsetprop=KEY,KEY... stands for each device property KEY set to VERBOSE (adb shell
        // setprop), which getprop would answer on a device: the config's Logcat keys name such
        // properties.
        String props = System.getProperty("setprop");
        if (props != null) {
            for (String prop : props.split(",")) {
                cardgameDebug.debugCache.put(prop.trim(), 1);
            }
        }
        startProcess();
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();
        settle();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split(" ", 3);
            System.out.println("> " + line);
            if (parts[0].equals("wait")) {
                // "wait SECONDS": lets that much time pass, on the main looper and for real.
                passTime(Long.parseLong(parts[1]) * 1000L);
                report();
                continue;
            }
            if (parts[0].equals("background")) {
                // "background SECONDS": the app leaves the screen for that long, then comes back.
                controller.pause().stop();
                passTime(Long.parseLong(parts[1]) * 1000L);
                controller.restart().resume();
                settle();
                report();
                continue;
            }
            // "tap TEXT": clicks the view showing TEXT, or the button of the debug row titled TEXT,
            // scrolling a list to it first; "tree": prints the activity's view tree.
            if (parts[0].equals("tap")) {
                if (!tap(activity.getWindow().getDecorView(), line.substring(4))) {
                    System.out.println("! no view shows " + line.substring(4));
                }
            } else if (parts[0].equals("tree")) {
                print(activity.getWindow().getDecorView(), "");
            } else {
                try {
                    System.out.println("= " + call(parts[0], parts[1], parts.length > 2 ? parts[2] : ""));
                } catch (Exception e) {
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    System.out.println("! " + cause);
                }
            }
            reportVibration();
            settle();
            report();
        }
    }

    /**
     * What the device does when the process starts: creates the manifest's content providers
     * (androidx.startup's, which attaches ProcessLifecycleOwner) and grants the normal permissions
     * that the manifest asks for, as install does.
     */
    @SuppressWarnings("unchecked")
    private static void startProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        PackageInfo info = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_PERMISSIONS);
        for (ProviderInfo provider : info.providers != null ? info.providers : new ProviderInfo[0]) {
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
        }
        // The platform's own manifest (the framework-res.apk that aapt builds against) gives each
        // permission's protection level; a normal one is granted at install.
        List<String> requested = Arrays.asList(info.requestedPermissions != null ? info.requestedPermissions : new String[0]);
        Process aapt = new ProcessBuilder("aapt", "dump", "xmltree", "/usr/share/android-framework-res/framework-res.apk", "AndroidManifest.xml").start();
        for (String element : new String(aapt.getInputStream().readAllBytes()).split("E: ")) {
            Matcher name = PERMISSION_NAME.matcher(element);
            Matcher level = PROTECTION_LEVEL.matcher(element);
            if (element.startsWith("permission ") && name.find() && requested.contains(name.group(1))
                    && (!level.find() || (Integer.parseInt(level.group(1), 16) & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_NORMAL)) {
                shadowOf(app).grantPermissions(name.group(1));
            }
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

    /** Lets the time pass for real, running the main looper in small steps as it passes. */
    private static void passTime(long millis) throws InterruptedException {
        long start = System.currentTimeMillis();
        long passed = 0;
        while (passed < millis) {
            Thread.sleep(Math.min(50, millis - passed));
            long now = Math.min(System.currentTimeMillis() - start, millis);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - passed));
            passed = now;
        }
    }

    /** A vibration that the last action started, with its length. */
    private static void reportVibration() {
        Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
        if (shadowOf(vibrator).isVibrating()) {
            System.out.println("* vibration " + shadowOf(vibrator).getMilliseconds() + " ms");
        }
    }

    /** Each activity that the app started, and the clipboard's text when it changed. */
    private static void report() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent = shadowOf(app).getNextStartedActivity(); intent != null; intent = shadowOf(app).getNextStartedActivity()) {
            System.out.println("* started activity " + intent.toUri(0));
        }
        ClipData clip = app.getSystemService(ClipboardManager.class).getPrimaryClip();
        String text = clip != null ? String.valueOf(clip.getItemAt(0).getText()) : null;
        if (!Objects.equals(text, clipboardText)) {
            clipboardText = text;
            System.out.println("* clipboard \"" + text + "\"");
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
        // A list lays out only the rows that fit: scroll it row by row, as a person would, until
        // the row showing TEXT is laid out.
        if (view instanceof AbsListView) {
            AbsListView list = (AbsListView) view;
            for (int position = 0; position < list.getCount(); position++) {
                list.setSelection(position);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (tap(list.getChildAt(i), text)) {
                        return true;
                    }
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
        Method[] methods = cls.getMethods();
        // Of the overloads that fit, the one with the most number parameters is taken, then the one
        // with the fewest parameters.
        Arrays.sort(methods, Comparator.comparingLong((Method m) -> -Arrays.stream(m.getParameterTypes())
                .filter(t -> t != boolean.class && t.isPrimitive()).count()).thenComparingInt(Method::getParameterCount));
        for (Method m : methods) {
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
