package mraid;

import java.util.HashMap;

/** Stand-in for an ad SDK's MRAID parameter check (BidMachine, not rebuilt). */
public interface CommandValidator {
    boolean hasRequiredParams(String command, HashMap<String, String> params);
}
