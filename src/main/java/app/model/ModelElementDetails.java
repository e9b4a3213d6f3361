/*
 * Declares the same quality, comment, documentation, reference, transit, pm and user id members as
 * ElementModeDetails. In place of mode and basic type, it adds three column attributes: an int
 * width, an int type and a String value. It extends ModelObject directly, so the two interfaces
 * are not interchangeable even though their shared signatures match. Each property has a key
 * constant holding its name as a String. Each ordered list can be read by position, as a raw
 * Iterator or as an array.
 */
package app.model;

import java.util.Iterator;

public interface ModelElementDetails extends ModelObject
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


    /**
     * Positions index the comment list; what an out-of-range position does is left to the
     * implementer.
     */
    public Comment getComment(int position);


    public void setCommentPosition(int position);


    public int getCommentCount();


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
     * Returns the references as text, with a flag selecting the form; its result format is not
     * fixed by this interface.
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
     * This index overload returns a Dependency from the list, while getTransitFrom() with no
     * argument returns the String given to setTransitFrom.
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
     * Status and both time stamps are plain Strings, so no format is enforced here; difficulty,
     * priority, version, iteration, phase, discipline and author take model element types.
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
     * userIdKey and userIdLastNumericValueKey spell "ID" in capitals, unlike the accessor names,
     * so string lookups should use the constants.
     */
    public void setUserId(String newUserId);


    public String getUserId();

    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

    /**
     * The last numeric value is kept as a String, while the suffix below is an int.
     */
    public void setUserIdLastNumericValue(String lastNumericValue);


    public String getUserIdLastNumericValue();

    public void setUserIdNumericSuffix(int userIdNumericSuffix);


    public int getUserIdNumericSuffix();

   /**
    * set column width
    */
   public void setColumnWidth(int newWidth);

    /**
     * get column width
     *
     * @return column width
     */
    public int getColumnWidth();

    /**
     * Width is an int with no unit or range given by this interface.
     */
    public static final String columnWidthKey = "columnWidth";   // NO I18N

    /**
     * Column type constants run from 0 to 3; setColumnType takes any int, so callers must keep to
     * these values themselves.
     */
    public static final int columnTypeZero  = 0;
    public static final int columnTypeOne   = 1;
    public static final int columnTypeTwo   = 2;
    public static final int columnTypeThree = 3;

    /**
     * set column type
     */
    public void setColumnType(int columnType);

    /**
     * get column type
     *
     * @return column type
     */
    public int getColumnType();

    public static final String columnTypeKey = "columnType";   // NO I18N

   /**
    * set column value, used for all column types
    */
   public void setColumnValue(String columnValue);

    /**
     * get column value, used for all column types
     *
     * @return column value
     */
    public String getColumnValue();

    /**
     * One String value serves every column type, so any conversion for a given type happens
     * outside this interface.
     */
    public static final String columnValueKey = "columnValue";   // NO I18N
}
