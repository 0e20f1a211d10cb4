/** Stand-in for androidx.core's tree iterator: walks every view below the given children, each
 * before its own descendants. */
package iteration;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

import views.ChildViewIterator;

public final class ViewTreeIterator implements Iterator<View> {
    private final ArrayDeque<Iterator<View>> stack = new ArrayDeque<>();

    public ViewTreeIterator(Iterator<View> children) {
        stack.push(children);
    }

    @Override
    public boolean hasNext() {
        while (!stack.isEmpty() && !stack.peek().hasNext()) {
            stack.pop();
        }
        return !stack.isEmpty();
    }

    @Override
    public View next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        View view = stack.peek().next();
        if (view instanceof ViewGroup) {
            stack.push(new ChildViewIterator((ViewGroup) view, 1));
        }
        return view;
    }
}
