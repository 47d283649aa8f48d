/*
 * Quiz behaviour tests under Robolectric with native graphics. They tap buttons and rows through
 * QuizRobot and check row colour, banner text, the score in ScoreStore, list state and the data
 * loaded from the assets.
 */
package in.co.renbemex.android.generalagentexamic38;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuizTest extends QuizRobot {

    /**
     * Expected row colours for a right and a wrong pick, compared as ARGB ints.
     */
    private static final int GREEN = Color.parseColor("#4CAF50");
    private static final int RED = Color.parseColor("#F44336");

    @Test
    public void englishSetOneRightAnswerTurnsGreenScoresOnceAndBannerShowsNext() {
        tap(R.id.english_set_one_button);
        // Row 0 holds the question, so rows 1 to 4 are the options; row 1 is the right answer
        // here.
        pick(1);
        assertEquals(GREEN, rowColor(1));
        assertEquals("ANS :Risk\nNEXT QUESTION ->>", banner());
        assertEquals(1, ScoreStore.getInstance().getCorrectCount());
        // Answering disables the list; tapping the banner loads the next question and enables the
        // list again.
        assertFalse(list().isEnabled());

        tap(R.id.display_answer);
        assertEquals("Who regulates insurance in India?", row(0));
        assertTrue(list().isEnabled());
    }

    @Test
    public void englishSetTwoWrongAnswerTurnsRedWithoutScore() {
        tap(R.id.english_set_two_button);
        pick(3);
        assertEquals(RED, rowColor(3));
        assertEquals("ANS :Pure risk\nNEXT QUESTION ->>", banner());
        assertEquals(0, ScoreStore.getInstance().getCorrectCount());

        tap(R.id.display_answer);
        assertEquals("Gambling is which risk?", row(0));
    }

    @Test
    public void hindiSkipShowsNextQuestionThenRightAnswerScores() {
        tap(R.id.hindi_button);
        // Tapping the banner before any answer leaves the first question in place.
        tap(R.id.display_answer);
        assertEquals("बीमा किसका हस्तांतरण है?", row(0));

        // Skip moves on without needing an answer.
        tap(R.id.skip_button);
        assertEquals("भारत में बीमा नियामक कौन है?", row(0));
        pick(2);
        assertEquals(GREEN, rowColor(2));
        assertEquals("सही उत्तर :आईआरडीएआई\nNEXT QUESTION ->>", banner());
        assertEquals(1, ScoreStore.getInstance().getCorrectCount());
    }

    @Test
    public void punjabiQuestionRowIsNoAnswerButAnOptionIs() {
        tap(R.id.punjabi_button);
        // Row 0 is the question, so picking it shows no banner and leaves the list enabled.
        pick(0);
        assertEquals("", banner());
        assertTrue(list().isEnabled());

        pick(4);
        assertEquals(RED, rowColor(4));
        assertEquals("ANS :ਜੋਖਮ\nNEXT QUESTION ->>", banner());
        assertEquals(0, ScoreStore.getInstance().getCorrectCount());
    }

    @Test
    @Config(qualifiers = "land")
    public void pickOnAScrolledListColoursTheTappedRowInEveryQuiz() {
        for (int button : new int[] {R.id.english_set_one_button, R.id.english_set_two_button,
                R.id.hindi_button, R.id.punjabi_button}) {
            tap(button);
            list().setSelection(4);
            idle();
            assertTrue(list().getFirstVisiblePosition() > 0);
            pick(4);
            // Row 4 is a wrong option in each set's first question, so it must turn red even when
            // the list is scrolled.
            assertEquals(RED, rowColor(4));
        }
    }

    @Test
    public void setEndsAfterFiftyQuestionsWithTheReviewScreen() {
        tap(R.id.punjabi_button);
        // Fifty skips walk the whole Punjabi set. The review screen must start only after the last
        // skip, and the list is empty then.
        for (int question = 1; question <= 50; question++) {
            assertEquals("all five rows of question " + question, 5, list().getChildCount());
            // getNextStartedActivity also removes the intent it returns, so each check sees only
            // the starts since the previous check.
            assertNull(startedActivity());
            tap(R.id.skip_button);
        }
        assertEquals(EnglishReviewSetActivity.class.getName(), startedActivity().getComponent().getClassName());
        assertEquals(0, list().getChildCount());
    }

    @Test
    public void everySetHoldsFiftyQuestionsWhoseAnswerIsOneOfTheirOptions() {
        SQLiteDatabase database = new DatabaseHelper(activity).getReadableDatabase();
        for (String table : new String[] {"EnglishSetOne", "EnglishSetTwo", "HindiSet", "PunjabiSet"}) {
            try (Cursor cursor = database.rawQuery("SELECT * FROM " + table, null)) {
                assertEquals(table, 50, cursor.getCount());
                while (cursor.moveToNext()) {
                    // Columns 2 to 5 are the options and column 6 is the answer, as in
                    // DatabaseHelper's schema.
                    String[] options = {cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5)};
                    assertTrue(table + " " + cursor.getInt(0), Arrays.asList(options).contains(cursor.getString(6)));
                }
            }
        }
        database.close();
    }
}
