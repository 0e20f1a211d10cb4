/** Stand-in for a waiter queued until a resource is ready. */
package async;

public class Waiter {
}
