/*
 * Runs each of the three quiz screens through all fifty questions under Robolectric and checks the
 * result screen. playQuiz starts a quiz through its launcher intent and reads that quiz's table
 * into a map from image name to correct name. For each question it finds the right button by
 * matching button text against the name behind the shown image. It answers question 2 wrong and
 * every other one right, so the counters and the result extra must end at 49 right and 1 wrong.
 * View ids are looked up by name plus a per-quiz suffix, so one routine serves all three quizzes.
 */
package com.evnoria.trafiklevha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void signQuizRunsFiftyQuestionsToTheResult() {
        // The sign quiz's view ids carry no suffix, hence the empty string, while its table and
        // column prefix differ from each other.
        playQuiz(SinavActivity.class, "", "levhalar", "levha");
    }

    @Test
    public void informationQuizRunsFiftyQuestionsToTheResult() {
        playQuiz(BilgiActivity.class, "b", "bilgi", "bilgi");
    }

    @Test
    public void dangerQuizRunsFiftyQuestionsToTheResult() {
        playQuiz(TehlikeActivity.class, "t", "tehlike", "tehlike");
    }

    @Test
    public void resultScreenShowsTheCountItIsHanded() {
        // The result screen is tested apart from any quiz, so any count put in the extra must
        // appear verbatim.
        Intent intent = new Intent(app, ResultActivity.class).putExtra("dogruSayac", 37);
        Activity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();

        assertEquals("Doğru : 37", ((TextView) result.findViewById(R.id.textViewSonuc)).getText().toString());
    }

    /** Answers the second question wrong and every other one right, reading the right name off the shown image. */
    private void playQuiz(Class<? extends Activity> quiz, String suffix, String table, String column) {
        // Starting from the launcher intent also proves the manifest declares this quiz as a
        // launcher entry; setup() runs the activity through create, start and resume before any
        // view is read.
        Activity activity = Robolectric.buildActivity(quiz, launcherIntent(quiz)).setup().get();
        Map<String, String> nameByImage = new HashMap<>();
        // The try block closes both the cursor and the helper before the quiz is played.
        try (Veritabani vt = new Veritabani(app);
             Cursor c = vt.getReadableDatabase().rawQuery("SELECT " + column + "_resim, " + column + "_ad FROM " + table, null)) {
            while (c.moveToNext())
                nameByImage.put(c.getString(0), c.getString(1));
        }

        for (int soru = 1; soru <= 50; soru++) {
            // The label is checked before each click, so it must read "1. SORU" at the start and
            // move on by one after every answer, reaching "50. SORU".
            assertEquals(soru + ". SORU", text(activity, "textViewSoruSayisi" + suffix));
            ImageView image = view(activity, "imageViewSymbol" + suffix);
            assertTrue(image.isShown());
            // The shown drawable's resource id is turned back into its entry name, which is the
            // value stored in the _resim column and so keys the map.
            String right = nameByImage.get(app.getResources().getResourceEntryName(
                    shadowOf(image.getDrawable()).getCreatedFromResId()));
            assertNotNull(right);

            Set<String> names = new HashSet<>();
            Button rightButton = null, wrongButton = null;
            for (String letter : new String[]{"A", "B", "C", "D"}) {
                Button button = view(activity, "button" + letter + suffix);
                names.add(button.getText().toString());
                if (button.getText().toString().equals(right))
                    rightButton = button;
                else
                    wrongButton = button;
            }
            // Four distinct labels, one of them the right name, mean the other three are real
            // wrong options, so wrongButton is never null here.
            assertEquals(4, names.size());
            assertNotNull(rightButton);

            (soru == 2 ? wrongButton : rightButton).performClick();
            // Only question 2 is answered wrong, so after question 5 the counters read "Doğru : 4"
            // and "Yanlış : 1", and after question 1 they read "Doğru : 1" and "Yanlış : 0".
            int yanlis = soru >= 2 ? 1 : 0;
            assertEquals("Doğru : " + (soru - yanlis), text(activity, "textViewDogru" + suffix));
            assertEquals("Yanlış : " + yanlis, text(activity, "textViewYanlis" + suffix));
        }

        // After the fiftieth answer the quiz must start ResultActivity with 50 - 1 = 49 right and
        // finish itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(49, next.getIntExtra("dogruSayac", -1));
        assertTrue(activity.isFinishing());
    }

    /** The intent of the manifest's launcher entry for the quiz, as the home screen starts it. */
    private Intent launcherIntent(Class<? extends Activity> quiz) {
        // setPackage limits the lookup to this app's own activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, 0))
            if (info.activityInfo.name.equals(quiz.getName()))
                return main.setClassName(app, info.activityInfo.name);
        // A quiz missing from the launcher entries fails the test here rather than being started
        // some other way.
        throw new AssertionError(quiz.getName() + " has no launcher entry");
    }

    private <T extends View> T view(Activity activity, String idName) {
        return activity.findViewById(app.getResources().getIdentifier(idName, "id", app.getPackageName()));
    }

    private String text(Activity activity, String idName) {
        return this.<TextView>view(activity, idName).getText().toString();
    }
}
