/*
 * Abstract adapter for sending named events with JSON parameters; both constructors do nothing.
 */
package ads.adapter;

import org.json.JSONObject;

public abstract class JsonEventAdapter extends AdAdapterBase {

    public JsonEventAdapter() {
    }

    public abstract void sendEvent(String eventName, JSONObject params);

    public JsonEventAdapter(int i) {
    }
}
