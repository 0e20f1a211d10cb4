/**
 * Stand-in for Play Core's AppUpdateManager, with the obfuscated member names the code calls
 * (a = unregister a listener, b = complete the update, c = the download-finished task). There is no
 * store here, so the check always answers "no update available" and no download ever finishes.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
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
        source.setResult(new j_2(1, 0));
        return source.getTask();
    }

    public boolean startUpdateFlowForResult(j_2 info, Activity activity, AppUpdateOptions options, int requestCode) {
        Log.d("AppUpdateManager", "startUpdateFlowForResult " + requestCode + " availability " + info.a);
        return info.a == 2;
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
