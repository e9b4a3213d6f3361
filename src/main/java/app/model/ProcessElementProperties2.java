/*
 * Declares key constants and accessors for a process element's data: quality score and reason,
 * comments, documentation, voices, references, transits, project-management classifications,
 * author, timestamps, a required field, options and user id. Beside these it adds read-only views
 * of Attribute3 comments, secondary items, Association2 items and secondary associations. It holds
 * no state, so implementations supply storage. Each list is exposed through a count, an array and
 * an Iterator, and the editable ones also through add, remove and indexed get.
 */
package app.model;

import java.util.Iterator;

public interface ProcessElementProperties2 extends ModelObject
{
  public static final String qualityScoreKey = "qualityScore";
  public static final String qualityReasonKey = "qualityReason";
  public static final String commentsKey = "comments";
  public static final String documentationKey = "documentation";
  public static final String voicesKey = "voices";
  public static final String referencesKey = "references";
  public static final String transitFromKey = "transitFrom";
  public static final String transitToKey = "transitTo";
  public static final String pmStatusKey = "pmStatus";
  public static final String pmDifficultyKey = "pmDifficulty";
  public static final String pmPriorityKey = "pmPriority";
  public static final String pmVersionKey = "pmVersion";
  public static final String pmIterationKey = "pmIteration";
  public static final String pmPhaseKey = "pmPhase";
  public static final String pmDisciplineKey = "pmDiscipline";
  public static final String pmAuthorKey = "pmAuthor";
  public static final String pmCreateDateTimeKey = "pmCreateDateTime";
  public static final String pmLastModifiedKey = "pmLastModified";

  /**
   * The value "userID" is spelled with a capital ID, unlike the constant's name.
   */
  public static final String userIdKey = "userID";
  public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
  public static final String elementIdKey = "elementId";
  public static final String optionsKey = "options";
  public static final String requiredFieldKey = "requiredField";

  /**
   * Methods without a modifier are still public and abstract, as in any interface. This comment
   * count comes with Attribute3 items, apart from the Comment list reached through getCommentCount
   * below; the interface does not relate the two.
   */
  int getCommentCount2();
  Attribute3[] getComments3();
  Iterator getCommentIterator3();
  int getSecondaryCount();
  Attribute3[] getSecondaryItems();
  Iterator iterateSecondaryItems();
  /**
   * getTransitCount is declared beside the Association2 item accessors, while the Dependency
   * transit list below reports its size through getTransitTotal.
   */
  int getTransitCount();
  Association2[] getAssociationItems();
  Iterator iterateAssociationItems();
  int getSecondaryAssociationCount();
  Association2[] getSecondaryAssociations();
  Iterator iterateSecondaryAssociations();
  public void setQualityScore(int score);
  public int getQualityScore();
  public void setQualityReason(String reason);
  public String getQualityReason();
  public void addComment(Comment comment);
  public void removeComment(Comment comment);
  public Comment getComment(int index);
  public void setCommentCount(int commentCount);
  public int getCommentCount();
  public Iterator iterateComments();
  public Comment[] getCommentArray();
  public void setDocumentation(String documentation);
  public String getDocumentation();
  /**
   * Transit-from has two accessor pairs, setTransitFrom2 with getTransitFrom and setTransitFrom
   * with getTransitFrom7; nothing here links them.
   */
  public void setTransitFrom2(String s);
  public String getTransitFrom();
  public String formatVoices(boolean isRoundRobinOnly);
  public void addReference(Constraint2 diagram);
  public void removeReference(Constraint2 diagram);
  public Constraint2 getReference(int index);
  public void setReferenceCount(int referenceCount);
  public int getReferenceCount();
  public Iterator iterateReferences();
  public Constraint2[] getReferenceArray();
  public void addTransit(Dependency association);
  public void removeTransit(Dependency association);
  public Dependency getTransit(int index);
  public void setTransitCount(int transitCount);
  public int getTransitTotal();
  public Iterator iterateTransits();
  public Dependency[] getTransitArray();
  public void setTransitFrom(String diagramID);
  public String getTransitFrom7();
  public void setTransitTo(String diagramID);
  public String getTransitTo();
  /**
   * Each classification takes its own type, so a status cannot be passed where a difficulty is
   * expected.
   */
  public void setStatus(Classifier3 status);
  public Classifier3 getStatus();
  public void setDifficulty(Classifier2 difficulty);
  public Classifier2 getDifficulty();
  public void setPriority(ModelElementHolder priorityHolder);
  public ModelElementHolder getPriority();
  public void setVersion(Behavior2 version);
  public Behavior2 getVersion();
  public void setIteration(Association4 iteration);
  public Association4 getIteration();
  public void setPhase(Operation2 phase);
  public Operation2 getPhase();
  public void setDiscipline(AssociationElement discipline);
  public AssociationElement getDiscipline();
  public void setAuthor(String author);
  public String getAuthor();
  public void setCreateDateTime(String date);
  public String getCreateDateTime();
  public void setLastModified(String date);
  public String getLastModified();
  /**
   * The required field is a field name held as a String, apart from the boolean set by
   * setRequired.
   */
  public void setRequiredField(String fieldName);
  public String getRequiredField();
  /**
   * Options appear twice: as a plain int through setOptions and getOptions, and as a WorkItem67
   * list with add, remove, indexed get, count and iteration.
   */
  public void setOptions(int options);
  public int getOptions();
  public void setUserId(String id);
  public String getUserId();
  public void addOption(WorkItem67 option);
  public void removeOption(WorkItem67 option);
  public WorkItem67 getOption(int index);
  public void setOptionCount(int optionCount);
  public int getOptionCount();
  public Iterator iterateOptions();
  public WorkItem67[] getOptionArray();
  public void setRequired(boolean isRequired);
  public boolean isRequired();
}
