/*
 * Serves quiz rows from the EnglishSetTwo table, one per call, through a single shared instance.
 * Callers run openDatabase, nextQuestion and close in that order, since database stays null until
 * openDatabase. Because position lives on the shared object, each call moves on one row.
 */
package in.co.renbemex.android.generalagentexamic38;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class QuestionDatabase
{
    private static QuestionDatabase instance;
    private SQLiteDatabase database;
    private SQLiteOpenHelper helper;

    /**
     * Only rises, from 0 up to 50; nothing here resets it.
     */
    int position=0;

    private QuestionDatabase(Context context)
    {
        helper = new DatabaseHelper(context);
    }

    public static QuestionDatabase getInstance(Context context)
    {
        if(instance==null)
        {
            instance = new QuestionDatabase(context);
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

        Cursor cursor = database.rawQuery("SELECT * FROM EnglishSetTwo",null);

        // Rows 0 to 49 come back as seven strings, id first. At 50 only "R" is returned and
        // position stays put, so every later call repeats it.
        if(position<50) {

            cursor.moveToPosition(position);

            questionList.add(String.valueOf(cursor.getInt(0)));
            questionList.add(cursor.getString(1));
            questionList.add(cursor.getString(2));
            questionList.add(cursor.getString(3));
            questionList.add(cursor.getString(4));
            questionList.add(cursor.getString(5));
            questionList.add(cursor.getString(6));

            position++;
        }
        else if(position==50)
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
