/*
 * Callback that reports updated network states and a changed network list.
 */
package app.network;

import java.util.ArrayList;
import java.util.List;

public interface NetworkCallback {
    void onNetworkStatesUpdated(List networks);

    void onNetworkListChanged(ArrayList networks);
}
