/*
 * Declares a model element that owns children of many kinds, each kind reached through the same
 * ten members: add, remove by object, get by index, remove by index, set from an array, count,
 * iterate, return as an array, get the first, and look up by name. It also declares read views of
 * attributes, properties, events and slots, String-named stereotypes and tags, comments,
 * constraints and dependencies, single references to related objects, and text-valued multiplicity
 * settings. The string constants hold the attribute names that GeneralDurationConstraintDescriptor
 * registers.
 */
package app.model;

import java.util.Iterator;

/**
 * Constants here are implicitly public static final and every method is abstract, so an
 * implementer supplies all of them; it also inherits the ModelObject contract.
 */
public interface ExtendedModelElement5 extends ModelObject {
   /**
    * These keys match, in spelling and order, the attributes GeneralDurationConstraintDescriptor
    * registers and the same keys in ModelElementSpec2; keep all three in step when renaming.
    */
   String STEREOTYPES_KEY = "stereotypes";
   String TAGGED_VALUES_KEY = "taggedValues";
   String QUALITY_SCORE_KEY = "qualityScore";
   String QUALITY_REASON_KEY = "qualityReason";
   String COMMENTS_KEY = "comments";
   String DOCUMENTATION_KEY = "documentation";
   String VOICES_KEY = "voices";
   String REFERENCES_KEY = "references";
   String TRANSIT_FROM_KEY = "transitFrom";
   String TRANSIT_TO_KEY = "transitTo";
   /**
    * The seven keys from here to PM_DISCIPLINE_KEY name collection attributes in the descriptor,
    * while the three after them name single-valued ones.
    */
   String PM_STATUS_KEY = "pmStatus";
   String PM_DIFFICULTY_KEY = "pmDifficulty";
   String PM_PRIORITY_KEY = "pmPriority";
   String PM_VERSION_KEY = "pmVersion";
   String PM_ITERATION_KEY = "pmIteration";
   String PM_PHASE_KEY = "pmPhase";
   String PM_DISCIPLINE_KEY = "pmDiscipline";
   String PM_AUTHOR_KEY = "pmAuthor";
   String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
   String PM_LAST_MODIFIED_KEY = "pmLastModified";
   String USER_ID_KEY = "userID";
   String USER_ID_LAST_NUMERIC_KEY = "userIDLastNumericValue";

   /**
    * ActivityPartition children: add and the two removals change one child at a time,
    * setPartitions replaces the whole set from an array, and the other members only read. The raw
    * Iterator returns Object, so callers cast each item to ActivityPartition.
    */
   void addPartition(ActivityPartition partition);

   void removePartition(ActivityPartition partition);

   ActivityPartition getPartition(int index);

   void removePartitionAt(int index);

   void setPartitions(ActivityPartition[] partitions);

   int countPartitions();

   Iterator partitionIterator();

   ActivityPartition[] getPartitionArray();

   ActivityPartition getFirstPartition();

   ActivityPartition getPartitionByName(String name);

   /**
    * Takes this interface's own type, so an element can hold further ExtendedModelElement5
    * children and form a nested tree.
    */
   void addExtendedModelElement(ExtendedModelElement5 element);

   void removeExtendedModelElement(ExtendedModelElement5 element);

   ExtendedModelElement5 getExtendedModelElement(int index);

   void removeExtendedModelElementAt(int index);

   void setExtendedModelElements(ExtendedModelElement5[] elements);

   int countExtendedModelElements();

   Iterator extendedModelElementIterator();

   ExtendedModelElement5[] getExtendedModelElementArray();

   ExtendedModelElement5 getFirstExtendedModelElement();

   ExtendedModelElement5 getExtendedModelElementByName(String name);

   /**
    * ModelElement9 children, with the same ten members; items from modelElement9Iterator need a
    * cast to ModelElement9.
    */
   void addModelElement9(ModelElement9 element);

   void removeModelElement9(ModelElement9 element);

   ModelElement9 getModelElement9(int index);

   void removeModelElement9At(int index);

   void setModelElement9s(ModelElement9[] elements);

   int countModelElement9s();

