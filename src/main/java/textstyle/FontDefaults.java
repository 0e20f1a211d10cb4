/*
 * Holds a shared ContextHolder built on the unconfined coroutine dispatcher, with 1 as its second
 * argument.
 */
package textstyle;

import kotlinx.coroutines.Dispatchers;
import scopes.ContextHolder;

public final class FontDefaults {
    public static final ContextHolder defaultFont = new ContextHolder(Dispatchers.getUnconfined(), 1);
}
