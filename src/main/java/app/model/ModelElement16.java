/*
 * Declares the contract for a model element that owns many typed child collections along with
 * scalar, reference and project-tracking properties. String constants give the property names and
 * the visibility values. Most child kinds share a ten-method shape: add and remove by element, get
 * and remove by index, set from an array, count, raw Iterator, array form, first element and
 * lookup by name. Lighter collections leave out the array setter, first and find methods, and a
 * few relations are read-only. The interface fixes no ordering, null handling or index-range
 * behaviour.
 */
package app.model;

import java.util.Iterator;

public interface ModelElement16 extends ModelObject {
  /**
   * UNSPECIFIED is not tied by type to any method declared here.
   */
  String UNSPECIFIED = "Unspecified";

  /**
   * The six visibility strings share the VISIBILITY_ prefix; setVisibility takes a plain String,
   * so the signature does not limit callers to these values.
   */
  String VISIBILITY_PRIVATE = "private";
  String VISIBILITY_PROTECTED = "protected";
  String VISIBILITY_PACKAGE = "package";
  String VISIBILITY_PROTECTED_INTERNAL = "protected internal";
  String VISIBILITY_INTERNAL = "internal";
  String VISIBILITY_PUBLIC = "public";

  /**
   * Each name constant from here down matches a group of methods below by name, such as VISIBILITY
   * with setVisibility and getVisibility; USER_ID holds userID, which is cased differently from
   * the setUserId method name.
   */
  String VARIABLES = "variables";
  String MUST_ISOLATE = "mustIsolate";
  String LEAF = "leaf";
  String VISIBILITY = "visibility";
  String STEREOTYPES = "stereotypes";
  String TAGGED_VALUES = "taggedValues";
  String QUALITY_SCORE = "qualityScore";
  String QUALITY_REASON = "qualityReason";
  String COMMENTS = "comments";
  String DOCUMENTATION = "documentation";
  String VOICES = "voices";
  String REFERENCES = "references";
  String TRANSIT_FROM = "transitFrom";
  String TRANSIT_TO = "transitTo";
  String PM_STATUS = "pmStatus";
  String PM_DIFFICULTY = "pmDifficulty";
  String PM_PRIORITY = "pmPriority";
  String PM_VERSION = "pmVersion";
  String PM_ITERATION = "pmIteration";
  String PM_PHASE = "pmPhase";
  String PM_DISCIPLINE = "pmDiscipline";
  String PM_AUTHOR = "pmAuthor";
  String PM_CREATE_DATE_TIME = "pmCreateDateTime";
  String PM_LAST_MODIFIED = "pmLastModified";
  String USER_ID = "userID";
  String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
  String TESTED_FIRST = "testedFirst";
  String SETUP_PART = "setupPart";
  String BODY_PART = "bodyPart";
  String RESULT = "result";
  String LOOP_VARIABLES = "loopVariables";
  String BODY_OUTPUT = "bodyOutput";
  String LOOP_VARIABLES_INPUT = "loopVariablesInput";
  String DECIDER = "decider";
  String TEST = "test";

  /**
   * ConditionalNode is the first family with the full ten-method shape: removal works by element
   * or by int index, and lookup works by int index or, through find, by String name.
   */
  void addConditionalNode(ConditionalNode clause);

  void removeConditionalNode(ConditionalNode clause);

  ConditionalNode getConditionalNodeAt(int index);

  void removeConditionalNodeAt(int index);

  /**
   * The array setter is the only call in the family that takes many elements at once; the array
   * form returns them together.
   */
  void setConditionalNodeArray(ConditionalNode[] clauses);

  int conditionalNodeCount();

  /**
   * The iterators are raw java.util.Iterator, so each element comes back as Object and must be
   * cast, here to ConditionalNode.
   */
  Iterator conditionalNodeIterator();

  ConditionalNode[] toConditionalNodeArray();

  /**
   * getFirst and find each return a single ConditionalNode, and find is keyed by a String name.
   */
  ConditionalNode getFirstConditionalNode();

  ConditionalNode findConditionalNode(String name);

