/** Stand-in for an entry of a Compose registry. */
package registry;

public class RegistryEntry {
}
