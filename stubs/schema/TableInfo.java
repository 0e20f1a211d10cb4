/** Stand-in for Room's TableInfo under the name the open delegate uses: it holds a Room TableInfo
 * and compares and prints through it. */
package schema;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class TableInfo {
    public final androidx.room.util.TableInfo info;

    public TableInfo(androidx.room.util.TableInfo info) {
        this.info = info;
    }

    public TableInfo(String name, Map<String, ColumnInfo> columns, Set<androidx.room.util.TableInfo.ForeignKey> foreignKeys, Set<IndexInfo> indices) {
        Map<String, androidx.room.util.TableInfo.Column> roomColumns = new HashMap<>();
        for (Map.Entry<String, ColumnInfo> entry : columns.entrySet()) {
            roomColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<androidx.room.util.TableInfo.Index> roomIndices = new HashSet<>();
        for (IndexInfo index : indices) {
            roomIndices.add(index.index);
        }
        this.info = new androidx.room.util.TableInfo(name, roomColumns, foreignKeys, roomIndices);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableInfo && info.equals(((TableInfo) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
