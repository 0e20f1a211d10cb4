/*
 * Hosts a UnityPlayer as the activity's whole content view and forwards lifecycle, configuration,
 * focus, memory, new-intent, key and motion callbacks to it. The player is created in onCreate, so
 * every other override assumes onCreate has already run. Touch, key and generic motion events go
 * only to the player, and their return value comes from it. Most overrides are final, which leaves
 * onCreate, onPause, onResume, onStop and onDestroy open to subclasses.
 */
package com.lantafen.base;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.cymetec.activity.cardgameActivityBase;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends cardgameActivityBase implements IUnityPlayerLifecycleEvents {
    public UnityPlayer unityPlayer;

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getIntent().putExtra("unity", getIntent().getStringExtra("unity"));
        // The activity is both the context and the lifecycle listener, so the player reports
        // unload and quit through the two callbacks at the end of this class.
        this.unityPlayer = new UnityPlayer(this, this);
        setContentView(this.unityPlayer);
        // Giving the player view focus lets key input reach it as soon as it is shown.
        this.unityPlayer.requestFocus();

        renderView();
    }

    @Override // android.app.Activity
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.unityPlayer.configurationChanged(newConfig);
    }

    @Override // android.app.Activity
    public void onDestroy() {
        // The player is torn down before the parent's onDestroy, the reverse of the creation order
        // in onCreate.
        this.unityPlayer.destroy();
        super.onDestroy();
    }

    @Override // android.app.Activity
    public final boolean onGenericMotionEvent(MotionEvent event) {
        return this.unityPlayer.onGenericMotionEvent(event);
    }

    @Override // android.app.Activity
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        return this.unityPlayer.onKeyDown(keyCode, event);
    }

    @Override // android.app.Activity
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        return this.unityPlayer.onKeyUp(keyCode, event);
    }

    @Override // android.app.Activity
    public final void onLowMemory() {
        super.onLowMemory();
        this.unityPlayer.lowMemory();
    }

    @Override // android.app.Activity
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that
        // launched the activity.
        setIntent(intent);
        this.unityPlayer.newIntent(intent);
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
        this.unityPlayer.onPause();
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        this.unityPlayer.onResume();
    }

    @Override // android.app.Activity
    public final void onStart() {
        super.onStart();
        this.unityPlayer.onStart();
    }

    @Override // android.app.Activity
    public void onStop() {
        super.onStop();
        this.unityPlayer.onStop();
    }

    @Override // android.app.Activity
    public final boolean onTouchEvent(MotionEvent event) {
        return this.unityPlayer.onTouchEvent(event);
    }

    @Override // android.app.Activity
    public final void onTrimMemory(int level) {
        // Only the running-critical level is treated like onLowMemory.
        super.onTrimMemory(level);
        // Other trim levels are not passed on to the player.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            this.unityPlayer.lowMemory();
        }
    }

    @Override // android.app.Activity
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.unityPlayer.windowFocusChanged(hasFocus);
    }

    @Override // com.unity3d.player.IUnityPlayerLifecycleEvents
    public final void onUnityPlayerUnloaded() {
        // When the player unloads, the task is sent to the background instead of the activity
        // being finished.
        moveTaskToBack(true);
    }

    @Override // com.unity3d.player.IUnityPlayerLifecycleEvents
    public final void onUnityPlayerQuitted() {
    }
}
