/*
 * Holds the state of ImageRequestExecutor.execute across suspensions. The public fields keep its
 * locals, and label records where it resumes. invokeSuspend stores the resumed result, sets the
 * sign bit of label and calls execute again with null, 0 and this object, so the load continues
 * from the fields saved here.
 */
package app.image;

import android.graphics.Bitmap;

import app.coroutine.ContinuationImpl;
import kotlin.coroutines.Continuation;

import coil.request.RequestDelegate;

import imagetarget.ImageTarget;

public final class LoadImageContinuation extends ContinuationImpl {
    public ImageTarget target;
    public ImageJob job;
    public ImageRequestExecutor imageLoader;
    public RequestDelegate requestDelegate;
    public Bitmap bitmap;
    public final ImageRequestExecutor owner;
    public Object result;
    public int label;

    public LoadImageContinuation(ImageRequestExecutor imageLoader, Continuation continuation) {
        super(continuation);
        this.owner = imageLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;

        return ImageRequestExecutor.execute(this.owner, null, 0, this);
    }
}
