/*
 * Declares what a rich model element offers. It has string constants for visibility values and
 * persisted property keys. Each kind of child it holds gets a method family to add, remove, index,
 * replace, count, iterate, return as an array, take the first item and look up by name. It also
 * has read-only views, shorter families, owner links, boolean flags, and scalar or
 * single-reference properties. As an interface it holds no state, and nothing in these signatures
 * links one family to another.
 */
package app.model;

import java.util.Iterator;

public interface ExtendedModelElement extends ModelObject
{
    /**
     * Visibility values are plain strings. Interface fields are implicitly public static final
     * compile-time constants, so their values are copied into every class that uses them, and
     * changing one means recompiling all of those users.
     */
    public final static String UNSPECIFIED = "Unspecified";
    public final static String PRIVATE = "private";
    public final static String PROTECTED = "protected";
    public final static String PACKAGE = "package";
    public final static String PROTECTED_INTERNAL = "protected internal";
    public final static String INTERNAL = "internal";
    public final static String PUBLIC = "public";
    public final static String ENCAPSULATED = "encapsulated";
    /**
     * Property-key strings begin here. qualityScore, userID, transitFrom and transitTo are the
     * same literals PropertyRegistry attaches handlers to, so renaming a value here leaves those
     * registrations on the old string.
     */
    public final static String ORM_QUALIFIERS = "ormQualifiers";
    public final static String CODE_SIGNATURE = "codeSignature";
    public final static String ACTIVE = "active";
    public final static String BUSINESS_KEY_MUTABLE = "businessKeyMutable";
    public final static String JAVA_DETAIL = "javaDetail";
    public final static String ORM_DETAIL = "ormDetail";
    public final static String DOTNET_CODE_DETAIL = "dotnetCodeDetail";
    public final static String ACTION_SCRIPT_CODE_DETAIL = "actionScriptCodeDetail";
    public final static String EJB_CODE_DETAIL = "ejbCodeDetail";
    public final static String XS_DETAIL = "xsDetail";
    public final static String TEMPLATE_PARAMETERS = "templateParameters";
    public final static String CONNECT_TO_CODE_MODEL = "connectToCodeModel";
    public final static String BUSINESS_MODEL = "businessModel";
    public final static String VISIBILITY = "visibility";
    public final static String ABSTRACT = "abstract";
    public final static String LEAF = "leaf";
    public final static String ROOT = "root";
    public final static String STEREOTYPES = "stereotypes";
    public final static String TAGGED_VALUES = "taggedValues";
    /**
     * QUALITY_SCORE through USER_ID_LAST_NUMERIC_VALUE are declared again, with the same values,
     * in ModelElementContainer2. In a class that implements both interfaces, a simple-name
     * reference to one of them is a compile-time ambiguity, so it must be qualified with the
     * interface name.
     */
    public final static String QUALITY_SCORE = "qualityScore";
    public final static String QUALITY_REASON = "qualityReason";
    public final static String COMMENTS = "comments";
    public final static String DOCUMENTATION = "documentation";
    public final static String VOICES = "voices";
    public final static String REFERENCES = "references";
    public final static String TRANSIT_FROM = "transitFrom";
    public final static String TRANSIT_TO = "transitTo";
    public final static String PM_STATUS = "pmStatus";
    public final static String PM_DIFFICULTY = "pmDifficulty";
    public final static String PM_PRIORITY = "pmPriority";
    public final static String PM_VERSION = "pmVersion";
    public final static String PM_ITERATION = "pmIteration";
    public final static String PM_PHASE = "pmPhase";
    public final static String PM_DISCIPLINE = "pmDiscipline";
    public final static String PM_AUTHOR = "pmAuthor";
    public final static String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public final static String PM_LAST_MODIFIED = "pmLastModified";
    public final static String USER_ID = "userID";
    public final static String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public final static String ACTIVITY = "activity";
    
    /**
     * Attribute family. The same ten-method shape (add, remove, indexed get, indexed remove, bulk
     * set, count, iterator, array, first, lookup by name) repeats for members, properties, slots,
     * constraints, triggers, actions, relations, assertions, interfaces and signals, each with its
     * own element type.
     */
    void addAttribute(AttributeItem attributeItem);
    
    void removeAttribute(AttributeItem attributeItem);
    
    /**
     * Indexed access takes a bare int position. This contract does not say what an out-of-range
     * index does, so callers should stay below countAttributes().
     */
    AttributeItem getAttributeAt(int index);
    
    void removeAttributeAt(int index);
    
    /**
     * The bulk setter takes a whole array. The signature does not say whether the array is kept or
     * copied, so a caller should not modify an array after passing it in.
     */
    void setAttributes(AttributeItem[] array);
    
    int countAttributes();
    
