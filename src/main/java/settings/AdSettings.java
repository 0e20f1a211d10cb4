package settings;

/**
 * What the activity delegate runs each time the app comes back to the foreground.
 */
public interface AdSettings {
    void onEnterForeground(Object event);
}
