package bridge;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for an ad SDK's list of MRAID commands it handles (BidMachine, not rebuilt). */
public final class SupportedCommands {
    public static final Set<String> names = new HashSet<>(Arrays.asList("close", "expand", "resize", "open",
            "playVideo", "storePicture", "createCalendarEvent", "setOrientationProperties", "setResizeProperties",
            "useCustomClose", "openPrivacySheet"));
}
