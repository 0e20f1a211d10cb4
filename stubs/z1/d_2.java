/** Stand-in for Room's database builder under the shrunk name the database holder calls:
 * c = Room.databaseBuilder, a = addMigrations, b = build. */
package z1;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public final class d_2<T extends RoomDatabase> {
    private final RoomDatabase.Builder<T> builder;

    private d_2(RoomDatabase.Builder<T> builder) {
        this.builder = builder;
    }

    public static <T extends RoomDatabase> d_2<T> c(Context context, Class<T> type, String name) {
        return new d_2<>(Room.databaseBuilder(context, type, name));
    }

    public d_2<T> a(Migration... migrations) {
        builder.addMigrations(migrations);
        return this;
    }

    public T b() {
        return builder.build();
    }
}
