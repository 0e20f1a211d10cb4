package form;

/**
 * The JSON form an "Empty" Play Core event carries; it has no fields the app reads.
 */
public class EventForm {
}
