package app.model;

import java.util.Iterator;

/**
 * Work item with quality, comment, reference, transition, project management
 * and user id properties.
 */
public abstract interface WorkItem30 extends ModelObject
{

  /**
   * property key used to refer to the quality score of the work item.
   *
   * @see #setQualityScore(int)
   * @see #getQualityScore()
   */
  public static final String QUALITY_SCORE_KEY = "qualityScore";

  /**
   * property key used to refer to a text based explanation of the quality score
   * given to the work item.
   *
   * @see #setQualityReason(String)
   * @see #getQualityReason()
   */
  public static final String QUALITY_REASON_KEY = "qualityReason";

  /**
   * property key used to refer to the comments of the work item.
   *
   */
  public static final String COMMENTS_KEY = "comments";

  /**
   * property key used to refer to the documentation of the work item.
   *
   * @see #setDocumentation(String)
   * @see #getDocumentation()
   */
  public static final String DOCUMENTATION_KEY = "documentation";

  /**
   * property key is used to refer to the voices of the stakeholders.
   *
   */
  public static final String VOICES_KEY = "voices";

  /**
   * property key used to refer to the references of the work item.
   *
   */
  public static final String REFERENCES_KEY = "references";

  /**
   * property key used to refer to the transitions from parent work items to the
   * current work item.
   *
   */
  public static final String TRANSIT_FROM_KEY = "transitFrom";

  /**
   * property key used to refer to the transitions to children work items related to the
   * current work item.
   *
   */
  public static final String TRANSIT_TO_KEY = "transitTo";

  /**
   * property key used to refer to the current work item status.
   *
   * @see #setPmStatus(String)
   * @see #getPmStatus()
   */
  public static final String PM_STATUS_KEY = "pmStatus";

  /**
   * property key used to refer to an classifier that references the difficulty
   * for the currentWork Item.
   *
   * @see #setPmDifficulty(Classifier3) 
   * @see #getPmDifficulty()
   */
  public static final String PM_DIFFICULTY_KEY = "pmDifficulty";

  /**
   * property key used to refer to an classifier that references the priority for the
   * corresponding work item.
   *
   * @see #setPmPriority(Classifier2)
   * @see #getPmPriority()
   */
  public static final String PM_PRIORITY_KEY = "pmPriority";

  /**
   * property key used to refer to the ModelElementHolder holding the version
   * of the work item.
   *
   * @see #setPmVersion(ModelElementHolder)
   * @see #getPmVersion()
   */
  public static final String PM_VERSION_KEY = "pmVersion";

  /**
   * property key used to refer to the work item's Iteration element.
   *
   * @see #setPmIteration(Behavior2)
   * @see #getPmIteration()
   */
  public static final String PM_ITERATION_KEY = "pmIteration";

  /**
   * property key used to refer to the work item's Phase.
   *
   * @see #setPmPhase(Association4) 
   * @see #getPmPhase()
   */
  public static final String PM_PHASE_KEY = "pmPhase";

  /**
   * property key used to refer to the work item's Discipline.
   *
   * @see #setPmDiscipline(Operation2)
   * @see #getPmDiscipline()
   */
  public static final String PM_DISCIPLINE_KEY = "pmDiscipline";

  /**
   * property key used to refer to the author associated with the
   * work item.
   *
   * @see #setPmAuthor(AssociationElement)
   * @see #getPmAuthor()
   */
  public static final String PM_AUTHOR_KEY = "pmAuthor";

  /**
   * property key used to refer to the work item creation date and time.
   *
   * @see #setPmCreateDateTime(String)
   * @see #getPmCreateDateTime()
   */
  public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

  /**
   * property key used to refer to the date and time when the current
   * work item element was last modified.
   *
   * @see #setPmLastModified(String)
   * @see #getPmLastModified()
   */
  public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";

  /**
   * property key used to refer to the user id of the work item.
   */
  public static final String USER_ID_KEY = "userID";

  /**
   * property key used to refer to the last numeric value of the user id.
   */
  public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

  /**
   * assigns a qualityScore to a WorkItem
   *
   * @param qualityScore the new score
   * @see #QUALITY_SCORE_KEY
   * @see #getQualityScore()
   */
  public void setQualityScore(int qualityScore);

  /**
   * Obtains the quality score that was set on the WorkItem.
   *
   * @return int that is the qualityScore for the WorkItem
   * @see #QUALITY_SCORE_KEY
   * @see #setQualityScore(int)
   */
  public int getQualityScore();

