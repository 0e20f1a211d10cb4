/** Stand-in for Coil's Target: receives a request's placeholder, result or error image. */
package imagetarget;

public interface ImageTarget {
}
