/** Stand-in for DataStore's update message: ack completes when the update is done or failed. */
package messages;

import async.DeferredValue;

public class UpdateMessage extends Message {
    public final DeferredValue ack = new DeferredValue();
}
