/** Stand-in for Coil's MemoryCache: Key names a cached image. */
package coil.memory;

public interface MemoryCache {
    final class Key {
        public final String key;

        public Key(String key) {
            this.key = key;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Key && key.equals(((Key) other).key);
        }

        @Override
        public int hashCode() {
            return key.hashCode();
        }
    }
}
