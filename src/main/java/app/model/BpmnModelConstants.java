/*
 * Gathers the names the business-process part of the model works with, plus the accessor contract
 * an implementing model object must meet. The constants fall into four groups: element type names,
 * property keys, small numeric kind codes and eight opaque lookup strings. The abstract methods
 * declare getters, setters and is/set pairs whose names match most of the keys: int options,
 * boolean switches and String addresses. Every field is a compile-time constant of an interface,
 * so its value is inlined into each class that reads it. Changing a value therefore needs those
 * classes recompiled. Implementers also take on the ModelObject contract this interface extends.
 */
package app.model;

public interface BpmnModelConstants extends ModelObject {

    /**
     * Interface fields are implicitly public static final, so the written modifiers change
     * nothing. Each Name value is the constant name minus its Name suffix, with the first letter
     * capitalised and BP, OR, AND and XOR in upper case, e.g. bpSubProcessName is BPSubProcess.
     */
    public static final String diagramOverviewName = "DiagramOverview";
    public static final String bpSubProcessName = "BPSubProcess";
    public static final String bpCompensationAssociationName = "BPCompensationAssociation";
    public static final String bpAssociationName = "BPAssociation";
    public static final String bpDataAssociationName = "BPDataAssociation";
    public static final String bpChoreographySubProcessName = "BPChoreographySubProcess";
    public static final String bpChoreographyTaskName = "BPChoreographyTask";
    public static final String bpCallChoreographyActivityName = "BPCallChoreographyActivity";
    public static final String bpCallActivityName = "BPCallActivity";
    public static final String bpMessageFlowName = "BPMessageFlow";
    /**
     * The default and expression variants put a prefix in front of the plain BPSequenceFlow name
     * that follows them.
     */
    public static final String defaultBpSequenceFlowName = "DefaultBPSequenceFlow";
    public static final String expressionBpSequenceFlowName = "ExpressionBPSequenceFlow";
    public static final String bpSequenceFlowName = "BPSequenceFlow";
    /**
     * End event names in nine prefixed variants; the plain BPEndEvent name comes later, beside the
     * plain start and intermediate names.
     */
    public static final String multipleBpEndEventName = "MultipleBPEndEvent";
    public static final String terminateBpEndEventName = "TerminateBPEndEvent";
    public static final String signalBpEndEventName = "SignalBPEndEvent";
    public static final String linkBpEndEventName = "LinkBPEndEvent";
    public static final String compensationBpEndEventName = "CompensationBPEndEvent";
    public static final String cancelBpEndEventName = "CancelBPEndEvent";
    public static final String escalationBpEndEventName = "EscalationBPEndEvent";
    public static final String errorBpEndEventName = "ErrorBPEndEvent";
    public static final String messageBpEndEventName = "MessageBPEndEvent";
    /**
     * Intermediate event names in ten prefixed variants, including both a multiple and a parallel
     * multiple form.
     */
    public static final String multipleBpIntermediateEventName = "MultipleBPIntermediateEvent";
    public static final String parallelMultipleBpIntermediateEventName = "ParallelMultipleBPIntermediateEvent";
    public static final String escalationBpIntermediateEventName = "EscalationBPIntermediateEvent";
    public static final String linkBpIntermediateEventName = "LinkBPIntermediateEvent";
    public static final String signalBpIntermediateEventName = "SignalBPIntermediateEvent";
    public static final String ruleBpIntermediateEventName = "RuleBPIntermediateEvent";
    public static final String compensationBpIntermediateEventName = "CompensationBPIntermediateEvent";
    public static final String cancelBpIntermediateEventName = "CancelBPIntermediateEvent";
    public static final String errorBpIntermediateEventName = "ErrorBPIntermediateEvent";
    public static final String timerBpIntermediateEventName = "TimerBPIntermediateEvent";
    /**
     * Start event names, again ten prefixed variants, with multiple and parallel multiple both
     * present.
     */
    public static final String multipleBpStartEventName = "MultipleBPStartEvent";
    public static final String linkBpStartEventName = "LinkBPStartEvent";
    public static final String ruleBpStartEventName = "RuleBPStartEvent";
    public static final String timerBpStartEventName = "TimerBPStartEvent";
    public static final String errorBpStartEventName = "ErrorBPStartEvent";
    public static final String escalationBpStartEventName = "EscalationBPStartEvent";
    public static final String compensationBpStartEventName = "CompensationBPStartEvent";
    public static final String parallelMultipleBpStartEventName = "ParallelMultipleBPStartEvent";
    public static final String messageBpStartEventName = "MessageBPStartEvent";
    public static final String signalBpStartEventName = "SignalBPStartEvent";
    /**
     * Four prefixed sub-process variants; the plain BPSubProcess name is declared near the top.
     */
    public static final String referenceBpSubProcessName = "ReferenceBPSubProcess";
    public static final String independentBpSubProcessName = "IndependentBPSubProcess";
    public static final String embeddedBpSubProcessName = "EmbeddedBPSubProcess";
    public static final String eventBpSubProcessName = "EventBPSubProcess";
    /**
     * The plain BPTask name followed by its eight prefixed task variants.
     */
    public static final String bpTaskName = "BPTask";
    public static final String referenceBpTaskName = "ReferenceBPTask";
    public static final String manualBpTaskName = "ManualBPTask";
    public static final String scriptBpTaskName = "ScriptBPTask";
    public static final String userBpTaskName = "UserBPTask";
    public static final String sendBpTaskName = "SendBPTask";
    public static final String receiveBpTaskName = "ReceiveBPTask";
    public static final String serviceBpTaskName = "ServiceBPTask";
    public static final String businessRuleBpTaskName = "BusinessRuleBPTask";
    /**
     * Plain event names without a prefix, counterparts to the prefixed start, intermediate and end
     * variants above.
     */
    public static final String bpStartEventName = "BPStartEvent";
    public static final String bpIntermediateEventName = "BPIntermediateEvent";
    public static final String bpEndEventName = "BPEndEvent";
    /**
     * Five prefixed gateway variants, then the plain BPGateway name.
     */
    public static final String orBpGatewayName = "ORBPGateway";
    public static final String andBpGatewayName = "ANDBPGateway";
    public static final String complexBpGatewayName = "ComplexBPGateway";
    public static final String eventBasedXorBpGatewayName = "EventBasedXORBPGateway";
    public static final String dataBasedXorBpGatewayName = "DataBasedXORBPGateway";
    public static final String bpGatewayName = "BPGateway";
    /**
     * Names for annotations, data objects, data stores, data inputs and outputs, and groups.
     */
    public static final String bpTextAnnotationName = "BPTextAnnotation";
    public static final String bpDataObjectName = "BPDataObject";
    public static final String bpDataStoreName = "BPDataStore";
    public static final String bpDataInputName = "BPDataInput";
    public static final String bpDataOutputName = "BPDataOutput";
    public static final String bpGroupName = "BPGroup";
    /**
     * From here on the strings are property keys, not type names; these six are plain words with
     * no underscore prefix.
     */
    public static final String authorKey = "author";
    public static final String bpmnIdKey = "bpmnId";
    public static final String versionKey = "version";
    public static final String languageKey = "language";
    public static final String expressionLanguageKey = "expressionLanguage";
    public static final String queryLanguageKey = "queryLanguage";
    /**
     * Long camel-case keys; in the first one, XOR stays upper case inside the value.
     */
    public static final String dataBasedXorGatewayMarkersVisibleKey = "dataBasedXORGatewayMarkersVisible";
    public static final String drawTextAnnotationOpenRectangleFollowConnectorEndKey = "drawTextAnnotationOpenRectangleFollowConnectorEnd";
    /**
     * Id display keys start with an underscore, unlike the keys above. Each of the sixteen paired
     * keys has an Option2 twin, e.g. _showPoolIdOption and _showPoolIdOption2.
     */
    public static final String showIdOptionKey = "_showIdOption";
    public static final String showIdOption2Key = "_showIdOption2";
    public static final String showPoolIdOptionKey = "_showPoolIdOption";
    public static final String showPoolIdOption2Key = "_showPoolIdOption2";
    public static final String showLaneIdOptionKey = "_showLaneIdOption";
    public static final String showLaneIdOption2Key = "_showLaneIdOption2";
    public static final String showTaskIdOptionKey = "_showTaskIdOption";
    public static final String showTaskIdOption2Key = "_showTaskIdOption2";
    public static final String showStartEventIdOptionKey = "_showStartEventIdOption";
    public static final String showStartEventIdOption2Key = "_showStartEventIdOption2";
    public static final String showIntermediateEventIdOptionKey = "_showIntermediateEventIdOption";
    public static final String showIntermediateEventIdOption2Key = "_showIntermediateEventIdOption2";
    public static final String showEndEventIdOptionKey = "_showEndEventIdOption";
    public static final String showEndEventIdOption2Key = "_showEndEventIdOption2";
    public static final String showSubProcessIdOptionKey = "_showSubProcessIdOption";
    public static final String showSubProcessIdOption2Key = "_showSubProcessIdOption2";
    public static final String showGatewayIdOptionKey = "_showGatewayIdOption";
    public static final String showGatewayIdOption2Key = "_showGatewayIdOption2";
    public static final String showGroupIdOptionKey = "_showGroupIdOption";
    public static final String showGroupIdOption2Key = "_showGroupIdOption2";
    public static final String showDataObjectIdOptionKey = "_showDataObjectIdOption";
    public static final String showDataObjectIdOption2Key = "_showDataObjectIdOption2";
    public static final String showChoreographyTaskIdOptionKey = "_showChoreographyTaskIdOption";
    public static final String showChoreographyTaskIdOption2Key = "_showChoreographyTaskIdOption2";
    public static final String showChoreographySubProcessIdOptionKey = "_showChoreographySubProcessIdOption";
    public static final String showChoreographySubProcessIdOption2Key = "_showChoreographySubProcessIdOption2";
    public static final String showCallActivityIdOptionKey = "_showCallActivityIdOption";
    public static final String showCallActivityIdOption2Key = "_showCallActivityIdOption2";
    public static final String showCallChoreographyActivityIdOptionKey = "_showCallChoreographyActivityIdOption";
    public static final String showCallChoreographyActivityIdOption2Key = "_showCallChoreographyActivityIdOption2";
    public static final String showTextAnnotationIdOptionKey = "_showTextAnnotationIdOption";
    public static final String showTextAnnotationIdOption2Key = "_showTextAnnotationIdOption2";
    /**
     * The four connector keys (sequence flow, message flow, association, data association) have
     * one key each, with no Option2 twin and no rotate key below.
     */
    public static final String showSequenceFlowIdOptionKey = "_showSequenceFlowIdOption";
    public static final String showMessageFlowIdOptionKey = "_showMessageFlowIdOption";
    public static final String showAssociationIdOptionKey = "_showAssociationIdOption";
    public static final String showDataAssociationIdOptionKey = "_showDataAssociationIdOption";
    /**
     * Fifteen rotate keys, one for each shape that has a show-id pair; only the generic
     * _showIdOption has no rotate counterpart.
     */
    public static final String poolRotateIdKey = "_poolRotateId";
    public static final String laneRotateIdKey = "_laneRotateId";
    public static final String taskRotateIdKey = "_taskRotateId";
    public static final String startEventRotateIdKey = "_startEventRotateId";
    public static final String intermediateEventRotateIdKey = "_intermediateEventRotateId";
    public static final String endEventRotateIdKey = "_endEventRotateId";
    public static final String subProcessRotateIdKey = "_subProcessRotateId";
    public static final String gatewayRotateIdKey = "_gatewayRotateId";
    public static final String groupRotateIdKey = "_groupRotateId";
    public static final String dataObjectRotateIdKey = "_dataObjectRotateId";
    public static final String choreographyTaskRotateIdKey = "_choreographyTaskRotateId";
    public static final String choreographySubProcessRotateIdKey = "_choreographySubProcessRotateId";
    public static final String callActivityRotateIdKey = "_callActivityRotateId";
    public static final String callChoreographyActivityRotateIdKey = "_callChoreographyActivityRotateId";
    public static final String textAnnotationRotateIdKey = "_textAnnotationRotateId";
    /**
     * These keys lack both the underscore and the Option suffix their accessors carry. For
     * example, showLaneHeaderKey is showLaneHeader while the methods are setShowLaneHeaderOption
     * and getShowLaneHeaderOption, so a search for the key text will not find the methods.
     */
    public static final String showLaneHeaderKey = "showLaneHeader";
    public static final String autoStretchPoolsKey = "autoStretchPools";
    public static final String showMessageOfMessageFlowKey = "showMessageOfMessageFlow";
    /**
     * Five switch keys; each value is the lowercase form of its isXxxEnabled/setXxxEnabled pair,
     * e.g. bpelKey with isBpelEnabled.
     */
    public static final String bpelKey = "bpel";
    public static final String jpdlKey = "jpdl";
    public static final String xpdlKey = "xpdl";
    public static final String simulacianKey = "simulacian";
    public static final String workflowmaticKey = "workflowmatic";
    /**
     * Each value is its constant name minus Key, and it pairs with a String getter and setter of
     * the same name.
     */
    public static final String simulacianDetailsAddressKey = "simulacianDetailsAddress";
    public static final String checklistItemContainerAddressKey = "checklistItemContainerAddress";
    public static final String workflowmaticVariableContainerAddressKey = "workflowmaticVariableContainerAddress";
    /**
     * Paired with setExpandedSubProcessDiagramContentOption and
     * getExpandedSubProcessDiagramContentOption, which add an Option suffix the key does not have.
     */
    public static final String expandedSubProcessDiagramContentKey = "expandedSubProcessDiagramContent";
    /**
     * Shape kinds run from 0 to 2 as ints. Their numbers overlap with every other kind group, so a
     * stored 1 has meaning only once its group is known.
     */
    public static final int noneShapeKind = 0;
    public static final int oneShapeKind = 1;
    public static final int twoShapeKind = 2;
    /**
     * Style kinds run from 0 to 3, the same numbers as the position kinds below, so code that
     * switches over one group also accepts values from the other.
     */
    public static final int zeroStyleKind = 0;
    public static final int oneStyleKind = 1;
    public static final int twoStyleKind = 2;
    public static final int threeStyleKind = 3;
    /**
     * Position kinds, also ints from 0 to 3.
     */
    public static final int zeroPositionKind = 0;
    public static final int onePositionKind = 1;
    public static final int twoPositionKind = 2;
    public static final int threePositionKind = 3;
    /**
     * Fifteen byte-typed kinds from 0 to 14 with no gap. As byte constants they fit byte fields
     * without a cast, and they widen when compared with an int, so 14 == fourteenByteKind is true.
     */
    public static final byte zeroByteKind = 0;
    public static final byte oneByteKind = 1;
    public static final byte twoByteKind = 2;
    public static final byte threeByteKind = 3;
    public static final byte fourByteKind = 4;
    public static final byte fiveByteKind = 5;
    public static final byte sixByteKind = 6;
    public static final byte sevenByteKind = 7;
    public static final byte eightByteKind = 8;
    public static final byte nineByteKind = 9;
    public static final byte tenByteKind = 10;
    public static final byte elevenByteKind = 11;
    public static final byte twelveByteKind = 12;
    public static final byte thirteenByteKind = 13;
    public static final byte fourteenByteKind = 14;
    /**
     * Flag kinds run from 0 to 2 and mode kinds from 0 to 1. Both are bytes and reuse the numbers
     * of the byte kinds above.
     */
    public static final byte zeroFlagKind = 0;
    public static final byte oneFlagKind = 1;
    public static final byte twoFlagKind = 2;
    public static final byte zeroModeKind = 0;
    public static final byte oneModeKind = 1;
    /**
     * Eight lookup strings kept as opaque literals; keep each value exactly as written unless
     * every reader changes with it.
     */
    public static final String legacyLookupZero = "0CrGrp4Sl";
    public static final String legacyLookupOne = "1CvSl2SpDm";
    public static final String legacyLookupTwo = "2CfBpdSim";
    public static final String legacyLookupThree = "3UdHlCr";
    public static final String legacyLookupFour = "4UdAnSiEn";
    public static final String legacyLookupFive = "5CfSoIdOps";
    public static final String legacyLookupSix = "6SwPcEd";
    public static final String legacyLookupSeven = "7SvEd4ExPbWf";

