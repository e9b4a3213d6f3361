/*
 * Declares the contract for a model element with stereotypes, tagged values, string comments,
 * voices, references, transits, project-management fields and user-id fields. Only constants and
 * abstract methods appear, so storage and change notification belong to implementers. Multi-valued
 * data uses add, remove, indexed get, an iterator and an array accessor, and single values use
 * set/get pairs. Some pairs with the same stem take and return different types.
 */
package app.model;

import java.util.Iterator;

public interface ModelElement55 extends ModelObject {

  /**
   * Interface fields are implicitly public, static and final, so these keys are constants even
   * without modifiers.
   */
  String STEREOTYPES        = "stereotypes";
  String TAGGED_VALUES      = "taggedValues";
  String QUALITY_SCORE      = "qualityScore";
  String QUALITY_REASON     = "qualityReason";
  String COMMENTS           = "comments";
  String DOCUMENTATION      = "documentation";
  String VOICES             = "voices";
  String REFERENCES         = "references";
  String TRANSIT_FROM       = "transitFrom";
  String TRANSIT_TO         = "transitTo";
  String PM_STATUS          = "pmStatus";
  String PM_DIFFICULTY      = "pmDifficulty";
  String PM_PRIORITY        = "pmPriority";
  String PM_VERSION         = "pmVersion";
  String PM_ITERATION       = "pmIteration";
  String PM_PHASE           = "pmPhase";
  String PM_DISCIPLINE      = "pmDiscipline";
  String PM_AUTHOR          = "pmAuthor";
  String PM_CREATE_DATE_TIME      = "pmCreateDateTime";
  String PM_LAST_MODIFIED   = "pmLastModified";
  String USER_ID            = "userID";
  String USER_ID_LAST_NUMERIC_VALUE   = "userIDLastNumericValue";
  /**
   * Comments are plain strings here, added, removed and tested by value.
   */
  void addComment(String comment);
  void removeComment(String comment);
  void addStereotype(ClassifierDescriptor stereotype);
  void removeStereotype(ClassifierDescriptor stereotype);
  boolean hasComment(String comment);
  int getStereotypeCount();
  String[] getComments();
  Iterator stereotypeIterator();
  Iterator taggedValueIterator();
  ClassifierDescriptor[] getStereotypes();
  void setDocumentation(String documentation);
  void setQualityReason(String reason);
  boolean hasVoice(String voiceName);
  int getQualityScore();
  String[] getVoices();
  /**
   * The iterators are raw, so callers receive Object and must cast each element.
   */
  Iterator commentIterator();
  Iterator voiceIterator();
  ClassifierDescriptor[] getReferences();
  /**
   * addVoice takes a Namespace2, while hasVoice and getVoices work with strings.
   */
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
   * References are handled as Comment objects, but getReferences returns ClassifierDescriptor[].
   */
  void addReference(Comment reference);
  void removeReference(Comment reference);
  Comment getReference(int index);
  void setPmIteration(int iteration);
  int getPmIteration();
  Iterator referenceIterator();
  Comment[] getTransitFromList();
  void setTransitFrom(String transitFrom);
  String getTransitFrom();
  void setTransitTo(String transitTo);
  String getTransitTo();
  String getQualityText(boolean full);
  void addTransit(Constraint2 transit);
  void removeTransit(Constraint2 transit);
  Constraint2 getTransit(int index);
  void setPmDifficulty(int difficulty);
  int getPmDifficulty();
  Iterator transitIterator();
  Constraint2[] getTransits();
  /**
   * Authors appear as an indexed list of Dependency objects and as a single ModelElementHolder.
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
   * Returns the same type that setPmAuthor(ModelElementHolder) takes.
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
}
