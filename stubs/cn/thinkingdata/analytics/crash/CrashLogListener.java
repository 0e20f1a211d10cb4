package cn.thinkingdata.analytics.crash;

import java.io.File;

/** Stand-in for ThinkingData's crash-log callback (an analytics SDK, not rebuilt): one crash log file. */
public interface CrashLogListener {
    void onFile(File file);
}
