package card.event;

/**
 * The handler type that prepare expects for a prepared (not dispatched) event.
 */
public interface EventHandlerImpl extends EventHandler {
}