    /**
     * Interface methods are implicitly public and abstract, so an implementing class must supply
     * each of these accessors.
     */
    void setAuthorName(String value);
    /**
     * The kind accessors for sub-process, compensation association, association, data association
     * and choreography sub-process take and return plain Strings.
     */
    String getSubProcessKind();
    void setSubProcessKind(String value);
    String getCompensationAssociationKind();
    void setCompensationAssociationKind(String value);
    String getAssociationKind();
    void setAssociationKind(String value);
    String getDataAssociationKind();
    void setDataAssociationKind(String value);
    String getChoreographySubProcessKind();
    void setChoreographySubProcessKind(String value);
    String getChoreographyTaskKind();
    void setChoreographyTaskFlag(boolean value);
    boolean isCallChoreographyActivityFlag();
    void setCallChoreographyActivityFlag(boolean value);
    boolean isCallActivityFlag();
    /**
     * Show-id options are ints, declared setter before getter. Each method lines up with one
     * underscore key above, e.g. setShowIdOption with _showIdOption and setShowIdOption2 with
     * _showIdOption2.
     */
    void setShowIdOption(int value);
    int getShowIdOption();
    void setShowIdOption2(int value);
    int getShowIdOption2();
    void setShowPoolIdOption(int value);
    int getShowPoolIdOption();
    void setShowPoolIdOption2(int value);
    int getShowPoolIdOption2();
    void setShowLaneIdOption(int value);
    int getShowLaneIdOption();
    void setShowLaneIdOption2(int value);
    int getShowLaneIdOption2();
    void setShowTaskIdOption(int value);
    int getShowTaskIdOption();
    void setShowTaskIdOption2(int value);
    int getShowTaskIdOption2();
    void setShowStartEventIdOption(int value);
    int getShowStartEventIdOption();
    void setShowStartEventIdOption2(int value);
    int getShowStartEventIdOption2();
    void setShowIntermediateEventIdOption(int value);
    int getShowIntermediateEventIdOption();
    void setShowIntermediateEventIdOption2(int value);
    int getShowIntermediateEventIdOption2();
    void setShowEndEventIdOption(int value);
    int getShowEndEventIdOption();
    void setShowEndEventIdOption2(int value);
    int getShowEndEventIdOption2();
    void setShowSubProcessIdOption(int value);
    int getShowSubProcessIdOption();
    void setShowSubProcessIdOption2(int value);
    int getShowSubProcessIdOption2();
    void setShowGatewayIdOption(int value);
    int getShowGatewayIdOption();
    void setShowGatewayIdOption2(int value);
    int getShowGatewayIdOption2();
    void setShowGroupIdOption(int value);
    int getShowGroupIdOption();
    void setShowGroupIdOption2(int value);
    int getShowGroupIdOption2();
    void setShowDataObjectIdOption(int value);
    int getShowDataObjectIdOption();
    void setShowDataObjectIdOption2(int value);
    int getShowDataObjectIdOption2();
    void setShowChoreographyTaskIdOption(int value);
    int getShowChoreographyTaskIdOption();
    void setShowChoreographyTaskIdOption2(int value);
    int getShowChoreographyTaskIdOption2();
    void setShowChoreographySubProcessIdOption(int value);
    int getShowChoreographySubProcessIdOption();
    void setShowChoreographySubProcessIdOption2(int value);
    int getShowChoreographySubProcessIdOption2();
    void setShowCallActivityIdOption(int value);
    int getShowCallActivityIdOption();
    void setShowCallActivityIdOption2(int value);
    int getShowCallActivityIdOption2();
    void setShowCallChoreographyActivityIdOption(int value);
    int getShowCallChoreographyActivityIdOption();
    void setShowCallChoreographyActivityIdOption2(int value);
    int getShowCallChoreographyActivityIdOption2();
    void setShowTextAnnotationIdOption(int value);
    int getShowTextAnnotationIdOption();
    void setShowTextAnnotationIdOption2(int value);
    int getShowTextAnnotationIdOption2();
    /**
     * Like their keys, the connector show-id options have a single accessor pair each, with no
     * Option2 form.
     */
    void setShowSequenceFlowIdOption(int value);
    int getShowSequenceFlowIdOption();
    void setShowMessageFlowIdOption(int value);
    int getShowMessageFlowIdOption();
    void setShowAssociationIdOption(int value);
    int getShowAssociationIdOption();
    void setShowDataAssociationIdOption(int value);
    int getShowDataAssociationIdOption();
    /**
     * Rotate ids are ints too, with one setter and getter per rotate key, in the same order as the
     * keys.
     */
    void setPoolRotateId(int value);
    int getPoolRotateId();
    void setLaneRotateId(int value);
    int getLaneRotateId();
    void setTaskRotateId(int value);
    int getTaskRotateId();
    void setStartEventRotateId(int value);
    int getStartEventRotateId();
    void setIntermediateEventRotateId(int value);
    int getIntermediateEventRotateId();
    void setEndEventRotateId(int value);
    int getEndEventRotateId();
    void setSubProcessRotateId(int value);
    int getSubProcessRotateId();
    void setGatewayRotateId(int value);
    int getGatewayRotateId();
    void setGroupRotateId(int value);
    int getGroupRotateId();
    void setDataObjectRotateId(int value);
    int getDataObjectRotateId();
    void setChoreographyTaskRotateId(int value);
    int getChoreographyTaskRotateId();
    void setChoreographySubProcessRotateId(int value);
    int getChoreographySubProcessRotateId();
    void setCallActivityRotateId(int value);
    int getCallActivityRotateId();
    void setCallChoreographyActivityRotateId(int value);
    int getCallChoreographyActivityRotateId();
    void setTextAnnotationRotateId(int value);
    int getTextAnnotationRotateId();
    /**
     * These three are kept as int options, not booleans, unlike the five switches that follow.
     */
    void setShowLaneHeaderOption(int value);
    int getShowLaneHeaderOption();
    void setAutoStretchPoolsOption(int value);
    int getAutoStretchPoolsOption();
    void setShowMessageOfMessageFlowOption(int value);
    int getShowMessageOfMessageFlowOption();
    /**
     * Unlike the options above, the switches use is/set Enabled boolean pairs, with each getter
     * declared before its setter.
     */
    boolean isBpelEnabled();
    void setBpelEnabled(boolean value);
    boolean isJpdlEnabled();
    void setJpdlEnabled(boolean value);
    boolean isXpdlEnabled();
    void setXpdlEnabled(boolean value);
    boolean isSimulacianEnabled();
    void setSimulacianEnabled(boolean value);
    boolean isWorkflowmaticEnabled();
    void setWorkflowmaticEnabled(boolean value);
    /**
     * Address values are Strings declared setter first; they match the three AddressKey constants.
     */
    void setSimulacianDetailsAddress(String value);
    String getSimulacianDetailsAddress();
    void setChecklistItemContainerAddress(String value);
    String getChecklistItemContainerAddress();
    void setWorkflowmaticVariableContainerAddress(String value);
    String getWorkflowmaticVariableContainerAddress();
    /**
     * The last option, an int, paired with expandedSubProcessDiagramContentKey.
     */
    void setExpandedSubProcessDiagramContentOption(int value);
    int getExpandedSubProcessDiagramContentOption();
}
