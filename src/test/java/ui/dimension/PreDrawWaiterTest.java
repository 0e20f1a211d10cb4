/*
 * PreDrawWaiter holds a ViewRef, the view's tree observer and a coroutine continuation. On each
 * onPreDraw it resumes the continuation with the view's size, but only once the view has a size,
 * and only once. The test calls onPreDraw by hand and records every resume in a list.
 */
package ui.dimension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreDrawWaiterTest {
    @Test
    public void resumesOnceWithTheSizeLessPadding() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The view has not been laid out, so its width is still 0.
        view.setLayoutParams(new ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setPadding(5, 0, 5, 0);
        List<Object> results = new ArrayList<>();
        PreDrawWaiter waiter = new PreDrawWaiter(new ViewRef(view, true), view.getViewTreeObserver(),
                new Continuation<Object>() {
                    public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
                    public void resumeWith(Object result) { results.add(result); }
                });
        // onPreDraw returns true so drawing goes on, even though no size is ready yet.
        assertTrue(waiter.onPreDraw());
        assertEquals(0, results.size());

        // Width 110 less 5 + 5 padding gives the expected 100.
        view.layout(0, 0, 110, 20);
        waiter.onPreDraw();
        // The repeat call must not resume a second time: the list holds exactly one result.
        waiter.onPreDraw();
        // The height is UNDEFINED although the view was laid out 20 high; its layout params ask
        // wrap_content for the height.
        assertEquals(List.of(new ViewMeasure(new Px(100), UndefinedDimension.UNDEFINED)), results);
    }

    @Test(expected = IllegalArgumentException.class)
    public void pixelsMustBePositive() {
        // A zero pixel count is refused with IllegalArgumentException.
        new Px(0);
    }
}
