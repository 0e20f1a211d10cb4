package flows;

import kotlinx.coroutines.flow.Flow;

/** Stand-in for a coroutine library's upstream flow. */
public interface UpstreamFlow extends Flow<Object> {
}
