package app.store;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** Stand-in for a data-store library's store interface under this name: its data flow and its update call. */
public interface DataProvider {
    Object collect(Function2 block, Continuation continuation);

    Flow getData();
}
