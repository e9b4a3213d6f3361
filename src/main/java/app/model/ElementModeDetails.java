/*
 * Declares the attribute surface of a model object: an int quality score with a String reason,
 * ordered comment, reference and transit-from lists, documentation text, transit strings,
 * project-management attributes, user id fields, an int mode and an int basic type. Key constants
 * hold property names as Strings; for example, qualityScoreKey is "qualityScore". Each list can be
 * read by position, as an Iterator or as an array, and is changed through add and remove. The
 * interface holds no behaviour, so how positions and keys are handled is up to each implementer.
 */
package app.model;

import java.util.Iterator;

public interface ElementModeDetails extends ModelObject
{
    public static final String qualityScoreKey = "qualityScore";

    public void setQualityScore(int newScore);


    public int getQualityScore();


    public static final String qualityReasonKey = "qualityReason";

    public void setQualityReason(String newReason);


    public String getQualityReason();

    public static final String commentsKey = "comments";

    public void addComment(Comment newItem);


    public void removeComment(Comment oldItem);


    public Comment getComment(int position);


    public void setCommentPosition(int position);


    public int getCommentCount();


    /**
     * The Iterator is raw, so callers cast each item to Comment themselves; getCommentsArray
     * returns the typed form.
     */
    public Iterator getComments();


    public Comment[] getCommentsArray();

    public static final String documentationKey = "documentation";

    public void setDocumentation(String text);


    public String getDocumentation();

    public static final String voicesKey = "voices";


    public static final String referencesKey = "references";

    public static final String transitFromKey = "transitFrom";

    public static final String transitToKey = "transitTo";

    public void setTransitFrom(String transitFrom);


    public String getTransitFrom();

    /**
     * Takes a flag and returns text; it is the only member here without an explicit public
     * modifier, though interface methods are public regardless.
     */
    String formatReferences( boolean referencesManager );


/************************************************************************************
 * References
 ************************************************************************************/
    public void addReference(Constraint2 newItem);


    public void removeReference(Constraint2 oldItem);


    public Constraint2 getReference(int position);


    public void setReferencePosition(int position);


    public int getReferenceCount();


    public Iterator getReferences();


    public Constraint2[] getReferencesArray();

/************************************************************************************
 * Transit-From
 ************************************************************************************/
    public void addTransitFrom(Dependency newItem);


    public void removeTransitFrom(Dependency oldItem);


    /**
     * getTransitFrom is overloaded: with no argument it returns the String given to
     * setTransitFrom, and with an index it returns a Dependency from the transit-from list.
     */
    public Dependency getTransitFrom(int position);


    public void setTransitFromPosition(int position);


    public int getTransitFromCount();


    public Iterator getTransitFroms();


    public Dependency[] getTransitFromArray();

    public void setTransitTo(String transitTo);


    public String getTransitTo();

    // pm attributes
    public static final String pmStatusKey = "pmStatus";

    /**
     * Status, creation time and last-modified time are plain Strings, so this interface enforces
     * no format on them; the other pm attributes take model element types.
     */
    public void setPmStatus(String newPmStatus);


    public String getPmStatus();

    public static final String pmDifficultyKey = "pmDifficulty";

    public void setPmDifficulty(Classifier3 newPmDifficulty);


    public Classifier3 getPmDifficulty();

    public static final String pmPriorityKey = "pmPriority";

    public void setPmPriority(Classifier2 newPmPriority);


    public Classifier2 getPmPriority();

    public static final String pmVersionKey = "pmVersion";

    public void setPmVersion(ModelElementHolder newPmVersion);


    public ModelElementHolder getPmVersion();

    public static final String pmIterationKey = "pmIteration";

    public void setPmIteration(Behavior2 newPmIteration);


    public Behavior2 getPmIteration();

    public static final String pmPhaseKey = "pmPhase";

    public void setPmPhase(Association4 newPmPhase);


    public Association4 getPmPhase();

    public static final String pmDisciplineKey = "pmDiscipline";

    public void setPmDiscipline(Operation2 newPmDiscipline);


    public Operation2 getPmDiscipline();

    public static final String pmAuthorKey = "pmAuthor";

    public void setPmAuthor(AssociationElement newPmAuthor);


    public AssociationElement getPmAuthor();

    public static final String pmCreateDateTimeKey = "pmCreateDateTime";

    public void setPmCreateDateTime(String newPmCreateDateTime);


    public String getPmCreateDateTime();

    public static final String pmLastModifiedKey = "pmLastModified";

    public void setPmLastModified(String newPmLastModified);


    public String getPmLastModified();

    //UserId attributes
    public static final String userIdKey = "userID";

    /**
     * Both user id keys spell their values with "ID" in capitals, unlike these accessor names, so
     * string lookups should use the constants.
     */
    public void setUserId(String newUserId);


    public String getUserId();

    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

    public void setUserIdLastNumericValue(String lastNumericValue);


    public String getUserIdLastNumericValue();

    /**
     * The last numeric value is a String while the numeric suffix is an int; the interface links
     * them by name only.
     */
    public void setUserIdNumericSuffix(int userIdNumericSuffix);


    public int getUserIdNumericSuffix();

    //Mode
   /**
    * set mode
    */
   public void setMode(int newMode);

    /**
     * get mode
     *
     * @return mode
     */
    public int getMode();

    /**
     * Mode is a plain int. The three constants 0 to 2 list the named values, but setMode's
     * signature does not limit callers to them.
     */
    public static final String modeKey = "mode";   // NO I18N

    public static final int modeZero  = 0;
    public static final int modeOne   = 1;
    public static final int modeTwo   = 2;

    //BasicType
   /**
    * set basic type
    */
   public void setBasicType(int basicType);

    /**
     * get basic type
     *
     * @return basic type
     */
    public int getBasicType();

    public static final String basicTypeKey = "basicType";   // NO I18N

    /**
     * Basic type constants run from 0 to 6 in steps of one; as with mode, nothing here rejects
     * other ints.
     */
    public static final int basicTypeZero   = 0;
    public static final int basicTypeOne    = 1;
    public static final int basicTypeTwo    = 2;
    public static final int basicTypeThree  = 3;
    public static final int basicTypeFour   = 4;
    public static final int basicTypeFive   = 5;
    public static final int basicTypeSix    = 6;
}
