/*
 * Wires four buttons, each to a Supplier whose get() builds a new quiz fragment on every tap.
 */
package in.co.renbemex.android.generalagentexamic38;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import java.util.function.Supplier;

/**
 * Start screen: one button a quiz above the fragment_container that the quizzes replace.
 */
public class MainActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before showQuizOnClick, since findViewById looks for the buttons in this
        // layout.
        setContentView(R.layout.activity_main);

        showQuizOnClick(R.id.english_set_one_button, EnglishQuizFragment::new);
        showQuizOnClick(R.id.english_set_two_button, QuizFragment::new);
        showQuizOnClick(R.id.hindi_button, HindiQuizFragment::new);
        showQuizOnClick(R.id.punjabi_button, PunjabiQuizFragment::new);
    }

    private void showQuizOnClick(int buttonId, final Supplier<Fragment> quiz)
    {
        // replace drops the fragment shown before it. commit only schedules the change, so the new
        // fragment appears when the main looper next runs.
        findViewById(buttonId).setOnClickListener(view -> getFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, quiz.get())
                .commit());
    }
}
