/*
 * Declares accessors for quality data, comments, documentation, transit information, references,
 * project-management fields, user ids and an implementation object. The constants give the
 * property names as strings.
 */
package app.model;

import java.util.Iterator;

public abstract interface ModelElementProperties6 extends ModelObject
{
  /**
   * Apart from IMPLEMENTATION_KEY, these keys are the same strings ComponentObjectMetadata
   * registers as attribute names and ModelElementAccessors2 declares as constants.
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
  public static final String IMPLEMENTATION_KEY = "implementation";

  /**
   * The quality score is an int and the reason a free string.
   */
  public abstract void setQualityScore(int value);

  public abstract int getQualityScore();

  public abstract void setQualityReason(String value);

  public abstract String getQualityReason();

  /**
   * Here getComments returns an Iterator, while ModelElementAccessors2 declares getComments
   * returning Comment[]. Because Java does not allow the same method signature with incompatible
   * return types, one class cannot implement both interfaces.
   */
  public abstract void addComment(Comment comment);

  public abstract void removeComment(Comment comment);

  public abstract Comment getComment(int index);

  /**
   * The comment, reference and transit-from collections each take an index in a set…Position
   * method instead of a remove-by-index method.
   */
  public abstract void setCommentPosition(int index);

  public abstract int getCommentCount();

  public abstract Iterator getComments();

  public abstract Comment[] getCommentsArray();

  public abstract void setDocumentation(String value);

  public abstract String getDocumentation();

  /**
   * The transit-from setter is named setTransitFrom2 while the getter is getTransitFrom.
   * Transit-from also exists as a Dependency collection below.
   */
  public abstract void setTransitFrom2(String value);

  public abstract String getTransitFrom();

  /**
   * The boolean parameter is named ids. How it changes the output is left to the implementation.
   */
  public abstract String formatReferences(boolean ids);

  /**
   * References are typed as Constraint2.
   */
  public abstract void addReference(Constraint2 reference);

  public abstract void removeReference(Constraint2 reference);

  public abstract Constraint2 getReference(int index);

  public abstract void setReferencePosition(int index);

  public abstract int getReferenceCount();

  public abstract Iterator referenceIterator();

  public abstract Constraint2[] getReferencesArray();

  public abstract void addTransitFrom(Dependency dependency);

  public abstract void removeTransitFrom(Dependency dependency);

  public abstract Dependency getTransitFromDependency(int index);

  public abstract void setTransitFromPosition(int index);

  public abstract int getTransitFromCount();

  public abstract Iterator transitFromIterator();

  public abstract Dependency[] getTransitFromArray();

  public abstract void setTransitTo(String value);

  public abstract String getTransitTo();

  /**
   * pmStatus is a String, while the six pm properties after it take the same types, in the same
   * order, as ModelElementAccessors2's classifier-through-package references.
   */
  public abstract void setPmStatus(String status);

  public abstract String getPmStatus();

  public abstract void setPmDifficulty(Classifier3 pmDifficulty);

  public abstract Classifier3 getPmDifficulty();

  public abstract void setPmPriority(Classifier2 pmPriority);

  public abstract Classifier2 getPmPriority();

  public abstract void setPmVersion(ModelElementHolder pmVersion);

  public abstract ModelElementHolder getPmVersion();

  public abstract void setPmIteration(Behavior2 pmIteration);

  public abstract Behavior2 getPmIteration();

  public abstract void setPmPhase(Association4 pmPhase);

  public abstract Association4 getPmPhase();

  public abstract void setPmDiscipline(Operation2 pmDiscipline);

  public abstract Operation2 getPmDiscipline();

  public abstract void setPmAuthor(AssociationElement pmAuthor);

  public abstract AssociationElement getPmAuthor();

  public abstract void setPmCreateDateTime(String value);

  public abstract String getPmCreateDateTime();

  public abstract void setPmLastModified(String value);

  public abstract String getPmLastModified();

  /**
   * The user id comes with two numeric companions: a String last numeric value and an int numeric
   * suffix. The interface does not tie them together.
   */
  public abstract void setUserId(String value);

  public abstract String getUserId();

  public abstract void setUserIdLastNumericValue(String userIdLastNumericValue);

  public abstract String getUserIdLastNumericValue();

  public abstract void setUserIdNumericSuffix(int userIdNumericSuffix);

  public abstract int getUserIdNumericSuffix();

  /**
   * The implementation is any ModelObject.
   */
  public abstract void setImplementation(ModelObject value);

  public abstract ModelObject getImplementation();
}
