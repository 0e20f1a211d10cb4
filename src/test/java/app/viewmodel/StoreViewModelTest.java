/*
 * Gets StoreViewModel through its FACTORY from a ViewModelStore, fills one store slot, then clears
 * the owner; clearing calls the model's onCleared, which must reset count to 0 and null the slot.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import org.junit.Test;

public class StoreViewModelTest {
    @Test
    public void clearingTheOwnerEmptiesTheStore() {
        ViewModelStore owner = new ViewModelStore();
        StoreViewModel model = new ViewModelProvider(owner, StoreViewModel.FACTORY).get(StoreViewModel.class);
        model.store.items[0] = "loader";
        model.store.count = 1;
        owner.clear();
        assertEquals(0, model.store.count);
        assertNull(model.store.items[0]);
    }
}
