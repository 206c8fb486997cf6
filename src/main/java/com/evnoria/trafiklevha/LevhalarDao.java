/*
 * Reads rows from the levhalar table through the Veritabani helper. One method draws up to 50
 * random rows, and the other draws up to three random rows whose levha_id differs from a given
 * one. Each method maps every cursor row to a Levhalar built from levha_id, levha_ad and
 * levha_resim, then closes the cursor.
 */
package com.evnoria.trafiklevha;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class LevhalarDao {
    public ArrayList<Levhalar> rasgele50Getir(Veritabani vt) {
        ArrayList<Levhalar> sorular = new ArrayList<>();

        SQLiteDatabase db = vt.getWritableDatabase();

        // RANDOM() orders the whole table before LIMIT applies, so a table of 30 rows yields all
        // 30 rows in shuffled order.
        Cursor c = db.rawQuery("SELECT * FROM levhalar ORDER BY RANDOM() LIMIT 50", null);

        while (c.moveToNext()) {
            Levhalar l = new Levhalar(c.getInt(c.getColumnIndex("levha_id")),
                    c.getString(c.getColumnIndex("levha_ad")),
                    c.getString(c.getColumnIndex("levha_resim")));

            sorular.add(l);
        }

        // The cursor is closed after the loop, but the database handle is left open.
        c.close();

        return sorular;
    }

    /**
     * Returns up to three random rows other than levha_id. It returns fewer when the table has
     * under four rows.
     */
    public ArrayList<Levhalar> rasgele3YanlisSecenekGetir(Veritabani vt, int levha_id) {
        ArrayList<Levhalar> yanlisSecenekler = new ArrayList<>();

        SQLiteDatabase db = vt.getWritableDatabase();

        // The excluded id is passed as a bound argument rather than joined into the SQL text.
        Cursor c = db.rawQuery("SELECT * FROM levhalar WHERE levha_id!=? ORDER BY RANDOM() LIMIT 3",
                new String[]{String.valueOf(levha_id)});

        while (c.moveToNext()) {
            Levhalar l = new Levhalar(c.getInt(c.getColumnIndex("levha_id")),
                    c.getString(c.getColumnIndex("levha_ad")),
                    c.getString(c.getColumnIndex("levha_resim")));

            yanlisSecenekler.add(l);
        }

        c.close();

        return yanlisSecenekler;
    }
}
