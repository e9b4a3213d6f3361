/*
 * Declares the contract for a tree of elements of this same type, with parent and named-child
 * lookup. It also covers tags, stereotypes, quality, comments, voices, transit-from and transit-to
 * lists, status entries, project-management fields and user ID values. The constants name the
 * property keys. Links, dependencies, packages and diagrams are read-only: each has only a count,
 * an array and an iterator.
 */
package app.model;

import java.util.Iterator;

public interface KEY_PM_PHASE extends ModelObject {
  public static final String STEREOTYPES_PROPERTY = "stereotypes";
  public static final String TAGGED_VALUES_PROPERTY = "taggedValues";
  public static final String QUALITY_SCORE_PROPERTY = "qualityScore";
  public static final String QUALITY_REASON_PROPERTY = "qualityReason";
  public static final String COMMENTS_PROPERTY = "comments";
  public static final String DOCUMENTATION_PROPERTY = "documentation";
  public static final String VOICES_PROPERTY = "voices";
  public static final String REFERENCES_PROPERTY = "references";
  public static final String TRANSIT_FROM_PROPERTY = "transitFrom";
  public static final String TRANSIT_TO_PROPERTY = "transitTo";
  public static final String PM_STATUS_PROPERTY = "pmStatus";
  public static final String PM_DIFFICULTY_PROPERTY = "pmDifficulty";
  public static final String PM_PRIORITY_PROPERTY = "pmPriority";
  public static final String PM_VERSION_PROPERTY = "pmVersion";
  public static final String PM_ITERATION_PROPERTY = "pmIteration";
  public static final String PM_PHASE_PROPERTY = "pmPhase";
  public static final String PM_DISCIPLINE_PROPERTY = "pmDiscipline";
  public static final String PM_AUTHOR_PROPERTY = "pmAuthor";
  public static final String PM_CREATE_DATE_TIME_PROPERTY = "pmCreateDateTime";
  public static final String PM_LAST_MODIFIED_PROPERTY = "pmLastModified";
  public static final String USER_ID_PROPERTY = "userID";
  public static final String USER_ID_LAST_NUMERIC_VALUE_PROPERTY = "userIDLastNumericValue";

  /**
   * Children are typed as this interface, so the hierarchy can nest to any depth. They can be
   * removed by object or by index, or all replaced through setChildren.
   */
  public void addChild(KEY_PM_PHASE child);

  public void removeChild(KEY_PM_PHASE child);

  public KEY_PM_PHASE getChild(int index);

  public void removeChildAt(int index);

  public void setChildren(KEY_PM_PHASE[] newChildren);

  public int getChildCount();

  public Iterator childIterator();

  public KEY_PM_PHASE[] getChildArray();

  public KEY_PM_PHASE getParent();

  public KEY_PM_PHASE getChildByName(String name);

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
   * Tags are identified by plain name strings, while stereotypes are ClassifierDescriptor objects;
   * both getStereotypes and getStereotypeArray return stereotype arrays.
   */
  public void addTag(String name);

  public void removeTag(String name);

  public void addStereotype(ClassifierDescriptor stereotype);

  public void removeStereotype(ClassifierDescriptor stereotype);

  public boolean hasTag(String name);

  public int getTagCount();

  public String[] getTagNames();

  public Iterator tagIterator();

  public Iterator stereotypeIterator();

  public ClassifierDescriptor[] getStereotypes();

  /**
   * Unlike AnalysisElement, the quality score here is set as a String, and no quality getter is
   * declared; hasQuality takes a name.
   */
  public void setQualityScore(String qualityScore);

  public void setQualityReason(String qualityReason);

  public boolean hasQuality(String name);

  /**
   * Comments can only be read here, as a count, their texts or an iterator.
   */
  public int getCommentCount();

  public String[] getCommentTexts();

  public Iterator commentIterator();

  public Iterator referenceIterator();

  public ClassifierDescriptor[] getStereotypeArray();

  /**
   * Voices are added through addVoice, but getVoice returns a single Namespace2; the level and
   * name are kept as separate values.
   */
  public void addVoice(Namespace2 voice);

  public Namespace2 getVoice();

  public void setVoiceLevel(int voiceLevel);

  public int getVoiceLevel();

  public void setVoiceName(String voiceName);

  public String getVoiceName();

  /**
   * Transit-from entries are Comment objects and transit-to entries are Constraint2 objects. Both
   * lists support add, remove by object or index, indexed get, count, iterator and array, plus a
   * separate name string.
   */
  public void addTransitFrom(Comment transitFrom);

  public void removeTransitFrom(Comment transitFrom);

  public Comment getTransitFrom(int index);

  public void removeTransitFromAt(int index);

  public int getTransitFromCount();

  public Iterator transitFromIterator();

  public Comment[] getTransitFromArray();

  public void setTransitFromName(String transitFromName);

  public String getTransitFromName();

  public void setTransitToName(String transitToName);

  public String getTransitToName();

  public String getDisplayName(boolean plural);

  public void addTransitTo(Constraint2 transitTo);

  public void removeTransitTo(Constraint2 transitTo);

  public Constraint2 getTransitTo(int index);

  public void removeTransitToAt(int index);

  public int getTransitToCount();

  public Iterator transitToIterator();

  public Constraint2[] getTransitToArray();

  /**
   * Status entries are Dependency objects; setStatusName keeps a separate name string.
   */
  public void addStatus(Dependency status);

  public void removeStatus(Dependency status);

  public Dependency getStatus(int index);

  public void removeStatusAt(int index);

  public int getStatusCount();

  public Iterator statusIterator();

  public Dependency[] getStatusArray();

  public void setStatusName(String pmStatusName);

  public String getStatusName();

  /**
   * Difficulty and last-modified are plain strings. Priority, version, iteration, phase,
   * discipline, author and create date-time take model object types.
   */
  public void setDifficulty(String pmDifficultyName);

  public String getDifficulty();

  public void setPriority(Classifier3 pmPriorityName);

  public Classifier3 getPriority();

  public void setVersion(Classifier2 pmVersionName);

  public Classifier2 getVersion();

  public void setIteration(ModelElementHolder pmIterationName);

  public ModelElementHolder getIteration();

  public void setPhase(Behavior2 pmPhaseName);

  public Behavior2 getPhase();

  public void setDiscipline(Association4 pmDisciplineName);

  public Association4 getDiscipline();

  public void setAuthor(Operation2 pmAuthorName);

  public Operation2 getAuthor();

  public void setCreateDateTime(AssociationElement pmCreateDateTime);

  public AssociationElement getCreateDateTime();

  public void setLastModified(String pmLastModified);

  public String getLastModified();

  /**
   * A user ID has a string value and a string number alongside it, plus an int level.
   */
  public void setUserId(String userId);

  public String getUserId();

  public void setUserIdValue(String userIdValue);

  public String getUserIdValue();

  public void setUserIdNumber(String userIdNumber);

  public String getUserIdNumber();

  public void setUserIdLevel(int userIdLevel);

  public int getUserIdLevel();
}
