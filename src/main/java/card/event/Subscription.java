/*
 * Holds the handler registered for one track in EventManager's map.
 */
package card.event;

public final class Subscription{
    public EventHandler listener;
}
