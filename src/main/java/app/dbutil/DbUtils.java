package app.dbutil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.database.SqlQuery;

public final class DbUtils {
    /** Runs the query on the database; maybeCopy copies a windowed cursor into memory. */
    public static Cursor query(RoomDatabase db, SqlQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query.query, maybeCopy);
    }
}
