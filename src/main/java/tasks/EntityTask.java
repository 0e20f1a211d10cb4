/*
 * Writes one entity's revenue sums and counters back to card_ad_data, matching the row by the
 * entity's uid. Only kind 20 with the app database does any work. The uid comes from
 * EntityLoadTask's read or insert, so the entity must come from a row loaded or created there.
 */
package tasks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.database.AppHelper;

import com.cymetec.room.cardgameAppDatabase;

import entity.UserAdEntity;

/**
 * A write of one ad-table row; kind 20 stores the entity's counters and revenue sums under its uid.
 */
public final class EntityTask implements Runnable {
    private final int kind;
    private final AppHelper helper;
    private final UserAdEntity entity;

    public EntityTask(int kind, AppHelper helper, UserAdEntity entity) {
        this.kind = kind;
        this.helper = helper;
        this.entity = entity;
    }

    @Override
    public void run() {
        // Other kinds, or a helper without the app database, leave the table untouched.
        if (kind != 20 || !(helper.second instanceof cardgameAppDatabase)) {
            return;
        }
        // Only the counters and sums are written; the row's ad_type and place_Id stay as they are.
        ContentValues row = new ContentValues();
        row.put("last_revenue", entity.lastRevenue);
        row.put("total_revenue", entity.totalRevenue);
        row.put("total_5_revenue", entity.firstRevenueSum);
        row.put("total_5_revenue_num", entity.firstRevenueCount);
        row.put("impression_num", entity.impressionCount);
        // closeCount goes in the video_complete_num column, the same column EntityLoadTask reads
        // it from.
        row.put("video_complete_num", entity.closeCount);
        row.put("click_num", entity.clickCount);
        ((cardgameAppDatabase) helper.second).getOpenHelper().getWritableDatabase()
                .update("card_ad_data", SQLiteDatabase.CONFLICT_NONE, row, "uid = ?", new Object[]{entity.uid});
    }
}