    /**
     * The raw Iterator carries no element type, so each next() result must be cast by the caller.
     * A wrong cast fails only at run time, with ClassCastException.
     */
    Iterator iterateAttributes();
    
    /**
     * The returned array may or may not be shared with the element's own storage, so treat it as
     * read-only.
     */
    AttributeItem[] attributeArray();
    
    AttributeItem firstAttribute();
    
    /**
     * Name lookup returns a single AttributeItem, so at most one match comes back even when
     * several attributes share a name.
     */
    AttributeItem findAttributeByName(String s);
    
    /**
     * Members are typed as ExtendedModelElement itself, so elements of this kind can be nested
     * inside one another.
     */
    void addMember(ExtendedModelElement extendedModelElement);
    
    void removeMember(ExtendedModelElement extendedModelElement);
    
    ExtendedModelElement getMemberAt(int index);
    
    void removeMemberAt(int index);
    
    void setMembers(ExtendedModelElement[] array);
    
    int countMembers();
    
    Iterator iterateMembers();
    
    ExtendedModelElement[] memberArray();
    
    ExtendedModelElement firstMember();
    
    ExtendedModelElement findMemberByName(String s);
    
    /**
     * The property family uses SysmlBlock and the slot family below uses ModelElementAccessors2.
     * Each family's methods are distinguished only by their name suffix, so the element type
     * always has to match the family being called.
     */
    void addProperty(SysmlBlock propertyItem);
    
    void removeProperty(SysmlBlock propertyItem);
    
    SysmlBlock getPropertyAt(int index);
    
    void removePropertyAt(int index);
    
    void setProperties(SysmlBlock[] array);
    
    int countProperties();
    
    Iterator iterateProperties();
    
    SysmlBlock[] propertyArray();
    
    SysmlBlock firstProperty();
    
    SysmlBlock findPropertyByName(String s);
    
    void addSlot(ModelElementAccessors2 modelElementAccessors2);
    
    void removeSlot(ModelElementAccessors2 modelElementAccessors2);
    
    ModelElementAccessors2 getSlotAt(int index);
    
    void removeSlotAt(int index);
    
    void setSlots(ModelElementAccessors2[] array);
    
    int countSlots();
    
    Iterator iterateSlots();
    
    ModelElementAccessors2[] slotArray();
    
    ModelElementAccessors2 firstSlot();
    
    ModelElementAccessors2 findSlotByName(String s);
    
    /**
     * The constraint family here takes ModelPropertyNames, while ModelElementContainer2 declares
     * constraint methods of the same names over PasswordField.
     */
    void addConstraint(ModelPropertyNames modelPropertyNames);
    
    void removeConstraint(ModelPropertyNames modelPropertyNames);
    
    ModelPropertyNames getConstraintAt(int index);
    
    void removeConstraintAt(int index);
    
    void setConstraints(ModelPropertyNames[] array);
    
    int countConstraints();
    
    Iterator iterateConstraints();
    
    ModelPropertyNames[] constraintArray();
    
    ModelPropertyNames firstConstraint();
    
    ModelPropertyNames findConstraintByName(String s);
    
    void addTrigger(TriggerItem triggerItem);
    
    void removeTrigger(TriggerItem triggerItem);
    
    TriggerItem getTriggerAt(int index);
    
    void removeTriggerAt(int index);
    
    void setTriggers(TriggerItem[] array);
    
    int countTriggers();
    
    Iterator iterateTriggers();
    
    TriggerItem[] triggerArray();
    
    TriggerItem firstTrigger();
    
    TriggerItem findTriggerByName(String s);
    
    void addAction(ActionItem actionItem);
    
    void removeAction(ActionItem actionItem);
    
    ActionItem getActionAt(int index);
    
    void removeActionAt(int index);
    
    void setActions(ActionItem[] array);
    
    int countActions();
    
    Iterator iterateActions();
    
    ActionItem[] actionArray();
    
    ActionItem firstAction();
    
    ActionItem findActionByName(String s);
    
    void addRelation(RelationItem relationItem);
    
    void removeRelation(RelationItem relationItem);
    
    RelationItem getRelationAt(int index);
    
    void removeRelationAt(int index);
    
    void setRelations(RelationItem[] array);
    
    int countRelations();
    
    Iterator iterateRelations();
    
    RelationItem[] relationArray();
    
    RelationItem firstRelation();
    
    RelationItem findRelationByName(String s);
    
    void addAssertion(AssertionItem assertionItem);
    
    void removeAssertion(AssertionItem assertionItem);
    
    AssertionItem getAssertionAt(int index);
    
    void removeAssertionAt(int index);
    
    void setAssertions(AssertionItem[] array);
    
    int countAssertions();
    
    Iterator iterateAssertions();
    
    AssertionItem[] assertionArray();
    
    AssertionItem firstAssertion();
    
    AssertionItem findAssertionByName(String s);
    
