package com.cymetec.view.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ListView;

import app.core.AdManager;
import app.debug.DebugItem;
import app.debug.DebugItemAdapter;
import app.debug.ItemClickListener;
import app.debug.VisibilityClickListener;

import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;

/**
 * The debug panel: one row for each action the row buttons know (share, a purchase for each
 * configured pay id, the order check, the ad inspector, each configured ad placement, and a test
 * input), and a button that hides the panel. clear empties it when the panel is hidden.
 */
public class cardgameDebugView extends ListView {
    public final ArrayList items = new ArrayList();
    private final DebugItemAdapter adapter;

    public cardgameDebugView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addItem("Click Share Image", "", 0, false);
        JSONObject config = AdManager.getConfig().getConfig();
        JSONObject pay = config != null ? config.getJSONObject("Pay") : null;
        if (pay != null) {
            for (String payId : pay.keySet()) {
                addItem("Pay" + payId, pay.getJSONObject(payId).getString("Value"), Integer.parseInt(payId), false);
            }
        }
        addItem("testCheckOrder", "", 0, false);
        addItem("showAdInspector", "", 0, false);
        JSONObject scenes = config != null ? config.getJSONObject("AdScene") : null;
        if (scenes != null) {
            for (String place : scenes.keySet()) {
                addItem("AdPlace=" + place, place, scenes.getJSONObject(place).getIntValue("adType"), false);
            }
        }
        addItem("test", "", 0, true);
        Button hide = new Button(context);
        hide.setText("Hide");
        hide.setOnClickListener(new VisibilityClickListener(0));
        addFooterView(hide);
        adapter = new DebugItemAdapter(this, context, items);
        setAdapter(adapter);
        setOnItemClickListener(new ItemClickListener(this));
    }

    private void addItem(String title, String value, int type, boolean editable) {
        DebugItem item = new DebugItem();
        item.title = title;
        item.value = value;
        item.type = type;
        item.editable = editable;
        item.hasButton = true;
        items.add(item);
    }

    public void clear() {
        items.clear();
        adapter.notifyDataSetChanged();
    }
}
