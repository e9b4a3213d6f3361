/*
 * Declares the contract for a model element that carries analysis data. This covers links,
 * dependencies, packages, diagrams, a quality score and reason, comments, documentation,
 * references and transit-from entries. It also covers project-management fields, a user ID and
 * analysis diagram IDs. The string constants are the property keys for these values. Most lists
 * are exposed through matching add, remove, indexed get, count, iterator and array methods.
 */
package app.model;

import java.util.Iterator;

public interface AnalysisElement extends ModelObject {

  /**
   * Property keys for the values declared below; ANALYSIS_DIAGRAM_IDS_PROPERTY pairs with the
   * analysis diagram ID methods at the end.
   */
  String QUALITY_SCORE_PROPERTY = "qualityScore";
  String QUALITY_REASON_PROPERTY = "qualityReason";
  String COMMENTS_PROPERTY = "comments";
  String DOCUMENTATION_PROPERTY = "documentation";
  String VOICES_PROPERTY = "voices";
  String REFERENCES_PROPERTY = "references";
  String TRANSIT_FROM_PROPERTY = "transitFrom";
  String TRANSIT_TO_PROPERTY = "transitTo";
  String PM_STATUS_PROPERTY = "pmStatus";
  String PM_DIFFICULTY_PROPERTY = "pmDifficulty";
  String PM_PRIORITY_PROPERTY = "pmPriority";
  String PM_VERSION_PROPERTY = "pmVersion";
  String PM_ITERATION_PROPERTY = "pmIteration";
  String PM_PHASE_PROPERTY = "pmPhase";
  String PM_DISCIPLINE_PROPERTY = "pmDiscipline";
  String PM_AUTHOR_PROPERTY = "pmAuthor";
  String PM_CREATE_DATE_TIME_PROPERTY = "pmCreateDateTime";
  String PM_LAST_MODIFIED_PROPERTY = "pmLastModified";
  String USER_ID_PROPERTY = "userID";
  String USER_ID_LAST_NUMERIC_VALUE_PROPERTY = "userIDLastNumericValue";
  String ANALYSIS_DIAGRAM_IDS_PROPERTY = "analysisDiagramIds";

  /**
   * Links, dependencies, packages and diagrams can only be read through this interface: each has a
   * count, an array and an iterator, but no add or remove method.
   */
  int getLinkCount();

    Attribute3[] getLinks();

    Iterator linkIterator();

    int getDependencyCount();

    Attribute3[] getDependencies();

    Iterator dependencyIterator();

    int getPackageCount();

    Association2[] getPackages();

    Iterator packageIterator();

    int getDiagramCount();

    Association2[] getDiagrams();

    Iterator diagramIterator();

  /**
   * The quality score is an int here, paired with a free-text reason.
   */
  public void setQualityScore(int value);

  public int getQualityScore();

  public void setQualityReason(String value);

  public String getQualityReason();

  /**
   * Comments and references are handled alike: added and removed by object, read by index,
   * counted, iterated and copied out as an array.
   */
  public void addComment(Comment comment);

  public void removeComment(Comment comment);

  public Comment getComment(int index);

  public void setCommentPosition(int index);

  public int getCommentCount();

  public Iterator commentIterator();

  public Comment[] getCommentsArray();

  public void setDocumentation(String value);

  public String getDocumentation();

  /**
   * The string transit-from value is written through setTransitFrom2 and read through
   * getTransitFrom(). That method overloads the indexed getTransitFrom(int), which returns a
   * Dependency.
   */
  public void setTransitFrom2(String value);

  public String getTransitFrom();

  public String getDisplayName(boolean flag);

  public void addReference(Constraint2 reference);

  public void removeReference(Constraint2 reference);

  public Constraint2 getReference(int index);

  public void setReferencePosition(int index);

  public int getReferenceCount();

  public Iterator referenceIterator();

  public Constraint2[] getReferencesArray();

  public void addTransitFrom(Dependency transitFrom);

  public void removeTransitFrom(Dependency transitFrom);

  public Dependency getTransitFrom(int index);

  public void setTransitFromPosition(int index);

  public int getTransitFromCount();

  public Iterator transitFromIterator();

  public Dependency[] getTransitFromArray();

  public void setTransitTo(String value);

  public String getTransitTo();

  /**
   * Status, creation time and last-modified time are plain strings. Difficulty, priority, version,
   * iteration, phase, discipline and author are typed model objects.
   */
  public void setPmStatus(String status);

  public String getPmStatus();

  public void setPmDifficulty(Classifier3 pmDifficulty);

  public Classifier3 getPmDifficulty();

  public void setPmPriority(Classifier2 pmPriority);

  public Classifier2 getPmPriority();

  public void setPmVersion(ModelElementHolder pmVersion);

  public ModelElementHolder getPmVersion();

  public void setPmIteration(Behavior2 pmIteration);

  public Behavior2 getPmIteration();

  public void setPmPhase(Association4 pmPhase);

  public Association4 getPmPhase();

  public void setPmDiscipline(Operation2 pmDiscipline);

  public Operation2 getPmDiscipline();

  public void setPmAuthor(AssociationElement pmAuthor);

  public AssociationElement getPmAuthor();

  public void setPmCreateDateTime(String value);

  public String getPmCreateDateTime();

  public void setPmLastModified(String value);

  public String getPmLastModified();

  public void setUserId(String value);

  public String getUserId();

  public void setUserIdLastNumericValue(String userIdLastNumericValue);

  public String getUserIdLastNumericValue();

  /**
   * The numeric suffix is an int, while the last numeric value is kept as a String.
   */
  public void setUserIdNumericSuffix(int userIdNumericSuffix);

  public int getUserIdNumericSuffix();

  /**
   * Analysis diagram IDs are the only list here that can be removed by index as well as by object.
   */
  public void addAnalysisDiagramId(ValueSpecification diagramId);

  public void removeAnalysisDiagramId(ValueSpecification diagramId);

  public ValueSpecification getAnalysisDiagramId(int index);

  public void removeAnalysisDiagramIdAt(int index);

  public int getAnalysisDiagramIdCount();

  public Iterator analysisDiagramIdIterator();

  public ValueSpecification[] getAnalysisDiagramIds();
}
