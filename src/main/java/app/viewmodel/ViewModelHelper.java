package app.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.u_2;

public abstract class ViewModelHelper {
    /**
     * The owner must also implement ViewModelStoreOwner, or the cast throws ClassCastException.
     */
    public static StoreHolder createStoreHolder(u_2 owner) {
        return new StoreHolder(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
