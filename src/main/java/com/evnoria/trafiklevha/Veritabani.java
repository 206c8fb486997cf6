/*
 * Owns the trafiktesti.sqlite database at schema version 1. On first open it creates three tables
 * of the same shape (an autoincrement id, a name and an image text) and then runs the insert
 * statements shipped in the sorular.sql asset. On a version change it drops the tables and
 * rebuilds them.
 */
package com.evnoria.trafiklevha;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.Scanner;

public class Veritabani extends SQLiteOpenHelper {
    /**
     * Kept only so onCreate can reach the app assets.
     */
    private final Context context;

    public Veritabani(Context context) {
        // Raising this version number makes the next open run onUpgrade.
        super(context, "trafiktesti.sqlite", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets onCreate run again after onUpgrade has dropped the tables.
        String tablo1 = "CREATE TABLE IF NOT EXISTS \"levhalar\" (\n" +
                "\t\"levha_id\"\tINTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                "\t\"levha_ad\"\tTEXT,\n" +
                "\t\"levha_resim\"\tTEXT\n" +
                ");";
        db.execSQL(tablo1);

        String tablo2 = "CREATE TABLE IF NOT EXISTS \"bilgi\" (\n" +
                "\t\"bilgi_id\"\tINTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                "\t\"bilgi_ad\"\tTEXT,\n" +
                "\t\"bilgi_resim\"\tTEXT\n" +
                ");";
        db.execSQL(tablo2);

        String tablo3 = "CREATE TABLE IF NOT EXISTS \"tehlike\" (\n" +
                "\t\"tehlike_id\"\tINTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                "\t\"tehlike_ad\"\tTEXT,\n" +
                "\t\"tehlike_resim\"\tTEXT\n" +
                ");";
        db.execSQL(tablo3);

        // The shipped question rows: the statements of assets/sorular.sql, split at each ';'.
        try (Scanner sql = new Scanner(context.getAssets().open("sorular.sql"), "UTF-8").useDelimiter(";\\s*")) {
            // The delimiter also consumes the whitespace after each ';', so each statement starts
            // at its own text. A final statement without a closing ';' still runs.
            while (sql.hasNext())
                db.execSQL(sql.next());
        } catch (IOException e) {
            // A missing or unreadable asset is rethrown unchecked, so the failure propagates out
            // of the helper's open call.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading discards every row in all three tables and rebuilds them with the shipped rows;
        // nothing is migrated.
        db.execSQL("DROP TABLE IF EXISTS levhalar");
        db.execSQL("DROP TABLE IF EXISTS bilgi");
        db.execSQL("DROP TABLE IF EXISTS tehlike");
        onCreate(db);
    }
}
