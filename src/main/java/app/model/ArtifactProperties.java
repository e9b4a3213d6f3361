/*
 * Declares the property surface of model artifacts. It holds named string keys for quality,
 * comment, documentation, reference, transit, project-management and user-id properties. It also
 * declares accessors for comments, references, voices, fragments, transit dependencies and
 * project-management values, as single values, indexed collections, iterators or arrays. As an
 * interface it holds no state; each implementation decides how values are stored and in what order
 * indexed entries appear.
 */
package app.model;

import java.util.Iterator;

/**
 * Extends ModelObject, so any implementation must also supply that interface's members.
 */
public interface ArtifactProperties extends ModelObject
{
   /**
    * Interface fields are implicitly public, static and final, so these are compile-time string
    * constants that callers can share without an instance.
    */
   public final static String QUALITY_SCORE_KEY = "qualityScore";
   public final static String QUALITY_REASON_KEY = "qualityReason";
   public final static String COMMENTS_KEY = "comments";
   public final static String DOCUMENTATION_KEY = "documentation";
   public final static String VOICES_KEY = "voices";
   public final static String REFERENCES_KEY = "references";
   public final static String TRANSIT_FROM_KEY = "transitFrom";
   public final static String TRANSIT_TO_KEY = "transitTo";
   public final static String PM_STATUS_KEY = "pmStatus";
   public final static String PM_DIFFICULTY_KEY = "pmDifficulty";
   public final static String PM_PRIORITY_KEY = "pmPriority";
   public final static String PM_VERSION_KEY = "pmVersion";
   public final static String PM_ITERATION_KEY = "pmIteration";
   public final static String PM_PHASE_KEY = "pmPhase";
   public final static String PM_DISCIPLINE_KEY = "pmDiscipline";
   public final static String PM_AUTHOR_KEY = "pmAuthor";
   public final static String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
   public final static String PM_LAST_MODIFIED_KEY = "pmLastModified";

   /**
    * Two further key constants under the userID prefix, declared apart from the quality and
    * project-management keys.
    */
   public final static String USER_ID_KEY = "userID";
   public final static String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

   public final static String TEXT_KEY = "text";

   /**
    * Collection members come as counts, Attribute3 or Association2 arrays, and raw Iterator
    * values; the raw types mean callers must cast each element themselves.
    */
   int getCommentCount2();
   Attribute3[] getCommentAttributes();
   Iterator getCommentIterator3();
   int getReferenceCount();
   Attribute3[] getReferenceAttributes();
   Iterator getVoiceIterator();
   int getOperandCount();
   Association2[] getVoiceAssociations();
   Iterator getReferenceIterator();
   int getVoiceCount();
   Association2[] getFragmentAssociations();
   Iterator getFragmentIterator();
   void setQualityScore(int value);
   int getQualityScore();
   void setQualityReason(String value);
   String getQualityReason();
   /**
    * Comments form an indexed sequence: add and remove take a Comment, while get and
    * setCommentPosition take an int index whose valid range the implementation defines.
    */
   void addComment(Comment comment);
   void removeComment(Comment comment);
   Comment getComment(int index);
   void setCommentPosition(int index);
   int getQualityScore2();
   Iterator getCommentList();
   Comment[] getComments();
   void setDocumentation(String value);
   String getDocumentation();
   void setTransitFrom2(String value);
   String getTransitFrom();
   String formatReferences(boolean ids);
   /**
    * References follow the same add, remove, indexed get and position pattern with Constraint2
    * values, and formatReferences builds a string whose content depends on the ids flag.
    */
   void addReference(Constraint2 reference);
   void removeReference(Constraint2 reference);
   Constraint2 getReference(int index);
   void setReferencePosition(int index);
   int getReferenceSize();
   Iterator getConstraintIterator();
   Constraint2[] getConstraintArray();
   /**
    * Transit-from dependencies repeat that pattern with Dependency values, adding count, iterator
    * and array views.
    */
   void addTransitFrom(Dependency dependency);
   void removeTransitFrom(Dependency dependency);
   Dependency getTransitFrom(int index);
   void setTransitFromPosition(int index);
   int getTransitFromCount();
   Iterator getTransitFromIterator();
   Dependency[] getTransitFromArray();
   void setTransitTo(String value);
   String getTransitToValue();
   /**
    * Project-management setters take differing types, from plain strings to Classifier3,
    * Classifier2, ModelElementHolder, Behavior2, Association4 and Operation2.
    */
   void setPmStatus(String status);
   String getPmLastModified();
   void setPmDifficulty(Classifier3 pmDifficulty);
   Classifier3 getTransitFrom2();
   void setPmPriority(Classifier2 pmPriority);
   Classifier2 getTransitTo();
   void setPmVersion(ModelElementHolder pmVersion);
   ModelElementHolder getPmPriority();
   void setPmIteration(Behavior2 pmIteration);
   Behavior2 getReferences();
   void setPmPhase(Association4 pmPhase);
   Association4 getQualityReason3();
   void setPmDiscipline(Operation2 pmDiscipline);
   Operation2 getPmDisciplineValue();

/**
 * These methods carry an explicit public modifier, which interface methods have implicitly anyway.
 */
public void setPmAuthor(AssociationElement newThing);
public AssociationElement getPmAuthor();
public void setPmCreateDateTime(String newThing);
public String getPmCreateDateTime();
public void setPmLastModified(String newThing);
public String getPmPhaseName();
public void setUserId(String newThing);
public String getPmDiscipline();
public void setUserIdLastNumericValue(String newThing);
public String getPmDifficulty();
/**
 * The numeric suffix is the only int-valued property in this group.
 */
public void setUserIdNumericSuffix(int newThing);
public int getUserIdNumericSuffix();
public void setPmVersion(String newThing);
public String getPmVersion();
}
