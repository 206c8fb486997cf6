/*
 * Checks the bundled database through Veritabani under Robolectric. Each of the three tables must
 * hold fifty rows with distinct names and image names that resolve to drawables. LevhalarDao must
 * draw fifty distinct rows, and for each of them three options that exclude it.
 */
package com.evnoria.trafiklevha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.database.Cursor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class VeritabaniTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Veritabani vt = new Veritabani(app);

    @After
    public void close() {
        vt.close();
    }

    @Test
    public void freshDatabaseHoldsFiftyNamedRowsWithDrawablesInEachTable() {
        // Each pair holds a table name and the prefix of its _ad and _resim columns.
        for (String[] table : new String[][]{{"levhalar", "levha"}, {"bilgi", "bilgi"}, {"tehlike", "tehlike"}}) {
            Set<String> names = new HashSet<>();
            try (Cursor c = vt.getReadableDatabase().rawQuery(
                    "SELECT " + table[1] + "_ad, " + table[1] + "_resim FROM " + table[0], null)) {
                while (c.moveToNext()) {
                    names.add(c.getString(0));
                    // getIdentifier returns 0 when no drawable has that name, and the image name
                    // is the failure message.
                    assertNotEquals(c.getString(1), 0,
                            app.getResources().getIdentifier(c.getString(1), "drawable", app.getPackageName()));
                }
                // The row count checks exactly fifty rows, and the set size below checks that no
                // two share a name.
                assertEquals(table[0], 50, c.getCount());
            }
            assertEquals(table[0], 50, names.size());
        }
    }

    @Test
    public void levhalarDaoDrawsFiftyQuestionsAndThreeOtherOptions() {
        ArrayList<Levhalar> sorular = new LevhalarDao().rasgele50Getir(vt);
        Set<Integer> ids = new HashSet<>();
        for (Levhalar levha : sorular)
            ids.add(levha.getLevha_id());
        // Fifty distinct ids show that the random draw returns no row twice.
        assertEquals(50, ids.size());

        for (Levhalar soru : sorular) {
            ArrayList<Levhalar> yanlislar = new LevhalarDao().rasgele3YanlisSecenekGetir(vt, soru.getLevha_id());
            // Exactly three wrong options come back, because excluding one id still leaves at
            // least three other rows.
            assertEquals(3, yanlislar.size());
            for (Levhalar yanlis : yanlislar)
                assertNotEquals(soru.getLevha_id(), yanlis.getLevha_id());
        }
    }
}
