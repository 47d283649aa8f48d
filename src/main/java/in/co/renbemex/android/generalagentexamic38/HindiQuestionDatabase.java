/*
 * Lazy singleton that hands out HindiSet rows, one per nextQuestion call, in query order.
 * openDatabase must run first, since database stays null until then; neither it nor close resets
 * the position.
 */
package in.co.renbemex.android.generalagentexamic38;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The Hindi set, read the way QuestionDatabase reads English set two.
 */
public class HindiQuestionDatabase
{
    private static HindiQuestionDatabase instance;
    private SQLiteDatabase database;
    private SQLiteOpenHelper helper;

    /**
     * Counts the rows already handed out; at 50 the set is done and only "R" is returned.
     */
    int position=0;

    private HindiQuestionDatabase(Context context)
    {
        helper = new DatabaseHelper(context);
    }

    public static HindiQuestionDatabase getInstance(Context context)
    {
        if(instance==null)
        {
            instance = new HindiQuestionDatabase(context);
        }
        return instance;
    }

    public void close()
    {
        if(database!=null) {
            database.close();
        }
    }

    public List<String> nextQuestion()
    {
        List<String> questionList = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM HindiSet",null);

        if(position<50) {
            cursor.moveToPosition(position);
            // The id comes back as text, e.g. "1". Columns 1 to 6 then give the question, the four
            // options and the answer.
            questionList.add(String.valueOf(cursor.getInt(0)));
            for(int i=1;i<7;i++) {
                questionList.add(cursor.getString(i));
            }
            // Advanced only when a real row is read, so calls after the end keep returning "R".
            position++;
        }
        else
        {
            // marker: every question of the set has been shown
            questionList.add("R");
        }

        cursor.close();
        return questionList;
    }

    public void openDatabase()
    {
        database = helper.getWritableDatabase();
    }
}
