/** Stand-in for one awaiter of Compose's frame clock. */
package runtime;

public class FrameAwaiter {
}
