package review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Stand-in for Play's in-app review manager under this name (a store service, not rebuilt).
 */
public interface ReviewClient {
    Task launchReviewFlow(Activity activity, ReviewInfo info);
}
