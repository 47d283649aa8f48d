/*
 * Shows the correct count from ScoreStore as its only view, read once at creation.
 */
package in.co.renbemex.android.generalagentexamic38;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Review screen: shows the correct count kept in ScoreStore.
 */
public class EnglishReviewSetActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        TextView correctCountView = new TextView(this);
        // If no quiz has set a count yet, getInstance makes a fresh store and 0 is shown.
        correctCountView.setText(getString(R.string.correct_count, ScoreStore.getInstance().getCorrectCount()));
        setContentView(correctCountView);
    }
}
