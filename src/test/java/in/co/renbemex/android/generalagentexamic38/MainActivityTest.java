/*
 * Checks that each start button shows its own quiz fragment, with the first question of its set in
 * list row 0. QuizRobot resets the shared stores before the test.
 */
package in.co.renbemex.android.generalagentexamic38;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends QuizRobot {

    @Test
    public void eachButtonShowsItsQuizAtTheFirstQuestionOfItsSet() {
        tap(R.id.english_set_one_button);
        assertEquals(EnglishQuizFragment.class, shownFragment());
        assertEquals("Insurance transfers what?", row(0));

        tap(R.id.english_set_two_button);
        assertEquals(QuizFragment.class, shownFragment());
        assertEquals("A risk with only loss is?", row(0));

        tap(R.id.hindi_button);
        assertEquals(HindiQuizFragment.class, shownFragment());
        assertEquals("बीमा किसका हस्तांतरण है?", row(0));

        tap(R.id.punjabi_button);
        assertEquals(PunjabiQuizFragment.class, shownFragment());
        assertEquals("ਬੀਮਾ ਕਿਸ ਦਾ ਤਬਾਦਲਾ ਹੈ?", row(0));
        // Five rows: the question and its four options.
        assertEquals(5, list().getChildCount());
    }

    private Class<?> shownFragment() {
        // Reads the fragment now in the container; tap has already idled the looper, so the commit
        // has run.
        return activity.getFragmentManager().findFragmentById(R.id.fragment_container).getClass();
    }
}
