/*
 * Declares the contract for a model object that carries quality, documentation, transit,
 * project-management and user-ID properties, plus four index-addressed collections: comments,
 * voices, references and decisions. The string constants name those properties. Most of the same
 * strings appear as attribute names in the class descriptors below, so the constants act as the
 * shared keys between this interface and the model metadata. Each collection is reached through
 * the same group of add, remove, indexed get, remove-at, count, iterator and array methods.
 */
package app.model;

import java.util.Iterator;

public interface ActivityElement6 extends ModelObject {
   /**
    * Each value is the literal attribute name also passed to AttributeDefinition or
    * ReferenceDefinition in the descriptors, so a key and its descriptor entry must be changed
    * together.
    */
   String QUALITY_SCORE = "qualityScore";
   String QUALITY_REASON = "qualityReason";
   String COMMENTS = "comments";
   String DOCUMENTATION = "documentation";
   String VOICES = "voices";
   String REFERENCES = "references";
   String TRANSIT_FROM = "transitFrom";
   String TRANSIT_TO = "transitTo";
   /**
    * Of the PM slots, only pmStatus has both a plain string form and an element form. Author and
    * the two timestamps are strings only, and the rest are set only as elements.
    */
   String PM_STATUS = "pmStatus";
   String PM_DIFFICULTY = "pmDifficulty";
   String PM_PRIORITY = "pmPriority";
   String PM_VERSION = "pmVersion";
   String PM_ITERATION = "pmIteration";
   String PM_PHASE = "pmPhase";
   String PM_DISCIPLINE = "pmDiscipline";
   String PM_AUTHOR = "pmAuthor";
   String PM_CREATE_DATE_TIME = "pmCreateDateTime";
   String PM_LAST_MODIFIED = "pmLastModified";
   String USER_ID = "userID";
   String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
   String START_SHAPE_ID = "startShapeId";
   String DECISIONS = "decisions";

   void setQualityScore(int value);

   int getQualityScore();

   void setQualityReason(String value);

   String getQualityReason();

   void addComment(Comment comment);

   void removeComment(Comment comment);

   Comment getComment(int index);

   void removeCommentAt(int index);

   int getCommentCount();

   Iterator commentIterator();

   Comment[] getComments();

   void setDocumentation(String value);

   String getDocumentation();

   /**
    * Writing goes through setTransitFrom2 while reading uses getTransitFrom, so this pair does not
    * share one base name the way the transitTo pair does.
    */
   void setTransitFrom2(String value);

   String getTransitFrom();

   String getDisplayName(boolean flag);

   void addVoice(Constraint2 voice);

   void removeVoice(Constraint2 voice);

   Constraint2 getVoice(int index);

   void removeVoiceAt(int index);

   int getVoiceCount();

   Iterator voiceIterator();

   Constraint2[] getVoices();

   void addReference(Dependency reference);

   void removeReference(Dependency reference);

   Dependency getReference(int index);

   void removeReferenceAt(int index);

   int getReferenceCount();

   Iterator referenceIterator();

   Dependency[] getReferences();

   void setTransitTo(String value);

   String getTransitTo();

   void setPmStatus(String status);

   String getPmStatus();

   /**
    * Each element-typed PM setter takes its own type, such as Classifier3 for status, Classifier2
    * for difficulty and ModelElementHolder for priority, so callers must pass exactly the type
    * declared for that slot.
    */
   void setPmStatusElement(Classifier3 value);

   Classifier3 getPmStatusElement();

   void setPmDifficultyElement(Classifier2 value);

   Classifier2 getPmDifficultyElement();

   void setPmPriorityElement(ModelElementHolder value);

   ModelElementHolder getPmPriorityElement();

   void setPmVersionElement(Classifier value);

   Classifier getPmVersionElement();

   void setPmIterationElement(Association4 value);

   Association4 getPmIterationElement();

   void setPmPhaseElement(Operation2 value);

   Operation2 getPmPhaseElement();

   void setPmDisciplineElement(AssociationElement value);

   AssociationElement getPmDisciplineElement();

   void setPmAuthor(String value);

   String getPmAuthor();

   void setPmCreateDateTime(String value);

   String getPmCreateDateTime();

   void setPmLastModified(String value);

   String getPmLastModified();

   void setUserID(String value);

   String getUserID();

   void setUserIDLastNumericValue(int value);

   int getUserIDLastNumericValue();

   void setDecisionName(String value);

   String getDecisionName();

   void addDecision(Decision2 decision);

   void removeDecision(Decision2 decision);

   Decision2 getDecision(int index);

   void removeDecisionAt(int index);

   int getDecisionCount();

   Iterator decisionIterator();

   Decision2[] getDecisions();
}
