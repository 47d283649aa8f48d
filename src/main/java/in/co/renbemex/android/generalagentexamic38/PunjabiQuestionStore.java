/*
 * Lazy singleton over the PunjabiSet table, so every caller shares one database handle and one
 * read position.
 */
package in.co.renbemex.android.generalagentexamic38;

import android.content.Context;

/**
 * The Punjabi set. One shared instance, so the position lasts across the quiz fragments.
 */
public class PunjabiQuestionStore extends QuestionSetStore
{
    private static PunjabiQuestionStore instance;

    private PunjabiQuestionStore(Context context)
    {
        super(context, "PunjabiSet");
    }

    public static PunjabiQuestionStore getInstance(Context context)
    {
        // The context of the first call is kept; contexts passed later are ignored.
        if(instance==null)
        {
            instance = new PunjabiQuestionStore(context);
        }
        return instance;
    }
}
