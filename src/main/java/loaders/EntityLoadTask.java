/*
 * Returns the stored ad counters for one ad type and creates the table row on first use. It always
 * starts from a fresh entity holding only the ad type. Only for mode 1 with the app database does
 * it read the lowest-uid row for that type, or insert a zero-revenue row and keep its new uid.
 * That uid is the key EntityTask's update matches on.
 */
package loaders;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.database.AppHelper;

import com.cymetec.room.cardgameAppDatabase;

import entity.UserAdEntity;

import java.util.concurrent.Callable;

/**
 * Loads the ad-table row of one ad type (mode 1), adding the row when the type has none yet.
 * Without the app database the entity lives in memory only.
 */
public final class EntityLoadTask implements Callable<UserAdEntity> {
    private final AppHelper helper;
    private final int adType;
    private final int mode;

    public EntityLoadTask(AppHelper helper, int adType, int mode) {
        this.helper = helper;
        this.adType = adType;
        this.mode = mode;
    }

    @Override
    public UserAdEntity call() {
        UserAdEntity entity = new UserAdEntity();
        entity.adType = adType;
        // Any other mode, or a helper whose second is not the app database, returns the entity
        // with only adType set and every counter at zero.
        if (mode != 1 || !(helper.second instanceof cardgameAppDatabase)) {
            return entity;
        }
        SupportSQLiteDatabase db = ((cardgameAppDatabase) helper.second).getOpenHelper().getWritableDatabase();
        // ORDER BY uid LIMIT 1 picks the oldest row if a type has several. The column order fixes
        // the indices read below, so the two must change together.
        try (Cursor c = db.query("SELECT uid, place_Id, last_revenue, total_revenue, total_5_revenue, total_5_revenue_num, "
                + "impression_num, video_complete_num, click_num FROM card_ad_data WHERE ad_type = ? ORDER BY uid LIMIT 1",
                new Object[]{adType})) {
            if (c.moveToFirst()) {
                entity.uid = c.getLong(0);
                entity.placeId = c.getString(1);
                entity.lastRevenue = c.getDouble(2);
                entity.totalRevenue = c.getDouble(3);
                entity.firstRevenueSum = c.getDouble(4);
                entity.firstRevenueCount = c.getInt(5);
                entity.impressionCount = c.getInt(6);
                entity.closeCount = c.getInt(7);
                entity.clickCount = c.getInt(8);
                return entity;
            }
        }
        // No row matched: only the type and the three revenue columns are given, so the other
        // columns take the table's defaults.
        ContentValues row = new ContentValues();
        row.put("ad_type", adType);
        row.put("last_revenue", 0.0);
        row.put("total_revenue", 0.0);
        row.put("total_5_revenue", 0.0);
        // insert returns the new row id, which becomes the uid; SQLite returns -1 when the insert
        // fails.
        entity.uid = db.insert("card_ad_data", SQLiteDatabase.CONFLICT_NONE, row);
        return entity;
    }
}
