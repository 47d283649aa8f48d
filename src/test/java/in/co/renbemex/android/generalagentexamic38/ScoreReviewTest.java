/*
 * Answers three questions of English set one and skips a fourth. It then checks the review intent
 * and builds the review screen from it to read its one text view.
 */
package in.co.renbemex.android.generalagentexamic38;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreReviewTest extends QuizRobot {

    @Test
    public void reviewButtonShowsTheCountOfRightAnswersOnly() {
        tap(R.id.english_set_one_button);
        // Rows 1, 2 and 1 are picked; the expected count of 2 means one of these picks is wrong.
        pick(1);
        tap(R.id.display_answer);
        pick(2);
        tap(R.id.display_answer);
        pick(1);
        tap(R.id.display_answer);
        tap(R.id.skip_button);

        tap(R.id.review_button);
        Intent review = startedActivity();
        assertEquals(EnglishReviewSetActivity.class.getName(), review.getComponent().getClassName());
        // Robolectric only records the intent, so the review activity is built from it here.
        Activity reviewScreen = Robolectric.buildActivity(EnglishReviewSetActivity.class, review).setup().get();
        ViewGroup content = reviewScreen.findViewById(android.R.id.content);
        assertEquals("Correct answers: 2", ((TextView) content.getChildAt(0)).getText().toString());

        tap(R.id.review_button);
        assertEquals(EnglishReviewSetActivity.class.getName(), startedActivity().getComponent().getClassName());
    }
}
