/*
 * Base game activity: it hides the title bar, keeps the application context in a static field and
 * hands itself to JniService.init in onCreate, so static native entry points can reach the running
 * activity. Its pause, resume and stop overrides only add a log line around the parent's handling.
 */
package com.lantafen.base;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.lantafen.service.JniService;
import com.cymetec.util.debug.cardgameDebug;

public class BaseAppActivity extends UnityPlayerActivity {
    /**
     * Assigned in onCreate and null until the first activity is created.
     */
    public static Context appContext;
    public ClipboardManager clipboardManager;

    @Override
    public void onCreate(Bundle bundle){
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        appContext = getApplicationContext();
        JniService.init(this);
    }

    @Override
    public void onPause(){
        super.onPause();
        cardgameDebug.LogI(">>>>>>>>>>>>>>>>>>>>>>>>>>onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        cardgameDebug.LogI(">>>>>>>>>>>>>>>>>>>>>>>>>>onResume");
    }

    @Override
    public final void onStop() {
        cardgameDebug.LogI(">>>>>>>>>>>>>>>>>>>>>>>>>>onStop");
        super.onStop();
    }

    /**
     * Empty hook here; JniService.initSdk calls it on the stored activity and AppActivity
     * overrides it.
     */
    public void initSdk() {
    }
}
