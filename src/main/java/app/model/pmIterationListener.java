package app.model;

import java.util.Iterator;

/**
 * Interface for BP iteration elements.
 */
public interface pmIterationListener extends ModelObject
{

    /**
     * Property name for the attribute that defines the value of the <b>loopType</b> property
     * as defined in the model element interface.
     */
    public static final String loopTypeKey = "loopType";

    /**
     * Property name for the attribute that defines the value of the <b>startQuantity</b> property
     * as defined in the model element interface.
     */
    public static final String startQuantityKey = "startQuantity";

    /**
     * Property name for the attribute that defines the value of the <b>completionQuantity</b> property
     * as defined in the model element interface.
     */
    public static final String completionQuantityKey = "completionQuantity";

    /**
     * Property name for the attribute that defines the value of the <b>ioRules</b> property
     * as defined in the model element interface.
     */
    public static final String ioRulesKey = "ioRules";

    /**
     * Property name for the attribute that defines the value of the <b>suppressJoinFailure</b> property
     * as defined in the model element interface.
     */
    public static final String suppressJoinFailureKey = "suppressJoinFailure";

    /**
     * Property name for the attribute that defines the value of the <b>enableInstanceCompensation</b> property
     * as defined in the model element interface.
     */
    public static final String enableInstanceCompensationKey = "enableInstanceCompensation";

    /**
     * Property name for the attribute that defines the value of the <b>inputSets</b> property
     * as defined in the model element interface.
     */
    public static final String inputSetsKey = "inputSets";

    /**
     * Property name for the attribute that defines the value of the <b>outputSets</b> property
     * as defined in the model element interface.
     */
    public static final String outputSetsKey = "outputSets";

    /**
     * Property name for the attribute that defines the value of the <b>resources</b> property
     * as defined in the model element interface.
     */
    public static final String resourcesKey = "resources";

    /**
     * Property name for the attribute that defines the value of the <b>properties</b> property
     * as defined in the model element interface.
     */
    public static final String propertiesKey = "properties";

    /**
     * Property name for the attribute that defines the value of the <b>bpProcedures</b> property
     * as defined in the model element interface.
     */
    public static final String bpProceduresKey = "bpProcedures";

    /**
     * Property name for the attribute that defines the value of the <b>processType</b> property
     * as defined in the model element interface.
     */
    public static final String processTypeKey = "processType";

    /**
     * First group of status codes, numbered 0 to 3.
     */
    public static final int STATUS_NEW = 0;

    public static final int STATUS_ACTIVE = 1;

    public static final int STATUS_DONE = 2;

    public static final int STATUS_CANCELLED = 3;

    /**
     * Property name for the attribute that defines the value of the <b>status</b> property
     * as defined in the model element interface.
     */
    public static final String statusKey = "status";

    /**
     * Second group of status codes, 0 to 7. Values 0 to 3 coincide with STATUS_NEW through
     * STATUS_CANCELLED, so an int from getStatus alone does not tell which group was meant.
     */
    public static final int STATUS_0 = 0;

    public static final int STATUS_1 = 1;

    public static final int STATUS_2 = 2;

    public static final int STATUS_3 = 3;

    public static final int STATUS_4 = 4;

    public static final int STATUS_5 = 5;

    public static final int STATUS_6 = 6;

    public static final int STATUS_7 = 7;

    /**
     * Property name for the attribute that defines the value of the <b>proceduresEditorFontSize</b> property
     * as defined in the model element interface.
     */
    public static final String proceduresEditorFontSizeKey = "proceduresEditorFontSize";

    /**
     * Property name for the attribute that defines the value of the <b>assignments</b> property
     * as defined in the model element interface.
     */
    public static final String assignmentsKey = "assignments";

    /**
     * Property name for the attribute that defines the value of the <b>categories</b> property
     * as defined in the model element interface.
     */
    public static final String categoriesKey = "categories";

    /**
     * Property name for the attribute that defines the value of the <b>checkListItems</b> property
     * as defined in the model element interface.
     */
    public static final String checkListItemsKey = "checkListItems";

    /**
     * Property name for the attribute that defines the value of the <b>stereotypes</b> property
     * as defined in the model element interface.
     */
    public static final String stereotypesKey = "stereotypes";

    /**
     * Property name for the attribute that defines the value of the <b>taggedValues</b> property
     * as defined in the model element interface.
     */
    public static final String taggedValuesKey = "taggedValues";

