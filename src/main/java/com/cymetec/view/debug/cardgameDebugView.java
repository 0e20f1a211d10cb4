package com.cymetec.view.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The debug panel's list of rows; clear empties it when the panel is hidden.
 */
public class cardgameDebugView extends ListView {
    public final ArrayList items = new ArrayList();

    public cardgameDebugView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        items.clear();
    }
}
