/*
 * Reads quiz rows from the bilgi table through the database that Veritabani's getWritableDatabase
 * opens, mapping each cursor row by column name to a new Bilgi. One query draws up to fifty random
 * rows for the question list; the other draws up to three random rows whose id differs from a
 * given one, which serve as wrong options.
 */
package com.evnoria.trafiklevha;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class BilgiDao {
    public ArrayList<Bilgi> rasgele50Getir(Veritabani vt) {
        ArrayList<Bilgi> sorular = new ArrayList<>();

        SQLiteDatabase db = vt.getWritableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM bilgi ORDER BY RANDOM() LIMIT 50", null);

        while (c.moveToNext()) {
            Bilgi b = new Bilgi(c.getInt(c.getColumnIndex("bilgi_id")),
                    c.getString(c.getColumnIndex("bilgi_ad")),
                    c.getString(c.getColumnIndex("bilgi_resim")));

            sorular.add(b);
        }

        // Closed once the loop has copied every row, so the returned list no longer depends on the
        // cursor.
        c.close();

        return sorular;
    }

    public ArrayList<Bilgi> rasgele3YanlisSecenekGetir(Veritabani vt, int bilgi_id) {
        ArrayList<Bilgi> yanlisSecenekler = new ArrayList<>();

        SQLiteDatabase db = vt.getWritableDatabase();

        // Leaving out the given id keeps the correct answer out of the wrong options; the list is
        // shorter than three when the table has fewer than four rows.
        Cursor c = db.rawQuery("SELECT * FROM bilgi WHERE bilgi_id!=" + bilgi_id + " ORDER BY RANDOM() LIMIT 3", null);

        while (c.moveToNext()) {
            Bilgi b = new Bilgi(c.getInt(c.getColumnIndex("bilgi_id")),
                    c.getString(c.getColumnIndex("bilgi_ad")),
                    c.getString(c.getColumnIndex("bilgi_resim")));

            yanlisSecenekler.add(b);
        }

        c.close();

        return yanlisSecenekler;
    }
}
