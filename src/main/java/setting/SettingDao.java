package setting;

import androidx.room.RoomDatabase;

/**
 * The settings table's DAO in the app database (card_setting_data).
 */
public final class SettingDao {
    public final RoomDatabase database;

    public SettingDao(RoomDatabase database) {
        this.database = database;
    }
}