   Iterator modelElement9Iterator();

   ModelElement9[] getModelElement9Array();

   ModelElement9 getFirstModelElement9();

   ModelElement9 getModelElement9ByName(String name);

   /**
    * ConditionalNode children follow the same pattern; lookup by name takes the name as a String.
    */
   void addConditionalNode(ConditionalNode node);

   void removeConditionalNode(ConditionalNode node);

   ConditionalNode getConditionalNode(int index);

   void removeConditionalNodeAt(int index);

   void setConditionalNodes(ConditionalNode[] nodes);

   int countConditionalNodes();

   Iterator conditionalNodeIterator();

   ConditionalNode[] getConditionalNodeArray();

   ConditionalNode getFirstConditionalNode();

   ConditionalNode getConditionalNodeByName(String name);

   /**
    * ModelElement16 children, same ten members; setModelElement16s replaces by array, the others
    * add or remove one at a time.
    */
   void addModelElement16(ModelElement16 element);

   void removeModelElement16(ModelElement16 element);

   ModelElement16 getModelElement16(int index);

   void removeModelElement16At(int index);

   void setModelElement16s(ModelElement16[] elements);

   int countModelElement16s();

   Iterator modelElement16Iterator();

   ModelElement16[] getModelElement16Array();

   ModelElement16 getFirstModelElement16();

   ModelElement16 getModelElement16ByName(String name);

   /**
    * SequenceNode children, same pattern; removal is offered both by object and by position.
    */
   void addSequenceNode(SequenceNode node);

   void removeSequenceNode(SequenceNode node);

   SequenceNode getSequenceNode(int index);

   void removeSequenceNodeAt(int index);

   void setSequenceNodes(SequenceNode[] nodes);

   int countSequenceNodes();

   Iterator sequenceNodeIterator();

   SequenceNode[] getSequenceNodeArray();

   SequenceNode getFirstSequenceNode();

   SequenceNode getSequenceNodeByName(String name);

   /**
    * ActivityAction children, same pattern; the raw iterator needs a cast to ActivityAction.
    */
   void addActivityAction(ActivityAction action);

   void removeActivityAction(ActivityAction action);

   ActivityAction getActivityAction(int index);

   void removeActivityActionAt(int index);

   void setActivityActions(ActivityAction[] actions);

   int countActivityActions();

   Iterator activityActionIterator();

   ActivityAction[] getActivityActionArray();

   ActivityAction getFirstActivityAction();

   ActivityAction getActivityActionByName(String name);

   /**
    * ActivityFinalNode children, with their own ten members, kept apart from the FlowFinalNode set
    * below.
    */
   void addActivityFinalNode(ActivityFinalNode node);

   void removeActivityFinalNode(ActivityFinalNode node);

   ActivityFinalNode getActivityFinalNode(int index);

   void removeActivityFinalNodeAt(int index);

   void setActivityFinalNodes(ActivityFinalNode[] nodes);

   int countActivityFinalNodes();

   Iterator activityFinalNodeIterator();

   ActivityFinalNode[] getActivityFinalNodeArray();

   ActivityFinalNode getFirstActivityFinalNode();

   ActivityFinalNode getActivityFinalNodeByName(String name);

   /**
    * DecisionNode children, same pattern; lookup by name and first-child access are declared
    * alongside index access.
    */
   void addDecisionNode(DecisionNode node);

   void removeDecisionNode(DecisionNode node);

   DecisionNode getDecisionNode(int index);

   void removeDecisionNodeAt(int index);

   void setDecisionNodes(DecisionNode[] nodes);

   int countDecisionNodes();

   Iterator decisionNodeIterator();

   DecisionNode[] getDecisionNodeArray();

   DecisionNode getFirstDecisionNode();

   DecisionNode getDecisionNodeByName(String name);

   /**
    * SignalResultProperties children; singular and plural share one type name, so
    * setSignalResultProperties takes an array while addSignalResultProperties takes a single item.
    */
   void addSignalResultProperties(SignalResultProperties properties);

   void removeSignalResultProperties(SignalResultProperties properties);

