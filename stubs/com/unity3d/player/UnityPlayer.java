package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.widget.FrameLayout;

/**
 * Stand-in for the Unity engine's player view: a plain view that the activity shows. It logs each
 * call the activity makes, and prints every message the app sends to the game, one line each.
 */
public class UnityPlayer extends FrameLayout {
    private final IUnityPlayerLifecycleEvents events;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents events) {
        super(context);
        this.events = events;
        setBackgroundColor(Color.DKGRAY);
        log("created");
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println("UnitySendMessage " + gameObject + " " + method + " " + message);
    }

    private static void log(String call) {
        System.out.println("UnityPlayer " + call);
    }

    public void onStart() {
        log("onStart");
    }

    public void onResume() {
        log("onResume");
    }

    public void onPause() {
        log("onPause");
    }

    public void onStop() {
        log("onStop");
    }

    public void destroy() {
        log("destroy");
        if (events != null) {
            events.onUnityPlayerUnloaded();
        }
    }

    public void configurationChanged(Configuration configuration) {
        log("configurationChanged");
    }

    public void lowMemory() {
        log("lowMemory");
    }

    public void newIntent(Intent intent) {
        log("newIntent");
    }

    public void windowFocusChanged(boolean hasFocus) {
        log("windowFocusChanged " + hasFocus);
    }
}
