/*
 * Reacts to a tap on a debug list row by showing a short toast with that row's title.
 */
package app.debug;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.cymetec.view.debug.cardgameDebugView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final cardgameDebugView debugView;

    public ItemClickListener(cardgameDebugView debugView) {
        this.debugView = debugView;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The position indexes the debug view's item list, so that list must match the adapter's
        // ordering.
        DebugItem item = (DebugItem) debugView.items.get(position);
        Toast.makeText(debugView.getContext(), "Click：" + item.title, Toast.LENGTH_SHORT).show();
    }
}
