/*
 * Loads random hazard entries from the tehlike table through the Veritabani helper and turns each
 * row into a Tehlike built from its tehlike_id, tehlike_ad and tehlike_resim columns. Both methods
 * open the database, run one query, copy every row and close the cursor.
 */
package com.evnoria.trafiklevha;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class TehlikeDao {

    public ArrayList<Tehlike> rasgele50Getir(Veritabani vt){
        ArrayList<Tehlike> tehlikeArrayList = new ArrayList<>();

        // Opening the database here also creates and fills it on first use, via
        // Veritabani.onCreate.
        SQLiteDatabase db = vt.getWritableDatabase();

        // If the table holds fewer than 50 rows, all of them come back in random order.
        Cursor c = db.rawQuery("SELECT * FROM tehlike ORDER BY RANDOM() LIMIT 50",null);

        while (c.moveToNext()){
            Tehlike t = new Tehlike(c.getInt(c.getColumnIndex("tehlike_id")),c.getString(c.getColumnIndex("tehlike_ad")),c.getString(c.getColumnIndex("tehlike_resim")));
            tehlikeArrayList.add(t);
        }

        c.close();

        return tehlikeArrayList;
    }

    // Picks three random entries other than the given one, used as wrong answer options
    public ArrayList<Tehlike> rasgele3YanlisSecenekGetir(Veritabani vt,int tehlike_id){
        ArrayList<Tehlike> tehlikeArrayList = new ArrayList<>();

        SQLiteDatabase db = vt.getWritableDatabase();

        // With fewer than four rows in the table, the list holds fewer than three options.
        Cursor c = db.rawQuery("SELECT * FROM tehlike WHERE tehlike_id!="+tehlike_id+" ORDER BY RANDOM() LIMIT 3",null);

        while (c.moveToNext()){
            Tehlike t = new Tehlike(c.getInt(c.getColumnIndex("tehlike_id")),c.getString(c.getColumnIndex("tehlike_ad")),c.getString(c.getColumnIndex("tehlike_resim")));
            tehlikeArrayList.add(t);
        }

        c.close();

        return tehlikeArrayList;
    }
}