    /**
     * Property name for the attribute that defines the value of the <b>qualityScore</b> property
     * as defined in the model element interface.
     */
    public static final String qualityScoreKey2 = "qualityScore";

    /**
     * Property name for the attribute that defines the value of the <b>qualityReason</b> property
     * as defined in the model element interface.
     */
    public static final String qualityReasonKey2 = "qualityReason";

    /**
     * Property name for the attribute that defines the value of the <b>comments</b> property
     * as defined in the model element interface.
     */
    public static final String commentsKey2 = "comments";

    /**
     * Property name for the attribute that defines the value of the <b>documentation</b> property
     * as defined in the model element interface.
     */
    public static final String documentationKey2 = "documentation";

    /**
     * Property name for the attribute that defines the value of the <b>voices</b> property
     * as defined in the model element interface.
     */
    public static final String voicesKey2 = "voices";

    /**
     * Property name for the attribute that defines the value of the <b>references</b> property
     * as defined in the model element interface.
     */
    public static final String referencesKey2 = "references";

    /**
     * Property name for the attribute that defines the value of the <b>transitFrom</b> property
     * as defined in the model element interface.
     */
    public static final String transitFromKey2 = "transitFrom";

    /**
     * Property name for the attribute that defines the value of the <b>transitTo</b> property
     * as defined in the model element interface.
     */
    public static final String transitToKey2 = "transitTo";

    /**
     * Property name for the attribute that defines the value of the <b>pmStatus</b> property
     * as defined in the model element interface.
     */
    public static final String pmStatusKey2 = "pmStatus";

    /**
     * Property name for the attribute that defines the value of the <b>pmDifficulty</b> property
     * as defined in the model element interface.
     */
    public static final String pmDifficultyKey2 = "pmDifficulty";

    /**
     * Property name for the attribute that defines the value of the <b>pmPriority</b> property
     * as defined in the model element interface.
     */
    public static final String pmPriorityKey2 = "pmPriority";

    /**
     * Property name for the attribute that defines the value of the <b>pmVersion</b> property
     * as defined in the model element interface.
     */
    public static final String pmVersionKey2 = "pmVersion";

    /**
     * Property name for the attribute that defines the value of the <b>pmIteration</b> property
     * as defined in the model element interface.
     */
    public static final String pmIterationKey2 = "pmIteration";

    /**
     * Property name for the attribute that defines the value of the <b>pmPhase</b> property
     * as defined in the model element interface.
     */
    public static final String pmPhaseKey2 = "pmPhase";

    /**
     * Property name for the attribute that defines the value of the <b>pmDiscipline</b> property
     * as defined in the model element interface.
     */
    public static final String pmDisciplineKey2 = "pmDiscipline";

    /**
     * Property name for the attribute that defines the value of the <b>pmAuthor</b> property
     * as defined in the model element interface.
     */
    public static final String pmAuthorKey2 = "pmAuthor";

    /**
     * Property name for the attribute that defines the value of the <b>pmCreateDateTime</b> property
     * as defined in the model element interface.
     */
    public static final String pmCreateDateTimeKey2 = "pmCreateDateTime";

    /**
     * Property name for the attribute that defines the value of the <b>pmLastModified</b> property
     * as defined in the model element interface.
     */
    public static final String pmLastModifiedKey2 = "pmLastModified";

    /**
     * Property name for the attribute that defines the value of the <b>userID</b> property
     * as defined in the model element interface.
     */
    public static final String userIdKey2 = "userID";

    /**
     * Property name for the attribute that defines the value of the <b>userIDLastNumericValue</b> property
     * as defined in the model element interface.
     */
    public static final String userIdLastNumericValueKey2 = "userIDLastNumericValue";

    /**
     * Property name for the attribute that defines the value of the <b>taskType</b> property
     * as defined in the model element interface.
     */
    public static final String taskTypeKey = "taskType";

    /**
     * Property name for the attribute that defines the value of the <b>compensation</b> property
     * as defined in the model element interface.
     */
    public static final String compensationKey = "compensation";

    /**
     * Property name for the attribute that defines the value of the <b>secondaryPools</b> property
     * as defined in the model element interface.
     */
    public static final String secondaryPoolsKey = "secondaryPools";

    /**
     * Property name for the attribute that defines the value of the <b>workflowmaticVariables</b> property
     * as defined in the model element interface.
     */
    public static final String workflowmaticVariablesKey = "workflowmaticVariables";

