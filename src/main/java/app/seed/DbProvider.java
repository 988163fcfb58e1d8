package app.seed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The local database: the provinces ("local") and the dream book ("somo"), created and seeded
 * by DatabaseSeeder on first use.
 */
public final class DbProvider extends SQLiteOpenHelper {

    private static DbProvider instance;

    /**
     * Synchronized so concurrent first calls build one helper; holding the application context
     * keeps the singleton from retaining an Activity.
     */
    public static synchronized DbProvider getInstance(Context context) {
        if (instance == null) {
            instance = new DbProvider(context.getApplicationContext());
        }
        return instance;
    }

    private DbProvider(Context context) {
        // Version 1; raising it runs onUpgrade, which drops both tables and reseeds, discarding
        // any local rows.
        super(context, "xoso.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE somo (_id INTEGER PRIMARY KEY AUTOINCREMENT, cname TEXT NOT NULL)");
        db.execSQL("CREATE TABLE local (_id INTEGER PRIMARY KEY AUTOINCREMENT, localCode TEXT NOT NULL, localName TEXT NOT NULL)");
        // Seeding runs after both tables exist, inside the transaction SQLiteOpenHelper wraps
        // around onCreate.
        DatabaseSeeder.seed(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS somo");
        db.execSQL("DROP TABLE IF EXISTS local");
        onCreate(db);
    }

    /** The province names, in the seeder's order. */
    public ArrayList<String> getLocalNames() {
        return column("SELECT localName FROM local ORDER BY _id");
    }

    /** The code of the province with this name, or null. */
    public String getLocalCode(String localName) {
        ArrayList<String> codes = column("SELECT localCode FROM local WHERE localName = ?", localName);
        // Only the first row is used if a name occurs more than once.
        return codes.isEmpty() ? null : codes.get(0);
    }

    /** Every dream-book row, in the seeder's order. */
    public ArrayList<String> getDreamBook() {
        return column("SELECT cname FROM somo ORDER BY _id");
    }

    private ArrayList<String> column(String sql, String... args) {
        ArrayList<String> values = new ArrayList<>();
        // try-with-resources closes the cursor even if reading throws; the database itself stays
        // open.
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                // Column 0, since each query passed here selects a single column.
                values.add(cursor.getString(0));
            }
        }
        return values;
    }
}