   SignalResultProperties getSignalResultProperties(int index);

   void removeSignalResultPropertiesAt(int index);

   void setSignalResultProperties(SignalResultProperties[] properties);

   int countSignalResultProperties();

   Iterator signalResultPropertiesIterator();

   SignalResultProperties[] getSignalResultPropertiesArray();

   SignalResultProperties getFirstSignalResultProperties();

   SignalResultProperties getSignalResultPropertiesByName(String name);

   /**
    * Element2 children, same pattern; items from element2Iterator need a cast to Element2.
    */
   void addElement2(Element2 element);

   void removeElement2(Element2 element);

   Element2 getElement2(int index);

   void removeElement2At(int index);

   void setElement2s(Element2[] elements);

   int countElement2s();

   Iterator element2Iterator();

   Element2[] getElement2Array();

   Element2 getFirstElement2();

   Element2 getElement2ByName(String name);

   /**
    * ForkNode children, same ten members; setForkNodes replaces the set from an array.
    */
   void addForkNode(ForkNode node);

   void removeForkNode(ForkNode node);

   ForkNode getForkNode(int index);

   void removeForkNodeAt(int index);

   void setForkNodes(ForkNode[] nodes);

   int countForkNodes();

   Iterator forkNodeIterator();

   ForkNode[] getForkNodeArray();

   ForkNode getFirstForkNode();

   ForkNode getForkNodeByName(String name);

   /**
    * ElementProperties11 children, same pattern; getElementProperties11ByName looks up by a String
    * name.
    */
   void addElementProperties11(ElementProperties11 properties);

   void removeElementProperties11(ElementProperties11 properties);

   ElementProperties11 getElementProperties11(int index);

   void removeElementProperties11At(int index);

   void setElementProperties11s(ElementProperties11[] properties);

   int countElementProperties11s();

   Iterator elementProperties11Iterator();

   ElementProperties11[] getElementProperties11Array();

   ElementProperties11 getFirstElementProperties11();

   ElementProperties11 getElementProperties11ByName(String name);

   /**
    * FlowFinalNode children, handled through a member set separate from ActivityFinalNode
    * children.
    */
   void addFlowFinalNode(FlowFinalNode node);

   void removeFlowFinalNode(FlowFinalNode node);

   FlowFinalNode getFlowFinalNode(int index);

   void removeFlowFinalNodeAt(int index);

   void setFlowFinalNodes(FlowFinalNode[] nodes);

   int countFlowFinalNodes();

   Iterator flowFinalNodeIterator();

   FlowFinalNode[] getFlowFinalNodeArray();

   FlowFinalNode getFirstFlowFinalNode();

   FlowFinalNode getFlowFinalNodeByName(String name);

   /**
    * ModelElementProperties2 children, same ten members; the raw iterator needs a cast to
    * ModelElementProperties2.
    */
   void addModelElementProperties2(ModelElementProperties2 properties);

   void removeModelElementProperties2(ModelElementProperties2 properties);

   ModelElementProperties2 getModelElementProperties2(int index);

   void removeModelElementProperties2At(int index);

   void setModelElementProperties2s(ModelElementProperties2[] properties);

   int countModelElementProperties2s();

   Iterator modelElementProperties2Iterator();

   ModelElementProperties2[] getModelElementProperties2Array();

   ModelElementProperties2 getFirstModelElementProperties2();

   ModelElementProperties2 getModelElementProperties2ByName(String name);

   /**
    * ExpansionRegion children, same pattern, with both object and index removal.
    */
   void addExpansionRegion(ExpansionRegion region);

   void removeExpansionRegion(ExpansionRegion region);

   ExpansionRegion getExpansionRegion(int index);

   void removeExpansionRegionAt(int index);

   void setExpansionRegions(ExpansionRegion[] regions);

   int countExpansionRegions();

   Iterator expansionRegionIterator();

   ExpansionRegion[] getExpansionRegionArray();

   ExpansionRegion getFirstExpansionRegion();

   ExpansionRegion getExpansionRegionByName(String name);

