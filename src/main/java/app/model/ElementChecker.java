package app.model;

/**
 * Base of the model quality checks: a check looks at one element and gives or takes points.
 */
public class ElementChecker
{
	protected void addScore(ScoreCard scoreCard, int points)
	{
		scoreCard.add(points);
	}
}