  /**
   * Sets the text that justifies the qualityScore of the WorkItem.
   *
   * @param qualityReason the reason describing why the quality score has been assigned
   * @see #QUALITY_REASON_KEY
   * @see #getQualityReason
   */
  public void setQualityReason(String qualityReason);

  /**
   * Obtains the evaluation explanation for the current qualityScore assigned 
   * to the WorkItem
   *
   * @return String containing the evaluation explanation
   * @see #QUALITY_REASON_KEY
   * @see #setQualityReason(String) 
   */
  public String getQualityReason();

  /**
   * Adds a comment to the comments linked to the work item.
   *
   * @param comment is the comment to be added to the list.
   * @see #getComment(int)
   * @see #getComments()
   * @see #getCommentsArray()
   * @see #setCommentPosition(int)
   * @see #removeComment(Comment)
   */
  public void addComment(Comment comment);

  /**
   * removes a specified comment from the comments linked to the work item.
   *
   * @param comment is the comment to be removed.
   * @see #getComment(int)
   * @see #getComments()
   * @see #getCommentsArray()
   * @see #setCommentPosition(int)
   * @see #removeComment(Comment)
   */
  public void removeComment(Comment comment);

  /**
   * Obtains from the comments collection the positionIndex element.
   *
   * @return Comment that is the element in the comments collection as indicated
   * by positionIndex
   * @see #addComment(Comment)
   * @see #getComments()
   * @see #getCommentsArray()
   * @see #setCommentPosition(int)
   * @see #removeComment(Comment)
   */
  public Comment getComment(int positionIndex);

  /**
   * Sets the positionIndex in the list of comments.
   *
   * @param positionIndex is the position to be set.
   * @see #addComment(Comment)
   * @see #getComment(int)
   * @see #getComments()
   * @see #getCommentsArray()
   *
   */
  public void setCommentPosition(int positionIndex);

  /**
   * Obtains the number of comments stored in the WorkItem.
   *
   * @return int that is the number in comments contained in the WorkItem.
   * @see #addComment(Comment)
   * @see #getComment(int)
   * @see #getComments()
   * @see #getComments()
   * @see #setCommentPosition(int)
   * @see #removeComment(Comment)
   *
   */
  public int getCommentCount();

  /**
   * Obtains an Iterator over the comments stored in the WorkItem.
   *
   * @return Iterator over the comments contained in the WorkItem.
   * @see #addComment(Comment)
   * @see #getComment(int)
   * @see #getComments()
   * @see #setCommentPosition(int)
   * @see #removeComment(Comment) 
   */
  public Iterator getComments();

  /**
   * Obtains the array of comments contained with WorkItem.
   *
   * @return an array of Comment objects which are the comments associated to
   * the current WorkItem.
   * @see #addComment(Comment)
   * @see #getComment(int)
   * @see #getComments()
   * @see #setCommentPosition(int)
   * @see #removeComment(Comment)
   */
  public Comment[] getCommentsArray();

  /**
   * Sets the WorkItem documentation.
   *
   * @param documentation is the documentation associated with the work item
   * @see #DOCUMENTATION_KEY
   * @see #getDocumentation()
   */
  public void setDocumentation(String documentation);

  /**
   * Obtains the documentation assigned to the current WorkItem.
   *
   * @return String representing the documentation for the work item
   * @see #DOCUMENTATION_KEY
   * @see #setDocumentation(String)
   */
  public String getDocumentation();

  /**
   * Sets the String representation of the users related to the work item.
   *
   * @param transitFrom the String representation of the users related to the 
   * work item.
   * @see #TRANSIT_FROM_KEY
   * @see #getTransitFrom()
   */
  public void setTransitFrom2(String transitFrom);

  /**
   * Obtains the names of the users related to the work item.
   *
   * @return a String containing the names of the users related to the work item.
   * @see #TRANSIT_FROM_KEY
   * @see #setTransitFrom2(String)
   */
  public String getTransitFrom();

  /**
   * Obtains the String representation of the set of references in the WorkItem,
   * formatted as bulleted output or as plain text.
   *
   * @param isBulleted whether the references are formatted as a bulleted list
   * @return String String representing the references in the work item
   * @see #addReference(Constraint2)
   * @see #getReference(int)
   * @see #getReferences()
   * @see #getReferencesArray()
   * @see #setReferencePosition(int)
   * @see #removeReference(Constraint2)
   * @see #REFERENCES_KEY
   */
  public String formatReferences(boolean isBulleted);

