/*
 * Shared stateless Callback that simply draws the scope's existing content and adds nothing of its
 * own.
 */
package material;

import drawing.ContentScope;

public final class EmptyCallback implements Callback {
    public static final EmptyCallback instance = new EmptyCallback();

    @Override
    public void handle(ContentScope event) {
        event.drawContent();
    }
}