  /**
   * This family is typed by ModelElement16 itself, so an element of this interface can hold others
   * of the same interface and form nested structures.
   */
  void addModelElement16(ModelElement16 clause);

  void removeModelElement16(ModelElement16 clause);

  ModelElement16 getModelElement16At(int index);

  void removeModelElement16At(int index);

  void setModelElement16Array(ModelElement16[] clauses);

  int modelElement16Count();

  Iterator modelElement16Iterator();

  ModelElement16[] toModelElement16Array();

  ModelElement16 getFirstModelElement16();

  ModelElement16 findModelElement16(String name);

  /**
   * The SequenceNode family and those after it name their parameters extension, but they keep the
   * same ten methods as ConditionalNode.
   */
  void addSequenceNode(SequenceNode extension);

  void removeSequenceNode(SequenceNode extension);

  SequenceNode getSequenceNodeAt(int index);

  void removeSequenceNodeAt(int index);

  void setSequenceNodeArray(SequenceNode[] extensions);

  int sequenceNodeCount();

  Iterator sequenceNodeIterator();

  SequenceNode[] toSequenceNodeArray();

  SequenceNode getFirstSequenceNode();

  SequenceNode findSequenceNode(String name);

  /**
   * The ten-method shape repeats unchanged for ModelElement9, ActivityAction, ActivityFinalNode,
   * DecisionNode and every family down to ProcessElement9, which makes twenty-three full families
   * when the three above are counted.
   */
  void addModelElement9(ModelElement9 extension);

  void removeModelElement9(ModelElement9 extension);

  ModelElement9 getModelElement9At(int index);

  void removeModelElement9At(int index);

  void setModelElement9Array(ModelElement9[] extensions);

  int modelElement9Count();

  Iterator modelElement9Iterator();

  ModelElement9[] toModelElement9Array();

  ModelElement9 getFirstModelElement9();

  ModelElement9 findModelElement9(String name);

  void addActivityAction(ActivityAction extension);

  void removeActivityAction(ActivityAction extension);

  ActivityAction getActivityActionAt(int index);

  void removeActivityActionAt(int index);

  void setActivityActionArray(ActivityAction[] extensions);

  int activityActionCount();

  Iterator activityActionIterator();

  ActivityAction[] toActivityActionArray();

  ActivityAction getFirstActivityAction();

  ActivityAction findActivityAction(String name);

  void addActivityFinalNode(ActivityFinalNode extension);

  void removeActivityFinalNode(ActivityFinalNode extension);

  ActivityFinalNode getActivityFinalNodeAt(int index);

  void removeActivityFinalNodeAt(int index);

  void setActivityFinalNodeArray(ActivityFinalNode[] extensions);

  int activityFinalNodeCount();

  Iterator activityFinalNodeIterator();

  ActivityFinalNode[] toActivityFinalNodeArray();

  ActivityFinalNode getFirstActivityFinalNode();

  ActivityFinalNode findActivityFinalNode(String name);

  void addDecisionNode(DecisionNode extension);

  void removeDecisionNode(DecisionNode extension);

  DecisionNode getDecisionNodeAt(int index);

  void removeDecisionNodeAt(int index);

  void setDecisionNodeArray(DecisionNode[] extensions);

  int decisionNodeCount();

  Iterator decisionNodeIterator();

  DecisionNode[] toDecisionNodeArray();

  DecisionNode getFirstDecisionNode();

  DecisionNode findDecisionNode(String name);

  void addSignalResultProperties(SignalResultProperties extension);

  void removeSignalResultProperties(SignalResultProperties extension);

  SignalResultProperties getSignalResultPropertiesAt(int index);

  void removeSignalResultPropertiesAt(int index);

  void setSignalResultPropertiesArray(SignalResultProperties[] extensions);

  int signalResultPropertiesCount();

  Iterator signalResultPropertiesIterator();

  SignalResultProperties[] toSignalResultPropertiesArray();

  SignalResultProperties getFirstSignalResultProperties();

  SignalResultProperties findSignalResultProperties(String name);

  void addElement2(Element2 extension);

  void removeElement2(Element2 extension);

