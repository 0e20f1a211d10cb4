/** Stand-in for Room's TableInfo.Column, built from the arguments in the order the open delegate
 * gives them (primary-key position, name, type, default value, not null, created from). */
package schema;

import androidx.room.util.TableInfo;

public final class ColumnInfo {
    public final TableInfo.Column column;

    public ColumnInfo(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
