package app.model;

/**
 * Constants used by the diagram and various model element classes.
 * 
 */
public interface DiagramConstants {
	
	int INDEX_0 = 0;
	int INDEX_1 = 1;
	int INDEX_2 = 2;
	int INDEX_3 = 3;
	int INDEX_4 = 4;
	int INDEX_5 = 5;

	/**
	 * NONE and INVALID are negative, so they never clash with the INDEX values, which start at 0.
	 */
	int NONE = -1;

	/**
	 * INVALID (-2) differs from NONE (-1), so a missing value and a bad one can be told apart.
	 */
	int INVALID = -2;

    /**
     * Name for quality score attribute.
     */
    String QUALITY_SCORE = "qualityScore"; //$NON-NLS-1$

    /**
     * Name for quality reason attribute.
     */
    String QUALITY_REASON = "qualityReason"; //$NON-NLS-1$
    
    /**
     * New line char.
     */
    char NEWLINE_CHAR = '\n';
    
    /**
     * Tab char.
     */
    char TAB_CHAR = '\t';
    
    /**
     * Start of heading control char.
     */
    char CHAR_SOH = (char) 1;
    
    /**
     * Start of text control char.
     */
    char CHAR_STX = (char) 2;
    
    /**
     * End of text control char.
     */
    char CHAR_ETX = (char) 3;
    
    /**
     * Maximum score.
     */
    int SCORE_MAX = 100;
    
    /**
     * Decent score.
     */
    int SCORE_HIGH = 75;
    
    /**
     * Acceptable score.
     */
    int SCORE_MEDIUM = 50;
    
    /**
     * Low score.
     */
    int SCORE_LOW = 30;
    
    /**
     * Minimum score.
     */
    int SCORE_MIN = 0;
}
