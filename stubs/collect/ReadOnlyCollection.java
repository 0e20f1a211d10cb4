package collect;

import java.util.AbstractCollection;

/**
 * Stand-in for Media3 ImmutableCollection under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): a collection that cannot be changed.
 */
public abstract class ReadOnlyCollection extends AbstractCollection<Object> {
}
