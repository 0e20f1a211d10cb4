/**
 * Stand-in for Play Core's AppUpdateManager, with the obfuscated member names the code calls
 * (a = unregister a listener, b = complete the update, c = the download-finished task). The store
 * offers the version code that the setting update.version.code gives (none when unset): above the
 * installed one, the check answers "update available", and a started flow downloads at once.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import K7.j_2;

public class AppUpdateManager {
    private final Context context;
    private final TaskCompletionSource<Object> downloaded = new TaskCompletionSource<>();

    AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task<j_2> getAppUpdateInfo() {
        TaskCompletionSource<j_2> source = new TaskCompletionSource<>();
        long installed = 0;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("AppUpdateManager", "no package info: " + e);
        }
        source.setResult(new j_2(Long.getLong("update.version.code", 0L) > installed ? 2 : 1, 0));
        return source.getTask();
    }

    public boolean startUpdateFlowForResult(j_2 info, Activity activity, AppUpdateOptions options, int requestCode) {
        Log.d("AppUpdateManager", "startUpdateFlowForResult " + requestCode + " availability " + info.a);
        if (info.a != 2) {
            return false;
        }
        downloaded.trySetResult(null);
        return true;
    }

    public Task<Object> c() {
        return downloaded.getTask();
    }

    public void a(Object listener) {
        Log.d("AppUpdateManager", "unregisterListener " + listener);
    }

    public Task<Void> b() {
        Log.d("AppUpdateManager", "completeUpdate for " + context.getPackageName());
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