  /**
   * Adds a new constraint object as a reference to the WorkItem.
   *
   * @param reference is the Constraint reference that needs to be added
   * @see #addReference(Constraint2)
   * @see #getReference(int)
   * @see #getReferences()
   * @see #getReferencesArray()
   * @see #setReferencePosition(int)
   * @see #removeReference(Constraint2)
   * @see #REFERENCES_KEY
   */
  public void addReference(Constraint2 reference);

  /**
   * removes a specified constraint from the references linked to the work item.
   *
   * @param reference is the constraint to be removed.
   * @see #addReference(Constraint2)
   * @see #getReference(int)
   * @see #getReferences()
   * @see #getReferencesArray()
   * @see #setReferencePosition(int)
   * @see #removeReference(Constraint2)
   * @see #REFERENCES_KEY
   */
  public void removeReference(Constraint2 reference);

  /**
   * Obtains from the references collection the positionIndex element.
   *
   * @return Constraint2 that is the element in the references collection as indicated
   * by positionIndex.
   * @param positionIndex is position in Collection where constraint is obtained from.
   * @see #getReferences()
   * @see #getReferencesArray()
   * @see #setReferencePosition(int)
   * @see #REFERENCES_KEY
   */
  public Constraint2 getReference(int positionIndex);

  /**
   * Sets the positionIndex in the list of references as indicated by position
   *
   * @param positionIndex is position in the collection to be set.
   * @see #getReference(int)
   * @see #getReferences()
   * @see #getReferencesArray()
   * @see #REFERENCES_KEY
   */
  public void setReferencePosition(int positionIndex);

  /**
   * Obtains the number of model objects currently contained with the references storage
   * collection.
   *
   * @return a int representing the number of referenced elements.
   * @see #getReferences()
   * @see #getReferencesArray()
   * @see #setReferencePosition(int)
   * @see #REFERENCES_KEY
   */
  public int getReferenceCount();

  /**
   * Obtains an Iterator of the collection object.
   *
   * @return an Iterator object representing the collection.
   * @see #getReference(int)
   * @see #getReferencesArray()
   * @see #setReferencePosition(int)
   * @see #REFERENCES_KEY
   */
  public Iterator getReferences();

  /**
   * Obtains all the References associated with the current WorkItem.
   *
   * @return an array of Constraint2 objects which are referenced by the WorkItem.
   * @see #getReference(int)
   * @see #getReferences()
   * @see #setReferencePosition(int)
   * @see #REFERENCES_KEY
   */
  public Constraint2[] getReferencesArray();

  /**
   * Adds a new Dependency to the transitFrom collection of the work item.
   *
   * @param transitFrom is the dependency link between the parent 
   * and the current work item respectively.
   * @see #getTransitFrom(int)
   * @see #getTransitFroms()
   * @see #setTransitFromPosition(int)
   * @see #getTransitFromCount()
   */
  public void addTransitFrom(Dependency transitFrom);

  /**
   * removes a specified Dependency object from the 
   * collection of dependencies linked to the work item.
   *
   * @param transitFrom is the dependency to be removed.
   * @see #addTransitFrom(Dependency)
   * @see #getTransitFrom(int)
   * @see #getTransitFroms()
   * @see #setTransitFromPosition(int)
   * @see #getTransitFromCount()
   */
  public void removeTransitFrom(Dependency transitFrom);

  /**
   * Obtains from the Dependency collection the positionIndex element.
   *
   * @param positionIndex is the position where the dependency should be obtained from.
   * @return Dependency is the dependency at positionIndex indicated by the method.
   * @see #addTransitFrom(Dependency)
   * @see #getTransitFroms()
   * @see #setTransitFromPosition(int)
   * @see #getTransitFromCount()
   */
  public Dependency getTransitFrom(int positionIndex);

  /**
   * Sets the positionIndex in the list of Transitions as indicated by positionIndex.
   *
   * @param positionIndex is the position in the collection to be set.
   * @see #addTransitFrom(Dependency)
   * @see #getTransitFrom(int)
   * @see #getTransitFroms()
   * @see #getTransitFromCount()
   */
  public void setTransitFromPosition(int positionIndex);

  /**
   * Obtains the number of dependencies stored in the transitFrom collection.
   *
   * @return int that is the number of Dependencies contained in the WorkItem.
   * @see #addTransitFrom(Dependency)
   * @see #getTransitFrom(int)
   * @see #getTransitFroms()
   * @see #getTransitFroms()
   * @see #setTransitFromPosition(int)
   */
  public int getTransitFromCount();

