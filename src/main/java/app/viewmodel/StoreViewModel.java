/*
 * A ViewModel owning an ItemArray. onCleared nulls the first count slots and resets count to 0, so
 * the array references no items once the owner is cleared.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import collection.ItemArray;

public class StoreViewModel extends ViewModel {
    public static final ViewModelFactory FACTORY = new ViewModelFactory();
    public final ItemArray store = new ItemArray();

    @Override
    public final void onCleared() {
        int size = store.count;
        for (int i = 0; i < size; i++) {
            store.items[i] = null;
        }

        store.count = 0;
    }
}
