/** Stand-in for Room's TableInfo.Index, built from the arguments in the order the open delegate
 * gives them (name, columns, orders, unique). */
package schema;

import androidx.room.util.TableInfo;

import java.util.List;

public final class IndexInfo {
    public final TableInfo.Index index;

    public IndexInfo(String name, List<String> columns, List<String> orders, boolean unique) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }
}
