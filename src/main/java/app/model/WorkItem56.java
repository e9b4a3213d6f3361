/*
 * Declares the work-item contract: string constants naming properties, get and set pairs for
 * single values, and add, remove, index, iterate and array accessors for each owned list. Linked
 * project-management fields come in pairs, a setter taking a typed element and a getter suffixed
 * Element, next to plain-string author and timestamp fields.
 */
package app.model;

import java.util.Iterator;

public interface WorkItem56 extends ModelObject {
  
  /**
   * The values spell the constant names in lower camel case, for example PM_CREATE_DATE_TIME holds
   * pmCreateDateTime, while USER_ID keeps the capital ID as userID.
   */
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
  
  public static final String FONT_SIZE = "fontSize";
  
  public static final String COLUMN = "column";
  
  /**
   * Voices form a list: add and remove take the element, get and removeVoiceAt take an index, and
   * the list is also exposed as a raw Iterator and as an array.
   */
  public void addVoice(Voice var_element);
  
  public void removeVoice(Voice var_element);
  
  public Voice getVoice(int var_index);
  
  public void removeVoiceAt(int var_index);
  
  public void setVoices(Voice[] var_voices);
  
  public int getVoiceCount();
  
  public Iterator voiceIterator();
  
  public Voice[] getVoiceArray();
  
  public Voice getFirstVoice();
  
  public Voice getVoiceNamed(String var_name);
  
  public void setVoicePosition(int var_moverIndex);
  
  public int getVoiceIndex();
  
  public void setVoiceText(String var_value);
  
  public String getVoiceText();
  
  /**
   * Comments follow the same list pattern as voices, but have no bulk setter like setVoices.
   */
  public void addComment(Comment var_element);
  
  public void removeComment(Comment var_element);
  
  public Comment getComment(int var_index);
  
  public void removeCommentAt(int var_index);
  
  public int getCommentCount();
  
  public Iterator commentIterator();
  
  public Comment[] getCommentsArray();
  
  /**
   * Documentation has a stored form and a plain form, each with its own setter and getter;
   * formatDocumentation returns text derived from it, with var_forceWysiwyg as its one option.
   */
  public void setDocumentation(String var_value);
  
  public String getDocumentation();
  
  public void setDocumentationPlain(String var_description);
  
  public String getDocumentationPlain();
  
  public String formatDocumentation(boolean var_forceWysiwyg);
  
  /**
   * Constraints and dependencies repeat the list pattern; the dependency label and kind are single
   * strings held beside the dependency list.
   */
  public void addConstraint(Constraint2 var_element);
  
  public void removeConstraint(Constraint2 var_element);
  
  public Constraint2 getConstraint(int var_index);
  
  public void removeConstraintAt(int var_index);
  
  public int getConstraintCount();
  
  public Iterator constraintIterator();
  
  public Constraint2[] getConstraints();
  
  public void addDependency(Dependency var_element);
  
  public void removeDependency(Dependency var_element);
  
  public Dependency getDependency(int var_index);
  
  public void removeDependencyAt(int var_index);
  
  public int getDependencyCount();
  
  public Iterator dependencyIterator();
  
  public Dependency[] getDependencies();
  
  public void setDependencyLabel(String var_comment);
  
  public String getDependencyLabel();
  
  public void setDependencyKind(String var_label);
  
  public String getDependencyKind();
  
  /**
   * Each linked project field takes its own element type, and its getter carries an Element
   * suffix, so getPmStatusElement pairs with setPmStatus.
   */
  public void setPmStatus(Classifier3 var_element);
  
  public Classifier3 getPmStatusElement();
  
  public void setPmDifficulty(Classifier2 var_element);
  
  public Classifier2 getPmDifficultyElement();
  
  public void setPmPriority(ModelElementHolder var_element);
  
  public ModelElementHolder getPmPriorityElement();
  
  public void setPmVersion(Behavior2 var_element);
  
  public Behavior2 getPmVersionElement();
  
  public void setPmIteration(Association4 var_element);
  
  public Association4 getPmIterationElement();
  
  public void setPmPhase(Operation2 var_element);
  
  public Operation2 getPmPhaseElement();
  
  public void setPmDiscipline(AssociationElement var_element);
  
  public AssociationElement getPmDisciplineElement();
  
  /**
   * Author and both timestamps are plain strings, so this contract enforces no date format.
   */
  public void setPmAuthor(String var_value);
  
  public String getPmAuthor();
  
  public void setPmCreateDateTime(String var_value);
  
  public String getPmCreateDateTime();
  
  public void setPmLastModified(String var_lastModified);
  
  public String getPmLastModified();
  
  public void setUserId(String var_value);
  
  public String getUserId();
  
  /**
   * setUserIdLastNumericValue stores an int next to the string user id set by setUserId.
   */
  public void setUserIdLastNumericValue(int var_value);
  
  public int getUserIdLastNumericValue();
  
  public void setFontSize(int var_value);
  
  public int getFontSize();
  
  /**
   * Properties repeat the list pattern with IElementProperties entries.
   */
  public void addProperty(IElementProperties var_element);
  
  public void removeProperty(IElementProperties var_element);
  
  public IElementProperties getProperty(int var_index);
  
  public void removePropertyAt(int var_index);
  
  public int getPropertyCount();
  
  public Iterator propertyIterator();
  
  public IElementProperties[] getPropertyArray();
}
