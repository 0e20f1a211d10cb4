/** Stand-in for a Compose state holder under its shrunk name: k is a Boolean state. */
package Y;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class N_2 {
    public final MutableState<Object> k = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
}
