/** Stand-in for a Compose toggle under its shrunk name: j is its Boolean state. */
package D;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class a_2 {
    public final MutableState<Object> j = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
}