  /**
   * Obtains an Iterator instance that can be used to navigate through the items in
   * the transitFrom collection.
   *
   * @return Iterator that can be used to navigate through the items in the transitFrom
   * collection.
   * @see #addTransitFrom(Dependency)
   * @see #getTransitFromCount()
   * @see #getTransitFrom(int)
   * @see #setTransitFromPosition(int)
   * @see #removeTransitFrom(Dependency)
   */
  public Iterator getTransitFroms();

  /**
   * Obtains the array of dependencies contained with WorkItem.
   *
   * @return an array of Dependency objects which are the dependency with listed
   * work items.
   * @see #addTransitFrom(Dependency)
   * @see #getTransitFromCount()
   * @see #getTransitFrom(int)
   * @see #setTransitFromPosition(int)
   * @see #removeTransitFrom(Dependency)
   */
  public Dependency[] getTransitFromArray();

  /**
   * Sets what will show up as TransitTo.
   *
   * @param transitTo the String with listings of actors related to
   * the work item.
   * @see #TRANSIT_TO_KEY
   * @see #getTransitTo()
   */
  public void setTransitTo(String transitTo);

  /**
   * Obtains the TransitTo String value.
   *
   * @return String representing a listing of actors associated with
   * subsequent work items.
   * @see #TRANSIT_TO_KEY
   * @see #setTransitTo(String)
   */
  public String getTransitTo();

  /**
   * Set the pmStatus attribute String value which stores the current status  of the work item.
   *
   * @param pmStatus String associated to the work item.
   * @see #PM_STATUS_KEY
   * @see #getPmStatus()
   */
  public void setPmStatus(String pmStatus);

  /**
   * Obtains the pmStatus String value representing the status of the work item.
   *
   * @return String representing the current status associated with the
   * work item.
   * @see #PM_STATUS_KEY
   * @see #setPmStatus(String)
   */
  public String getPmStatus();

  /**
   * Sets the pmDifficulty Classifier3 reference representing the difficulty of
   * the work item.
   *
   * @param pmDifficulty Classifier3 representing the difficulty of the work item
   * @see #PM_DIFFICULTY_KEY
   * @see #getPmDifficulty()
   */
  public void setPmDifficulty(Classifier3 pmDifficulty);

  /**
   * Obtains the pmDifficulty Classifier3 reference representing the difficulty of
   * the work item.
   *
   * @return Classifier3 representing the current difficulty associated with the work
   * item.
   * @see #PM_DIFFICULTY_KEY
   * @see #setPmDifficulty(Classifier3)
   */
  public Classifier3 getPmDifficulty();

  /**
   * Sets the pmPriority Classifier2 reference representing the priority
   * of the work item.
   *
   * @param pmPriority is the Classifier2 deemed to be the priority of the work item.
   * @see #PM_PRIORITY_KEY
   * @see #getPmPriority()
   */
  public void setPmPriority(Classifier2 pmPriority);

  /**
   * Obtains the pmPriority object associated with the work item.
   *
   * @return Classifier2 representing the current priority associated with the work
   * item.
   * @see #PM_PRIORITY_KEY
   * @see #setPmPriority(Classifier2)
   */
  public Classifier2 getPmPriority();

  /**
   * Sets the pmVersion ModelElementHolder of the WorkItem.
   *
   * @param pmVersion is the ModelElementHolder assigned as the new pmVersion.
   * @see #PM_VERSION_KEY
   * @see #getPmVersion()
   */
  public void setPmVersion(ModelElementHolder pmVersion);

  /**
   * Obtains the pmVersion ModelElementHolder of the WorkItem.
   *
   * @return ModelElementHolder which is the current version element associated with
   * work item.
   * @see #PM_VERSION_KEY
   * @see #setPmVersion(ModelElementHolder)
   */
  public ModelElementHolder getPmVersion();

  /**
   * Sets the pmIteration Behavior2 of the WorkItem.
   *
   * @param pmIteration is the Behavior2 associated with the work item.
   * @see #PM_ITERATION_KEY
   * @see #getPmIteration()
   */
  public void setPmIteration(Behavior2 pmIteration);

  /**
   * Obtains the assigned iteration of the WorkItem.
   *
   * @return Behavior2 representing the iteration associated with the work item.
   * @see #PM_ITERATION_KEY
   * @see #setPmIteration(Behavior2)
   * @see #getPmVersion()
   */
  public Behavior2 getPmIteration();

