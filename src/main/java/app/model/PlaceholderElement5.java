/*
 * Describes a process-model element through string property keys, integer code tables for some of
 * those keys, and accessor groups for its child collections and single-valued properties. Sixteen
 * collections share a ten-method shape, twelve more share a seven-method shape, and four can only
 * be read. Tags and aliases have their own string-based sets of methods. The interface holds no
 * state of its own, and a concrete implementation must also supply any abstract methods declared
 * by ModelObject.
 */
package app.model;

import java.util.Iterator;

public
interface PlaceholderElement5
    extends    ModelObject
{   
    /**
     * Property keys; as interface fields they are implicitly public, static and final, so callers
     * read them as PlaceholderElement5.LOOP_TYPE without needing an instance.
     */
    String LOOP_TYPE = "loopType";
    String START_QUANTITY = "startQuantity";
    String COMPLETION_QUANTITY = "completionQuantity";
    String IO_RULES = "ioRules";
    String SUPPRESS_JOIN_FAILURE = "suppressJoinFailure";
    String ENABLE_INSTANCE_COMPENSATION = "enableInstanceCompensation";
    String INPUT_SETS = "inputSets";
    String OUTPUT_SETS = "outputSets";
    String RESOURCES = "resources";
    String PROPERTIES = "properties";
    String BP_PROCEDURES = "bpProcedures";
    /**
     * PROCESS_TYPE is followed by the codes 0 to 3 declared for it; nothing in the interface
     * checks that a stored value falls within that range.
     */
    String PROCESS_TYPE = "processType";
    int PROCESS_TYPE_0 = 0;
    int PROCESS_TYPE_1 = 1;
    int PROCESS_TYPE_2 = 2;
    int PROCESS_TYPE_3 = 3;
    /**
     * STATUS has eight declared codes, 0 through 7; any other int can still be passed, so code
     * that reads the value cannot rely on the interface to keep it in range.
     */
    String STATUS = "status";
    int STATUS_0 = 0;
    int STATUS_1 = 1;
    int STATUS_2 = 2;
    int STATUS_3 = 3;
    int STATUS_4 = 4;
    int STATUS_5 = 5;
    int STATUS_6 = 6;
    int STATUS_7 = 7;
    /**
     * Several keys from here on match the collection accessors below in spelling, such as
     * ASSIGNMENTS, CATEGORIES and VOICES, but the interface itself never ties a key to a method.
     */
    String PROCEDURES_EDITOR_FONT_SIZE = "proceduresEditorFontSize";
    String ASSIGNMENTS = "assignments";
    String CATEGORIES = "categories";
    String CHECK_LIST_ITEMS = "checkListItems";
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
    /**
     * The pm-prefixed keys are separate plain strings; the PmAttribute collection further down
     * holds objects, and nothing declared here links the two.
     */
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
    /**
     * USER_ID_LAST_NUMERIC_VALUE is a separate key from USER_ID, and nothing here derives one from
     * the other.
     */
    String USER_ID = "userID";
    String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    String SUB_PROCESS_TYPE = "subProcessType";
    /**
     * TRANSACTION and IS_TRANSACTION are two separate keys; the boolean pair setTransaction and
     * isTransaction below is not bound to either one by this interface.
     */
    String TRANSACTION = "transaction";
    String IS_TRANSACTION = "isTransaction";
    String COMPENSATION = "compensation";
    String TRIGGERED_BY_EVENT = "triggeredByEvent";
    String DIAGRAM_ID = "diagramId";
    /**
     * EXPANDED_DIAGRAM_CONTENT is followed by its two declared codes, 0 and 1.
     */
    String EXPANDED_DIAGRAM_CONTENT = "expandedDiagramContent";
    int EXPANDED_DIAGRAM_CONTENT_0 = 0;
    int EXPANDED_DIAGRAM_CONTENT_1 = 1;
    String SECONDARY_POOLS = "secondaryPools";

    /**
     * Sixteen collections, starting here, share one ten-method shape: add, remove by value, get
     * and remove by index, replace everything from an array, count, iterate, copy out as an array,
     * first item, and lookup by name. Subprocesses use this same interface as their element type,
     * so elements nest as deeply as an implementation allows.
     */
    public void addSubprocess(PlaceholderElement5 value);
    public void removeSubprocess(PlaceholderElement5 value);
    /**
     * Index-based access declares no checked exception, so how an out-of-range index is reported
     * is left to the implementation.
     */
    public PlaceholderElement5 getSubprocessAt(int index);
    public void removeSubprocessAt(int index);
    public void setSubprocesses(PlaceholderElement5[] values);
    public int countSubprocesses();
    /**
     * The iterator is raw, so callers must cast each element to PlaceholderElement5 themselves;
     * the same applies to every iterate method here.
     */
    public java.util.Iterator iterateSubprocesses();
    public PlaceholderElement5[] getSubprocesses();
    /**
     * What the first-item lookup returns on an empty collection is not declared here.
     */
    public PlaceholderElement5 getFirstSubprocess();
    /**
     * Lookup takes a single String; the interface does not say whether names must be unique or
     * which of several matches is returned.
     */
    public PlaceholderElement5 getSubprocessByName(String name);
    
    /**
     * setAssignments takes an array, so the whole set can be replaced in one call instead of
     * adding items one at a time.
     */
    public void addAssignment(pmIterationListener value);
    public void removeAssignment(pmIterationListener value);
    public pmIterationListener getAssignmentAt(int index);
    public void removeAssignmentAt(int index);
    public void setAssignments(pmIterationListener[] values);
    public int countAssignments();
    public java.util.Iterator iterateAssignments();
    public pmIterationListener[] getAssignments();
    public pmIterationListener getFirstAssignment();
    public pmIterationListener getAssignmentByName(String name);
    
    /**
     * Some plurals are irregular here and below, such as Categories, Documentations and
     * TransitFroms, so code that builds method names from a singular noun must handle each case
     * separately.
     */
    public void addCategory(Category value);
    public void removeCategory(Category value);
    public Category getCategoryAt(int index);
    public void removeCategoryAt(int index);
    public void setCategories(Category[] values);
    public int countCategories();
    public java.util.Iterator iterateCategories();
    public Category[] getCategories();
    public Category getFirstCategory();
    public Category getCategoryByName(String name);

    /**
     * Check list items are typed as BusinessProcessProperties, so a group's element type cannot be
     * inferred from its name; the transit-from, link and relation groups below show the same
     * thing.
     */
    public void addCheckListItem(BusinessProcessProperties value);
    public void removeCheckListItem(BusinessProcessProperties value);
    public BusinessProcessProperties getCheckListItemAt(int index);
    public void removeCheckListItemAt(int index);
    public void setCheckListItems(BusinessProcessProperties[] values);
    public int countCheckListItems();
    public java.util.Iterator iterateCheckListItems();
    public BusinessProcessProperties[] getCheckListItems();
    public BusinessProcessProperties getFirstCheckListItem();
    public BusinessProcessProperties getCheckListItemByName(String name);
    
    public void addStereotype(StereotypeItem value);
    public void removeStereotype(StereotypeItem value);
    public StereotypeItem getStereotypeAt(int index);
    public void removeStereotypeAt(int index);
    public void setStereotypes(StereotypeItem[] values);
    public int countStereotypes();
    public java.util.Iterator iterateStereotypes();
    public StereotypeItem[] getStereotypes();
    public StereotypeItem getFirstStereotype();
    public StereotypeItem getStereotypeByName(String name);

    /**
     * Tagged values have a full object collection, declared separately from the string-based
     * addTag and hasTag methods further down.
     */
    public void addTaggedValue(TaggedValueItem value);
    public void removeTaggedValue(TaggedValueItem value);
    public TaggedValueItem getTaggedValueAt(int index);
    public void removeTaggedValueAt(int index);
    public void setTaggedValues(TaggedValueItem[] values);
    public int countTaggedValues();
    public java.util.Iterator iterateTaggedValues();
    public TaggedValueItem[] getTaggedValues();
    public TaggedValueItem getFirstTaggedValue();
    public TaggedValueItem getTaggedValueByName(String name);

    /**
     * Comments hold CommentItem objects, while the role group further down uses a distinct type
     * named Comment.
     */
    public void addComment(CommentItem value);
    public void removeComment(CommentItem value);
    public CommentItem getCommentAt(int index);
    public void removeCommentAt(int index);
    public void setComments(CommentItem[] values);
    public int countComments();
    public java.util.Iterator iterateComments();
    public CommentItem[] getComments();
    public CommentItem getFirstComment();
    public CommentItem getCommentByName(String name);

    public void addDocumentation(DocumentationItem value);
    public void removeDocumentation(DocumentationItem value);
    public DocumentationItem getDocumentationAt(int index);
    public void removeDocumentationAt(int index);
    public void setDocumentations(DocumentationItem[] values);
    public int countDocumentations();
    public java.util.Iterator iterateDocumentations();
    public DocumentationItem[] getDocumentations();
    public DocumentationItem getFirstDocumentation();
    public DocumentationItem getDocumentationByName(String name);

    public void addVoice(VoiceItem value);
    public void removeVoice(VoiceItem value);
    public VoiceItem getVoiceAt(int index);
    public void removeVoiceAt(int index);
    public void setVoices(VoiceItem[] values);
    public int countVoices();
    public java.util.Iterator iterateVoices();
    public VoiceItem[] getVoices();
    public VoiceItem getFirstVoice();
    public VoiceItem getVoiceByName(String name);

    public void addReference(ReferenceItem value);
    public void removeReference(ReferenceItem value);
    public ReferenceItem getReferenceAt(int index);
    public void removeReferenceAt(int index);
    public void setReferences(ReferenceItem[] values);
    public int countReferences();
    public java.util.Iterator iterateReferences();
    public ReferenceItem[] getReferences();
    public ReferenceItem getFirstReference();
    public ReferenceItem getReferenceByName(String name);

    /**
     * Transit-from and transit-to hold different element types, ProfileElementAccessors and
     * TransitToItem, so moving an item between them needs a conversion that is not declared here.
     */
    public void addTransitFrom(ProfileElementAccessors value);
    public void removeTransitFrom(ProfileElementAccessors value);
    public ProfileElementAccessors getTransitFromAt(int index);
    public void removeTransitFromAt(int index);
    public void setTransitFroms(ProfileElementAccessors[] values);
    public int countTransitFroms();
    public java.util.Iterator iterateTransitFroms();
    public ProfileElementAccessors[] getTransitFroms();
    public ProfileElementAccessors getFirstTransitFrom();
    public ProfileElementAccessors getTransitFromByName(String name);
    
    public void addTransitTo(TransitToItem value);
    public void removeTransitTo(TransitToItem value);
    public TransitToItem getTransitToAt(int index);
    public void removeTransitToAt(int index);
    public void setTransitTos(TransitToItem[] values);
    public int countTransitTos();
    public java.util.Iterator iterateTransitTos();
    public TransitToItem[] getTransitTos();
    public TransitToItem getFirstTransitTo();
    public TransitToItem getTransitToByName(String name);

    public void addPmAttribute(PmAttribute value);
    public void removePmAttribute(PmAttribute value);
    public PmAttribute getPmAttributeAt(int index);
    public void removePmAttributeAt(int index);
    public void setPmAttributes(PmAttribute[] values);
    public int countPmAttributes();
    public java.util.Iterator iteratePmAttributes();
    public PmAttribute[] getPmAttributes();
    public PmAttribute getFirstPmAttribute();
    public PmAttribute getPmAttributeByName(String name);
    
    public void addAttribute(AttributeItem value);
    public void removeAttribute(AttributeItem value);
    public AttributeItem getAttributeAt(int index);
    public void removeAttributeAt(int index);
    public void setAttributes(AttributeItem[] values);
    public int countAttributes();
    public java.util.Iterator iterateAttributes();
    public AttributeItem[] getAttributes();
    public AttributeItem getFirstAttribute();
    public AttributeItem getAttributeByName(String name);
    
    /**
     * Links and relations are the last two ten-method groups; their element types are
     * BPPoolWrapper and BPTextAnnotationWrapper.
     */
    public void addLink(BPPoolWrapper value);
    public void removeLink(BPPoolWrapper value);
    public BPPoolWrapper getLinkAt(int index);
    public void removeLinkAt(int index);
    public void setLinks(BPPoolWrapper[] values);
    public int countLinks();
    public java.util.Iterator iterateLinks();
    public BPPoolWrapper[] getLinks();
    public BPPoolWrapper getFirstLink();
    public BPPoolWrapper getLinkByName(String name);
    
    public void addRelation(BPTextAnnotationWrapper value);
    public void removeRelation(BPTextAnnotationWrapper value);
    public BPTextAnnotationWrapper getRelationAt(int index);
    public void removeRelationAt(int index);
    public void setRelations(BPTextAnnotationWrapper[] values);
    public int countRelations();
    public java.util.Iterator iterateRelations();
    public BPTextAnnotationWrapper[] getRelations();
    public BPTextAnnotationWrapper getFirstRelation();
    public BPTextAnnotationWrapper getRelationByName(String name);
    
    /**
     * Events, catches, throws and boundaries can only be read through this interface: each has a
     * count, an array and an iterator, but no add or remove. Their counts are named getEventCount
     * and so on rather than countEvents, and events and catches use a different element type from
     * throws and boundaries.
     */
    public int getEventCount();
    public Attribute3[] getEvents();
    public java.util.Iterator iterateEvents();
    public int getCatchCount();
    public Attribute3[] getCatches();
    public java.util.Iterator iterateCatches();
    public int getThrowCount();
    public Association2[] getThrows();
    public java.util.Iterator iterateThrows();
    public int getBoundaryCount();
    public Association2[] getBoundaries();
    public java.util.Iterator iterateBoundaries();
    
    /**
     * The parent is typed as the general ModelObject, not as this interface, so any model object
     * can hold the element.
     */
    public void setParent(ModelObject value);
    public ModelObject getParent();
    /**
     * Width and height are plain ints, with no unit or lower bound declared.
     */
    public void setWidth(int value);
    public int getWidth();
    public void setHeight(int value);
    public int getHeight();
    /**
     * Twelve collections, starting with flows, use a seven-method shape: add, remove, get and
     * remove by index, count, iterate and array. They have no bulk setter, no first-item lookup
     * and no by-name lookup.
     */
    public void addFlow(ValueSpecification value);
    public void removeFlow(ValueSpecification value);
    public ValueSpecification getFlowAt(int index);
    public void removeFlowAt(int index);
    public int countFlows();
    public java.util.Iterator iterateFlows();
    public ValueSpecification[] getFlows();
    public void setTransaction(boolean value);
    public boolean isTransaction();
    public void setCompensation(boolean value);
    public boolean isCompensation();
    public void addEventHandler(ExtendedModelElement4 value);
    public void removeEventHandler(ExtendedModelElement4 value);
    public ExtendedModelElement4 getEventHandlerAt(int index);
    public void removeEventHandlerAt(int index);
    public int countEventHandlers();
    public java.util.Iterator iterateEventHandlers();
    public ExtendedModelElement4[] getEventHandlers();
    public void addVariable(ProcessVariable value);
    public void removeVariable(ProcessVariable value);
    public ProcessVariable getVariableAt(int index);
    public void removeVariableAt(int index);
    public int countVariables();
    public java.util.Iterator iterateVariables();
    public ProcessVariable[] getVariables();
    public void addPartner(ModelObject value);
    public void removePartner(ModelObject value);
    public ModelObject getPartnerAt(int index);
    public void removePartnerAt(int index);
    public int countPartners();
    public java.util.Iterator iteratePartners();
    public ModelObject[] getPartners();
    public void addMessage(MessageItem value);
    public void removeMessage(MessageItem value);
    public MessageItem getMessageAt(int index);
    public void removeMessageAt(int index);
    public int countMessages();
    public java.util.Iterator iterateMessages();
    public MessageItem[] getMessages();
    public void addLane(Lane value);
    public void removeLane(Lane value);
    public Lane getLaneAt(int index);
    public void removeLaneAt(int index);
    public int countLanes();
    public java.util.Iterator iterateLanes();
    public Lane[] getLanes();
    public void setPriority(int value);
    public int getPriority();
    public void setRank(int value);
    public int getRank();
    public void setIndex(int value);
    public int getIndex();
    public void addArtifact(Artifact value);
    public void removeArtifact(Artifact value);
    public Artifact getArtifactAt(int index);
    public void removeArtifactAt(int index);
    public int countArtifacts();
    public java.util.Iterator iterateArtifacts();
    public Artifact[] getArtifacts();
    /**
     * Inbound flows share the ValueSpecification type with flows but form a separate collection;
     * nothing declared here links the two.
     */
    public void addInboundFlow(ValueSpecification value);
    public void removeInboundFlow(ValueSpecification value);
    public ValueSpecification getInboundFlowAt(int index);
    public void removeInboundFlowAt(int index);
    public int countInboundFlows();
    public java.util.Iterator iterateInboundFlows();
    public ValueSpecification[] getInboundFlows();
    /**
     * The resource reference is a single value; replacing it is the only change these accessors
     * offer.
     */
    public void setResourceRef(OwnerElementWrapper value);
    public OwnerElementWrapper getResourceRef();
    
    /**
     * Tags are plain strings with a presence check. Both iterateTags and iterateTagNames are
     * declared, and the interface does not say how their elements differ.
     */
    public void addTag(String tag);
    public void removeTag(String tag);
    /**
     * Participants are ClassifierDescriptor objects, added and removed next to the tag methods and
     * read back as an array through getParticipants.
     */
    public void addParticipant(ClassifierDescriptor element);
    public void removeParticipant(ClassifierDescriptor element);
    public boolean hasTag(String tagKey);
    public int countTags();
    public String[] getTags();
    public java.util.Iterator iterateTags();
    public java.util.Iterator iterateTagNames();
    public ClassifierDescriptor[] getParticipants();
    
    /**
     * Aliases mirror the tag methods, except that alias participants can only be read through
     * getAliasParticipants; there is no add or remove for them.
     */
    public void addAlias(String alias);
    public void removeAlias(String alias);
    public boolean hasAlias(String alias);
    public int countAliases();
    public String[] getAliases();
    public java.util.Iterator iterateAliases();
    public java.util.Iterator iterateAliasNames();
    public ClassifierDescriptor[] getAliasParticipants();
    
    public void setLayout(Namespace2 layout);
    public Namespace2 getLayout();
    
    /**
     * The version is a plain int with no declared range or ordering rule.
     */
    public void setVersion(int value);
    public int getVersion();
    
    public void setLabel(String value);
    public String getLabel();
    
    /**
     * Roles use the type named Comment and the seven-method collection shape.
     */
    public void addRole(Comment value);
    public void removeRole(Comment value);
    public Comment getRoleAt(int index);
    public void removeRoleAt(int index);
    public int countRoles();
    public java.util.Iterator iterateRoles();
    public Comment[] getRoles();
    
    public void setTitle(String value);
    public String getTitle();
    
    public void setSubtitle(String value);
    public String getSubtitle();
    
    /**
     * The flag chooses whether the name is included; the format of the result is left to the
     * implementation.
     */
    public String formatLabel(boolean includeName);
    
    public void addNote(Constraint2 value);
    public void removeNote(Constraint2 value);
    public Constraint2 getNoteAt(int index);
    public void removeNoteAt(int index);
    public int countNotes();
    public java.util.Iterator iterateNotes();
    public Constraint2[] getNotes();
    
    public void addSignal(Dependency value);
    public void removeSignal(Dependency value);
    public Dependency getSignalAt(int index);
    public void removeSignalAt(int index);
    public int countSignals();
    public java.util.Iterator iterateSignals();
    public Dependency[] getSignals();
    
    public void setCaption(String value);
    public String getCaption();
    
    public void setHint(String value);
    public String getHint();
    
    /**
     * Each setter and getter pair from here to setRequest holds one reference of its own declared
     * type, and these pairs are the only way to change them.
     */
    public void setParentDocument(Classifier3 value);
    public Classifier3 getParentDocument();
    
    public void setFallback(Classifier2 value);
    public Classifier2 getFallback();
    
    public void setSource(ModelElementHolder value);
    public ModelElementHolder getSource();
    
    public void setTarget(Behavior2 value);
    public Behavior2 getTarget();
    
    public void setCondition(Association4 value);
    public Association4 getCondition();
    
    public void setBody(Operation2 value);
    public Operation2 getBody();
    
    public void setRequest(AssociationElement value);
    public AssociationElement getRequest();
    
    /**
     * URL, email, phone and fax are plain strings; no format is declared or checked here.
     */
    public void setUrl(String value);
    public String getUrl();
    
    public void setEmail(String value);
    public String getEmail();
    
    public void setPhone(String value);
    public String getPhone();
    
    public void setFax(String value);
    public String getFax();
    
    /**
     * Severity is an int with no declared codes, unlike STATUS and PROCESS_TYPE above.
     */
    public void setSeverity(int value);
    public int getSeverity();
    
    /**
     * The owner is declared separately from the parent set earlier, though both are typed
     * ModelObject; the interface does not relate them.
     */
    public void setOwner(ModelObject value);
    public ModelObject getOwner();
    
    public void setModel(ModelRef value);
    public ModelRef getModel();
    
    /**
     * Enabled, visible and locked are three independent booleans; nothing here makes one depend on
     * another.
     */
    public void setEnabled(boolean value);
    public boolean isEnabled();
    
    public void setVisible(boolean value);
    public boolean isVisible();
    
    public void setLocked(boolean value);
    public boolean isLocked();
    
    public void setNote(String value);
    public String getNote();
    
    /**
     * Depth is a plain int with no declared range.
     */
    public void setDepth(int value);
    public int getDepth();
    
    /**
     * Attachments close the interface with the seven-method collection shape and hold general
     * ModelObject values.
     */
    public void addAttachment(ModelObject value);
    public void removeAttachment(ModelObject value);
    public ModelObject getAttachmentAt(int index);
    public void removeAttachmentAt(int index);
    public int countAttachments();
    public java.util.Iterator iterateAttachments();
    public ModelObject[] getAttachments();
}
