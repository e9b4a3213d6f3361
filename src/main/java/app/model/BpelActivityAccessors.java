/*
 * Declares the accessor contract for a model object that carries quality data, comments,
 * documentation, voices, references, transitions, project-management fields, owner links and value
 * lists. Each property is exposed either as a single value with a setter and getter, or as a
 * sequence with add, remove, indexed get, indexed remove, count, iterator and array forms. The key
 * constants hold the property names, and the same strings appear in the attribute lists that
 * GridColumnDefinition and WsdlFaultDefinition register.
 */
package app.model;

import java.util.Iterator;

public interface BpelActivityAccessors extends ModelObject
{
  // key constants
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
  public static final String userIdKey = "userID";
  public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
  public static final String partnerLinkKey = "partnerLink";
  public static final String operationKey = "operation";
  public static final String inputVariableKey = "inputVariable";
  public static final String outputVariableKey = "outputVariable";
  public static final String correlationsKey = "correlations";
  public static final String inMessageKey = "inMessage";
  public static final String outMessageKey = "outMessage";
  public static final String performerKey = "performer";
  public static final String implementationKey = "implementation";

  /**
   * The score is an int and its reason a free string; the descriptors register qualityScore under
   * the same code as userIDLastNumericValue.
   */
  void setQualityScore(int score);

  public int getQualityScore();

  void setQualityReason(String reason);

  public String getQualityReason();

  /**
   * Comments set the shape that every sequence in this interface repeats: add and remove by
   * object, get and remove by index, then a count, a raw Iterator and an array typed to the
   * element class.
   */
  void addComment(Comment comment);

  void removeComment(Comment comment);

  Comment getComment(int index);

  void removeCommentAt(int index);

  public int commentCount(); // sequence count of comments

  Iterator commentIterator(); // sequence iterator of comments

  Comment[] getComments();

  /**
   * Documentation text and its format are separate properties, each with its own setter.
   */
  void setDocumentation(String documentation);

  public String getDocumentation();

  void setDocumentationFormat(String format);

  public String getDocumentationFormat();

  public String formatDocumentation(boolean flag);

  /**
   * Voices are typed Constraint2 and references Dependency, although the descriptors name their
   * targets Voice and Reference.
   */
  void addVoice(Constraint2 voice);

  void removeVoice(Constraint2 voice);

  Constraint2 getVoice(int index);

  void removeVoiceAt(int index);

  public int voiceCount(); // sequence count of voices

  Iterator voiceIterator(); // sequence iterator of voices

  public Constraint2[] getVoices();

  void addReference(Dependency reference);

  void removeReference(Dependency reference);

  Dependency getReference(int index);

  void removeReferenceAt(int index);

  public int referenceCount(); // sequence count of references

  Iterator referenceIterator(); // sequence iterator of references

  Dependency[]getReferences();

  /**
   * Transitions are reachable both by name as strings and as typed objects, with the source typed
   * Classifier3 and the target Classifier2.
   */
  void setTransitFromName(String name);
  void setTransitToName(String name);
  String getTransitFromName();
  String getTransitToName();

  void setTransitFrom(Classifier3 transitFrom);

  Classifier3 getTransitFrom();

  void setTransitTo(Classifier2 transitTo);

  Classifier2 getTransitTo();

  /**
   * Status, difficulty, priority, version and iteration take typed objects, while phase,
   * discipline, author and creation time are strings and pmLastModified is an int.
   */
  void setPmStatus(ModelElementHolder status);

  ModelElementHolder getPmStatus();

  void setPmDifficulty(Behavior2 difficulty);

  Behavior2 getPmDifficulty();

  void setPmPriority(Association4 priority);

  Association4 getPmPriority();

  void setPmVersion(Operation2 version);

  Operation2 getPmVersion();

  void setPmIteration(AssociationElement iteration);

  AssociationElement getPmIteration();

  void setPmPhase(String phase);

  String getPmPhase();

  void setPmDiscipline(String discipline);

  String getPmDiscipline();

  void setPmAuthor(String author);

  String getPmAuthor();

  void setPmCreateDateTime(String createDateTime);

  String getPmCreateDateTime();

  void setPmLastModified(int lastModified);

  int getPmLastModified();

  void setUserId(ModelObject userId);

  ModelObject getUserId();

  /**
   * Owner is a generic ModelObject, while element and ownerElement are QualityElement; these links
   * sit beside the separate parent link declared at the end.
   */
  void setOwner(ModelObject owner);
  ModelObject getOwner();
  void setElement(QualityElement element);
  QualityElement getElement();
  void setOwnerElement(QualityElement ownerElement);
  QualityElement getOwnerElement();
  /**
   * Sub-items and values repeat the sequence shape with ElementProperties14 and ValueSpecification
   * elements.
   */
  void addSubItem(ElementProperties14 subItem);
  void removeSubItem(ElementProperties14 subItem);
  ElementProperties14 getSubItem(int index);
  void removeSubItemAt(int index);
  public int subItemCount(); // sequence count of subItems
  Iterator subItemIterator(); // sequence iterator of subItems
  public ElementProperties14[]getSubItems();
  void setElementRef(ElementReference elementRef);
  ElementReference getElementRef();
  void setOwnerRef(ElementReference ownerRef);
  ElementReference getOwnerRef();
  void addValue(ValueSpecification value);
  void removeValue(ValueSpecification value);
  ValueSpecification getValue(int index);
  void removeValueAt(int index);
  public int valueCount(); // sequence count of values
  Iterator valueIterator(); // sequence iterator of values
  public ValueSpecification[] getValues();
  /**
   * Several members are marked public, but every interface member is public anyway, so the
   * modifier changes nothing.
   */
  public void setParent(ModelObject parent);
  public ModelObject getParent();
}
