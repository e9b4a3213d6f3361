/*
 * Declares the contract for a model element that owns many typed collections, among them
 * substates, children, actions, transitions, signals, tags, messages, documents, voices,
 * references, dependencies, links, stereotypes and tagged values, plus scalar properties. Its
 * property-key constants are read by BPSimInputProfileDefinition when it registers properties, so
 * changing a value here changes the key that definition registers. Each of the fourteen collection
 * groups has ten members of one shape. The voice and link groups name their count and array
 * getters differently, and callers must follow those names.
 */
package app.model;

import java.util.Iterator;

public interface ModelElement52 extends ModelObject {
    /* Multiplicity constants... */
    String unspecified = "Unspecified";

    /**
     * Multiplicity strings follow UML notation: a single bound such as "1", a range joined by ".."
     * such as "0..1", or "*" for unbounded, while "Unspecified" is a separate marker with no
     * bound.
     */
    String zero = "0";

    String zeroToOne = "0..1";

    String zeroToMany = "0..*";

    String one = "1";

    String oneToMany = "1..*";

    String many = "*";

    /**
     * From here the constants are property keys. The values from stereotypes through
     * userIdLastNumericValue equal the matching DataModelElement constants, so both interfaces
     * address the same stored keys.
     */
    String stereotypes = "stereotypes";

    String taggedValues = "taggedValues";

    String qualityScore = "qualityScore";

    String qualityReason = "qualityReason";

    String comments = "comments";

    String documentation = "documentation";

    String voices = "voices";

    String references = "references";

    String transitFrom = "transitFrom";

    String transitTo = "transitTo";

    String pmStatus = "pmStatus";

    String pmDifficulty = "pmDifficulty";

    String pmPriority = "pmPriority";

    String pmVersion = "pmVersion";

    String pmIteration = "pmIteration";

    String pmPhase = "pmPhase";

    String pmDiscipline = "pmDiscipline";

    String pmAuthor = "pmAuthor";

    String pmCreateDateTime = "pmCreateDateTime";

    String pmLastModified = "pmLastModified";

    /**
     * The values "userID" and "userIDLastNumericValue" use a capital ID although the constant
     * names do not, and stored keys follow the values.
     */
    String userId = "userID";

    String userIdLastNumericValue = "userIDLastNumericValue";

    /**
     * deferrableEvents, entry, multiplicityDetail, multiplicity, arguments and dynamic have no
     * counterpart in DataModelElement and are not registered by BPSimInputProfileDefinition.
     */
    String deferrableEvents = "deferrableEvents";

    String entry = "entry";

    String multiplicityDetail = "multiplicityDetail";

    String multiplicity = "multiplicity";

    String arguments = "arguments";

    String dynamic = "dynamic";

    /* API entry points defined by interface contract... */
    void addSubstate(State4 item);

    /**
     * Together with addSubstate above, this opens the first collection group. Each group holds
     * items of one type, here State4, and offers add, remove, indexed get, removeAt, bulk set from
     * an array, count, raw Iterator, array getter, first item and by-name lookup.
     */
    void removeSubstate(State4 item);

    State4 getSubstate(int index);

    void removeSubstateAt(int index);

    void setSubstates(State4[] items);

    int getSubstateCount();

    Iterator substateIterator();

    State4[] getSubstates();

    State4 getFirstSubstate();

    State4 getSubstateByName(String name);

    /**
     * Children are ElementModel5 items and follow the same shape as substates. The two lists are
     * declared independently of each other.
     */
    void addChild(ElementModel5 item);

    void removeChild(ElementModel5 item);

    ElementModel5 getChild(int index);

    void removeChildAt(int index);

    void setChildren(ElementModel5[] items);

    int getChildCount();

    Iterator childIterator();

    ElementModel5[] getChildren();

    ElementModel5 getFirstChild();

    ElementModel5 getChildByName(String name);

    void addAction(ConcurrentStateRegionFacade item);

    void removeAction(ConcurrentStateRegionFacade item);

    ConcurrentStateRegionFacade getAction(int index);

    void removeActionAt(int index);

    void setActions(ConcurrentStateRegionFacade[] items);

    int getActionCount();

    Iterator actionIterator();

    ConcurrentStateRegionFacade[] getActions();

    ConcurrentStateRegionFacade getFirstAction();

    ConcurrentStateRegionFacade getActionByName(String name);

