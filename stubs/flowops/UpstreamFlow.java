package flowops;

import kotlinx.coroutines.flow.Flow;

/** Stand-in for a coroutine library's upstream flow type that a collect block reads. */
public interface UpstreamFlow extends Flow<Object> {
}
