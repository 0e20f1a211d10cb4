/** Stand-in for DataStore's actor message. */
package messages;

public class Message {
}