    void addTransition(UmlElementCollections item);

    void removeTransition(UmlElementCollections item);

    UmlElementCollections getTransition(int index);

    void removeTransitionAt(int index);

    void setTransitions(UmlElementCollections[] items);

    int getTransitionCount();

    Iterator transitionIterator();

    UmlElementCollections[] getTransitions();

    UmlElementCollections getFirstTransition();

    UmlElementCollections getTransitionByName(String name);

    void addSignal(ActionState item);

    void removeSignal(ActionState item);

    ActionState getSignal(int index);

    void removeSignalAt(int index);

    void setSignals(ActionState[] items);

    int getSignalCount();

    Iterator signalIterator();

    ActionState[] getSignals();

    ActionState getFirstSignal();

    ActionState getSignalByName(String name);

    void addTag(StateModel item);

    void removeTag(StateModel item);

    StateModel getTag(int index);

    void removeTagAt(int index);

    void setTags(StateModel[] items);

    int getTagCount();

    Iterator tagIterator();

    StateModel[] getTags();

    StateModel getFirstTag();

    StateModel getTagByName(String name);

    void addMessage(FinalState item);

    void removeMessage(FinalState item);

    FinalState getMessage(int index);

    void removeMessageAt(int index);

    void setMessages(FinalState[] items);

    int getMessageCount();

    Iterator messageIterator();

    FinalState[] getMessages();

    FinalState getFirstMessage();

    FinalState getMessageByName(String name);

    void addDocument(PseudoStateVertex item);

    void removeDocument(PseudoStateVertex item);

    PseudoStateVertex getDocument(int index);

    void removeDocumentAt(int index);

    void setDocuments(PseudoStateVertex[] items);

    int getDocumentCount();

    Iterator documentIterator();

    PseudoStateVertex[] getDocuments();

    PseudoStateVertex getFirstDocument();

    PseudoStateVertex getDocumentByName(String name);

    void addVoice(JunctionPointFacade item);

    void removeVoice(JunctionPointFacade item);

    JunctionPointFacade getVoice(int index);

    void removeVoiceAt(int index);

    void setVoices(JunctionPointFacade[] items);

    /**
     * The voice group breaks the naming pattern: its count is voiceCount and its array getter is
     * getVoiceArray, not getVoiceCount and getVoices.
     */
    int voiceCount();

    Iterator voiceIterator();

    JunctionPointFacade[] getVoiceArray();

    JunctionPointFacade getFirstVoice();

    JunctionPointFacade getVoiceByName(String name);

    void addReference(DynamicPointFacade item);

    void removeReference(DynamicPointFacade item);

    DynamicPointFacade getReference(int index);

    void removeReferenceAt(int index);

    void setReferences(DynamicPointFacade[] items);

    int getReferenceCount();

    Iterator referenceIterator();

    DynamicPointFacade[] getReferences();

    DynamicPointFacade getFirstReference();

    DynamicPointFacade getReferenceByName(String name);

    void addDependency(ModelElement34 item);

    void removeDependency(ModelElement34 item);

    ModelElement34 getDependency(int index);

    void removeDependencyAt(int index);

    void setDependencies(ModelElement34[] items);

    int getDependencyCount();

    Iterator dependencyIterator();

    ModelElement34[] getDependencies();

    ModelElement34 getFirstDependency();

    ModelElement34 getDependencyByName(String name);

    void addLink(SubActivity item);

    void removeLink(SubActivity item);

    SubActivity getLink(int index);

    void removeLinkAt(int index);

    void setLinks(SubActivity[] items);

    /**
     * As with voices, links use linkCount and getLinkArray.
     */
    int linkCount();

    Iterator linkIterator();

    SubActivity[] getLinkArray();

    SubActivity getFirstLink();

    SubActivity getLinkByName(String name);

    void addStereotype(DecisionPoint item);

    void removeStereotype(DecisionPoint item);

    DecisionPoint getStereotype(int index);

    void removeStereotypeAt(int index);

    void setStereotypes(DecisionPoint[] items);

    int getStereotypeCount();

    Iterator stereotypeIterator();

    DecisionPoint[] getStereotypes();

    DecisionPoint getFirstStereotype();

    DecisionPoint getStereotypeByName(String name);

    void addTaggedValue(Note item);

    void removeTaggedValue(Note item);

