// Stand-in for an obfuscated class of the Google data transport runtime (≈ SQLite event store); called members only.
package p1;

import android.database.sqlite.SQLiteDatabase;

public class i_2 {
    /** ≈ the default encoding of stored payloads. */
    public static final f1.b_2 h = new f1.b_2("proto");

    private final SQLiteDatabase database;

    public i_2(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase m() {
        return database;
    }

    /** ≈ a function applied to a query's cursor. */
    public interface a_2<T, R> {
        R apply(T value);
    }
}
