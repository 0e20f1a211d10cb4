package app.store;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** Stand-in for a data-store library's wrapped store under this name: its data flow and its update call. */
public abstract class ElementHost {
    public Flow data;

    public abstract Object update(app.flow.Evaluator transform, Continuation continuation);
}