    /**
     * Property name for the attribute that defines the value of the <b>assignedWorkflowmaticVariables</b> property
     * as defined in the model element interface.
     */
    public static final String assignedWorkflowmaticVariablesKey = "assignedWorkflowmaticVariables";

    /**
     * Process events follow the same pattern as the other multi-valued roles here: add and remove
     * by value, by-index access and removal, whole replacement, count, iterator, array, first
     * element and lookup by name.
     */
    public void addProcessEvent(ProcessEvent aValue);

    public void removeProcessEvent(ProcessEvent aValue);

    public ProcessEvent getProcessEvent(int index);

    public void removeProcessEvent(int index);

    public void setProcessEvents(ProcessEvent[] values);

    public int getProcessEventCount();

    public Iterator processEventIterator();

    public ProcessEvent[] getProcessEvents();

    public ProcessEvent getFirstProcessEvent();

    public ProcessEvent getProcessEventByName(String name);

    /**
     * Same pattern as process events, for process activities.
     */
    public void addProcessActivity(ProcessActivity aValue);

    public void removeProcessActivity(ProcessActivity aValue);

    public ProcessActivity getProcessActivity(int index);

    public void removeProcessActivity(int index);

    public void setProcessActivities(ProcessActivity[] values);

    public int getProcessActivityCount();

    public Iterator processActivityIterator();

    public ProcessActivity[] getProcessActivities();

    public ProcessActivity getFirstProcessActivity();

    public ProcessActivity getProcessActivityByName(String name);

    /**
     * Same pattern as process events, for process gateways.
     */
    public void addProcessGateway(ProcessGateway aValue);

    public void removeProcessGateway(ProcessGateway aValue);

    public ProcessGateway getProcessGateway(int index);

    public void removeProcessGateway(int index);

    public void setProcessGateways(ProcessGateway[] values);

    public int getProcessGatewayCount();

    public Iterator processGatewayIterator();

    public ProcessGateway[] getProcessGateways();

    public ProcessGateway getFirstProcessGateway();

    public ProcessGateway getProcessGatewayByName(String name);

    /**
     * Incoming and outgoing flows are read-only here: only count, array and iterator are declared,
     * with no add or remove.
     */
    public int getIncomingFlowCount();

    public SequenceFlow[] getIncomingFlows();

    public Iterator incomingFlowIterator();

    public int getOutgoingFlowCount();

    public SequenceFlow[] getOutgoingFlows();

    public Iterator outgoingFlowIterator();

    /**
     * Message flows are read-only too, split into incoming and outgoing.
     */
    public int getIncomingMessageFlowCount();

    public MessageFlow[] getIncomingMessageFlows();

    public Iterator incomingMessageFlowIterator();

    public int getOutgoingMessageFlowCount();

    public MessageFlow[] getOutgoingMessageFlows();

    public Iterator outgoingMessageFlowIterator();

    /**
     * The loop type is held as a ModelObject reference, not as an int.
     */
    public void setLoopType(ModelObject aValue);

    public ModelObject getLoopType();

    /**
     * Takes the start quantity as an int.
     */
    public void setStartQuantity(int index);

    public int getStartQuantity();

    /**
     * Takes the completion quantity as an int.
     */
    public void setCompletionQuantity(int index);

    public int getCompletionQuantity();

    /**
     * IO rules have add, remove, indexed access, count, iterator and array, but no whole-list
     * setter and no lookup by name.
     */
    public void addIoRule(ValueSpecification aValue);

    public void removeIoRule(ValueSpecification aValue);

    public ValueSpecification getIoRule(int index);

    public void removeIoRule(int index);

    public int getIoRuleCount();

    public Iterator ioRuleIterator();

    public ValueSpecification[] getIoRules();

    public void setSuppressJoinFailure(boolean aValue);

    public boolean isSuppressJoinFailure();

    public void setEnableInstanceCompensation(boolean aValue);

    public boolean isEnableInstanceCompensation();

    /**
     * Input sets are typed as ExtendedModelElement4, while output sets use OutputSet.
     */
    public void addInputSet(ExtendedModelElement4 aValue);

    public void removeInputSet(ExtendedModelElement4 aValue);

    public ExtendedModelElement4 getInputSet(int index);

    public void removeInputSet(int index);

    public int getInputSetCount();

