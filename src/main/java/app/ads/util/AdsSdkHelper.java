/*
 * Static helpers for Android ad-services requests: a topics request builder with the ads SDK name
 * set, a dp-to-pixel conversion, and a deletion request builder.
 */
package app.ads.util;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public abstract class AdsSdkHelper {

    public static GetTopicsRequest.Builder createTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder builder) {
        return builder.setAdsSdkName("com.google.android.gms.ads");
    }

    public static float dpToPixels(float dp, DisplayMetrics displayMetrics) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times displayMetrics.density;
        // for example, 10 dp at density 2.0 gives 20 pixels.
        return TypedValue.applyDimension(
                1 , dp, displayMetrics);
    }

    public static void noOpFirst() {
    }

    public static void noOpSecond() {
    }

    public static void createDeletionRequestBuilder() {
        // Creates a deletion request builder and discards it.
        new DeletionRequest.Builder();
    }
}
