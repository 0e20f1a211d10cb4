/** Stand-in for Coil's in-flight request job. */
package app.image;

public interface ImageJob {
}
