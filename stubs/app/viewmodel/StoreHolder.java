package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/** Stand-in for a loader library's manager under this name: takes its StoreViewModel from the owner's store. */
public final class StoreHolder {
    public final LifecycleOwner owner;
    public final StoreViewModel viewModel;

    public StoreHolder(LifecycleOwner owner, ViewModelStore store) {
        this.owner = owner;
        this.viewModel = new ViewModelProvider(store, StoreViewModel.FACTORY).get(StoreViewModel.class);
    }
}
