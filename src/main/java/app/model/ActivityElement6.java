package app.model;

import java.util.Iterator;

public interface ActivityElement6 extends ModelObject {
   /**
    * These property keys are the attribute names registered by the XSD definitions, for example
    * qualityScore and pmStatus.
    */
   String QUALITY_SCORE = "qualityScore";
   String QUALITY_REASON = "qualityReason";
   String COMMENTS = "comments";
   String DOCUMENTATION = "documentation";
   String VOICES = "voices";
   String REFERENCES = "references";
   String TRANSIT_FROM = "transitFrom";
   String TRANSIT_TO = "transitTo";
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
   /**
    * decisions has accessors below, while startShapeId has none in this interface.
    */
   String START_SHAPE_ID = "startShapeId";
   String DECISIONS = "decisions";

   void setQualityScore(int var1);

   int getQualityScore();

   void setQualityReason(String var1);

   String getQualityReason();

   /**
    * Indexed get and removeAt take a list position, and count gives the list size.
    */
   void addComment(Comment var1);

   void removeComment(Comment var1);

   Comment getComment(int var1);

   void removeCommentAt(int var1);

   int getCommentCount();

   Iterator commentIterator();

   Comment[] getComments();

   void setDocumentation(String var1);

   String getDocumentation();

   /**
    * The setter is named setTransitFrom2 while its getter is getTransitFrom, so the names do not
    * pair by convention.
    */
   void setTransitFrom2(String var1);

   String getTransitFrom();

   String getDisplayName(boolean var1);

   void addVoice(Constraint2 var1);

   void removeVoice(Constraint2 var1);

   Constraint2 getVoice(int var1);

   void removeVoiceAt(int var1);

   int getVoiceCount();

   Iterator voiceIterator();

   Constraint2[] getVoices();

   void addReference(Dependency var1);

   void removeReference(Dependency var1);

   Dependency getReference(int var1);

   void removeReferenceAt(int var1);

   int getReferenceCount();

   Iterator referenceIterator();

   Dependency[] getReferences();

   void setTransitTo(String var1);

   String getTransitTo();

   /**
    * pmStatus appears twice: as a string and as a Classifier3 element.
    */
   void setPmStatus(String var1);

   String getPmStatus();

   void setPmStatusElement(Classifier3 var1);

   Classifier3 getPmStatusElement();

   void setPmDifficultyElement(Classifier2 var1);

   Classifier2 getPmDifficultyElement();

   void setPmPriorityElement(ModelElementHolder var1);

   ModelElementHolder getPmPriorityElement();

   void setPmVersionElement(Classifier var1);

   Classifier getPmVersionElement();

   void setPmIterationElement(Association4 var1);

   Association4 getPmIterationElement();

   void setPmPhaseElement(Operation2 var1);

   Operation2 getPmPhaseElement();

   void setPmDisciplineElement(AssociationElement var1);

   AssociationElement getPmDisciplineElement();

   void setPmAuthor(String var1);

   String getPmAuthor();

   void setPmCreateDateTime(String var1);

   String getPmCreateDateTime();

   void setPmLastModified(String var1);

   String getPmLastModified();

   void setUserID(String var1);

   String getUserID();

   void setUserIDLastNumericValue(int var1);

   int getUserIDLastNumericValue();

   /**
    * Decisions follow the same add, remove, get, count, iterator and array pattern as comments,
    * voices and references.
    */
   void setDecisionName(String var1);

   String getDecisionName();

   void addDecision(Decision2 var1);

   void removeDecision(Decision2 var1);

   Decision2 getDecision(int var1);

   void removeDecisionAt(int var1);

   int getDecisionCount();

   Iterator decisionIterator();

   Decision2[] getDecisions();
}
