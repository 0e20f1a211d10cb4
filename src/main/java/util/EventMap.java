package util;

import card.event.EventType;

import java.util.EnumMap;

/**
 * The bus's subscriptions, one entry per EventType.
 */
public final class EventMap extends EnumMap<EventType, Object> {
    public EventMap() {
        super(EventType.class);
    }
}
