package flows;

import kotlinx.coroutines.flow.Flow;

/** Stand-in for a coroutine library's source flow. */
public interface SourceFlow extends Flow<Object> {
}