    public Iterator inputSetIterator();

    public ExtendedModelElement4[] getInputSets();

    public void addOutputSet(OutputSet aValue);

    public void removeOutputSet(OutputSet aValue);

    public OutputSet getOutputSet(int index);

    public void removeOutputSet(int index);

    public int getOutputSetCount();

    public Iterator outputSetIterator();

    public OutputSet[] getOutputSets();

    /**
     * Resources are held as plain ModelObject values.
     */
    public void addResource(ModelObject aValue);

    public void removeResource(ModelObject aValue);

    public ModelObject getResource(int index);

    public void removeResource(int index);

    public int getResourceCount();

    public Iterator resourceIterator();

    public ModelObject[] getResources();

    /**
     * The index overload getProperty(int) returns a ProcessProperty.
     */
    public void addProperty(ProcessProperty aValue);

    public void removeProperty(ProcessProperty aValue);

    public ProcessProperty getProperty(int index);

    public void removeProperty(int index);

    public int getPropertyCount();

    public Iterator propertyIterator();

    public ProcessProperty[] getProperties();

    /**
     * Procedures follow the same add, remove, index, count, iterator and array pattern.
     */
    public void addBpProcedure(BpProcedure aValue);

    public void removeBpProcedure(BpProcedure aValue);

    public BpProcedure getBpProcedure(int index);

    public void removeBpProcedure(int index);

    public int getBpProcedureCount();

    public Iterator bpProcedureIterator();

    public BpProcedure[] getBpProcedures();

    /**
     * The process type is an int.
     */
    public void setProcessType(int index);

    public int getProcessType();

    /**
     * The status is an int. The interface declares two groups of status constants with overlapping
     * values.
     */
    public void setStatus(int index);

    public int getStatus();

    /**
     * The font size is an int.
     */
    public void setProceduresEditorFontSize(int index);

    public int getProceduresEditorFontSize();

    /**
     * Assignments and categories follow the same add, remove, index, count, iterator and array
     * pattern.
     */
    public void addAssignment(BpAssignment aValue);

    public void removeAssignment(BpAssignment aValue);

    public BpAssignment getAssignment(int index);

    public void removeAssignment(int index);

    public int getAssignmentCount();

    public Iterator assignmentIterator();

    public BpAssignment[] getAssignments();

    public void addCategory(ValueSpecification aValue);

    public void removeCategory(ValueSpecification aValue);

    public ValueSpecification getCategory(int index);

    public void removeCategory(int index);

    public int getCategoryCount();

    public Iterator categoryIterator();

    public ValueSpecification[] getCategories();

    /**
     * Checklist items are a single container reference, not a list.
     */
    public void setCheckListItems(OwnerElementWrapper aValue);

    public OwnerElementWrapper getCheckListItems();

    /**
     * Effects are added and removed by name, and related elements by descriptor.
     */
    public void addEffect(String aValue);

    public void removeEffect(String aValue);

    public void addRelatedElement(ClassifierDescriptor aValue);

    public void removeRelatedElement(ClassifierDescriptor aValue);

    public boolean hasEffect(String name);

    public int getEffectCount();

    /**
     * Returns all the stereotype names this element supports.
     */
    public String[] getStereotypeNames();

    /**
     * Returns a readonly Iterator over all the stereotypes this element supports.
     *
     * @return    Iterator of {@link String}s.
     */
    public Iterator stereotypeIterator();

    /**
     * Returns a readonly Iterator over all the stereotypes this element supports bound to metatypes.
     * @return    Iterator of {@link ClassifierDescriptor}s.
     */
    public Iterator getRelatedElementIterator();

    /**
     * Returns all the stereotypes this element supports bound to metatypes.
     */
    public ClassifierDescriptor[] getRelatedElements();

    /**
     * Tagged values are addressed by name.
     */
    public void addTaggedValue(String name);

    public void removeTaggedValue(String name);

    public boolean hasTaggedValue(String name);

    public int getTaggedValueCount();

    /**
     * Returns all the tagged values this element supports.
     */
    public String[] getTaggedValueNames();

    /**
     * Returns a readonly Iterator over all the tagged values this element supports.
     *
     * @return    Iterator of {@link String}s.
     */
    public Iterator taggedValueIterator();

    /**
     * Returns a Iterator of all the tagged values this element supports bound to metatypes.
     * @return    Iterator of {@link ClassifierDescriptor}s.
     */
    public Iterator iterateTaggedValues();