   /**
    * AcceptEventAction children, handled apart from ActivityAction children through their own ten
    * members.
    */
   void addAcceptEventAction(AcceptEventAction action);

   void removeAcceptEventAction(AcceptEventAction action);

   AcceptEventAction getAcceptEventAction(int index);

   void removeAcceptEventActionAt(int index);

   void setAcceptEventActions(AcceptEventAction[] actions);

   int countAcceptEventActions();

   Iterator acceptEventActionIterator();

   AcceptEventAction[] getAcceptEventActionArray();

   AcceptEventAction getFirstAcceptEventAction();

   AcceptEventAction getAcceptEventActionByName(String name);

   /**
    * ElementProperties2 children, a set separate from ElementProperties11 and
    * ModelElementProperties2 above.
    */
   void addElementProperties2(ElementProperties2 properties);

   void removeElementProperties2(ElementProperties2 properties);

   ElementProperties2 getElementProperties2(int index);

   void removeElementProperties2At(int index);

   void setElementProperties2s(ElementProperties2[] properties);

   int countElementProperties2s();

   Iterator elementProperties2Iterator();

   ElementProperties2[] getElementProperties2Array();

   ElementProperties2 getFirstElementProperties2();

   ElementProperties2 getElementProperties2ByName(String name);

   /**
    * CentralBufferNode children, same pattern; DataStoreNode children below get their own set.
    */
   void addCentralBufferNode(CentralBufferNode node);

   void removeCentralBufferNode(CentralBufferNode node);

   CentralBufferNode getCentralBufferNode(int index);

   void removeCentralBufferNodeAt(int index);

   void setCentralBufferNodes(CentralBufferNode[] nodes);

   int countCentralBufferNodes();

   Iterator centralBufferNodeIterator();

   CentralBufferNode[] getCentralBufferNodeArray();

   CentralBufferNode getFirstCentralBufferNode();

   CentralBufferNode getCentralBufferNodeByName(String name);

   /**
    * DataStoreNode children, same ten members; setDataStoreNodes replaces the set from an array.
    */
   void addDataStoreNode(DataStoreNode node);

   void removeDataStoreNode(DataStoreNode node);

   DataStoreNode getDataStoreNode(int index);

   void removeDataStoreNodeAt(int index);

   void setDataStoreNodes(DataStoreNode[] nodes);

   int countDataStoreNodes();

   Iterator dataStoreNodeIterator();

   DataStoreNode[] getDataStoreNodeArray();

   DataStoreNode getFirstDataStoreNode();

   DataStoreNode getDataStoreNodeByName(String name);

   /**
    * Note children, same pattern; getNoteByName looks up by a String name.
    */
   void addNote(Note note);

   void removeNote(Note note);

   Note getNote(int index);

   void removeNoteAt(int index);

   void setNotes(Note[] notes);

   int countNotes();

   Iterator noteIterator();

   Note[] getNoteArray();

   Note getFirstNote();

   Note getNoteByName(String name);

   /**
    * ActivityEdgeConnector children, the last kind with the full ten members; every later group
    * declares fewer.
    */
   void addActivityEdgeConnector(ActivityEdgeConnector connector);

   void removeActivityEdgeConnector(ActivityEdgeConnector connector);

   ActivityEdgeConnector getActivityEdgeConnector(int index);

   void removeActivityEdgeConnectorAt(int index);

   void setActivityEdgeConnectors(ActivityEdgeConnector[] connectors);

   int countActivityEdgeConnectors();

   Iterator activityEdgeConnectorIterator();

   ActivityEdgeConnector[] getActivityEdgeConnectorArray();

   ActivityEdgeConnector getFirstActivityEdgeConnector();

   ActivityEdgeConnector getActivityEdgeConnectorByName(String name);

   /**
    * Read views only, each with count, array and raw iterator: attributes and properties both
    * return Attribute3 arrays, events and slots both EventFacade arrays; nothing here adds or
    * removes them.
    */
   int countAttributes();

   Attribute3[] getAttributes();

   Iterator attributeIterator();

   int countProperties();

   Attribute3[] getProperties();

   Iterator propertyIterator();

   int countEvents();

