/** Stand-in for a shrunk library's posted event step: kind 19 delivers a pending event for its
 * owner; nothing in this build reads the delivery. */
package dispatch;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object event;

    public EventRunnable(int kind, Object owner, Object event) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void run() {
    }
}
