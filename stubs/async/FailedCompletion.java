/** Stand-in for kotlinx's CompletedExceptionally: the failure a deferred completed with. */
package async;

public final class FailedCompletion {
    public final boolean handled;
    public final Throwable cause;

    public FailedCompletion(boolean handled, Throwable cause) {
        this.handled = handled;
        this.cause = cause;
    }
}
