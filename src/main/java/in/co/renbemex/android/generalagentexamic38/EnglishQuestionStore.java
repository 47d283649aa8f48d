/*
 * Lazy singleton over the EnglishSetOne table, so every caller shares one database handle and one
 * read position.
 */
package in.co.renbemex.android.generalagentexamic38;

import android.content.Context;

/**
 * English set one. One shared instance, so the position lasts across the quiz fragments.
 */
public class EnglishQuestionStore extends QuestionSetStore
{
    private static EnglishQuestionStore instance;

    private EnglishQuestionStore(Context context)
    {
        super(context, "EnglishSetOne");
    }

    public static EnglishQuestionStore getInstance(Context context)
    {
        // The context of the first call is kept; contexts passed later are ignored.
        if(instance==null)
        {
            instance = new EnglishQuestionStore(context);
        }
        return instance;
    }
}
