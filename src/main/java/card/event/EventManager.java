/*
 * Routes events to at most one handler per EventType. subscribe stores a Subscription for each
 * track. The push methods log and drop the event when that track has no entry, and otherwise call
 * dispatch. dispatch borrows a pooled event, fills it, passes it to the handler, and then clears
 * it and returns it to the pool.
 */
package card.event;

import com.cymetec.event.cardgameEvent;
import com.cymetec.util.debug.cardgameDebug;

import card.pool.ObjectPools;
import util.EventMap;

public final class EventManager {
    /**
     * Keyed by EventType and holding one Subscription per key; shared by every push and subscribe
     * call on this instance.
     */
    public final EventMap subscriptions = new EventMap();

    // Takes a pooled event, or creates one when the pool is empty
    public static cardgameEvent obtainEvent(EventType _type, String _title) {
        cardgameEvent _data = null;
        try {
            _data = (cardgameEvent) ObjectPools.acquire(cardgameEvent.class);
            if (_data == null) {
                // A fresh event is built from the track's string name, not the enum constant.
                _data = new cardgameEvent(_type.trackName, _title);
            }
        } catch (Exception e) {
            // On failure the error is logged and null is returned, so callers must check for null.
            cardgameDebug.LogE("cardgameNotification getNFEvent=", e);
        }
        return _data;
    }

    /**
     * Checks only whether the track was ever subscribed, not whether the stored handler is
     * non-null.
     */
    public final boolean hasSubscriber(EventType _track,String _title){
        if(subscriptions.containsKey(_track)) return true;
        else{
            cardgameDebug.LogW("card_common_notification", "push not find ", _track.trackName, " type:", _title);
            return false;
        }
    }

    public final void prepare(EventType _track,String _title){
        cardgameEvent _package = obtainEvent(_track,_title);
        if (null != _package) {
            _package.resetData(_track, _title, null, null, null, null);
            try {
                Subscription subscriber = (Subscription) subscriptions.get(_package.mEventTrack);
                if (subscriber != null) {
                    EventHandler listener = subscriber.listener;
                    if (listener != null) {
                        // Throws when the handler is of another type; caught below
                        EventHandlerImpl handler = (EventHandlerImpl) listener;
                    }
                }
            } catch (Exception e) {
                cardgameDebug.LogE("card_common",e);
            }
        }
    }

    /**
     * The single argument travels in the name slot, with msg and args left null.
     */
    public final void pushSimple(EventType _track, String _title, Object _arg){
        if(hasSubscriber(_track,_title)) dispatch(_track,_title,_arg,null,null);
    }

    /**
     * Here _args lands in the msg slot of dispatch and the final args slot stays null.
     */
    public final void pushWithName(EventType _track, String _title, String _name, Object _args){
        if(hasSubscriber(_track,_title)) dispatch(_track,_title,_name,_args,null);
    }

    public final void dispatch(EventType _track, String _title, Object _name, Object _msg, Object _args) {
        cardgameEvent _package = obtainEvent(_track,_title);
        if (null != _package) {
            _package.resetData(_track, _title, _name, _msg, _args, null);
            try {
                // The lookup uses the track stored on the event by resetData.
                Subscription subscriber = (Subscription) subscriptions.get(_package.mEventTrack);
                if (subscriber != null) {
                    EventHandler listener = subscriber.listener;
                    if (listener != null) {
                        // Exceptions thrown by the handler are caught and logged below, so one
                        // failing handler does not stop cleanup.
                        listener.onEvent(_package);
                    }
                }
            } catch (Exception e) {
                cardgameDebug.LogE("cardgameEventMgr push=", e);
            }
            // Runs after delivery on every path, so a handler must not keep the event once onEvent
            // returns, because the pool may hand it out again.
            _package.clean();
            ObjectPools.release(_package);
        }
    }

    public void subscribe(EventType _track,EventHandler handler){
        // First subscription wins: a later call for the same track is ignored rather than
        // replacing the handler.
        if(!subscriptions.containsKey(_track)){
            Subscription subscriber = new Subscription();
            subscriber.listener = handler;
            subscriptions.put(_track,subscriber);
        }
    }
}
