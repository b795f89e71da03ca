/*
 * Stores file history in a SQLite database with two tables that have identical columns, user and
 * recent. insertUser and insertRecent each add one row of name, path, times and date strings.
 * SQLiteOpenHelper calls onCreate the first time the database is opened and onUpgrade when the
 * version number rises.
 */
package app.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class HistoryDatabase extends SQLiteOpenHelper {

    public HistoryDatabase(@Nullable Context context) {
        // The database file is named MyDB at schema version 1, and raising that version makes
        // onUpgrade drop and recreate both tables.
        super(context, "MyDB", null, 1);
    }

    public void insertRecent(String filename, String fpath, String times, String date) {
        SQLiteDatabase m = getWritableDatabase();
        ContentValues c = new ContentValues();
        c.put("filename", filename);
        // This key must match the flepath spelling used in the CREATE TABLE statements.
        c.put("flepath", fpath);
        c.put("times", times);
        c.put("dates", date);
        m.insert("recent", null, c);
    }

    public void insertUser(String filename, String fpath, String times, String date) {
        SQLiteDatabase m = getWritableDatabase();
        ContentValues c = new ContentValues();
        c.put("filename", filename);
        c.put("flepath", fpath);
        c.put("times", times);
        c.put("dates", date);
        m.insert("user", null, c);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // Because _id autoincrements, inserting the same file twice yields two separate rows.
            db.execSQL("CREATE TABLE user (_id INTEGER PRIMARY KEY AUTOINCREMENT, filename VARCHAR(255), flepath VARCHAR(255), times VARCHAR(255), dates VARCHAR(255));");
            db.execSQL("CREATE TABLE recent (_id INTEGER PRIMARY KEY AUTOINCREMENT, filename VARCHAR(255), flepath VARCHAR(255), times VARCHAR(255), dates VARCHAR(255));");
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // Dropping both tables before onCreate discards every stored row on any version
            // change.
            db.execSQL("DROP TABLE IF EXISTS user");
            db.execSQL("DROP TABLE IF EXISTS recent");
            onCreate(db);
        } catch (Exception ignored) {

        }
    }
}
