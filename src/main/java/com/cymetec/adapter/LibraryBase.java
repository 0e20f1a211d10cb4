/*
 * Records a library's name and version string. Both are filled only when cardgameDebug.IsDebug()
 * is true, by reading the VERSION_NAME and VERSION_CODE constants from a named class.
 */
package com.cymetec.adapter;

import com.cymetec.util.debug.cardgameDebug;

public abstract class LibraryBase {
    private String mLibName;

    private String libVersionCode;

    public String getLibName() {
        return mLibName;
    }

    public String getLibVersionCode() {
        return libVersionCode;
    }

    public void logVersionName(String tag, String className) {
        // Outside debug both fields stay null. If reflection fails, the name is still set but the
        // version stays "". For example, "1.2" and 5 give " v:1.2 c:5".
        if (cardgameDebug.IsDebug()) {
            mLibName = tag;
            String version = "";
            try {
                // reads the library's build constants by reflection
                Class<?> clazz = Class.forName(className);
                String versionName = (String) clazz.getField("VERSION_NAME").get(null);
                int versionCode = clazz.getField("VERSION_CODE").getInt(null);
                version += " v:" + versionName + " c:" + versionCode;
                cardgameDebug.LogI(tag, tag + version);
            } catch (Exception e) {
                cardgameDebug.LogW(tag, "get versionName error " + e.getMessage());
            }
            libVersionCode = version;
        }
    }
}
