/*
 * Runs one quiz question per fragment instance, backed by the shared QuestionDatabase.
 * onCreateView opens the database, takes the next row as a seven-string list and closes it again.
 * Five of those strings become list rows and the seventh is the answer. A tap on choice rows 1 to
 * 4 colours the row and the answer label, locks the list, and on a match raises the static
 * correctCount. Once the 50 rows are used up, nextQuestion returns the one-entry "R" list and the
 * fragment builds the review Intent instead.
 */
package in.co.renbemex.android.generalagentexamic38;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class QuizFragment extends Fragment
{
    /**
     * Assigned on the first tap, from rootview's display_answer.
     */
    TextView answerView;
    QuestionDatabase questionDatabase;
    private ListView listView;
    String correctAnswer;
    Button skipButton;
    /**
     * Static, so each new QuizFragment continues the same total; it is kept apart from
     * HindiQuizFragment's count and is never reset here.
     */
    private static int correctCount;
    Button reviewButton;
    /**
     * A new object per instance; the review button checks this instance's one.
     */
    private InterstitialAd interstitialAd;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Kept final because the item click listener looks up display_answer in it later.
        final View rootview = inflater.inflate(R.layout.fragment_english,container,false);
        listView = (ListView)rootview.findViewById(R.id.list_view);

        // The shared instance keeps position across fragments: the 1st fragment gets row 0, the
        // 2nd row 1, and the 51st the one-entry "R" list.
        questionDatabase = QuestionDatabase.getInstance(j());
        questionDatabase.openDatabase();
        final List<String>questionList = questionDatabase.nextQuestion();
        // Closing here does not affect questionList, since nextQuestion has already closed its
        // cursor and returned plain strings.
        questionDatabase.close();

        // A new ad object and first AdRequest are set up on every view creation, including the
        // end-of-set path.
        interstitialAd = new InterstitialAd(j());
        interstitialAd.a(a(R.string.interstitial_ad_id));
        interstitialAd.a(new AdRequest.Builder().a());

        interstitialAd.a(new AdListener() {
            @Override
            public void a() {

                Intent intent = new Intent(QuizFragment.this.d().getApplicationContext(),EnglishReviewSetActivity.class);
                QuizFragment.this.a(intent);

                interstitialAd.a(new AdRequest.Builder().a());
            }
        });

        // a single entry marks the end of the question set
        if(questionList.size()==1)
        {
            // Only this Intent is built here; no rows or item listener exist, though the buttons
            // below are still wired.
            Intent intent = new Intent(d().getApplicationContext(),EnglishReviewSetActivity.class);
            a(intent);
        }
        else {


            List<String> optionList = new ArrayList<>();
            // Copies entries 1 to size-2. For a seven-entry row that is entries 1 to 5, so the id
            // at 0 and the answer at 6 stay out of the rows.
            for (int i = 1; i < questionList.size() - 1; i++) {
                optionList.add(questionList.get(i));
            }

            // The answer is kept as text; a tapped row counts as correct only if its string
            // matches it.
            correctAnswer = questionList.get(6);
            Integer.parseInt(questionList.get(0));


            ArrayAdapter<String> adapter = new ArrayAdapter<String>(d(), android.R.layout.simple_list_item_1, optionList) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // The base adapter inflates or reuses a simple_list_item_1 row and fills text1
                    // with the option string.
                    View view = super.getView(position, convertView, parent);
                    TextView text = (TextView) view.findViewById(android.R.id.text1);

                    // Every row from 0 to 4 sets its own colours and text size, so a reused
                    // convertView never carries the other style over.
                    if (position == 0) {
                        // Heading style for row 0: white background, black text at 20sp.
                        view.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        text.setTextColor(Color.BLACK);
                        text.setTextSize(20);

                    }

                    // Matches only positions 1 to 4, giving the choices a #7986CB background with
                    // white 16sp text.
                    for (int i = 1; i < 5; i++) {
                        if (position == i) {
                            view.setBackgroundColor(Color.parseColor("#7986CB"));
                            text.setTextColor(Color.WHITE);
                            text.setTextSize(16);
                        }
                    }


                    return view;
                }
            };

            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Row 0 is the heading and has no case, so tapping it does nothing.
                    switch (position) {
                        case 1: {

                            // The string comes from optionList through the adapter, not from the
                            // row's TextView.
                            String result = parent.getItemAtPosition(position).toString();
                            // Ignores case: "Paris" and "paris" count as the same answer.
                            if (correctAnswer.equalsIgnoreCase(result)) {
                                // view is the tapped row itself, so this colours it however far
                                // the list is scrolled.
                                view.setBackgroundColor(Color.parseColor("#4CAF50"));
                                // Looked up from rootview again on every answer.
                                answerView = (TextView) rootview.findViewById(R.id.display_answer);
                                answerView.setBackgroundResource(R.drawable.text_view_green);
                                // With an answer of "Paris" the label reads "ANS :Paris", with the
                                // next-question prompt on a second line.
                                answerView.setText("ANS :" + correctAnswer + "\nNEXT QUESTION ->>");
                                // Once disabled, the list takes no more item clicks, so the
                                // question cannot be scored twice.
                                listView.setEnabled(false);

                                // Prefix increment, so the total passed on already counts this
                                // answer: 4 correct before gives 5.
                                ScoreStore.getInstance().setCorrectCount(++correctCount);


                            } else {
                                // Only the tapped row turns red; the correct row is named in the
                                // label but not highlighted.
                                view.setBackgroundColor(Color.parseColor("#F44336"));
                                answerView = (TextView) rootview.findViewById(R.id.display_answer);
                                answerView.setBackgroundResource(R.drawable.text_view_red);
                                answerView.setText("ANS :" + correctAnswer + "\nNEXT QUESTION ->>");
                                listView.setEnabled(false);

                            }

                            // Attached only after a pick, so the label moves on only once the
                            // question is answered.
                            answerView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FragmentTransaction transaction = o().a();
                                    // A fresh QuizFragment is used rather than this one, so its
                                    // onCreateView takes the next row from the shared position.
                                    transaction.b(R.id.fragment_container, new QuizFragment());
                                    transaction.a();
                                }
                            });

                        }
                        break;
                        // Row 2, from list entry 3. Cases 2 to 4 duplicate case 1, so any change
                        // must be repeated in each.
                        case 2: {
                            String result = parent.getItemAtPosition(position).toString();
                            if (correctAnswer.equalsIgnoreCase(result)) {
                                view.setBackgroundColor(Color.parseColor("#4CAF50"));
                                answerView = (TextView) rootview.findViewById(R.id.display_answer);
                                answerView.setBackgroundResource(R.drawable.text_view_green);
                                answerView.setText("ANS :" + correctAnswer + "\nNEXT QUESTION ->>");
                                listView.setEnabled(false);

                                ScoreStore.getInstance().setCorrectCount(++correctCount);


                            } else {
                                view.setBackgroundColor(Color.parseColor("#F44336"));
                                answerView = (TextView) rootview.findViewById(R.id.display_answer);
                                answerView.setBackgroundResource(R.drawable.text_view_red);
                                answerView.setText("ANS :" + correctAnswer + "\nNEXT QUESTION ->>");
                                listView.setEnabled(false);

                            }

                            answerView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FragmentTransaction transaction = o().a();
                                    transaction.b(R.id.fragment_container, new QuizFragment());
                                    transaction.a();
                                }
                            });

                        }
                        break;
                        // Row 3, from list entry 4; same steps as case 1.
                        case 3: {
                            String result = parent.getItemAtPosition(position).toString();
                            if (correctAnswer.equalsIgnoreCase(result)) {
                                view.setBackgroundColor(Color.parseColor("#4CAF50"));
                                answerView = (TextView) rootview.findViewById(R.id.display_answer);
                                answerView.setBackgroundResource(R.drawable.text_view_green);
                                answerView.setText("ANS :" + correctAnswer + "\nNEXT QUESTION ->>");
                                listView.setEnabled(false);

                                ScoreStore.getInstance().setCorrectCount(++correctCount);


                            } else {
                                view.setBackgroundColor(Color.parseColor("#F44336"));
                                answerView = (TextView) rootview.findViewById(R.id.display_answer);
                                answerView.setBackgroundResource(R.drawable.text_view_red);
                                answerView.setText("ANS :" + correctAnswer + "\nNEXT QUESTION ->>");
                                listView.setEnabled(false);


                            }

                            answerView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FragmentTransaction transaction = o().a();
                                    transaction.b(R.id.fragment_container, new QuizFragment());
                                    transaction.a();
                                }
                            });

                        }
                        break;

                        // Row 4, from list entry 5, is the last answerable row.
                        case 4: {
                            String result = parent.getItemAtPosition(position).toString();
                            if (correctAnswer.equalsIgnoreCase(result)) {
                                view.setBackgroundColor(Color.parseColor("#4CAF50"));
                                answerView = (TextView) rootview.findViewById(R.id.display_answer);
                                answerView.setBackgroundResource(R.drawable.text_view_green);
                                answerView.setText("ANS :" + correctAnswer + "\nNEXT QUESTION ->>");
                                listView.setEnabled(false);

                                ScoreStore.getInstance().setCorrectCount(++correctCount);


                            } else {
                                view.setBackgroundColor(Color.parseColor("#F44336"));
                                answerView = (TextView) rootview.findViewById(R.id.display_answer);
                                answerView.setBackgroundResource(R.drawable.text_view_red);
                                answerView.setText("ANS :" + correctAnswer + "\nNEXT QUESTION ->>");
                                listView.setEnabled(false);

                            }

                            answerView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FragmentTransaction transaction = o().a();
                                    transaction.b(R.id.fragment_container, new QuizFragment());
                                    transaction.a();
                                }
                            });

                        }
                        break;


                    }
                }
            });
        }

        // Wired after the if/else so both buttons work even when the set has ended.
        skipButton = (Button)rootview.findViewById(R.id.skip_button);

        reviewButton = (Button)rootview.findViewById(R.id.review_button);
        reviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // If interstitialAd.a() is true, only b() is called here. Otherwise the review
                // Intent is passed to a() directly.
                if (interstitialAd.a())
                {
                    interstitialAd.b();
                }
                else
                {
                    Intent intent = new Intent(d().getApplicationContext(),EnglishReviewSetActivity.class);
                    a(intent);

                }
            }
        });

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds the next fragment without touching correctCount, so skipping counts as
                // neither right nor wrong, and the skipped row is not offered again.
                FragmentTransaction transaction = o().a();
                transaction.b(R.id.fragment_container, new QuizFragment());
                transaction.a();

            }
        });

        return rootview;
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

    }
}
