package app.model;

import java.util.Iterator;

/** Interface for all result set accessor
*/
public interface ResultSetAccessor extends ModelObject {

    /** Key for qualityScore.
    */
    String QUALITY_SCORE_KEY = "qualityScore";

    /** Key for qualityReason.
    */
    String QUALITY_REASON_KEY = "qualityReason";

    /** Key for comments.
    */
    String COMMENTS_KEY = "comments";

    /** Key for documentation.
    */
    String DOCUMENTATION_KEY = "documentation";

    /** Key for voices.
    */
    String VOICES_KEY = "voices";

    /** Key for references.
    */
    String REFERENCES_KEY = "references";

    /** Key for transitFrom.
    */
    String TRANSIT_FROM_KEY = "transitFrom";

    /** Key for transitTo.
    */
    String TRANSIT_TO_KEY = "transitTo";

    /** Key for pmStatus.
    */
    String PM_STATUS_KEY = "pmStatus";

    /** Key for pmDifficulty.
    */
    String PM_DIFFICULTY_KEY = "pmDifficulty";

    /** Key for pmPriority.
    */
    String PM_PRIORITY_KEY = "pmPriority";

    /** Key for pmVersion.
    */
    String PM_VERSION_KEY = "pmVersion";

    /** Key for pmIteration.
    */
    String PM_ITERATION_KEY = "pmIteration";

    /** Key for pmPhase.
    */
    String PM_PHASE_KEY = "pmPhase";

    /** Key for pmDiscipline.
    */
    String PM_DISCIPLINE_KEY = "pmDiscipline";

    /** Key for pmAuthor.
    */
    String PM_AUTHOR_KEY = "pmAuthor";

    /** Key for pmCreateDateTime.
    */
    String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

    /** Key for pmLastModified.
    */
    String PM_LAST_MODIFIED_KEY = "pmLastModified";

    /** Key for userID.
    */
    String USER_ID_KEY = "userID";

    /** Key for userIDLastNumericValue.
    */
    String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

    /** Key for value.
    */
    String VALUE_KEY = "value";

    /** Key for type.
    */
    String TYPE_KEY = "type";

    /** Value of option zero.
    */
    int OPTION_ZERO = 0;

    /** Value of option one.
    */
    int OPTION_ONE = 1;

    /** Setter for qualityScore
    */
    void setQualityScore(final int newQualityScore);

    /** Getter for qualityScore
    */
    int getQualityScore();

    /** Setter for qualityReason
    */
    void setQualityReason(final String newQualityReason);

    /** Getter for qualityReason
    */
    String getQualityReason();

    /** Add for comments
    */
    void addComment(final Comment newComment);

    /** Remove for comments
    */
    void removeComment(final Comment comment);

    /** Getter for comments
    */
    Comment getComment(final int index);

    /** Set position for comments
    */
    void setCommentPosition(final int position);

    /** Count for comments
    */
    int getCommentCount();

    /** Getter for comments
    */
    Iterator getCommentIterator();

    /** Array getter for comments
    */
    Comment[] getCommentsArray();

    /** Setter for documentation
    */
    void setDocumentation(final String newDocumentation);

    /** Getter for documentation
    */
    String getDocumentation();

    /** Setter for transitFrom.
    */
    void setTransitFrom2(final String newTransitFrom);

    /** Getter for transitFrom.
    */
    String getTransitFrom();

    /** Format references.
    */
    String formatReferences(final boolean forFavorites);

    /** Add for references
    */
    void addReference(final Constraint2 newReference);

    /** Remove for references
    */
    void removeReference(final Constraint2 reference);

    /** Getter for references
    */
    Constraint2 getReference(final int index);

    /** Set position for references
    */
    void setReferencePosition(final int position);

    /** Count for references
    */
    int getReferenceCount();

    /** Getter for references.
    */
    Iterator getReferenceIterator();

    /** Array getter for references.
    */
    Constraint2[] getReferences();

    /** Add for transitFrom.
    */
    void addTransitFrom(final Dependency newTransitFrom);

    /** Remove for transitFrom.
    */
    void removeTransitFrom(final Dependency transitFrom);

    /** Getter for transitFrom.
    */
    Dependency getTransitFrom(final int index);

    /** Position setter for transitFrom.
    */
    void setTransitFromPosition(final int position);

    /** Count for transitFrom.
    */
    int getTransitFromCount();

    /** Getter for transitFrom.
    */
    Iterator getTransitFromIterator();

    /** Array getter for transitFrom.
    */
    Dependency[] getTransitFromArray();

    /** Setter for transitTo
    */
    void setTransitTo(final String newTransitTo);

    /** Getter for transitTo
    */
    String getTransitTo();

    /** Setter for pm status
    */
    void setPmStatus(final String newPmStatus);

    /** Getter for pm status
    */
    String getPmStatus();

    /** Setter for pm difficulty
    */
    void setPmDifficulty(final Classifier3 newPmDifficulty);

    /** Getter for pm difficulty
    */
    Classifier3 getPmDifficulty();

    /** Setter for pm priority
    */
    void setPmPriority(final Classifier2 newPmPriority);
    /** Getter for pm priority
    */

    Classifier2 getPmPriority();

    /** Setter for pmVersion.
    */
    void setPmVersion(final ModelElementHolder newPmVersion);

    /** Getter for pmVersion.
    */
    ModelElementHolder getPmVersion();

    /** Setter for pmIteration.
    */
    void setPmIteration(final Behavior2 newPmIteration);

    /** Getter for pmIteration.
    */
    Behavior2 getPmIteration();

    /** Setter for pmPhase.
    */
    void setPmPhase(final Association4 newPmPhase);

    /** Getter for pmPhase.
    */
    Association4 getPmPhase();

    /** Setter for pmDiscipline.
    */
    void setPmDiscipline(final Operation2 newPmDiscipline);

    /** Getter for pmDiscipline.
    */
    Operation2 getPmDiscipline();

    /** Setter for pmAuthor.
    */
    void setPmAuthor(final AssociationElement newPmAuthor);

    /** Getter for pmAuthor.
    */
    AssociationElement getPmAuthor();

    /** Setter for pmCreateDateTime.
    */
    void setPmCreateDateTime(final String newPmCreateDateTime);

    /** Getter for pmCreateDateTime.
    */
    String getPmCreateDateTime();

    /** Setter for pmLastModified.
    */
    void setPmLastModified(final String newPmLastModified);

    /** Getter for pmLastModified.
    */
    String getPmLastModified();

    /** Setter for userId.
    */
    void setUserId(final String newUserId);

    /** Getter for userId.
    */
    String getUserId();

    /** Setter for userIdLastNumericValue.
    */
    void setUserIdLastNumericValue(final String newUserIdLastNumericValue);

    /** Getter for userIdLastNumericValue.
    */
    String getUserIdLastNumericValue();

    /** Setter for displayName.
    */
    void setDisplayName(final String newDisplayName);

    /** Getter for displayName.
    */
    String getDisplayName();

    /** Setter for userIdNumericSuffix.
    */
    void setUserIdNumericSuffix(final int newUserIdNumericSuffix);

    /** Getter for userIdNumericSuffix.
    */
    int getUserIdNumericSuffix();

    /** Setter for priority.
    */
    void setPriority(final int newPriority);

    /** Getter for priority.
    */
    int getPriority();
}
