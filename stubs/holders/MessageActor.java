/** Stand-in for DataStore's SimpleActor: messageQueue holds the messages not yet handled. */
package holders;

public class MessageActor {
    public final Object messageQueue = new channels.BufferedChannel();
}
