/*
 * Gives the question stores their SQLite file. Each store builds its own helper on questions.db,
 * and the first open by any of them runs onCreate once for all four tables. Readers take rows by
 * column index and in table order, so they rely on the schema and the asset line order set here.
 */
package in.co.renbemex.android.generalagentexamic38;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Holds the four question sets. On first open each table is built and filled from the asset file
 * of the same name: one question a line, tab-separated as question, four options and the answer.
 */
public class DatabaseHelper extends SQLiteOpenHelper
{
    /**
     * Each name, with .tsv added, is also the asset name.
     */
    private static final String[] TABLES = {"EnglishSetOne", "EnglishSetTwo", "HindiSet", "PunjabiSet"};

    private final Context context;

    public DatabaseHelper(Context context)
    {
        super(context, "questions.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        for (String table : TABLES)
        {
            // Column order is the one nextQuestion reads: number, question, four options, answer.
            db.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY, question TEXT, option1 TEXT,"
                    + " option2 TEXT, option3 TEXT, option4 TEXT, answer TEXT)");
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open(table + ".tsv"), StandardCharsets.UTF_8)))
            {
                String line;
                while ((line = reader.readLine()) != null)
                {
                    // The id is left out, so SQLite numbers the rows 1, 2, 3 in file order.
                    db.execSQL("INSERT INTO " + table + " (question, option1, option2, option3, option4, answer)"
                            + " VALUES (?, ?, ?, ?, ?, ?)", line.split("\t"));
                }
            }
            catch (IOException e)
            {
                // onCreate runs inside the helper's transaction, so this throw rolls back all the
                // tables and the next open tries again.
                throw new SQLException("Cannot read the questions of " + table, e);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }
}