  Element2 getElement2At(int index);

  void removeElement2At(int index);

  void setElement2Array(Element2[] extensions);

  int element2Count();

  Iterator element2Iterator();

  Element2[] toElement2Array();

  Element2 getFirstElement2();

  Element2 findElement2(String name);

  void addForkNode(ForkNode extension);

  void removeForkNode(ForkNode extension);

  ForkNode getForkNodeAt(int index);

  void removeForkNodeAt(int index);

  void setForkNodeArray(ForkNode[] extensions);

  int forkNodeCount();

  Iterator forkNodeIterator();

  ForkNode[] toForkNodeArray();

  ForkNode getFirstForkNode();

  ForkNode findForkNode(String name);

  void addElementProperties11(ElementProperties11 extension);

  void removeElementProperties11(ElementProperties11 extension);

  ElementProperties11 getElementProperties11At(int index);

  void removeElementProperties11At(int index);

  void setElementProperties11Array(ElementProperties11[] extensions);

  int elementProperties11Count();

  Iterator elementProperties11Iterator();

  ElementProperties11[] toElementProperties11Array();

  ElementProperties11 getFirstElementProperties11();

  ElementProperties11 findElementProperties11(String name);

  void addFlowFinalNode(FlowFinalNode extension);

  void removeFlowFinalNode(FlowFinalNode extension);

  FlowFinalNode getFlowFinalNodeAt(int index);

  void removeFlowFinalNodeAt(int index);

  void setFlowFinalNodeArray(FlowFinalNode[] extensions);

  int flowFinalNodeCount();

  Iterator flowFinalNodeIterator();

  FlowFinalNode[] toFlowFinalNodeArray();

  FlowFinalNode getFirstFlowFinalNode();

  FlowFinalNode findFlowFinalNode(String name);

  void addModelElementProperties2(ModelElementProperties2 extension);

  void removeModelElementProperties2(ModelElementProperties2 extension);

  ModelElementProperties2 getModelElementProperties2At(int index);

  void removeModelElementProperties2At(int index);

  void setModelElementProperties2Array(ModelElementProperties2[] extensions);

  int modelElementProperties2Count();

  Iterator modelElementProperties2Iterator();

  ModelElementProperties2[] toModelElementProperties2Array();

  ModelElementProperties2 getFirstModelElementProperties2();

  ModelElementProperties2 findModelElementProperties2(String name);

  void addExpansionRegion(ExpansionRegion extension);

  void removeExpansionRegion(ExpansionRegion extension);

  ExpansionRegion getExpansionRegionAt(int index);

  void removeExpansionRegionAt(int index);

  void setExpansionRegionArray(ExpansionRegion[] extensions);

  int expansionRegionCount();

  Iterator expansionRegionIterator();

  ExpansionRegion[] toExpansionRegionArray();

  ExpansionRegion getFirstExpansionRegion();

  ExpansionRegion findExpansionRegion(String name);

  void addAcceptEventAction(AcceptEventAction extension);

  void removeAcceptEventAction(AcceptEventAction extension);

  AcceptEventAction getAcceptEventActionAt(int index);

  void removeAcceptEventActionAt(int index);

  void setAcceptEventActionArray(AcceptEventAction[] extensions);

  int acceptEventActionCount();

  Iterator acceptEventActionIterator();

  AcceptEventAction[] toAcceptEventActionArray();

  AcceptEventAction getFirstAcceptEventAction();

  AcceptEventAction findAcceptEventAction(String name);

  void addElementProperties2(ElementProperties2 extension);

  void removeElementProperties2(ElementProperties2 extension);

  ElementProperties2 getElementProperties2At(int index);

  void removeElementProperties2At(int index);

  void setElementProperties2Array(ElementProperties2[] extensions);

  int elementProperties2Count();

  Iterator elementProperties2Iterator();

  ElementProperties2[] toElementProperties2Array();

  ElementProperties2 getFirstElementProperties2();

  ElementProperties2 findElementProperties2(String name);

  void addCentralBufferNode(CentralBufferNode extension);

  void removeCentralBufferNode(CentralBufferNode extension);

