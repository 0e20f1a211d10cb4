/*
 * Declares the single callback through which subscribed code receives dispatched events.
 */
package card.event;

import com.cymetec.event.cardgameEvent;

import java.io.Serializable;

public interface EventHandler extends Serializable {
    void onEvent(cardgameEvent event);
}
