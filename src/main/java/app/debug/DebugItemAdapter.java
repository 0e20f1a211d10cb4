/*
 * Binds DebugItem rows into list views using the view-holder pattern. A row view is inflated and
 * its child views are looked up once, then cached in the view's tag for reuse. Each bind shows
 * either a read-only value or an editable field, shows or hides the action button, and attaches a
 * fresh ActionClickListener for the current position and holder.
 */
package app.debug;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cymetec.view.debug.cardgameDebugView;

import java.util.ArrayList;

public final class DebugItemAdapter extends BaseAdapter {
    public final ArrayList items;
    public final Context context;
    public final cardgameDebugView debugView;

    public DebugItemAdapter(cardgameDebugView debugView, Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.debugView = debugView;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // With no recycled row available, a new one is inflated and its child views are found once
        // by resource id.
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131558615, parent, false);
            holder = new ItemViewHolder();
            holder.clickCount = 0;
            holder.titleView = (TextView) convertView.findViewById(2131362505);
            holder.subtitleView = (TextView) convertView.findViewById(2131362946);
            holder.inputView = (EditText) convertView.findViewById(2131362110);
            holder.actionButton = (Button) convertView.findViewById(2131362788);
            convertView.setTag(holder);
        } else {
            // Recycled rows keep their holder, including the click counter from whatever position
            // they showed before.
            holder = (ItemViewHolder) convertView.getTag();
        }
        DebugItem item = (DebugItem) items.get(position);
        holder.titleView.setText(item.title);
        holder.subtitleView.setText(item.value);
        if (item.editable) {
            holder.subtitleView.setVisibility(View.GONE);
            holder.inputView.setVisibility(View.VISIBLE);
            // Editable rows show the value in the input field instead of the subtitle.
            holder.inputView.setText(item.value);
        } else {
            holder.subtitleView.setVisibility(View.VISIBLE);
            holder.inputView.setVisibility(View.GONE);
        }
        if (!item.hasButton) {
            holder.actionButton.setVisibility(View.GONE);
        } else {
            holder.actionButton.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every bind because a recycled view may now show a different
        // position.
        holder.actionButton.setOnClickListener(new ActionClickListener(this, position, holder));
        return convertView;
    }
}
