/*
 * Holds two shared defaults: a ConfigEntry built from 14 and false, and a newly constructed
 * SdkCallbackHub.
 */
package textstyle;

import config.ConfigEntry;
import sdk.hub.SdkCallbackHub;

public abstract class TextDefaults {
    public static final ConfigEntry defaultSpacing = new ConfigEntry(14, false);
    public static final SdkCallbackHub defaultDecoration = new SdkCallbackHub();
}
