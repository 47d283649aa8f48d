/*
 * Base for the Robolectric tests. Before each test it clears the static singletons and fragment
 * counters by reflection and starts MainActivity. Its helpers then act and read as a user would,
 * and each action idles the main looper so that fragment commits and posted work are done before
 * any assert.
 */
package in.co.renbemex.android.generalagentexamic38;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.robolectric.Robolectric;

/** Starts MainActivity and works its quiz screens the way a user taps them. */
abstract class QuizRobot {

    Activity activity;

    /** A new process: the shared stores and the fragments' counters start empty. */
    @Before
    public void startApp() throws Exception {
        // Fields are looked up by name as a string, so renaming instance in any of these classes
        // makes getDeclaredField throw NoSuchFieldException.
        for (Class<?> type : new Class<?>[] {QuestionDatabase.class, HindiQuestionDatabase.class,
                EnglishQuestionStore.class, PunjabiQuestionStore.class, ScoreStore.class}) {
            setStatic(type, "instance", null);
        }
        for (Class<?> type : new Class<?>[] {EnglishQuizFragment.class, QuizFragment.class,
                HindiQuizFragment.class, PunjabiQuizFragment.class}) {
            setStatic(type, "correctCount", 0);
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    void tap(int viewId) {
        activity.findViewById(viewId).performClick();
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    ListView list() {
        return activity.findViewById(R.id.list_view);
    }

    /** The row shown for an adapter position, wherever the list is scrolled. */
    View rowView(int position) {
        // ListView keeps child views only for visible rows, so the adapter position is shifted by
        // the first visible one. For example, with row 2 on top, position 4 is child 2.
        return list().getChildAt(position - list().getFirstVisiblePosition());
    }

    String row(int position) {
        return ((TextView) rowView(position)).getText().toString();
    }

    void pick(int position) {
        // Goes through the list's item click listener with the row view, position and id that a
        // real tap passes.
        list().performItemClick(rowView(position), position, list().getItemIdAtPosition(position));
        idle();
    }

    int rowColor(int position) {
        return ((ColorDrawable) rowView(position).getBackground()).getColor();
    }

    String banner() {
        return ((TextView) activity.findViewById(R.id.display_answer)).getText().toString();
    }

    Intent startedActivity() {
        return shadowOf(activity).getNextStartedActivity();
    }
}
