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

//creating fragment for presenting Punjabi quiz to the User
public class PunjabiQuizFragment extends Fragment {
    //question store
    PunjabiQuestionStore questionStore;



    //number of correctly answered questions
    private static int correctCount;
    //Variables to be used by the inner click listener
    String correctAnswer;
    TextView answerView;

    Button skipButton;
    Button reviewButton;




    //AdMob interstitial ad
    private InterstitialAd interstitialAd;

    //ListView
    private ListView listView;
    //inflating quiz view and performing the required operations over it
    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container,
                             Bundle savedInstanceState){

        // This fragment reuses the English quiz layout, so list_view, display_answer, skip_button
        // and review_button must stay defined there.
        View root = inflator.inflate(R.layout.fragment_english,container,false);
        listView = (ListView) root.findViewById(R.id.list_view);


        //Initializing question store
        questionStore = PunjabiQuestionStore.getInstance(j());
        //reseting question store
        questionStore.reset();


        // The list must be taken before close is called below, since the store is not read again
        // in this fragment.
        final List mQuestionList = questionStore.getQuestionList();
        //Closing questionStore once the questionList is loaded
        questionStore.close();

        //setting up the interstitial ad
        interstitialAd = new InterstitialAd(j());
        interstitialAd.a(a(R.string.interstitial_ad_id));

        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder().a();
        interstitialAd.a(adRequest);


        // Prepare an Interstitial Ad Listener
        interstitialAd.a(new AdListener() {
            @Override
            public void a() {
                // The Punjabi quiz opens the same review activity as the English quiz, then issues
                // a new ad request so a later review tap has something to show.
                Intent mIntent = new Intent(PunjabiQuizFragment.this.d().getApplicationContext(), EnglishReviewSetActivity.class);
                PunjabiQuizFragment.this.a(mIntent);

                //Preparing a request to load ads for the next review session
                // Request for Ads
                AdRequest adRequest = new AdRequest.Builder().a();

                // Load ads into Interstitial Ads
                interstitialAd.a(adRequest);
            }



        });


        //a single-element list means no question is left, so the review set is opened
        if (mQuestionList.size()==1){

            // With a single-element list no adapter or item listener is set. The review screen is
            // started, but root is still returned and the skip and review buttons below are still
            // wired.
            Intent mIntent = new Intent(d().getApplicationContext(), EnglishReviewSetActivity.class);

            a(mIntent);
        }
        else {
            List optionList=new ArrayList();
            // Skips index 0 and the last entry. For a seven-entry list, i runs 1 to 5 and gives
            // five rows: adapter position 0 is the question and positions 1 to 4 are the options.
            for(int i=1;i<mQuestionList.size()-1;i++){
                optionList.add(mQuestionList.get(i));

            }

            // The question list is read by fixed index: 0 holds the question number, 1 the
            // question row, 2 to 5 the four options and 6 the correct answer. A list shorter than
            // seven entries throws here.
            correctAnswer =(String) mQuestionList.get(6);
            int currentQuestionNumber = Integer.parseInt((String) mQuestionList.get(0));

            //Creating an Array Adapter with custom look
            ArrayAdapter arrayAdapter = new ArrayAdapter<String>(d()
                    , android.R.layout.simple_list_item_1, optionList) {

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {

                    View view = super.getView(position, convertView, parent);
                    TextView myText = (TextView) view.findViewById(android.R.id.text1);

                    if (position == 0) {

                        view.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        myText.setTextColor(Color.BLACK);
                        myText.setTextSize(20);
                    }

                    // Rows 1 to 4 are the clickable options and all get the same blue style. Only
                    // row 0 gets the larger dark-on-white header look.
                    for (int i=1;i<5;i++){
                        if(position==i) {

                            view.setBackgroundColor(Color.parseColor("#7986CB"));

                            myText.setTextColor(Color.WHITE);
                            myText.setTextSize(16);
                        }

                    }



                    return view;
                }

            };




            listView.setAdapter(arrayAdapter);


            //OnItemClickListener Inside the ListView
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                    // Position 0 is the question row, so taps on it fall to default and are
                    // ignored.
                    switch(position)
                    {
                        // Cases 1 to 4 repeat the same steps for each option row. correctCount is
                        // static and separate from the English fragment's counter, yet both pass
                        // their totals to the same ScoreStore setter. The stored value is
                        // therefore whichever quiz recorded a correct answer last.
                        case 1:
                            String answer = adapterView.getItemAtPosition(position).toString();
                            // Letter case is ignored, so an option counts as correct when its text
                            // equals the stored answer apart from case.
                            if (correctAnswer.equalsIgnoreCase(answer)){
                                //If user answers correct cell will highlight green
                                view.setBackgroundColor(Color.parseColor("#4CAF50"));

                                //A TextView to display Correct Answer
                                answerView = (TextView) root.findViewById(R.id.display_answer);
                                answerView.setBackgroundResource(R.drawable.text_view_green);
                                // Both branches show the answer text; only the green or red
                                // background tells the user whether the pick was right.
                                answerView.setText("ANS :"+correctAnswer+"\nNEXT QUESTION ->>");
                                // Disabling the list after the first pick stops a second tap from
                                // recoloring rows or counting the same question twice.
                                listView.setEnabled(false);


                                //Incrementing and storing the correct count
                                ScoreStore.getInstance().setCorrectCount(++correctCount);

                            }
                            else{
                                // view is the tapped row itself, so the right row is coloured
                                // however far the list is scrolled. The green branch above does
                                // the same.
                                view.setBackgroundColor(Color.parseColor("#F44336"));
                                //A TextView to display Correct Answer
                                answerView = (TextView) root.findViewById(R.id.display_answer);
                                answerView.setBackgroundResource(R.drawable.text_view_red);
                                answerView.setText("ANS :"+correctAnswer+"\nNEXT QUESTION ->>");
                                listView.setEnabled(false);
                            }

                            // The answer line gets its tap handler only after a choice, so tapping
                            // it before answering does nothing. Each tap builds a fresh Punjabi
                            // fragment that reads from the store again.
                            answerView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    //Fragment Starts here
                                    FragmentTransaction ft = o().a();
                                    //Replacing with a new quiz fragment for the next question
                                    ft.b(R.id.fragment_container,new PunjabiQuizFragment());
                                    ft.a();

                                }
                            });
                            break;
                        case 2:
                            String answer1 = adapterView.getItemAtPosition(position).toString();
                            if (correctAnswer.equalsIgnoreCase(answer1)){
                                view.setBackgroundColor(Color.parseColor("#4CAF50"));
                                //A TextView to display Correct Answer
                                answerView = (TextView) root.findViewById(R.id.display_answer);
                                answerView.setBackgroundResource(R.drawable.text_view_green);
                                answerView.setText("ANS :"+correctAnswer+"\nNEXT QUESTION ->>");
                                listView.setEnabled(false);


                                //Incrementing and storing the correct count
                                ScoreStore.getInstance().setCorrectCount(++correctCount);

                            }
                            else{
                                view.setBackgroundColor(Color.parseColor("#F44336"));
                                //A TextView to display Correct Answer
                                answerView = (TextView) root.findViewById(R.id.display_answer);
                                answerView.setBackgroundResource(R.drawable.text_view_red);
                                answerView.setText("ANS :"+correctAnswer+"\nNEXT QUESTION ->>");
                                listView.setEnabled(false);
                            }

                            answerView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    //Fragment Starts here
                                    FragmentTransaction ft = o().a();
                                    //Replacing with a new quiz fragment for the next question
                                    ft.b(R.id.fragment_container,new PunjabiQuizFragment());
                                    ft.a();

                                }
                            });
                            break;
                        case 3:
                            String answer2 = adapterView.getItemAtPosition(position).toString();
                            if (correctAnswer.equalsIgnoreCase(answer2)){
                                view.setBackgroundColor(Color.parseColor("#4CAF50"));
                                //A TextView to display Correct Answer
                                answerView = (TextView) root.findViewById(R.id.display_answer);
                                answerView.setBackgroundResource(R.drawable.text_view_green);
                                answerView.setText("ANS :"+correctAnswer+"\nNEXT QUESTION ->>");
                                listView.setEnabled(false);


                                //Incrementing and storing the correct count
                                ScoreStore.getInstance().setCorrectCount(++correctCount);

                            }
                            else{
                                view.setBackgroundColor(Color.parseColor("#F44336"));
                                //A TextView to display Correct Answer
                                answerView = (TextView) root.findViewById(R.id.display_answer);
                                answerView.setBackgroundResource(R.drawable.text_view_red);
                                answerView.setText("ਠੀਕ ਉੱਤਰ :"+correctAnswer+"\nNEXT QUESTION");
                                listView.setEnabled(false);
                            }

                            answerView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    //Fragment Starts here
                                    FragmentTransaction ft = o().a();
                                    //Replacing with a new quiz fragment for the next question
                                    ft.b(R.id.fragment_container,new PunjabiQuizFragment());
                                    ft.a();

                                }
                            });
                            break;
                        case 4:
                            String answer3 = adapterView.getItemAtPosition(position).toString();
                            if (correctAnswer.equalsIgnoreCase(answer3)){

                                view.setBackgroundColor(Color.parseColor("#4CAF50"));
                                //A TextView to display Correct Answer
                                answerView = (TextView) root.findViewById(R.id.display_answer);
                                answerView.setBackgroundResource(R.drawable.text_view_green);
                                answerView.setText("ANS :"+correctAnswer+"\nNEXT QUESTION ->>");
                                listView.setEnabled(false);


                                //Incrementing and storing the correct count
                                ScoreStore.getInstance().setCorrectCount(++correctCount);

                            }
                            else{
                                view.setBackgroundColor(Color.parseColor("#F44336"));
                                //A TextView to display Correct Answer
                                answerView = (TextView) root.findViewById(R.id.display_answer);
                                answerView.setBackgroundResource(R.drawable.text_view_red);
                                answerView.setText("ANS :"+correctAnswer+"\nNEXT QUESTION ->>");
                                listView.setEnabled(false);
                            }

                            answerView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    //Fragment Starts here
                                    FragmentTransaction ft = o().a();
                                    //Replacing with a new quiz fragment for the next question
                                    ft.b(R.id.fragment_container,new PunjabiQuizFragment());
                                    ft.a();

                                }
                            });
                            break;
                        default:
                            break;
                    }


                }


            });

        }

        skipButton = (Button) root.findViewById(R.id.skip_button);
        reviewButton = (Button) root.findViewById(R.id.review_button);
        //shows the ad if loaded, else opens the review set directly
        reviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Either way the user reaches the review screen: directly here, or through the ad
                // listener set above.
                if (interstitialAd.a()) {
                    interstitialAd.b();
                } else {
                    Intent mIntent = new Intent(d().getApplicationContext(), EnglishReviewSetActivity.class);
                    a(mIntent);
                }
            }
        });
        //skipping to a new quiz fragment
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipping leaves correctCount unchanged and replaces this fragment with a new one
                // that reads its question from the store again.
                FragmentTransaction ft = o().a();
                ft.b(R.id.fragment_container,new PunjabiQuizFragment());
                ft.a();
            }
        });

        return root;
    }

    @Override
    public void c(Bundle onSavedInstance){
        super.c(onSavedInstance);
    }

}
