/*
 * Walks one table for a subclass singleton, one row per getQuestionList call. reset must run
 * before the first read, since database is null until then. Only a new instance starts again at
 * row 0.
 */
package in.co.renbemex.android.generalagentexamic38;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands out the rows of one question table in order, for EnglishQuestionStore and
 * PunjabiQuestionStore.
 */
class QuestionSetStore
{
    private SQLiteDatabase database;
    private final SQLiteOpenHelper helper;
    private final String table;

    private int position=0;

    QuestionSetStore(Context context, String table)
    {
        helper = new DatabaseHelper(context);
        this.table = table;
    }

    // Opens the database; the position is kept.
    public void reset()
    {
        database = helper.getWritableDatabase();
    }

    // The next row as number, question, four options and answer; "R" alone after the 50th.
    public List<String> getQuestionList()
    {
        List<String> questionList = new ArrayList<>();
        // Checked before any query, so once the set is done no open database is needed.
        if(position>=50)
        {
            questionList.add("R");
            return questionList;
        }
        Cursor cursor = database.rawQuery("SELECT * FROM " + table,null);
        // Post-increment reads the row at the old position. For example, the first call reads row
        // 0 and leaves position at 1.
        cursor.moveToPosition(position++);
        for(int i=0;i<7;i++)
        {
            // The id column comes back as text too, e.g. "1".
            questionList.add(cursor.getString(i));
        }
        cursor.close();
        return questionList;
    }

    public void close()
    {
        if(database!=null)
        {
            database.close();
        }
    }
}
