package com.cymetec.event;

import card.event.EventType;

import pooling.PoolTask;

/**
 * One pooled bus event: the type it is routed by, the action title, and up to three arguments
 * (slot 0 name, slot 1 message, slot 2 arguments, slot 3 extra).
 */
public class cardgameEvent extends PoolTask {
    public String mTrackName;
    public EventType mEventTrack;
    public String mEventAction;
    public final Object[] mArgs = new Object[4];

    public cardgameEvent() {
    }

    public cardgameEvent(String trackName, String title) {
        mTrackName = trackName;
        mEventAction = title;
    }

    public void resetData(EventType track, String title, Object name, Object msg, Object args, Object extra) {
        mEventTrack = track;
        mTrackName = track.trackName;
        mEventAction = title;
        mArgs[0] = name;
        mArgs[1] = msg;
        mArgs[2] = args;
        mArgs[3] = extra;
    }

    /** The slot as text; null stays null. */
    public String getString(int index) {
        Object value = mArgs[index];
        return value == null ? null : value.toString();
    }

    /** The name slot as text. */
    public String getString() {
        return getString(0);
    }

    public Object getObject(int index) {
        return mArgs[index];
    }

    public void clean() {
        mEventTrack = null;
        mEventAction = null;
        mTrackName = null;
        java.util.Arrays.fill(mArgs, null);
    }

    @Override
    public void clear() {
        clean();
    }
}
