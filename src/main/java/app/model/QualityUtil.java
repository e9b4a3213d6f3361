package app.model;

/**
 * Text forms of an element's quality score and quality reasons.
 */
public class QualityUtil
{
	/** The score as its decimal text, as the elements write it. */
	public static String formatQualityScore(int score)
	{
		return String.valueOf(score);
	}

	/** The layout of the reason text is not recorded in this code base: no entries are read from it. */
	public static QualityEntry[] parseQualityReasons(String reasons)
	{
		return null;
	}
}
