/** Stand-in for Coil's RequestDelegate: ties a request to the lifecycle it runs under. */
package coil.request;

public interface RequestDelegate {
}
