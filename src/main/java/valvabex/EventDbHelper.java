package valvabex;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database of AdEventStore: one row per ad impression or click (ad id, channel, instance, type, time, message).
 */
public class EventDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "ad_event.db";
    private static final int DB_VERSION = 1;

    public EventDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS ad_event (_id INTEGER PRIMARY KEY AUTOINCREMENT, ad_id TEXT, "
                + "channel INTEGER, instance_id TEXT, type INTEGER, time INTEGER, message TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS ad_event");
        onCreate(db);
    }
}
