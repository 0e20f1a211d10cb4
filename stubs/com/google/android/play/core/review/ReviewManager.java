/** Stand-in for Play Core's ReviewManager: the flow is granted and "shown" at once, showing nothing. */
package com.google.android.play.core.review;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ReviewManager {
    /**
     * Always succeeds, unlike Play Core, where this request can fail.
     */
    public Task<ReviewInfo> requestReviewFlow() {
        TaskCompletionSource<ReviewInfo> source = new TaskCompletionSource<>();
        source.setResult(new ReviewInfo());
        return source.getTask();
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        Log.d("ReviewManager", "launchReviewFlow " + activity + " " + info.requestedAt);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
