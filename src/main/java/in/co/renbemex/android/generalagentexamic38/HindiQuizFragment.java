/*
 * Shows one multiple-choice question per fragment instance, using a list of strings read from the
 * HindiQuestionDatabase singleton. A list with a single entry sends the review Intent. Any other
 * list has entries 1 to size-2 shown as rows, and entry 6 is kept as the answer for a tapped row
 * to match. Tapping row 1 to 4 colours that row and display_answer green or red, then locks the
 * list. On a match it also raises the static correctCount, which every instance shares. The answer
 * view or the skip button then builds a new HindiQuizFragment for fragment_container, and that
 * instance reads its own question when its view is created.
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

public class HindiQuizFragment extends Fragment
{
    /**
     * Left unset until a row is tapped, then looked up from the root view again on each answer.
     */
    TextView answerView;
    HindiQuestionDatabase questionDatabase;
    private ListView listView;
    String correctAnswer;
    Button skipButton;
    /**
     * Static, so the count carries over to the new instance made for each question. It is separate
     * from QuizFragment's counter, and nothing here resets it.
     */
    private static int correctCount;
    Button reviewButton;
    /**
     * Replaced by a new object on every onCreateView; the review button reads the one this
     * instance made.
     */
    private InterstitialAd interstitialAd;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // rootview is final because the item click listener reads display_answer from it after
        // this method has returned.
        final View rootview = inflater.inflate(R.layout.fragment_english,container,false);
        listView = (ListView)rootview.findViewById(R.id.list_view);

        // The list is read and the database closed before any widget is wired, so later callbacks
        // use only questionList and never the database.
        questionDatabase = HindiQuestionDatabase.getInstance(j());
        questionDatabase.openDatabase();
        final List<String> questionList = questionDatabase.nextQuestion();
        questionDatabase.close();

        // An ad object is created and given the interstitial_ad_id string and a first AdRequest on
        // every view creation, whether or not a question follows.
        interstitialAd = new InterstitialAd(j());
        interstitialAd.a(a(R.string.interstitial_ad_id));
        interstitialAd.a(new AdRequest.Builder().a());

        interstitialAd.a(new AdListener()
        {
            // This callback builds the same review Intent as the other two paths, then passes a
            // fresh AdRequest to the ad object.
            @Override
            public void a()
            {
                Intent intent = new Intent(HindiQuizFragment.this.d().getApplicationContext(),EnglishReviewSetActivity.class);
                HindiQuizFragment.this.a(intent);

                interstitialAd.a(new AdRequest.Builder().a());
            }
        });

        // a single entry marks the end of the question set
        if(questionList.size()==1)
        {
            // This branch sets up no rows, answer or item listener, but the skip and review
            // buttons below are wired either way.
            Intent intent = new Intent(d().getApplicationContext(),EnglishReviewSetActivity.class);
            a(intent);
        }
        else {


            List<String> optionList = new ArrayList<>();
            // For a seven-entry list the loop runs i = 1 to 5, leaving out the first and last
            // entries: row 0 comes from entry 1, and rows 1 to 4 from entries 2 to 5.
            for (int i = 1; i < questionList.size() - 1; i++) {
                optionList.add(questionList.get(i));
            }

            // Entry 6 is read by index, so any list that does not end the set must hold at least
            // seven entries. The answer is later matched by its text, not by row number.
            correctAnswer = questionList.get(6);
            Integer.parseInt(questionList.get(0));


            ArrayAdapter<String> adapter = new ArrayAdapter<String>(d(), android.R.layout.simple_list_item_1, optionList) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // super.getView inflates or reuses a simple_list_item_1 row and puts the row's
                    // string into text1.
                    View view = super.getView(position, convertView, parent);
                    TextView text = (TextView) view.findViewById(android.R.id.text1);

                    // Rows 0 to 4 each get their colours and text size set here, so a recycled
                    // convertView never keeps the other style.
                    if (position == 0) {
                        // Row 0 is the heading: a white background with black 20sp text, larger
                        // than the choices.
                        view.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        text.setTextColor(Color.BLACK);
                        text.setTextSize(20);

                    }

                    // The loop only matches when position is 1 to 4, so it acts as a range check
                    // that gives those rows the #7986CB background and white 16sp text.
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
                    // Only rows 1 to 4 are answers; a tap on row 0, the heading, matches no case
                    // and changes nothing.
                    switch (position) {
                        case 1: {

                            String result = parent.getItemAtPosition(position).toString();
                            // Case is ignored, so a stored answer of "Delhi" matches a row reading
                            // "delhi".
                            if (correctAnswer.equalsIgnoreCase(result)) {
                                // view is the tapped row itself, so it is tinted however far the
                                // list is scrolled.
                                view.setBackgroundColor(Color.parseColor("#4CAF50"));
                                // display_answer is fetched from rootview on each answer rather
                                // than kept from creation.
                                answerView = (TextView) rootview.findViewById(R.id.display_answer);
                                answerView.setBackgroundResource(R.drawable.text_view_green);
                                // Both branches write the same label, so a wrong pick still shows
                                // the stored answer.
                                answerView.setText("सही उत्तर :" + correctAnswer + "\nNEXT QUESTION ->>");
                                // A disabled ListView delivers no more item clicks, so one
                                // question can raise correctCount at most once.
                                listView.setEnabled(false);

                                // Pre-increment: on the third correct answer, correctCount goes
                                // from 2 to 3, and 3 is what gets passed on.
                                ScoreStore.getInstance().setCorrectCount(++correctCount);

                            } else {
                                // A wrong pick paints only the tapped row red; the right row is
                                // not marked, only named in the label.
                                view.setBackgroundColor(Color.parseColor("#F44336"));
                                answerView = (TextView) rootview.findViewById(R.id.display_answer);
                                answerView.setBackgroundResource(R.drawable.text_view_red);
                                answerView.setText("सही उत्तर :" + correctAnswer + "\nNEXT QUESTION ->>");
                                listView.setEnabled(false);

                            }


                            // The listener is attached only after a pick, so the answer view leads
                            // to the next question only once this one is answered.
                            answerView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FragmentTransaction transaction = o().a();
                                    // A new HindiQuizFragment is passed with fragment_container
                                    // instead of this one being reused; its own onCreateView reads
                                    // the next list.
                                    transaction.b(R.id.fragment_container, new HindiQuizFragment());
                                    transaction.a();
                                }
                            });

                        }
                        break;
                        // Row 2 holds list entry 3. Cases 2 to 4 copy case 1 line for line, so a
                        // change to scoring, colours or label text has to be made in all four.
                        case 2: {
                            String result = parent.getItemAtPosition(position).toString();
                            if (correctAnswer.equalsIgnoreCase(result)) {
                                view.setBackgroundColor(Color.parseColor("#4CAF50"));
                                answerView = (TextView) rootview.findViewById(R.id.display_answer);
                                answerView.setBackgroundResource(R.drawable.text_view_green);
                                answerView.setText("सही उत्तर :" + correctAnswer + "\nNEXT QUESTION ->>");
                                listView.setEnabled(false);

                                ScoreStore.getInstance().setCorrectCount(++correctCount);

                            } else {
                                view.setBackgroundColor(Color.parseColor("#F44336"));
                                answerView = (TextView) rootview.findViewById(R.id.display_answer);
                                answerView.setBackgroundResource(R.drawable.text_view_red);
                                answerView.setText("सही उत्तर :" + correctAnswer + "\nNEXT QUESTION ->>");
                                listView.setEnabled(false);

                            }


                            answerView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FragmentTransaction transaction = o().a();
                                    transaction.b(R.id.fragment_container, new HindiQuizFragment());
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
                                answerView.setText("सही उत्तर :" + correctAnswer + "\nNEXT QUESTION ->>");
                                listView.setEnabled(false);

                                ScoreStore.getInstance().setCorrectCount(++correctCount);

                            } else {
                                view.setBackgroundColor(Color.parseColor("#F44336"));
                                answerView = (TextView) rootview.findViewById(R.id.display_answer);
                                answerView.setBackgroundResource(R.drawable.text_view_red);
                                answerView.setText("सही उत्तर :" + correctAnswer + "\nNEXT QUESTION ->>");
                                listView.setEnabled(false);

                            }


                            answerView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FragmentTransaction transaction = o().a();
                                    transaction.b(R.id.fragment_container, new HindiQuizFragment());
                                    transaction.a();
                                }
                            });

                        }
                        break;

                        // Row 4, the last choice, from list entry 5; same steps as case 1.
                        case 4: {
                            String result = parent.getItemAtPosition(position).toString();
                            if (correctAnswer.equalsIgnoreCase(result)) {
                                view.setBackgroundColor(Color.parseColor("#4CAF50"));
                                answerView = (TextView) rootview.findViewById(R.id.display_answer);
                                answerView.setBackgroundResource(R.drawable.text_view_green);
                                answerView.setText("सही उत्तर :" + correctAnswer + "\nNEXT QUESTION ->>");
                                listView.setEnabled(false);

                                ScoreStore.getInstance().setCorrectCount(++correctCount);

                            } else {
                                view.setBackgroundColor(Color.parseColor("#F44336"));
                                answerView = (TextView) rootview.findViewById(R.id.display_answer);
                                answerView.setBackgroundResource(R.drawable.text_view_red);
                                answerView.setText("सही उत्तर :" + correctAnswer + "\nNEXT QUESTION ->>");
                                listView.setEnabled(false);

                            }


                            answerView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FragmentTransaction transaction = o().a();
                                    transaction.b(R.id.fragment_container, new HindiQuizFragment());
                                    transaction.a();
                                }
                            });

                        }
                        break;


                    }

                }
            });
        }

        // Both buttons are looked up and wired after the if/else, so they also work on the
        // end-of-set path.
        skipButton = (Button)rootview.findViewById(R.id.skip_button);

        reviewButton = (Button)rootview.findViewById(R.id.review_button);
        reviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // When interstitialAd.a() is true, only b() is called and no Intent is built here.
                // Otherwise the review Intent is built and passed to a() at once.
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
                // Skip leaves correctCount alone and builds the next fragment the same way the
                // answer view does, so a skipped question scores nothing.
                FragmentTransaction transaction = o().a();
                transaction.b(R.id.fragment_container, new HindiQuizFragment());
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
