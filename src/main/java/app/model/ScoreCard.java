package app.model;

/**
 * The running quality score of one checked element: the checks add their points to it.
 */
public class ScoreCard
{
	private int score;

	public void add(int points)
	{
		score += points;
	}

	public int getScore()
	{
		return score;
	}
}