    void addInterface(Activity3 activity3);
    
    void removeInterface(Activity3 activity3);
    
    Activity3 getInterfaceAt(int index);
    
    void removeInterfaceAt(int index);
    
    void setInterfaces(Activity3[] array);
    
    int countInterfaces();
    
    Iterator iterateInterfaces();
    
    Activity3[] interfaceArray();
    
    Activity3 firstInterface();
    
    Activity3 findInterfaceByName(String s);
    
    void addSignal(UmlInteraction umlInteraction);
    
    void removeSignal(UmlInteraction umlInteraction);
    
    UmlInteraction getSignalAt(int index);
    
    void removeSignalAt(int index);
    
    void setSignals(UmlInteraction[] array);
    
    int countSignals();
    
    Iterator iterateSignals();
    
    UmlInteraction[] signalArray();
    
    UmlInteraction firstSignal();
    
    UmlInteraction findSignalByName(String s);
    
    /**
     * Comments, notes, diagrams and views are exposed read-only: count, array and iterator only,
     * with no way to add or remove. These twelve declarations match ModelElementContainer2's
     * exactly, so one body serves both interfaces.
     */
    int getCommentCount2();
    
    Attribute3[] getComments3();
    
    Iterator getCommentIterator3();
    
    int countNotes();
    
    Attribute3[] noteArray();
    
    Iterator iterateNotes();
    
    /**
     * Diagrams and views both return Association2 arrays, but they are separate methods with
     * separate counts.
     */
    int countDiagrams();
    
    Association2[] diagramArray();
    
    Iterator iterateDiagrams();
    
    int countViews();
    
    Association2[] viewArray();
    
    Iterator iterateViews();
    
    /**
     * Abstract, leaf and root are boolean flags, each with a plain setter and an is-getter. The
     * ABSTRACT, LEAF and ROOT key strings above carry the same names.
     */
    void setAbstract(boolean value);
    
    boolean isAbstract();
    
    /**
     * Template parameters, tagged-value entries, relationships, partitions and swimlanes use a
     * shorter seven-method shape: add, remove, indexed get, indexed remove, count, iterator and
     * array, with no bulk setter, first item or name lookup.
     */
    void addTemplateParameter(TemplateParameterItem templateParameterItem);
    
    void removeTemplateParameter(TemplateParameterItem templateParameterItem);
    
    TemplateParameterItem getTemplateParameterAt(int index);
    
    void removeTemplateParameterAt(int index);
    
    int countTemplateParameters();
    
    Iterator iterateTemplateParameters();
    
    TemplateParameterItem[] templateParameterArray();
    
    void setLeaf(boolean value);
    
    boolean isLeaf();
    
    void setRoot(boolean value);
    
    boolean isRoot();
    
    /**
     * Six single-valued owner links follow, each a setter and getter with its own type. Setting
     * one does not, by this contract, set any of the others.
     */
    void setOwnerElement(OwnerElement ownerElement);
    
    OwnerElement getOwnerElement();
    
    void setNamespaceElement(NamespaceElement namespaceElement);
    
    NamespaceElement getNamespaceElement();
    
    void setOwnerClassifier(TypeInfo typeInfo);
    
    TypeInfo getOwnerClassifier();
    
    void setOwnerPackage(MetadataItem value);
    
    MetadataItem getOwnerPackage();
    
    void setOwnerModel(OwnerModel ownerModel);
    
    OwnerModel getOwnerModel();
    
    void setOwnerDiagram(OwnerDiagram ownerDiagram);
    
    OwnerDiagram getOwnerDiagram();
    
    void addTaggedValueEntry(ExtendedModelElement7 extendedModelElement7);
    
    void removeTaggedValueEntry(ExtendedModelElement7 extendedModelElement7);
    
    ExtendedModelElement7 getTaggedValueEntryAt(int index);
    
    void removeTaggedValueEntryAt(int index);
    
    int countTaggedValueEntries();
    
    Iterator iterateTaggedValueEntries();
    
    ExtendedModelElement7[] taggedValueEntryArray();
    
    /**
     * The active, businessKeyMutable, encapsulated and businessModel flags are plain boolean
     * setters and getters.
     */
    void setActive(boolean value);
    
    boolean isActive();
    
    void setSignatureText(String value);
    
    String getSignatureText();
    
    void setBusinessKeyMutable(boolean value);
    
    boolean isBusinessKeyMutable();
    
    void setEncapsulated(boolean value);
    
    boolean isEncapsulated();
    
    void setBusinessModel(boolean value);
    
    boolean isBusinessModel();
    
    /**
     * Effects are bare strings with add, remove, a membership test and a count, but no iterator or
     * array. Callers can check for a value they already know but cannot list the effects through
     * this interface.
     */
    void addEffect(String value);
    
