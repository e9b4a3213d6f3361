/*
 * Declares the metadata a model element exposes: text properties such as value, documentation,
 * user ID, status, difficulty, discipline and required field, plus project-management properties
 * typed as other model classes. Comments, voices, references and transits are each exposed as a
 * count, an array and an iterator. Comments, references and transits also have index-based add,
 * get, remove and removeAt methods typed with Comment, Constraint2 and Dependency, while the plain
 * array getters return Attribute3 or Association2. The string constants spell the names of these
 * properties, such as "pmStatus" next to setStatus.
 */
package app.model;

import java.util.Iterator;

public abstract interface ElementMetadata3 extends ModelObject
{
  /**
   * These are string names that pair with the accessors below; the "pm" prefix marks the status,
   * difficulty, priority, version, iteration, phase, discipline, author, creation-time and
   * last-modified properties.
   */
  public static final String ELEMENT_ID = "elementId";
  public static final String VALUE = "value";
  public static final String QUALITY_SCORE = "qualityScore";
  public static final String QUALITY_REASON = "qualityReason";
  public static final String COMMENTS = "comments";
  public static final String DOCUMENTATION = "documentation";
  public static final String VOICES = "voices";
  public static final String REFERENCES = "references";
  public static final String TRANSIT_FROM = "transitFrom";
  public static final String TRANSIT_TO = "transitTo";
  public static final String PM_STATUS = "pmStatus";
  public static final String PM_DIFFICULTY = "pmDifficulty";
  public static final String PM_PRIORITY = "pmPriority";
  public static final String PM_VERSION = "pmVersion";
  public static final String PM_ITERATION = "pmIteration";
  public static final String PM_PHASE = "pmPhase";
  public static final String PM_DISCIPLINE = "pmDiscipline";
  public static final String PM_AUTHOR = "pmAuthor";
  public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
  public static final String PM_LAST_MODIFIED = "pmLastModified";
  public static final String USER_ID = "userID";
  public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
  public static final String REQUIRED_FIELD = "requiredField";

  /**
   * Count, array and iterator for comments, with the array typed as Attribute3. The index-based
   * comment methods further down use Comment instead, so callers should pick the group whose
   * element type they need.
   */
  public abstract int getCommentCount();

  public abstract Attribute3[] getComments();

  public abstract Iterator commentIterator();

  public abstract int getVoiceCount();

  public abstract Attribute3[] getVoices();

  public abstract Iterator voiceIterator();

  /**
   * Transits and references each have two count methods, getTransitCount with getTransitTotal and
   * getReferenceCount with getReferenceTotal, one for each access group.
   */
  public abstract int getTransitCount();

  public abstract Association2[] getReferences();

  public abstract Iterator referenceIterator();

  public abstract int getReferenceCount();

  public abstract Association2[] getTransits();

  public abstract Iterator transitIterator();

  public abstract void setElementId(String elementId);

  public abstract String getValue();

  public abstract void setValue(String value);

  public abstract String getQualityScore();

  /**
   * The score is set as an int but read back by getQualityScore as a String, so callers that
   * compare scores must parse the returned value.
   */
  public abstract void setQualityScore(int value);

  public abstract int getPriorityLevel();

  public abstract void setQualityReason(String value);

  public abstract String getDocumentation();

  /**
   * Index-based comment access: getComment and removeCommentAt take a position in the comment
   * sequence, while commentEntries and getCommentArray expose entries typed as Comment.
   */
  public abstract void addComment(Comment comment);

  public abstract void removeComment(Comment comment);

  public abstract Comment getComment(int index);

  public abstract void removeCommentAt(int index);

  public abstract int getVoteCount();

  public abstract Iterator commentEntries();

  public abstract Comment[] getCommentArray();

  public abstract void setDocumentation(String value);

  public abstract String getUserId();

  public abstract void setUserId(String value);

  public abstract String getUserIdLastNumericValue();

  public abstract String getFormattedText(boolean flag);

  /**
   * Index-based reference access typed as Constraint2, with getReferenceTotal as the count for
   * this group.
   */
  public abstract void addReference(Constraint2 reference);

  public abstract void removeReference(Constraint2 reference);

  public abstract Constraint2 getReference(int index);

  public abstract void removeReferenceAt(int index);

  public abstract int getReferenceTotal();

  public abstract Iterator referenceEntries();

  public abstract Constraint2[] getReferenceArray();

  /**
   * Index-based transit access typed as Dependency, with getTransitTotal as the count for this
   * group.
   */
  public abstract void addTransit(Dependency transit);

  public abstract void removeTransit(Dependency transit);

  public abstract Dependency getTransit(int index);

  public abstract void removeTransitAt(int index);

  public abstract int getTransitTotal();

  public abstract Iterator transitEntries();

  public abstract Dependency[] getTransitArray();

  /**
   * Status, difficulty, discipline, transit endpoints and required field are plain strings.
   * Version, phase, author, creation time, last modification, iteration info and priority info are
   * model objects of the types shown.
   */
  public abstract void setStatus(String status);

  public abstract String getStatus();

  public abstract void setDifficulty(String value);

  public abstract String getDifficulty();

  public abstract void setVersionInfo(Classifier3 value);

  public abstract Classifier3 getVersionInfo();

  public abstract void setPhase(Classifier2 value);

  public abstract Classifier2 getPhase();

  public abstract void setAuthor(ModelElementHolder value);

  public abstract ModelElementHolder getAuthor();

  public abstract void setCreateDateTime(Classifier value);

  public abstract Classifier getCreateDateTime();

  public abstract void setLastModified(Association4 value);

  public abstract Association4 getLastModified();

  public abstract void setIterationInfo(Operation2 value);

  public abstract Operation2 getIterationInfo();

  public abstract void setPriorityInfo(AssociationElement value);

  public abstract AssociationElement getPriorityInfo();

  public abstract void setTransitTo(String value);

  public abstract String getTransitTo();

  public abstract void setTransitFrom(String value);

  public abstract String getTransitFrom();

  public abstract void setRequiredField(String value);

  public abstract String getRequiredField();

  public abstract void setDiscipline(String discipline);

  public abstract String getDiscipline();

  /**
   * An int iteration sits beside the Operation2-typed iteration info, and a boolean required flag
   * sits beside the String required field.
   */
  public abstract void setIteration(int iteration);

  public abstract int getIteration();

  public abstract void setRequired(boolean required);

  public abstract boolean isRequired();
}