    Note getTaggedValue(int index);

    void removeTaggedValueAt(int index);

    void setTaggedValues(Note[] items);

    int getTaggedValueCount();

    Iterator taggedValueIterator();

    Note[] getTaggedValues();

    Note getFirstTaggedValue();

    Note getTaggedValueByName(String name);

    /**
     * From here the members largely mirror DataModelElement: attributes, associations and parents
     * are read-only views with count, array and iterator only.
     */
    int getAttributeCount();

    Attribute3[] getAttributes();

    Iterator attributeIterator();

    int getOwnedAttributeCount();

    Attribute3[] getOwnedAttributes();

    Iterator ownedAttributeIterator();

    int getAssociationCount();

    Association2[] getAssociations();

    Iterator associationIterator();

    int getParentCount();

    Association2[] getParents();

    Iterator parentIterator();

    void addAlias(String item);

    void removeAlias(String item);

    void addClassifier(ClassifierDescriptor item);

    void removeClassifier(ClassifierDescriptor item);

    boolean hasClassifier(String name);

    int getClassifierCount();

    String[] getClassifierNames();

    Iterator classifierNameIterator();

    Iterator classifierIterator();

    ClassifierDescriptor[] getClassifiers();

    /**
     * Operations are kept by name: add and remove take a String and hasOperation checks a name,
     * while getOperations returns ClassifierDescriptor items. The count is operationCount, with no
     * get prefix.
     */
    void addOperationName(String item);

    void removeOperationName(String item);

    boolean hasOperation(String name);

    int operationCount();

    String[] getOperationNames();

    Iterator operationNameIterator();

    Iterator operationIterator();

    ClassifierDescriptor[] getOperations();

    void setNamespace(Namespace2 value);

    Namespace2 getNamespace();

    void setPriority(int value);

    int getPriority();

    void setSummary(String value);

    String getSummary();

    void addComment(Comment item);

    void removeComment(Comment item);

    Comment getComment(int index);

    void removeCommentAt(int index);

    int getCommentCount();

    Iterator commentIterator();

    Comment[] getComments();

    void setDisplayName(String value);

    String getDisplayName();

    void setCaption(String value);

    String getCaption();

    String formatName(boolean eraser);

    void addConstraint(Constraint2 item);

    void removeConstraint(Constraint2 item);

    Constraint2 getConstraint(int index);

    void removeConstraintAt(int index);

    int getConstraintCount();

    Iterator constraintIterator();

    Constraint2[] getConstraints();

    void addRelation(Dependency item);

    void removeRelation(Dependency item);

    Dependency getRelation(int index);

    void removeRelationAt(int index);

    /**
     * Relations here use relationCount and getRelationArray, while DataModelElement names the same
     * pair getRelationCount and getRelations, so code written against one interface will not
     * compile against the other for these calls.
     */
    int relationCount();

    Iterator relationIterator();

    Dependency[] getRelationArray();

    void setHint(String value);

    String getHint();

    void setLocation(String value);

    String getLocation();

    void setClassifier(Classifier3 value);

    Classifier3 getClassifier();

    void setTemplate(Classifier2 value);

    Classifier2 getTemplate();

    /**
     * The frame property takes a ModelElementHolder here, while DataModelElement types its frame
     * as ClassifierReference.
     */
    void setFrame(ModelElementHolder value);

    ModelElementHolder getFrame();

    void setLayout(Behavior2 value);

    Behavior2 getLayout();

    void setStyle(Association4 value);

    Association4 getStyle();

    void setNotation(Operation2 value);

    Operation2 getNotation();

    void setCanvas(AssociationElement value);

    AssociationElement getCanvas();

    void setUuid(String value);

    String getUuid();

    void setUrl(String value);

    String getUrl();

    void setSource(String value);

    String getSource();

    void setTarget(String value);

    String getTarget();

    void setWeight(int value);

    int getWeight();

    /**
     * metadata, behavior, owner and author have no counterpart in DataModelElement.
     */
    void setMetadata(TargetFacade value);

    TargetFacade getMetadata();

    void setBehavior(OwnerRegionFacade value);

    OwnerRegionFacade getBehavior();

    void setOwner(Namespace value);

    Namespace getOwner();

    void setVersion(String value);

    String getVersion();

    void setAuthor(String value);

    String getAuthor();

    void setActive(boolean value);

    boolean isActive();
}