   EventFacade[] getEvents();

   Iterator eventIterator();

   int countSlots();

   EventFacade[] getSlots();

   Iterator slotIterator();

   /**
    * Stereotypes are handled by String name with a has-test, count, names array and iterator,
    * while classifiers are added and removed as ClassifierDescriptor objects.
    */
   void addStereotype(String stereotype);

   void removeStereotype(String stereotype);

   void addClassifier(ClassifierDescriptor classifier);

   void removeClassifier(ClassifierDescriptor classifier);

   boolean hasStereotype(String stereotype);

   int countStereotypes();

   String[] getStereotypeNames();

   Iterator stereotypeIterator();

   Iterator classifierIterator();

   ClassifierDescriptor[] getClassifiers();

   /**
    * Tags follow the stereotype shape with String names, but declare two iterators, tagIterator
    * and tagNameIterator.
    */
   void addTag(String tag);

   void removeTag(String tag);

   boolean hasTag(String tag);

   int countTags();

   String[] getTagNames();

   Iterator tagIterator();

   Iterator tagNameIterator();

   /**
    * Returns the same type as getClassifiers, ClassifierDescriptor[].
    */
   ClassifierDescriptor[] getClassifierArray();

   void setNamespaceOwner(Namespace2 namespaceOwner);

   Namespace2 getNamespaceOwner();

   void setIndex(int index);

   int getIndex();

   void setVersion(String version);

   String getVersion();

   /**
    * Comments get seven members: add, remove by object or index, get by index, count, iterator and
    * array, but no setter for the whole set as the child kinds have.
    */
   void addComment(Comment comment);

   void removeComment(Comment comment);

   Comment getComment(int index);

   void removeCommentAt(int index);

   int countComments();

   Iterator commentIterator();

   Comment[] getComments();

   void setStatus(String status);

   String getStatus();

   void setBody(String body);

   String getBody();

   /**
    * The boolean argument's effect on the label is defined by implementers.
    */
   String getLabel(boolean flag);

   /**
    * Constraints and dependencies use the same seven-member shape as comments.
    */
   void addConstraint(Constraint2 constraint);

   void removeConstraint(Constraint2 constraint);

   Constraint2 getConstraint(int index);

   void removeConstraintAt(int index);

   int countConstraints();

   Iterator constraintIterator();

   Constraint2[] getConstraints();

   void addDependency(Dependency dependency);

   void removeDependency(Dependency dependency);

   Dependency getDependency(int index);

   void removeDependencyAt(int index);

   int countDependencies();

   Iterator dependencyIterator();

   Dependency[] getDependencies();

   void setOwnerName(String ownerName);

   String getOwnerName();

   void setKind(String kind);

   String getKind();

   /**
    * Each setter and getter pair holds one reference of its own type; classifier and classifierRef
    * differ in type, Classifier3 versus Classifier2.
    */
   void setClassifier(Classifier3 classifier);

   Classifier3 getClassifier();

   void setClassifierRef(Classifier2 classifierRef);

   Classifier2 getClassifierRef();

   void setModelElement(ModelElementHolder modelElement);

   ModelElementHolder getModelElement();

   void setBehavior(Behavior2 behavior);

   Behavior2 getBehavior();

   void setAssociation(Association4 association);

   Association4 getAssociation();

   void setOperation(Operation2 operation);

   Operation2 getOperation();

   /**
    * The package reference is typed as AssociationElement.
    */
   void setPackage(AssociationElement packageElement);

   AssociationElement getPackage();

   /**
    * Type modifier, multiplicity, read-only and multiplicity detail are all Strings, so readOnly
    * is passed as text; only the lower bound is an int, and no upper bound is declared here,
    * unlike ModelElementSpec2.
    */
   void setTypeModifier(String typeModifier);

   String getTypeModifier();

   void setMultiplicity(String multiplicity);

   String getMultiplicity();

   void setReadOnly(String readOnly);

   String getReadOnly();

   void setMultiplicityDetail(String multiplicityDetail);

   String getMultiplicityDetail();

   void setLowerBound(int lowerBound);

   int getLowerBound();
}
