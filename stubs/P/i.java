/** Stand-in for a Compose modifier element interface under its shrunk name. */
package P;

public interface i {
}
