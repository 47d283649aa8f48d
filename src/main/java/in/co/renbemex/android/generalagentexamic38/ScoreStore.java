/*
 * Lazy singleton holding one int. setCorrectCount overwrites the value rather than adding to it,
 * and it reads 0 until it is first set or after a new instance.
 */
package in.co.renbemex.android.generalagentexamic38;

/**
 * Keeps the correct count that the quizzes hand over, for the review screen to show.
 */
public class ScoreStore
{
    private static ScoreStore instance;

    private int correctCount;

    public static ScoreStore getInstance()
    {
        if(instance==null)
        {
            instance = new ScoreStore();
        }
        return instance;
    }

    public void setCorrectCount(int correctCount)
    {
        this.correctCount = correctCount;
    }

    public int getCorrectCount()
    {
        return correctCount;
    }
}