  CentralBufferNode getCentralBufferNodeAt(int index);

  void removeCentralBufferNodeAt(int index);

  void setCentralBufferNodeArray(CentralBufferNode[] extensions);

  int centralBufferNodeCount();

  Iterator centralBufferNodeIterator();

  CentralBufferNode[] toCentralBufferNodeArray();

  CentralBufferNode getFirstCentralBufferNode();

  CentralBufferNode findCentralBufferNode(String name);

  void addDataStoreNode(DataStoreNode extension);

  void removeDataStoreNode(DataStoreNode extension);

  DataStoreNode getDataStoreNodeAt(int index);

  void removeDataStoreNodeAt(int index);

  void setDataStoreNodeArray(DataStoreNode[] extensions);

  int dataStoreNodeCount();

  Iterator dataStoreNodeIterator();

  DataStoreNode[] toDataStoreNodeArray();

  DataStoreNode getFirstDataStoreNode();

  DataStoreNode findDataStoreNode(String name);

  void addNote(Note extension);

  void removeNote(Note extension);

  Note getNoteAt(int index);

  void removeNoteAt(int index);

  void setNoteArray(Note[] extensions);

  int noteCount();

  Iterator noteIterator();

  Note[] toNoteArray();

  Note getFirstNote();

  Note findNote(String name);

  void addActivityEdgeConnector(ActivityEdgeConnector extension);

  void removeActivityEdgeConnector(ActivityEdgeConnector extension);

  ActivityEdgeConnector getActivityEdgeConnectorAt(int index);

  void removeActivityEdgeConnectorAt(int index);

  void setActivityEdgeConnectorArray(ActivityEdgeConnector[] extensions);

  int activityEdgeConnectorCount();

  Iterator activityEdgeConnectorIterator();

  ActivityEdgeConnector[] toActivityEdgeConnectorArray();

  ActivityEdgeConnector getFirstActivityEdgeConnector();

  ActivityEdgeConnector findActivityEdgeConnector(String name);

  /**
   * InputPin has its own full family here and is also the element type of loopVariableInput
   * further down.
   */
  void addInputPin(InputPin extension);

  void removeInputPin(InputPin extension);

  InputPin getInputPinAt(int index);

  void removeInputPinAt(int index);

  void setInputPinArray(InputPin[] extensions);

  int inputPinCount();

  Iterator inputPinIterator();

  InputPin[] toInputPinArray();

  InputPin getFirstInputPin();

  InputPin findInputPin(String name);

  /**
   * ModelVocabulary has a full family here and is also the element type of result, loopVariable
   * and bodyOutput and the type of the single decider reference.
   */
  void addModelVocabulary(ModelVocabulary extension);

  void removeModelVocabulary(ModelVocabulary extension);

  ModelVocabulary getModelVocabularyAt(int index);

  void removeModelVocabularyAt(int index);

  void setModelVocabularyArray(ModelVocabulary[] extensions);

  int modelVocabularyCount();

  Iterator modelVocabularyIterator();

  ModelVocabulary[] toModelVocabularyArray();

  ModelVocabulary getFirstModelVocabulary();

  ModelVocabulary findModelVocabulary(String name);

  void addProcessElement9(ProcessElement9 extension);

  void removeProcessElement9(ProcessElement9 extension);

  ProcessElement9 getProcessElement9At(int index);

  void removeProcessElement9At(int index);

  void setProcessElement9Array(ProcessElement9[] extensions);

  int processElement9Count();

  Iterator processElement9Iterator();

  ProcessElement9[] toProcessElement9Array();

  ProcessElement9 getFirstProcessElement9();

  ProcessElement9 findProcessElement9(String name);

  /**
   * Outgoing and incoming attributes (Attribute3) and associations (Association2) are read-only
   * here: each offers only a count, an array and a raw Iterator, with no add or remove.
   */
  int outgoingAttributeCount();

  Attribute3[] toOutgoingAttributeArray();

  Iterator outgoingAttributeIterator();

  int incomingAttributeCount();

  Attribute3[] toIncomingAttributeArray();

