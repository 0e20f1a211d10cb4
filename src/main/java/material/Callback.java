/*
 * Single-method callback that is handed a ContentScope when an event is handled.
 */
package material;

import drawing.ContentScope;

public interface Callback {
    void handle(ContentScope event);
}
