package textstyle;

import concurrency.UnconfinedContext;
import scopes.ContextHolder;

public final class FontDefaults {
    /**
     * Single holder over the unconfined context, created with 1.
     */
    public static final ContextHolder defaultFont = new ContextHolder(UnconfinedContext.instance, 1);
}