  Iterator incomingAttributeIterator();

  int outgoingAssociationCount();

  Association2[] toOutgoingAssociationArray();

  Iterator outgoingAssociationIterator();

  int incomingAssociationCount();

  Association2[] toIncomingAssociationArray();

  Iterator incomingAssociationIterator();

  /**
   * The variable collection holds ActivityPartition2 values through seven methods: add, remove,
   * index get and remove, count, Iterator and array, with no array setter, first or find.
   */
  void addVariable(ActivityPartition2 partition);

  void removeVariable(ActivityPartition2 partition);

  ActivityPartition2 getVariableAt(int index);

  void removeVariableAt(int index);

  int variableCount();

  Iterator variableIterator();

  ActivityPartition2[] toVariableArray();

  /**
   * mustIsolate and leaf are boolean flags with is-style getters.
   */
  void setMustIsolate(boolean root);

  boolean isMustIsolate();

  void setLeaf(boolean topLevel);

  boolean isLeaf();

  void setVisibility(String owner);

  String getVisibility();

  /**
   * Stereotypes can be added and removed either as String names or as ClassifierDescriptor models,
   * and both forms can be read back; hasStereotype checks by String only, and there is no index
   * access.
   */
  void addStereotype(String interfaces);

  void removeStereotype(String namespace);

  void addStereotypeModel(ClassifierDescriptor modifier);

  void removeStereotypeModel(ClassifierDescriptor modifier);

  boolean hasStereotype(String modifier);

  int stereotypeCount();

  String[] toStereotypeArray();

  Iterator stereotypeIterator();

  Iterator stereotypeModelIterator();

  ClassifierDescriptor[] toStereotypeModelArray();

  /**
   * Additional stereotypes have the same String methods, but their models can only be read: no add
   * or remove takes a ClassifierDescriptor.
   */
  void addAdditionalStereotype(String interfaces);

  void removeAdditionalStereotype(String namespace);

  boolean hasAdditionalStereotype(String modifier);

  int additionalStereotypeCount();

  String[] toAdditionalStereotypeArray();

  Iterator additionalStereotypeIterator();

  Iterator additionalStereotypeModelIterator();

  ClassifierDescriptor[] toAdditionalStereotypeModelArray();

  /**
   * taggedValues is a single Namespace2 reference, not a collection.
   */
  void setTaggedValues(Namespace2 message);

  Namespace2 getTaggedValues();

  /**
   * qualityScore is an int and qualityReason a String; BindingDependencyType registers attributes
   * with the same two names.
   */
  void setQualityScore(int index);

  int getQualityScore();

  void setQualityReason(String shape);

  String getQualityReason();

  /**
   * Comments use the seven-method shape of the variable collection and hold Comment objects.
   */
  void addComment(Comment classifier);

  void removeComment(Comment classifier);

  Comment getCommentAt(int index);

  void removeCommentAt(int index);

  int commentCount();

  Iterator commentIterator();

  Comment[] toCommentArray();

  /**
   * Documentation has three readers: getDocumentation, getFormattedDocumentation with its own
   * setter, and getDocumentationText, which takes a boolean switch.
   */
  void setDocumentation(String owner);

  String getDocumentation();

  void setFormattedDocumentation(String interfaces);

  String getFormattedDocumentation();

  String getDocumentationText(boolean shape);

  /**
   * Voices hold Constraint2 values and references hold Dependency values, both in the seven-method
   * shape.
   */
  void addVoice(Constraint2 owner);

  void removeVoice(Constraint2 owner);

  Constraint2 getVoiceAt(int index);

  void removeVoiceAt(int index);

  int voiceCount();

  Iterator voiceIterator();

  Constraint2[] toVoiceArray();

  void addReference(Dependency context);

  void removeReference(Dependency context);

  Dependency getReferenceAt(int index);

  void removeReferenceAt(int index);

  int referenceCount();

  Iterator referenceIterator();

  Dependency[] toReferenceArray();

  void setTransitFrom(String format);

  /**
   * The getter for transitFrom is named getTransitFrom16, while transitTo uses the plain
   * getTransitTo.
   */
  String getTransitFrom16();