    void removeEffect(String value);
    
    /**
     * Related elements have add and remove plus an iterator and an array, but no count or indexed
     * access.
     */
    void addRelatedElement(ClassifierDescriptor element);
    
    void removeRelatedElement(ClassifierDescriptor element);
    
    boolean hasEffect(String value);
    
    int getEffectCount();
    
    /**
     * Qualifier names are read through several views. qualifierNames and qualifierNameArray both
     * return String arrays, and iterateQualifierNames and iterateQualifierNameValues both return
     * an Iterator. qualifierArrayCopy returns ClassifierDescriptor objects rather than strings.
     */
    String[] qualifierNames();
    
    Iterator iterateQualifierNames();
    
    Iterator getRelatedElementIterator();
    
    ClassifierDescriptor[] getRelatedElements();
    
    void addQualifierName(String value);
    
    void removeQualifierName(String value);
    
    boolean hasQualifierName(String value);
    
    int countQualifierNames();
    
    String[] qualifierNameArray();
    
    Iterator iterateQualifierNameValues();
    
    Iterator iterateQualifierEntries();
    
    ClassifierDescriptor[] qualifierArrayCopy();
    
    /**
     * setDiagram takes a Namespace2 and is a different link from setOwnerDiagram above, which
     * takes an OwnerDiagram.
     */
    void setDiagram(Namespace2 value);
    
    Namespace2 getDiagram();
    
    /**
     * The visibility level is set as an int, not as one of the visibility strings declared at the
     * top.
     */
    void setVisibilityLevel(int value);
    
    /**
     * From here to getRank, every declaration also appears with an identical signature in
     * ModelElementContainer2, so a class implementing both needs only one method body for each.
     */
    int getQualityScore();
    
    void setLabel(String value);
    
    String getQualityReason();
    
    /**
     * Relationships use the Comment type as their element, which is separate from the read-only
     * comment views above.
     */
    void addRelationship(Comment comment);
    
    void removeRelationship(Comment comment);
    
    Comment getRelationshipAt(int index);
    
    void removeRelationshipAt(int index);
    
    int countRelationships();
    
    Iterator iterateRelationships();
    
    Comment[] relationshipArray();
    
    void setDocumentation(String value);
    
    String getDocumentation();
    
    /**
     * setTransitFrom2 and getTransitFrom do not share a base name. JavaBeans introspection
     * therefore sees a write-only transitFrom2 and a read-only transitFrom, not one property.
     */
    void setTransitFrom2(String value);
    
    String getTransitFrom();
    
    String formatLabel(boolean flag);
    
    void addPartition(Constraint2 constraint);
    
    void removePartition(Constraint2 constraint);
    
    Constraint2 getPartitionAt(int index);
    
    void removePartitionAt(int index);
    
    int countPartitions();
    
    Iterator iteratePartitions();
    
    Constraint2[] partitionArray();
    
    void addSwimlane(Dependency dependency);
    
    void removeSwimlane(Dependency dependency);
    
    Dependency getSwimlaneAt(int index);
    
    void removeSwimlaneAt(int index);
    
    int countSwimlanes();
    
    Iterator iterateSwimlanes();
    
    Dependency[] swimlaneArray();
    
    /**
     * Alias and namespace are plain strings. setNamespace(String) is separate from
     * setNamespaceElement, which takes a NamespaceElement object.
     */
    void setAlias(String value);
    
    String getAlias();
    
    void setNamespace(String value);
    
    String getNamespace();
    
    /**
     * Container, parent, source, target, context, profile and model are single references, each
     * with its own declared type and a setter and getter.
     */
    void setContainer(Classifier3 value);
    
    Classifier3 getContainer();
    
    void setParent(Classifier2 value);
    
    Classifier2 getParent();
    
    void setSource(ModelElementHolder value);
    
    ModelElementHolder getSource();
    
    void setTarget(Behavior2 value);
    
    Behavior2 getTarget();
    
    void setContext(Association4 value);
    
    Association4 getContext();
    
    void setProfile(Operation2 value);
    
    Operation2 getProfile();
    
    void setModel(AssociationElement value);
    
    AssociationElement getModel();
    
    /**
     * Title, subtitle, tag and summary are free strings. Rank is an int, and its signature sets no
     * range, so negative values can be passed.
     */
    void setTitle(String value);
    
    String getTitle();
    
    void setSubtitle(String value);
    
    String getSubtitle();
    
    void setTag(String value);
    
    String getTag();
    
    void setSummary(String value);
    
    String getSummary();
    
    void setRank(int value);
    
    int getRank();
    
    /**
     * The default interface is an Activity3, the same type as the interface family's elements, but
     * nothing in this contract requires it to be one of the items in that family.
     */
    void setDefaultInterface(Activity3 value);
    
    Activity3 getDefaultInterface();
}
