package overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import composition.GroupComposer;
import lambdas.ComposeLambda;

/** Stand-in for Moloco's overlay renderer (an ad SDK, not rebuilt): decodes the overlay image and draws the content under it. */
public final class OverlayRenderer {
    public static void Overlay(String image, Object content, GroupComposer composer, int changed) {
        ((ComposeLambda) content).invoke(composer, changed);
    }

    /** The Base64 image, or null when it does not decode. */
    public static Bitmap decodeBitmap(String base64) {
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static Context appContext(Object unused) {
        return com.lantafen.base.BaseAppActivity.appContext;
    }
}