  void setTransitTo(String generalizable);

  String getTransitTo();

  /**
   * Each pm reference has its own type: Classifier3 for status, Classifier2 for difficulty,
   * ModelElementHolder for priority, Behavior2 for version, Association4 for iteration, Operation2
   * for phase and AssociationElement for discipline.
   */
  void setPmStatus(Classifier3 dataType);

  Classifier3 getPmStatus();

  void setPmDifficulty(Classifier2 type);

  Classifier2 getPmDifficulty();

  void setPmPriority(ModelElementHolder first);

  ModelElementHolder getPmPriority();

  void setPmVersion(Behavior2 owner);

  Behavior2 getPmVersion();

  void setPmIteration(Association4 override);

  Association4 getPmIteration();

  void setPmPhase(Operation2 operation);

  Operation2 getPmPhase();

  void setPmDiscipline(AssociationElement namedElement);

  AssociationElement getPmDiscipline();

  /**
   * Author and the two date-time fields are plain Strings, so the signatures enforce no date
   * format.
   */
  void setPmAuthor(String result);

  String getPmAuthor();

  void setPmCreateDateTime(String owner);

  String getPmCreateDateTime();

  void setPmLastModified(String owner);

  String getPmLastModified();

  /**
   * userId is a String, and its companion userIdLastNumericValue is an int.
   */
  void setUserId(String namespace);

  String getUserId();

  void setUserIdLastNumericValue(int index);

  int getUserIdLastNumericValue();

  void setTestedFirst(boolean result);

  boolean isTestedFirst();

  /**
   * setupPart, bodyPart and test hold ModelObject values, result, loopVariable and bodyOutput hold
   * ModelVocabulary, and loopVariableInput holds InputPin; all seven use the seven-method shape.
   */
  void addSetupPart(ModelObject classifier);

  void removeSetupPart(ModelObject classifier);

  ModelObject getSetupPartAt(int index);

  void removeSetupPartAt(int index);

  int setupPartCount();

  Iterator setupPartIterator();

  ModelObject[] toSetupPartArray();

  void addBodyPart(ModelObject namespace);

  void removeBodyPart(ModelObject namespace);

  ModelObject getBodyPartAt(int index);

  void removeBodyPartAt(int index);

  int bodyPartCount();

  Iterator bodyPartIterator();

  ModelObject[] toBodyPartArray();

  void addResult(ModelVocabulary classifier);

  void removeResult(ModelVocabulary classifier);

  ModelVocabulary getResultAt(int index);

  void removeResultAt(int index);

  int resultCount();

  Iterator resultIterator();

  ModelVocabulary[] toResultArray();

  void addLoopVariable(ModelVocabulary namespace);

  void removeLoopVariable(ModelVocabulary namespace);

  ModelVocabulary getLoopVariableAt(int index);

  void removeLoopVariableAt(int index);

  int loopVariableCount();

  Iterator loopVariableIterator();

  ModelVocabulary[] toLoopVariableArray();

  void addBodyOutput(ModelVocabulary classifier);

  void removeBodyOutput(ModelVocabulary classifier);

  ModelVocabulary getBodyOutputAt(int index);

  void removeBodyOutputAt(int index);

  int bodyOutputCount();

  Iterator bodyOutputIterator();

  ModelVocabulary[] toBodyOutputArray();

  void addLoopVariableInput(InputPin namespace);

  void removeLoopVariableInput(InputPin namespace);

  InputPin getLoopVariableInputAt(int index);

  void removeLoopVariableInputAt(int index);

  int loopVariableInputCount();

  Iterator loopVariableInputIterator();

  InputPin[] toLoopVariableInputArray();

  /**
   * decider is a single ModelVocabulary reference rather than a collection.
   */
  void setDecider(ModelVocabulary owner);

  ModelVocabulary getDecider();

  void addTest(ModelObject classifier);

  void removeTest(ModelObject classifier);

  ModelObject getTestAt(int index);

  void removeTestAt(int index);

  int testCount();

  Iterator testIterator();

  ModelObject[] toTestArray();
}
