/*
 * Declares the contract for an extended model element. It covers stereotypes and tagged values,
 * string comments, voices, references, transits, project-management fields, user-id fields, a
 * default value and a list of type infos. Only constants and abstract methods appear, so storage,
 * validation and change notification belong to implementers. Multi-valued data uses add, remove,
 * indexed get, an iterator and an array accessor, and single values use set/get pairs. Several
 * pairs with the same stem use different types, so a getter does not always return what its setter
 * took.
 */
package app.model;

import java.util.Iterator;

public interface ExtendedModelElement7 extends ModelObject {
  /**
   * Property keys; each value is the camel-case name of its property.
   */
  public static final String STEREOTYPES        = "stereotypes";
  public static final String TAGGED_VALUES      = "taggedValues";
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
   * DEFAULT_VALUE and TYPES are the keys for setDefaultValue and the type methods at the end.
   */
  public static final String DEFAULT_VALUE = "defaultValue";
  public static final String TYPES = "types";
  /**
   * Comments are plain strings here, added, removed and tested by value.
   */
  void addComment(String comment);
  void removeComment(String comment);
  /**
   * Stereotypes are added and removed as ClassifierDescriptor objects and returned as an array of
   * them.
   */
  void addStereotype(ClassifierDescriptor stereotype);
  void removeStereotype(ClassifierDescriptor stereotype);
  boolean hasComment(String comment);
  int getStereotypeCount();
  String[] getComments();
  Iterator stereotypeIterator();
  /**
   * Every Iterator here is raw, so callers receive Object and must cast each element.
   */
  Iterator taggedValueIterator();
  ClassifierDescriptor[] getStereotypes();
  void setDocumentation(String documentation);
  void setQualityReason(String reason);
  /**
   * hasVoice takes a name string and getVoices returns strings, but addVoice takes a Namespace2.
   */
  boolean hasVoice(String voiceName);
  int getQualityScore();
  String[] getVoices();
  Iterator commentIterator();
  Iterator voiceIterator();
  ClassifierDescriptor[] getReferences();
  void addVoice(Namespace2 voice);
  /**
   * setDocumentation takes a String while this getter returns a Namespace2.
   */
  Namespace2 getDocumentation();
  void setQualityScore(int score);
  int getPmPriority();
  void setPmStatus(String status);
  String getPmStatus();
  /**
   * References are added, removed and indexed as Comment objects, but getReferences returns
   * ClassifierDescriptor[].
   */
  void addReference(Comment reference);
  void removeReference(Comment reference);
  Comment getReference(int index);
  void setPmIteration(int iteration);
  int getPmIteration();
  Iterator referenceIterator();
  /**
   * Returns an array of Comment objects, while setTransitFrom and getTransitFrom use a single
   * String.
   */
  Comment[] getTransitFromList();
  void setTransitFrom(String transitFrom);
  String getTransitFrom();
  void setTransitTo(String transitTo);
  String getTransitTo();
  String getQualityText(boolean full);
  /**
   * Transits are a list of Constraint2 with add, remove, indexed get, iterator and array.
   */
  void addTransit(Constraint2 transit);
  void removeTransit(Constraint2 transit);
  Constraint2 getTransit(int index);
  void setPmDifficulty(int difficulty);
  int getPmDifficulty();
  Iterator transitIterator();
  Constraint2[] getTransits();
  /**
   * Authors appear twice: as an indexed list of Dependency objects and as a single
   * ModelElementHolder set below.
   */
  void addPmAuthor(Dependency author);
  void removePmAuthor(Dependency author);
  Dependency getPmAuthor(int index);
  void setPmVersion(int version);
  int getPmVersion();
  Iterator pmAuthorIterator();
  Dependency[] getPmAuthors();
  void setPmPhase(String phase);
  String getPmPhase();
  void setPmDiscipline(String discipline);
  String getPmDiscipline();
  void setPmCreateDateTime(Classifier3 datetime);
  Classifier3 getPmCreateDateTime();
  void setPmLastModified(Classifier2 modified);
  Classifier2 getPmLastModified();
  void setPmAuthor(ModelElementHolder author);
  /**
   * Returns the same type that setPmAuthor(ModelElementHolder) takes, not a Dependency from the
   * indexed list.
   */
  ModelElementHolder getPmAuthor2();
  void setUserId(Behavior2 userId);
  Behavior2 getUserId();
  void setUserIdNumeric(Association4 value);
  Association4 getUserIdNumeric();
  void setDefaultValue(Operation2 value);
  Operation2 getDefaultValue();
  void setTypeInfo(AssociationElement value);
  AssociationElement getTypeInfo();
  void setUserIdText(String text);
  String getUserIdText();
  void setUserIdLast(String last);
  String getUserIdLast();
  void setPmSuffix(String suffix);
  String getPmSuffix();
  void setPmNote(String note);
  String getPmNote();
  void setPmCount(int count);
  int getPmCount();

  /**
   * Types appear both as a String and as a list of TypeInfo. This interface declares no link
   * between the two forms.
   */
  public void setTypes(String types);
  public String getTypes();
  /**
   * removeType removes by element, while getTypeAt and removeTypeAt work by position.
   */
  public void addType(TypeInfo type);
  public void removeType(TypeInfo type);
  public TypeInfo getTypeAt(int index);
  public void removeTypeAt(int index);
  public int typeCount();
  public Iterator typeIterator();
  public TypeInfo[] getTypeArray();
}
