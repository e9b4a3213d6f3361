/*
 * Declares what a model object with a quality rating and results offers: an int score and a string
 * reason, comments, documentation, voices, references, transit strings, seven pm* references,
 * author, date and user-id strings, and a collection of results. Its property-name constants match
 * those of CommentedElementDefinition, except that it adds the two quality names and "results" and
 * has no "tags".
 */
package app.model;

import java.util.Iterator;

public interface ModelProfileElement extends ModelObject {
   /**
    * "qualityScore" and "qualityReason" are the names that BPTerminateResultDefinition and
    * XSDAppinfoDefinition register for the score and reason.
    */
   public static final String QUALITY_SCORE_NAME = "qualityScore";
   public static final String QUALITY_REASON_NAME = "qualityReason";
   public static final String COMMENTS_NAME = "comments";
   public static final String DOCUMENTATION_NAME = "documentation";
   public static final String VOICES_NAME = "voices";
   public static final String REFERENCES_NAME = "references";
   public static final String TRANSIT_FROM_NAME = "transitFrom";
   public static final String TRANSIT_TO_NAME = "transitTo";
   public static final String PM_STATUS_NAME = "pmStatus";
   public static final String PM_DIFFICULTY_NAME = "pmDifficulty";
   public static final String PM_PRIORITY_NAME = "pmPriority";
   public static final String PM_VERSION_NAME = "pmVersion";
   public static final String PM_ITERATION_NAME = "pmIteration";
   public static final String PM_PHASE_NAME = "pmPhase";
   public static final String PM_DISCIPLINE_NAME = "pmDiscipline";
   public static final String PM_AUTHOR_NAME = "pmAuthor";
   public static final String PM_CREATE_DATE_TIME_NAME = "pmCreateDateTime";
   public static final String PM_LAST_MODIFIED_NAME = "pmLastModified";
   public static final String USER_ID_NAME = "userID";
   public static final String USER_ID_LAST_NUMERIC_VALUE_NAME = "userIDLastNumericValue";
   public static final String RESULTS_NAME = "results";

   void setQualityScore(int score);

   int getQualityScore();

   void setQualityReason(String reason);

   String getQualityReason();

   /**
    * Comments, voices, references and results each follow one pattern: add and remove by object,
    * get and remove by index, a count, an iterator and an array.
    */
   void addComment(Comment comment);

   void removeComment(Comment comment);

   Comment getComment(int index);

   void removeCommentAt(int index);

   int getCommentCount();

   Iterator iterateComments();

   Comment[] getComments();

   /**
    * Documentation is set and read in a rich and a plain form; getDocumentationText takes the
    * plain flag to ask for one of them.
    */
   void setDocumentation(String documentation);

   String getDocumentation();

   void setDocumentationPlain(String documentation);

   String getDocumentationPlain();

   String getDocumentationText(boolean plain);

   void addVoice(Constraint2 voice);

   void removeVoice(Constraint2 voice);

   Constraint2 getVoice(int index);

   void removeVoiceAt(int index);

   int getVoiceCount();

   Iterator iterateVoices();

   Constraint2[] getVoices();

   void addReference(Dependency reference);

   void removeReference(Dependency reference);

   Dependency getReference(int index);

   void removeReferenceAt(int index);

   int getReferenceCount();

   Iterator iterateReferences();

   Dependency[] getReferences();

   void setTransitFrom(String transitFrom);

   String getTransitFrom();

   void setTransitTo(String transitTo);

   String getTransitTo();

   /**
    * Each pm* property is a single reference to a model object of its own type, replaced by its
    * setter rather than added to.
    */
   void setPmStatus(Comment2 status);

   Comment2 getPmStatus();

   void setPmDifficulty(Classifier2 difficulty);

   Classifier2 getPmDifficulty();

   void setPmPriority(ModelElementHolder priority);

   ModelElementHolder getPmPriority();

   void setPmVersion(Behavior2 version);

   Behavior2 getPmVersion();

   void setPmIteration(Association4 iteration);

   Association4 getPmIteration();

   void setPmPhase(Operation2 phase);

   Operation2 getPmPhase();

   void setPmDiscipline(AssociationElement discipline);

   AssociationElement getPmDiscipline();

   void setPmAuthor(String author);

   String getPmAuthor();

   void setPmCreateDateTime(String dateTime);

   String getPmCreateDateTime();

   void setPmLastModified(String lastModified);

   String getPmLastModified();

   void setUserId(String userId);

   String getUserId();

   void setUserIdLastNumericValue(int value);

   int getUserIdLastNumericValue();

   /**
    * Results are typed only as ModelObject, so this interface places no narrower type on what can
    * be added.
    */
   void addResult(ModelObject result);

   void removeResult(ModelObject result);

   ModelObject getResult(int index);

   void removeResultAt(int index);

   int getResultCount();

   Iterator iterateResults();

   ModelObject[] getResults();
}
