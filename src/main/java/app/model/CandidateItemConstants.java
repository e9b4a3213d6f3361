/*
 * Shared keys for candidate items: the element name, property names for the type, description,
 * text and model creation, and nineteen integer type codes numbered 0 to 18.
 */
package app.model;

public interface CandidateItemConstants extends NameConstants
{

	public final static String CANDIDATE_ITEM = "CandidateItem";
	
	/**
	 * Holds the very same string as CANDIDATE_ITEM, so a name check against either constant gives
	 * the same result.
	 */
	public final static String CANDIDATE_ITEM_NAME = CANDIDATE_ITEM;

	public final static String CANDIDATE_ITEM_TYPE = "candidateItemType";

	public final static String CANDIDATE_ITEM_DESCRIPTION = "candidateItemDescription";

	public final static String CANDIDATE_ITEM_TEXT = "candidateItemText";

	public final static String CREATE_MODEL = "createModel";

	/**
	 * Each CANDIDATE_TYPE_n equals n, giving a dense range from 0 to 18 with no gaps; nothing in
	 * this interface ties a code to a meaning.
	 */
	public final static int CANDIDATE_TYPE_0 = 0;

	public final static int CANDIDATE_TYPE_1 = 1;

	public final static int CANDIDATE_TYPE_2 = 2;

	public final static int CANDIDATE_TYPE_3 = 3;

	public final static int CANDIDATE_TYPE_4 = 4;

	public final static int CANDIDATE_TYPE_5 = 5;

	public final static int CANDIDATE_TYPE_6 = 6;

	public final static int CANDIDATE_TYPE_7 = 7;

	public final static int CANDIDATE_TYPE_8 = 8;

	public final static int CANDIDATE_TYPE_9 = 9;

	public final static int CANDIDATE_TYPE_10 = 10;

	public final static int CANDIDATE_TYPE_11 = 11;

	public final static int CANDIDATE_TYPE_12 = 12;

	public final static int CANDIDATE_TYPE_13 = 13;

	public final static int CANDIDATE_TYPE_14 = 14;

	public final static int CANDIDATE_TYPE_15 = 15;

	public final static int CANDIDATE_TYPE_16 = 16;

	public final static int CANDIDATE_TYPE_17 = 17;

	public final static int CANDIDATE_TYPE_18 = 18;

}
