package rendering;

import java.lang.ref.WeakReference;

/** Stand-in for an ad-rendering library's view controller: its state and the activity it shows in. */
public class AdViewController {
    public final AdViewState state = new AdViewState();
    public WeakReference<?> activityRef;
    public final java.util.List<String> events = new java.util.ArrayList<>();
}
