package ad;

import androidx.room.RoomDatabase;

import support.SharedHandler;

/**
 * The ad table's DAO in the app database (card_ad_data); the database sets its parts when it
 * builds it.
 */
public final class AdDao {
    public RoomDatabase database;
    public AdStatementAdapter insertAdapter;
    public SharedHandler handler;
}
