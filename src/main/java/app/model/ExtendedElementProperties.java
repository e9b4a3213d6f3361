/*
 * Adds to Attribute3 the property contract for quality, comments, documentation, references,
 * transit links, project-management fields and user IDs, each backed by a *_KEY string. The
 * multi-valued properties (comments, references, transitFrom) share one pattern: add, remove, get
 * by index, a set…Position(int) call, a count, an Iterator and an array. Single-valued properties
 * are plain setter and getter pairs.
 */
package app.model;

import java.util.Iterator;

/**
* extended model element properties
*/
public interface ExtendedElementProperties extends Attribute3
{
   /**
    * These keys carry the same text as the like-named constants in ElementProperties11, for
    * example USER_ID and USER_ID_KEY are both "userID", so the two sets must change together.
    */
   public static final String QUALITY_SCORE_KEY = "qualityScore";
   public static final String QUALITY_REASON_KEY = "qualityReason";
   public static final String COMMENTS_KEY = "comments";
   public static final String DOCUMENTATION_KEY = "documentation";
   public static final String VOICES_KEY = "voices";
   public static final String REFERENCES_KEY = "references";
   public static final String TRANSIT_FROM_KEY = "transitFrom";
   public static final String TRANSIT_TO_KEY = "transitTo";
   public static final String PM_STATUS_KEY = "pmStatus";
   public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
   public static final String PM_PRIORITY_KEY = "pmPriority";
   public static final String PM_VERSION_KEY = "pmVersion";
   public static final String PM_ITERATION_KEY = "pmIteration";
   public static final String PM_PHASE_KEY = "pmPhase";
   public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
   public static final String PM_AUTHOR_KEY = "pmAuthor";
   public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
   public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
   public static final String USER_ID_KEY = "userID";
   public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

   // quality score
   void setQualityScore(final int score);

   int getQualityScore();

   void setQualityReason(final String reason);

   String getQualityReason();

   // comments
   void addComment(final Comment comment);

   void removeComment(final Comment comment);

   Comment getComment(final int index);

   void setCommentPosition(final int to);

   int getCommentCount();

   Iterator iterateComments();

   Comment[] getComments();

   // documentation
   void setDocumentation(String text);

   /**
    * Documentation has three read forms: getDocumentation(), getPlainDocumentation() and
    * getDocumentationText(boolean).
    */
   String getDocumentation();

   void setPlainDocumentation(String text);

   String getPlainDocumentation();

   String getDocumentationText(boolean description);

   // references

   void addReference(Constraint reference);

   void removeReference(Constraint reference);

   Constraint getReference(int index);

   void setReferencePosition(final int to);

   int getReferenceCount();

   Iterator iterateReferences();

   Constraint[] getReferences();

   // transitFrom
   void addTransitFrom(Dependency path);

   void removeTransitFrom(Dependency path);

   Dependency getTransitFrom(int index);

   void setTransitFromPosition(int to);

   int getTransitFromCount();

   Iterator iterateTransitFroms();

   Dependency[] getTransitFromArray();

   // transitTo
   void setTransitTo(String name);

   /**
    * transitTo is a single name string, whereas transitFrom is a list of Dependency paths.
    */
   String getTransitTo();

   // PM Status
   void setPmStatus(String status);

   String getPmStatus();

   // PM Difficulty
   void setPmDifficulty(Classifier3 difficulty);

   /**
    * The PM difficulty, priority, version, iteration, phase, discipline and author properties use
    * the types of ElementProperties11's classifier, template, state, creator, notation, style and
    * layout properties, and four setters here name their parameter state, creator, notation and
    * style as there.
    */
   Classifier3 getPmDifficulty();

   // PM Priority
   void setPmPriority(Classifier2 priority);

   Classifier2 getPmPriority();

   // PM Version
   void setPmVersion(ModelElementHolder state);

   ModelElementHolder getPmVersion();

   // PM Iteration
   void setPmIteration(Behavior2 creator);

   Behavior2 getPmIteration();

   // PM Phase
   void setPmPhase(Association4 notation);

   Association4 getPmPhase();

   // PM Discipline
   void setPmDiscipline(Operation2 style);

   Operation2 getPmDiscipline();

   // PM Author
   void setPmAuthor(AssociationElement author);

   AssociationElement getPmAuthor();

   // PM Create Date Time
   void setPmCreateDateTime(String dateTime);

   String getPmCreateDateTime();

   // PM Last Modified
   void setPmLastModified(String lastModified);

   String getPmLastModified();

   // user ID
   void setUserId(String userId);

   String getUserId();

   // user ID last numeric value
   void setUserIdLastNumericValue(String value);

   String getUserIdLastNumericValue();

   // user ID numeric suffix
   void setUserIdNumericSuffix(int value);

   /**
    * The last numeric value of the user ID is a String while the numeric suffix is an int; this
    * interface declares no link between the two.
    */
   int getUserIdNumericSuffix();
}
