package app.model;

import java.util.Iterator;

/**
 * ProcessElementAttributes is the supertype of all process definition attribute-sets.
 */
public interface ProcessElementAttributes extends ModelObject
{
   /**
    * The percentage reflecting this element's quality.
    */
   public static final String QUALITY_SCORE = "qualityScore";
   /**
    * The reason for this element's quality score.
    */
   public static final String QUALITY_REASON = "qualityReason";
   /**
    * The user comments.
    */
   public static final String COMMENTS = "comments";
   /**
    * The documentation.
    */
   public static final String DOCUMENTATION = "documentation";
   /**
    * The voices.
    */
   public static final String VOICES = "voices";
   /**
    * The references.
    */
   public static final String REFERENCES = "references";
   /**
    * Where the business element transits from.
    */
   public static final String TRANSIT_FROM = "transitFrom";
   /**
    * Where the business element transits to.
    */
   public static final String TRANSIT_TO = "transitTo";
   /**
    * The PM Status.
    */
   public static final String PM_STATUS = "pmStatus";
   /**
    * The PM Difficulty.
    */
   public static final String PM_DIFFICULTY = "pmDifficulty";
   /**
    * The PM Priority.
    */
   public static final String PM_PRIORITY = "pmPriority";
   /**
    * The PM Version.
    */
   public static final String PM_VERSION = "pmVersion";
   /**
    * The PM Iteration.
    */
   public static final String PM_ITERATION = "pmIteration";
   /**
    * The PM Phase.
    */
   public static final String PM_PHASE = "pmPhase";
   /**
    * The PM Discipline.
    */
   public static final String PM_DISCIPLINE = "pmDiscipline";
   /**
    * The PM Author.
    */
   public static final String PM_AUTHOR = "pmAuthor";
   /**
    * The PM Create Date and Time.
    */
   public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
   /**
    * The PM Last Modified date-time.
    */
   public static final String PM_LAST_MODIFIED = "pmLastModified";
   /**
    * The user ID.
    */
   public static final String USER_ID = "userID";
   /**
    * The numeric part of the user ID last used.
    */
   public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
   /**
    * The variables.
    */
   public static final String VARIABLES = "variables";
   /**
    * The correlation-sets.
    */
   public static final String CORRELATION_SETS = "correlationSets";
   /**
    * The ad-hoc flag.
    */
   public static final String AD_HOC = "adHoc";
   /**
    * The ad-hoc completion condition.
    */
   public static final String AD_HOC_COMPLETION_CONDITION = "adHocCompletionCondition";
   /**
    * Indicates if remaining instances should be cancelled.
    */
   public static final String CANCEL_REMAINING_INSTANCES = "cancelRemainingInstances";
   /**
    * The ad-hoc ordering.
    */
   public static final String AD_HOC_ORDERING = "adHocOrdering";
   /**
    * The default mode.
    */
   public static final int MODE_DEFAULT = 0;
   /**
    * The alternate mode.
    */
   public static final int MODE_ALTERNATE = 1;
   /**
    * Sets the quality score.
    *
    * @param score a percentage reflecting this element's quality
    */
   public void setQualityScore(int score);
   /**
    * Returns the quality score.
    *
    * @return a percentage reflecting this element's quality
    */
   public int getQualityScore();
   /**
    * Sets the quality reason.
    *
    * @param r the reason for this element's quality score
    */
   public void setQualityReason(String r);
   /**
    * Returns the quality score reason.
    *
    * @return a String
    */
   public String getQualityReason();
   /**
    * Adds a comment to this element.
    *
    * @param c the comment
    */
   public void addComment(Comment c);
   /**
    * Removes a comment.
    *
    * @param c the comment
    */
   public void removeComment(Comment c);
   /**
    * Returns the comment at the specified index.
    *
    * @param index the index of the comment
    * @return the comment
    */
   public Comment getComment(int index);
   /**
    * Removes the comment at the given index.
    *
    * @param index the index of the comment
    */
   public void removeCommentAt(int index);
   /**
    * Returns the count of comments.
    *
    * @return the count of comments
    */
   public int getCommentCount();
   /**
    * Returns all the comments.
    *
    * @return all the comments
    */
   public Iterator getComments();
   /**
    * Returns all the comments.
    *
    * @return all the comments
    */
   public Comment[] getCommentArray();
   /**
    * Sets the documentation.
    *
    * @param doc the documentation
    */
   public void setDocumentation(String doc);
   /**
    * Returns the documentation.
    *
    * @return the documentation
    */
   public String getDocumentation();
   /**
    * Sets the transitFrom value.
    *
    * @param tf the transitFrom statement
    */
   public void setTransitFrom2(String tf);
   /**
    * Returns the value of the element's transitFrom statement.
    *
    * @return the transitFrom statement
    */
   public String getTransitFrom();
   /**
    * Returns the voices text.
    *
    * @param expand if true, the voices text is expanded
    * @return the voices text
    */
   public String getVoicesText(boolean expand);
   /**
    * Adds a Voice to the ProcessElement.
    *
    * @param voice the Constraint2 voice
    */
   public void addVoice(Constraint2 voice);
   /**
    * Removes the given voice.
    *
    * @param voice the voice to remove
    */
   public void removeVoice(Constraint2 voice);
   /**
    * Returns the voice at the specified index.
    *
    * @param index the index of the voice
    * @return the voice
    */
   public Constraint2 getVoice(int index);
   /**
    * Removes the voice at the specified index.
    *
    * @param index the voice to remove
    */
   public void removeVoiceAt(int index);
   /**
    * Returns the total number of voices.
    *
    * @return the total number of voices
    */
   public int getVoiceCount();
   /**
    * Returns the Iterator of voices.
    *
    * @return the Iterator of voices
    */
   public Iterator getVoiceIterator();
   /**
    * Returns the array of voices.
    *
    * @return the array of voices
    */
   public Constraint2[] getVoiceArray();
   /**
    * Adds a reference to the ProcessElement.
    *
    * @param reference the Dependency reference
    */
   public void addReference(Dependency reference);
   /**
    * Removes the given reference.
    *
    * @param reference the reference to remove
    */
   public void removeReference(Dependency reference);
   /**
    * Returns the reference at the specified index.
    *
    * @param index the index of the reference
    * @return the reference
    */
   public Dependency getReference(int index);
   /**
    * Removes the reference at the specified index.
    *
    * @param index the reference to remove
    */
   public void removeReferenceAt(int index);
   /**
    * Returns the total number of references.
    *
    * @return the total number of references
    */
   public int getReferenceCount();
   /**
    * Returns the Iterator of references.
    *
    * @return the Iterator of references
    */
   public Iterator getReferenceIterator();
   /**
    * Returns the array of references.
    *
    * @return the array of references
    */
   public Dependency[] getReferenceArray();
   /**
    * Sets the value of the element's transitFrom statement.
    *
    * @param tff the transitFrom statement
    */
   public void setTransitFrom(String tff);
   /**
    * Returns the name of the element where the business element transits from.
    *
    * @return the name
    */
   public String getTransitFrom10();
   /**
    * Sets the transitTo value.
    *
    * @param tt the transitTo statement
    */
   public void setTransitTo(String tt);
   /**
    * Returns the name of the element where the business element transits to.
    *
    * @return the name
    */
   public String getTransitTo();
   /**
    * Sets the PM Status.
    *
    * @param status the status
    */
   public void setPmStatus(Classifier3 status);
   /**
    * Returns the PM Status.
    *
    * @return the status
    */
   public Classifier3 getPmStatus();
   /**
    * Sets the PM Difficulty.
    *
    * @param difficulty the difficulty
    */
   public void setPmDifficulty(Classifier2 difficulty);
   /**
    * Returns the PM Difficulty.
    *
    * @return the difficulty
    */
   public Classifier2 getPmDifficulty();
   /**
    * Sets the PM Priority.
    *
    * @param priority the priority
    */
   public void setPmPriority(ModelElementHolder priority);
   /**
    * Returns the PM Priority.
    *
    * @return the priority
    */
   public ModelElementHolder getPmPriority();
   /**
    * Sets the PM Version.
    *
    * @param version the version
    */
   public void setPmVersion(Behavior2 version);
   /**
    * Returns the PM Version.
    *
    * @return the version
    */
   public Behavior2 getPmVersion();
   /**
    * Sets the PM Iteration.
    *
    * @param iteration the iteration
    */
   public void setPmIteration(Association4 iteration);
   /**
    * Returns the PM Iteration.
    *
    * @return the iteration
    */
   public Association4 getPmIteration();
   /**
    * Sets the PM Phase.
    *
    * @param phase the phase
    */
   public void setPmPhase(Operation2 phase);
   /**
    * Returns the PM Phase.
    *
    * @return the phase
    */
   public Operation2 getPmPhase();
   /**
    * Sets the PM Discipline.
    *
    * @param discipline the discipline
    */
   public void setPmDiscipline(AssociationElement discipline);
   /**
    * Returns the PM Discipline.
    *
    * @return the discipline
    */
   public AssociationElement getPmDiscipline();
   /**
    * Sets the PM Author.
    *
    * @param author the author
    */
   public void setPmAuthor(String author);
   /**
    * Returns the PM Author.
    *
    * @return the author
    */
   public String getPmAuthor();
   /**
    * Sets the PM Create Date & Time.
    *
    * @param dt the date and time
    */
   public void setPmCreateDateTime(String dt);
   /**
    * Returns the PM Create Date & Time.
    *
    * @return the date and time
    */
   public String getPmCreateDateTime();
   /**
    * Sets the PM Last Modified date-time.
    *
    * @param dt the date and time
    */
   public void setPmLastModified(String dt);
   /**
    * Returns the PM Last Modified date-time.
    *
    * @return the date and time
    */
   public String getPmLastModified();
   /**
    * Sets the user ID.
    *
    * @param uid the user ID
    */
   public void setUserId(String uid);
   /**
    * Returns the user ID.
    *
    * @return the user ID
    */
   public String getUserId();
   /**
    * Sets the numeric part of the user ID last used.
    *
    * @param uid the user ID
    */
   public void setUserIdLastNumericValue(int uid);
   /**
    * Returns the numeric part of the user ID last used.
    *
    * @return the user ID last numeric value
    */
   public int getUserIdLastNumericValue();
   /**
    * Add the given variable.
    */
   public void addVariable(QualityElement var);
   /**
    * Removes the given variable.
    */
   public void removeVariable(QualityElement var);
   /**
    * Returns the variable at the specified index.
    *
    * @return the variable
    */
   public QualityElement getVariable(int index);
   /**
    * Removes the variable at the specified index.
    */
   public void removeVariableAt(int index);
   /**
    * Returns the total number of variables.
    *
    * @return the total number of variables
    */
   public int getVariableCount();
   /**
    * Returns the Iterator of variables.
    *
    * @return the Iterator of variables
    */
   public Iterator getVariableIterator();
   /**
    * Returns the array of variables.
    *
    * @return the array of variables
    */
   public QualityElement[] getVariableArray();
   /**
    * Add the given CorrelationSet.
    */
   public void addCorrelationSet(CorrelationSet cSet);
   /**
    * Remove the given CorrelationSet.
    */
   public void removeCorrelationSet(CorrelationSet cSet);
   /**
    * Returns the CorrelationSet at the specified index.
    *
    * @return the CorrelationSet
    */
   public CorrelationSet getCorrelationSet(int index);
   /**
    * Remove the CorrelationSet at the specified index.
    */
   public void removeCorrelationSetAt(int index);
   /**
    * Return the number of CorrelationSets.
    *
    * @return the number of CorrelationSets
    */
   public int getCorrelationSetCount();
   /**
    * Return the Iterator for CorrelationSets.
    *
    * @return the Iterator for CorrelationSets
    */
   public Iterator getCorrelationSetIterator();
   /**
    * Return the array for CorrelationSets.
    *
    * @return the array for CorrelationSets
    */
   public CorrelationSet[] getCorrelationSetArray();
   /**
    * Sets the ad-hoc flag.
    *
    * @param adHoc the ad-hoc flag
    */
   void setAdHoc(boolean adHoc);
   /**
    * Returns the ad-hoc flag.
    *
    * @return the ad-hoc flag
    */
   boolean isAdHoc();
   /**
    * Sets the ad-hoc completion condition.
    *
    * @param expr the condition
    */
   void setAdHocCompletionCondition(String expr);
   /**
    * Returns the ad-hoc completion condition.
    *
    * @return the condition
    */
   String getAdHocCompletionCondition();
   /**
    * Sets whether remaining instances are cancelled.
    *
    * @param bool the flag
    */
   void setCancelRemainingInstances(boolean bool);
   /**
    * Returns whether remaining instances are cancelled.
    *
    * @return the flag
    */
   boolean isCancelRemainingInstances();
   /**
    * Sets the ad-hoc ordering.
    *
    * @param adOrdering the ordering
    */
   void setAdHocOrdering(int adOrdering);
   /**
    * Returns the ad-hoc ordering.
    *
    * @return the ordering
    */
   int getAdHocOrdering();
}
