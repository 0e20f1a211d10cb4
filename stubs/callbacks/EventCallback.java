package callbacks;

/** Stand-in for a media library's listener event under another name: an event handed to one listener. */
public interface EventCallback extends util.ListenerEvent {
}
