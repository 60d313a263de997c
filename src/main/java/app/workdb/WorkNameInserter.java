/*
 * Writes WorkName rows directly through Room's writable database with bound arguments. Under
 * INSERT OR IGNORE, a row that breaks a uniqueness constraint is skipped silently rather than
 * replaced or reported.
 */
package app.workdb;

import androidx.room.RoomDatabase;

/** Inserts WorkName rows, keeping a row that is already there. */
public final class WorkNameInserter {
    public final RoomDatabase database;

    public WorkNameInserter(RoomDatabase database) {
        this.database = database;
    }

    public void insert(WorkName workName) {
        database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)",
                new Object[]{workName.name, workName.workSpecId});
    }
}