  /**
   * Sets the pmPhase Association4 of the WorkItem.
   *
   * @param pmPhase is the Association4 associated with the work item.
   * @see #PM_PHASE_KEY
   * @see #getPmPhase()
   */
  public void setPmPhase(Association4 pmPhase);

  /**
   * Obtains the assigned phase of the WorkItem.
   *
   * @return Association4 representing the phase associated with the WorkItem.
   * @see #PM_PHASE_KEY
   * @see #setPmPhase(Association4)
   */
  public Association4 getPmPhase();

  /**
   * Sets the pmDiscipline Operation2 of the WorkItem.
   *
   * @param pmDiscipline is the Operation2 associated with the WorkItem.
   * @see #PM_DISCIPLINE_KEY
   * @see #getPmDiscipline()
   */
  public void setPmDiscipline(Operation2 pmDiscipline);

  /**
   * Obtains the discipline assigned to the WorkItem.
   *
   * @return Operation2 representing a discipline to the work item.
   * @see #PM_DISCIPLINE_KEY
   * @see #setPmDiscipline(Operation2)
   */
  public Operation2 getPmDiscipline();

  /**
   * Sets the pmAuthor AssociationElement of the work item.
   *
   * @param pmAuthor is the AssociationElement associated with the WorkItem.
   * @see #PM_AUTHOR_KEY
   * @see #getPmAuthor()
   */
  public void setPmAuthor(AssociationElement pmAuthor);

  /**
   * Obtains the author of the work item.
   *
   * @return the AssociationElement providing traceability to the author of the
   * work item.
   * @see #PM_AUTHOR_KEY
   * @see #setPmAuthor(AssociationElement)
   */
  public AssociationElement getPmAuthor();

  /**
   * Sets the date and time when the WorkItem was created.
   *
   * @param pmCreateDateTime is the String representation of the work item
   * creation date and time.
   * @see #PM_CREATE_DATE_TIME_KEY
   * @see #getPmCreateDateTime()
   */
  public void setPmCreateDateTime(String pmCreateDateTime);

  /**
   * Obtains the time and date when the work item was created.
   *
   * @return an String representation of the time and date when the work item
   * was created.
   * @see #PM_CREATE_DATE_TIME_KEY
   * @see #setPmCreateDateTime(String)
   */
  public String getPmCreateDateTime();

  /**
   * Sets the date and time when the WorkItem was last modified.
   *
   * @param pmLastModified is the String representation of the work item
   * modification date and time.
   * @see #PM_LAST_MODIFIED_KEY
   * @see #getPmLastModified()
   */
  public void setPmLastModified(String pmLastModified);

  /**
   * Obtains the time and date when the work item was last modified.
   *
   * @return an String representation of the time and date when the work item
   * was modified.
   * @see #PM_LAST_MODIFIED_KEY
   * @see #setPmLastModified(String)
   */
  public String getPmLastModified();

  /**
   * Sets the userId for work item
   *
   * @param userId the user id
   * @see #USER_ID_KEY
   */
  public void setUserId(String userId);

  /**
   * Obtains the user id for work item
   *
   * @return the String which represents the userId
   * @see #USER_ID_KEY
   * @see #setUserId(String)
   */
  public String getUserId();

  /**
   * Sets the userIdLastNumericValue.
   *
   * @param userIdLastNumericValue is the last numeric value of the user id.
   * @see #USER_ID_LAST_NUMERIC_VALUE_KEY
   *
   */
  public void setUserIdLastNumericValue(String userIdLastNumericValue);

  /**
   * Obtains the userIdLastNumericValue.
   *
   * @return a String value which is the last numeric value of the user id.
   * @see #USER_ID_LAST_NUMERIC_VALUE_KEY
   * @see #setUserIdLastNumericValue(String)
   */
  public String getUserIdLastNumericValue();

  /**
   * Sets the numeric suffix of the user id.
   *
   * @param userIdNumericSuffix is the suffix added to the userId.
   * @see #USER_ID_LAST_NUMERIC_VALUE_KEY
   * @see #getUserIdNumericSuffix()
   */
  public void setUserIdNumericSuffix(int userIdNumericSuffix);

  /**
   * Obtains the numeric suffix of the user id.
   *
   * @return an int that represents the suffix used with the user id of the
   * work item.
   * @see #USER_ID_LAST_NUMERIC_VALUE_KEY
   * @see #setUserIdNumericSuffix(int)
   */
  public int getUserIdNumericSuffix();

}
