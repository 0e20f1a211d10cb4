/*
 * Builds a StoreHolder from owner and its ViewModelStore. If owner is not also a
 * ViewModelStoreOwner, the cast throws ClassCastException.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewModelHelper {
    public static StoreHolder createStoreHolder(LifecycleOwner owner) {
        return new StoreHolder(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
