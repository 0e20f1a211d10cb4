/** Stand-in for ThinkingData's preset properties: disableList names the preset properties that are
 * not recorded. */
package cn.thinkingdata.analytics;

import java.util.HashSet;
import java.util.Set;

public class TDPresetProperties {
    public static final Set<String> disableList = new HashSet<>();
}
