/** Stand-in for DataStore's single-process store under its shrunk name: a produces the file; j is
 * the set of files with an active store, guarded by k. */
package c1;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public class G_2 {
    public static final Set<String> j = new LinkedHashSet<>();
    public static final Object k = new Object();

    public final Function0<?> a;

    public G_2(Function0<?> a) {
        this.a = a;
    }
}
