/*
 * Declares the contract for a model element that carries quality, documentation, transit,
 * project-management and user-id data. It also holds three ordered collections (comments,
 * constraints and dependencies) and a list of columns. Only constants and abstract methods appear,
 * so storage, validation and any change notification come from implementing classes. Each
 * collection has the same shape: add, remove, indexed get, a position setter, count, iterator and
 * an array accessor. Single values use plain set/get pairs.
 */
package app.model;

import java.util.Iterator;

public interface ColumnedModelElement extends ModelObject {

  /**
   * Property keys; each value is the camel-case name of its property, such as "qualityScore" for
   * QUALITY_SCORE.
   */
  public static final String QUALITY_SCORE      = "qualityScore";
  public static final String QUALITY_REASON     = "qualityReason";
  public static final String COMMENTS           = "comments";
  public static final String DOCUMENTATION      = "documentation";
  public static final String VOICES             = "voices";
  public static final String REFERENCES         = "references";
  public static final String TRANSIT_FROM       = "transitFrom";
  public static final String TRANSIT_TO         = "transitTo";
  public static final String PM_STATUS          = "pmStatus";
  public static final String PM_DIFFICULTY      = "pmDifficulty";
  public static final String PM_PRIORITY        = "pmPriority";
  public static final String PM_VERSION         = "pmVersion";
  public static final String PM_ITERATION       = "pmIteration";
  public static final String PM_PHASE           = "pmPhase";
  public static final String PM_DISCIPLINE      = "pmDiscipline";
  public static final String PM_AUTHOR          = "pmAuthor";
  public static final String PM_CREATE_DATE_TIME      = "pmCreateDateTime";
  public static final String PM_LAST_MODIFIED   = "pmLastModified";
  public static final String USER_ID            = "userID";
  public static final String USER_ID_LAST_NUMERIC_VALUE   = "userIDLastNumericValue";
  /**
   * COLUMNS is the key that goes with the column methods at the end of the interface.
   */
  public static final String COLUMNS = "columns";

  /**
   * The score is a plain int, and the interface sets no range on it.
   */
  void setQualityScore(int score);
  int getQualityScore();
  void setDocumentation(String doc);
  String getDocumentation();
  void addComment(Comment comment);
  void removeComment(Comment comment);
  /**
   * Comments are read by index and removed by element; the interface does not say what happens for
   * an index outside 0..getCommentCount()-1.
   */
  Comment getComment(int index);
  void setCommentPosition(int index);
  int getCommentCount();
  /**
   * The Iterator is raw, so callers receive Object and must cast each element themselves.
   */
  Iterator commentIterator();
  Comment[] getComments();
  void setTransitFrom(String transitFrom);
  String getTransitFrom();
  void setTransitTo(String transitTo);
  String getTransitTo();
  /**
   * The flag picks between two forms of the quality text; which form each value gives is up to the
   * implementer.
   */
  String getQualityText(boolean full);
  void addConstraint(Constraint2 constraint);
  void removeConstraint(Constraint2 constraint);
  Constraint2 getConstraint(int index);
  void setConstraintPosition(int position);
  int getConstraintCount();
  Iterator constraintIterator();
  Constraint2[] getConstraints();
  void addDependency(Dependency dependency);
  void removeDependency(Dependency dependency);
  Dependency getDependency(int index);
  void setDependencyPosition(int index);
  int getDependencyCount();
  Iterator dependencyIterator();
  Dependency[] getDependencies();
  void setQualityReason(String reason);
  String getQualityReason();
  /**
   * A second reason pair beside setQualityReason and getQualityReason; the interface states no
   * link between the two.
   */
  void setQualityReasonText(String reason);
  String getQualityReasonText();
  /**
   * These setters take model types rather than strings or dates, and each getter returns the same
   * type its setter took.
   */
  void setPmCreateDateTime(Classifier3 datetime);
  Classifier3 getPmCreateDateTime();
  void setPmLastModified(Classifier2 modified);
  Classifier2 getPmLastModified();
  void setPmAuthor(ModelElementHolder author);
  ModelElementHolder getPmAuthor();
  void setUserId(Behavior2 userId);
  Behavior2 getUserId();
  void setUserIdNumeric(Association4 value);
  Association4 getUserIdNumeric();
  void setDefaultValue(Operation2 value);
  Operation2 getDefaultValue();
  void setTypeInfo(AssociationElement value);
  AssociationElement getTypeInfo();
  void setPmStatus(String status);
  String getPmStatus();
  void setPmPhase(String phase);
  String getPmPhase();
  void setPmDiscipline(String discipline);
  String getPmDiscipline();
  void setUserIdText(String text);
  String getUserIdText();
  /**
   * The count is a plain int setter and getter, with no range stated.
   */
  void setPmCount(int count);
  int getPmCount();

  /**
   * Columns are the only collection here with removal by index (removeColumnAt) as well as by
   * element.
   */
  public void addColumn(ColumnElement column);
  public void removeColumn(ColumnElement column);
  public ColumnElement getColumn(int index);
  public void removeColumnAt(int index);
  /**
   * The count is named columnCount, not getColumnCount as with the other collections.
   */
  public int columnCount();
  public Iterator columnIterator();
  public ColumnElement[] getColumns();
}