    /**
     * Returns all the tagged values this element supports bound to metatypes.
     */
    public ClassifierDescriptor[] getTaggedValues();

    /**
     * A null value clears the diagram.
     */
    public void setDiagram(Namespace2 aValue);

    public Namespace2 getDiagram();

    /**
     * The quality score is an int.
     */
    public void setQualityScore(int index);

    public int getQualityScore();

    public void setQualityReason(String aValue);

    public String getQualityReason();

    /**
     * Comments are typed Comment in this interface.
     */
    public void addComment(Comment aValue);

    public void removeComment(Comment aValue);

    public Comment getComment(int index);

    public void removeComment(int index);

    public int getCommentCount();

    public Iterator commentIterator();

    public Comment[] getComments();

    public void setDocumentation(String aValue);

    public String getDocumentation();

    public void setTransitFrom2(String aValue);

    public String getTransitFrom();

    /**
     * Overloads getComment(int): this one takes a flag and returns text.
     */
    public String getComment(boolean aPattern);

    /**
     * Voices are typed Constraint2 in this interface.
     */
    public void addVoice(Constraint2 aValue);

    public void removeVoice(Constraint2 aValue);

    public Constraint2 getVoice(int index);

    public void removeVoice(int index);

    public int getVoiceCount();

    public Iterator voiceIterator();

    public Constraint2[] getVoices();

    /**
     * References are typed Dependency in this interface.
     */
    public void addReference(Dependency aValue);

    public void removeReference(Dependency aValue);

    public Dependency getReference(int index);

    public void removeReference(int index);

    public int getReferenceCount();

    public Iterator referenceIterator();

    public Dependency[] getReferences();

    /**
     * The transit text accessors are separate from setTransitFrom2 and getTransitFrom.
     */
    public void setTransitFromText(String aValue);

    public String getTransitFromText();

    public void setTransitToText(String aValue);

    public String getTransitToText();

    /**
     * Each pm property is a typed element reference, unlike pmAuthor and the timestamps, which are
     * strings.
     */
    public void setPmStatus(Classifier3 aValue);

    public Classifier3 getPmStatus();

    public void setPmDifficulty(Classifier2 aValue);

    public Classifier2 getPmDifficulty();

    public void setPmPriority(ModelElementHolder aValue);

    public ModelElementHolder getPmPriority();

    public void setPmVersion(Behavior2 aValue);

    public Behavior2 getPmVersion();

    public void setPmIteration(Association4 aValue);

    public Association4 getPmIteration();

    public void setPmPhase(Operation2 aValue);

    public Operation2 getPmPhase();

    public void setPmDiscipline(AssociationElement aValue);

    public AssociationElement getPmDiscipline();

    /**
     * Author and both timestamps are plain strings, with no format enforced here.
     */
    public void setPmAuthor(String aValue);

    public String getPmAuthor();

    public void setPmCreateDateTime(String aValue);

    public String getPmCreateDateTime();

    public void setPmLastModified(String aValue);

    public String getPmLastModified();

    public void setUserId(String aValue);

    public String getUserId();

    /**
     * Paired with getUserId. The counter is kept as a separate int.
     */
    public void setUserIdLastNumericValue(int index);

    public int getUserIdLastNumericValue();

    /**
     * The task type is a ModelObject here.
     */
    public void setTaskType(ModelObject aValue);

    public ModelObject getTaskType();

    /**
     * Compensation is a boolean flag, read with isCompensation.
     */
    public void setCompensation(boolean aValue);

    public boolean isCompensation();

    /**
     * Secondary pools follow the add, remove, index, count, iterator and array pattern.
     */
    public void addSecondaryPool(ModelObject aValue);

    public void removeSecondaryPool(ModelObject aValue);

    public ModelObject getSecondaryPool(int index);

    public void removeSecondaryPool(int index);

    public int getSecondaryPoolCount();

    public Iterator secondaryPoolIterator();

    public ModelObject[] getSecondaryPools();

    /**
     * Both workflowmatic properties are single references, not lists.
     */
    public void setWorkflowmaticVariables(WorkflowmaticVariableContainer aValue);

    public WorkflowmaticVariableContainer getWorkflowmaticVariables();

    public void setAssignedWorkflowmaticVariables(ModelElementMetadata aValue);

    public ModelElementMetadata getAssignedWorkflowmaticVariables();

}
