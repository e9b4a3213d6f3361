/*
 * Collects, as string constants, the relative paths of the PNG images used for BPMN diagram icons,
 * each formed by appending one file name to a single shared directory prefix. Every member is an
 * interface constant, so each field is implicitly public, static and final, and each concatenation
 * is a compile-time constant expression folded into one string. Code reads a path directly, or
 * through any type that implements or extends this interface. No method is declared, so there is
 * no state and no call order.
 */
package app.model;

/**
 * Paths of bpmn icons
 * 
 */
public interface BpmnIconPaths extends IconSet {

    /**
     * Shared prefix for every path below. It ends with a slash and has no leading one, so
     * appending a bare file name gives a relative path with single separators. The other constants
     * are folded at compile time, so classes that use them keep the old prefix until they are
     * themselves recompiled.
     */
    public static final String ICON_DIRECTORY = "icons/VPUML/diagram/bpmn/";

    /**
     * The pattern at work: this value is the prefix immediately followed by BPMNDiagram.png. No
     * separator or extension is added, so each file name must carry its own .png.
     */
    public static final String BPMN_DIAGRAM = ICON_DIRECTORY + "BPMNDiagram.png";

    public static final String BPMN_CLOSE_FOLDER = ICON_DIRECTORY + "BPMNCloseFolder.png";

    public static final String BPMN_OPEN_FOLDER = ICON_DIRECTORY + "BPMNOpenFolder.png";

    public static final String BPMN_PAPER = ICON_DIRECTORY + "BPMNPaper.png";

    public static final String NEW_BPMN_PAPER = ICON_DIRECTORY + "NewBPMNPaper.png";

    public static final String BPMN_DIAGRAM_PAPER_64 = ICON_DIRECTORY + "BPMNDiagramPaper64.png";

    /**
     * Task images: a plain task plus one file per task kind, all under the same prefix.
     */
    public static final String ACTIVITIES_TASK = ICON_DIRECTORY + "ActivitiesTask.png";

    public static final String ACTIVITIES_TASK_SERVICE = ICON_DIRECTORY + "ActivitiesTaskService.png";

    public static final String ACTIVITIES_TASK_RECEIVE = ICON_DIRECTORY + "ActivitiesTaskReceive.png";

    public static final String ACTIVITIES_TASK_SEND = ICON_DIRECTORY + "ActivitiesTaskSend.png";

    public static final String ACTIVITIES_TASK_USER = ICON_DIRECTORY + "ActivitiesTaskUser.png";

    public static final String ACTIVITIES_TASK_SCRIPT = ICON_DIRECTORY + "ActivitiesTaskScript.png";

    public static final String ACTIVITIES_TASK_MANUAL = ICON_DIRECTORY + "ActivitiesTaskManual.png";

    public static final String ACTIVITIES_TASK_REF = ICON_DIRECTORY + "ActivitiesTaskRef.png";

    public static final String ACTIVITIES_TASK_BUSINESS_RULE = ICON_DIRECTORY + "ActivitiesTaskBusinessRule.png";

    /**
     * Compensation, loop and multi-instance marker images for an activity. The sub-process
     * variants that follow repeat these markers with a Coll suffix and point at separate files.
     */
    public static final String ACTIVITY_COMPENSATION = ICON_DIRECTORY + "ActivityCompensation.png";

    public static final String ACTIVITY_LOOP = ICON_DIRECTORY + "ActivityLoop.png";

    public static final String ACTIVITY_MULTI_INSTANCE = ICON_DIRECTORY + "ActivityMultiInstance.png";

    public static final String ACTIVITY_SUB_PROCESS_AD_HOC_COLL = ICON_DIRECTORY + "ActivitySubProcessAdHocColl.png";

    public static final String ACTIVITY_SUB_PROCESS_COLL = ICON_DIRECTORY + "ActivitySubProcessColl.png";

    public static final String ACTIVITY_SUB_PROCESS_COMPENSATION_COLL = ICON_DIRECTORY + "ActivitySubProcessCompensationColl.png";

    public static final String ACTIVITY_SUB_PROCESS_LOOP_COLL = ICON_DIRECTORY + "ActivitySubProcessLoopColl.png";

    public static final String ACTIVITY_SUB_PROCESS_MULTI_INSTANCE_COLL = ICON_DIRECTORY + "ActivitySubProcessMultiInstanceColl.png";

    /**
     * Sub-process images whose file names end in Emb, Ind and Ref. The SUB_PROCESS_TYPE_*
     * constants further down point to different files.
     */
    public static final String ACTIVITIES_SUB_PROCESS_EMB = ICON_DIRECTORY + "ActivitiesSubProcessEmb.png";

    public static final String ACTIVITIES_SUB_PROCESS_IND = ICON_DIRECTORY + "ActivitiesSubProcessInd.png";

    public static final String ACTIVITIES_SUB_PROCESS_REF = ICON_DIRECTORY + "ActivitiesSubProcessRef.png";

    public static final String ACTIVITY_EVENT_SUB_PROCESS = ICON_DIRECTORY + "ActivityEventSubProcess.png";

    /**
     * Artifact images. The data object, input, output and store entries differ only in their file
     * names, so swapping two values here swaps those icons everywhere the constants are read.
     */
    public static final String ARTIFACT_DATA_OBJECT = ICON_DIRECTORY + "ArtifactDataObject.png";

    public static final String ARTIFACT_DATA_INPUT = ICON_DIRECTORY + "ArtifactDataInput.png";

    public static final String ARTIFACT_DATA_OUTPUT = ICON_DIRECTORY + "ArtifactDataOutput.png";

    public static final String ARTIFACT_DATA_STORE = ICON_DIRECTORY + "ArtifactDataStore.png";

    public static final String ARTIFACT_GROUP = ICON_DIRECTORY + "ArtifactGroup.png";

    public static final String ARTIFACT_TEXT_ANNOTATION = ICON_DIRECTORY + "ArtifactTextAnnotation.png";

    /**
     * Connector images. ASSOCIATION_TO, ASSOCIATION_FROM and ASSOCIATION_BI_DIRECTION further down
     * name other files, so the two association sets are independent of each other.
     */
    public static final String CONN_ASSOCIATION = ICON_DIRECTORY + "ConnAssociation.png";

    public static final String CONN_ASSOCIATION_ARROW = ICON_DIRECTORY + "ConnAssociationArrow.png";

    public static final String CONN_MESSAGE_FLOW = ICON_DIRECTORY + "ConnMessageFlow.png";

    public static final String CONN_SEQUENCE_FLOW = ICON_DIRECTORY + "ConnSequenceFlow.png";

    public static final String CONN_SEQUENCE_FLOW_DEFAULT = ICON_DIRECTORY + "ConnSequenceFlowDefault.png";

    public static final String CONN_SEQUENCE_FLOW_DIAMOND = ICON_DIRECTORY + "ConnSequenceFlowDiamond.png";

    /**
     * Event images mostly follow one base name plus optional Start, End, Intermediate or
     * IntermediateThrowing suffixes, but not every event has every suffix. Timer, for example, has
     * only a base, Intermediate and Start entry, so a name built from the pattern can point at a
     * file this interface does not list.
     */
    public static final String EVENT_CANCEL = ICON_DIRECTORY + "EventCancel.png";

    public static final String EVENT_CANCEL_END = ICON_DIRECTORY + "EventCancelEnd.png";

    public static final String EVENT_CANCEL_INTERMEDIATE = ICON_DIRECTORY + "EventCancelIntermediate.png";

    public static final String EVENT_COMPENSATION = ICON_DIRECTORY + "EventCompensation.png";

    public static final String EVENT_COMPENSATION_START = ICON_DIRECTORY + "EventCompensationStart.png";

    public static final String EVENT_COMPENSATION_END = ICON_DIRECTORY + "EventCompensationEnd.png";

    public static final String EVENT_COMPENSATION_INTERMEDIATE = ICON_DIRECTORY + "EventCompensationIntermediate.png";

    public static final String EVENT_COMPENSATION_INTERMEDIATE_THROWING = ICON_DIRECTORY + "EventCompensationIntermediateThrowing.png";

    /**
     * This group mixes two stems: the start entry is EVENT_ERROR_START with EventErrorStart.png,
     * while its siblings use EventException.
     */
    public static final String EVENT_EXCEPTION = ICON_DIRECTORY + "EventException.png";

    public static final String EVENT_ERROR_START = ICON_DIRECTORY + "EventErrorStart.png";

    public static final String EVENT_EXCEPTION_END = ICON_DIRECTORY + "EventExceptionEnd.png";

    public static final String EVENT_EXCEPTION_INTERMEDIATE = ICON_DIRECTORY + "EventExceptionIntermediate.png";

    public static final String EVENT_LINK = ICON_DIRECTORY + "EventLink.png";

    public static final String EVENT_LINK_END = ICON_DIRECTORY + "EventLinkEnd.png";

    public static final String EVENT_LINK_INTERMEDIATE = ICON_DIRECTORY + "EventLinkIntermediate.png";

    public static final String EVENT_LINK_INTERMEDIATE_THROWING = ICON_DIRECTORY + "EventLinkIntermediateThrowing.png";

    public static final String EVENT_LINK_START = ICON_DIRECTORY + "EventLinkStart.png";

    public static final String EVENT_MESSAGE = ICON_DIRECTORY + "EventMessage.png";

    public static final String EVENT_MESSAGE_END = ICON_DIRECTORY + "EventMessageEnd.png";

    public static final String EVENT_MESSAGE_INTERMEDIATE = ICON_DIRECTORY + "EventMessageIntermediate.png";

    public static final String EVENT_MESSAGE_INTERMEDIATE_THROWING = ICON_DIRECTORY + "EventMessageIntermediateThrowing.png";

    public static final String EVENT_MESSAGE_START = ICON_DIRECTORY + "EventMessageStart.png";

    public static final String EVENT_MULTIPLE = ICON_DIRECTORY + "EventMultiple.png";

    public static final String EVENT_MULTIPLE_END = ICON_DIRECTORY + "EventMultipleEnd.png";

    public static final String EVENT_MULTIPLE_INTERMEDIATE = ICON_DIRECTORY + "EventMultipleIntermediate.png";

    public static final String EVENT_MULTIPLE_INTERMEDIATE_THROWING = ICON_DIRECTORY + "EventMultipleIntermediateThrowing.png";

    public static final String EVENT_MULTIPLE_START = ICON_DIRECTORY + "EventMultipleStart.png";

    public static final String EVENT_RULE = ICON_DIRECTORY + "EventRule.png";

    public static final String EVENT_RULE_INTERMEDIATE = ICON_DIRECTORY + "EventRuleIntermediate.png";

    public static final String EVENT_RULE_START = ICON_DIRECTORY + "EventRuleStart.png";

    /**
     * Generic start, intermediate and end images, whose file names begin with Events rather than
     * the Event stem used by the typed events around them.
     */
    public static final String EVENTS_END = ICON_DIRECTORY + "EventsEnd.png";

    public static final String EVENTS_INTERMEDIATE = ICON_DIRECTORY + "EventsIntermediate.png";

    public static final String EVENTS_START = ICON_DIRECTORY + "EventsStart.png";

    public static final String EVENT_TERMINATE = ICON_DIRECTORY + "EventTerminate.png";

    public static final String EVENT_TERMINATE_END = ICON_DIRECTORY + "EventTerminateEnd.png";

    public static final String EVENT_TIMER = ICON_DIRECTORY + "EventTimer.png";

    public static final String EVENT_TIMER_INTERMEDIATE = ICON_DIRECTORY + "EventTimerIntermediate.png";

    public static final String EVENT_TIMER_START = ICON_DIRECTORY + "EventTimerStart.png";

    public static final String EVENT_CONDITIONAL_START = ICON_DIRECTORY + "EventConditionalStart.png";

    public static final String EVENT_CONDITIONAL_INTERMEDIATE = ICON_DIRECTORY + "EventConditionalIntermediate.png";

    public static final String EVENT_SIGNAL = ICON_DIRECTORY + "EventSignal.png";

    public static final String EVENT_SIGNAL_START = ICON_DIRECTORY + "EventSignalStart.png";

    public static final String EVENT_SIGNAL_INTERMEDIATE = ICON_DIRECTORY + "EventSignalIntermediate.png";

    public static final String EVENT_SINGLE_INTERMEDIATE_THROWING = ICON_DIRECTORY + "EventSingleIntermediateThrowing.png";

    public static final String EVENT_SIGNAL_END = ICON_DIRECTORY + "EventSignalEnd.png";

    public static final String EVENT_ESCALATION = ICON_DIRECTORY + "EventEscalation.png";

    public static final String EVENT_ESCALATION_START = ICON_DIRECTORY + "EventEscalationStart.png";

    public static final String EVENT_ESCALATION_INTERMEDIATE = ICON_DIRECTORY + "EventEscalationIntermediate.png";

    public static final String EVENT_ESCALATION_END = ICON_DIRECTORY + "EventEscalationEnd.png";

    public static final String EVENT_PARALLEL_MUTIPLE = ICON_DIRECTORY + "EventParallelMutiple.png";

    public static final String EVENT_PARALLEL_MULTIPLE_START = ICON_DIRECTORY + "EventParallelMultipleStart.png";

    public static final String EVENT_PARALLEL_MULTIPLE_INTERMEDIATE = ICON_DIRECTORY + "EventParallelMultipleIntermediate.png";

    /**
     * Gateway images, one file per constant. Each name must be used exactly as spelled, since
     * nothing derives one from another.
     */
    public static final String GATEWAY_COMPLEX_DEC_MERGE = ICON_DIRECTORY + "GatewayComplexDecMerge.png";

    public static final String GATEWAY_EX_DEC_MERGE_EVENT_BASED = ICON_DIRECTORY + "GatewayExDecMergeEventBased.png";

    public static final String GATEWAY_EX_DESC_MERGE_DATA_BASED = ICON_DIRECTORY + "GatewayExDescMergeDataBased.png";

    public static final String GATEWAY_EX_DESC_MERGE_DATA_BASED_CROSS = ICON_DIRECTORY + "GatewayExDescMergeDataBasedCross.png";

    public static final String GATEWAY_INCLUSIVE_DEC_MERGE_OR = ICON_DIRECTORY + "GatewayInclusiveDecMergeOr.png";

    public static final String GATEWAY_PARALLEL_FORK_JOIN = ICON_DIRECTORY + "GatewayParallelForkJoin.png";

    /**
     * Swimlane images. The pool has separate files for its default and vertical forms.
     */
    public static final String SWIMLANE_LANE = ICON_DIRECTORY + "SwimlaneLane.png";

    public static final String SWIMLANE_POOL = ICON_DIRECTORY + "SwimlanePool.png";

    public static final String SWIMLANE_POOL_VERTICAL = ICON_DIRECTORY + "SwimlanePoolVertical.png";

    /**
     * Choreography and call-activity images, each a single file with no start, end or marker
     * variants listed.
     */
    public static final String CHOREOGRAPHY_TASK = ICON_DIRECTORY + "ChoreographyTask.png";

    public static final String CHOREOGRAPHY_SUB_PROCESS = ICON_DIRECTORY + "ChoreographySubProcess.png";

    public static final String CALL_ACTIVITY = ICON_DIRECTORY + "CallActivity.png";

    public static final String CALL_CHOREOGRAPHY_ACTIVITY = ICON_DIRECTORY + "CallChoreographyActivity.png";

    public static final String MESSAGE = ICON_DIRECTORY + "Message.png";

    /**
     * Association images by direction, distinct from the CONN_ASSOCIATION entries above.
     */
    public static final String ASSOCIATION_TO = ICON_DIRECTORY + "AssociationTo.png";

    public static final String ASSOCIATION_FROM = ICON_DIRECTORY + "AssociationFrom.png";

    public static final String ASSOCIATION_BI_DIRECTION = ICON_DIRECTORY + "AssociationBiDirection.png";

    /**
     * Task-type images. They cover the same eight kinds as the ACTIVITIES_TASK_* entries (service,
     * receive, send, user, script, manual, reference, business rule) but name separate files with
     * a TaskType stem.
     */
    public static final String TASK_TYPE_SERVICE = ICON_DIRECTORY + "TaskTypeService.png";

    public static final String TASK_TYPE_RECEIVE = ICON_DIRECTORY + "TaskTypeReceive.png";

    public static final String TASK_TYPE_SEND = ICON_DIRECTORY + "TaskTypeSend.png";

    public static final String TASK_TYPE_USER = ICON_DIRECTORY + "TaskTypeUser.png";

    public static final String TASK_TYPE_SCRIPT = ICON_DIRECTORY + "TaskTypeScript.png";

    public static final String TASK_TYPE_MANUAL = ICON_DIRECTORY + "TaskTypeManual.png";

    public static final String TASK_TYPE_REFERENCE = ICON_DIRECTORY + "TaskTypeReference.png";

    public static final String TASK_TYPE_BUSINESS_RULE = ICON_DIRECTORY + "TaskTypeBusinessRule.png";

    /**
     * Sub-process-type images under a SubProcessType stem, separate from the
     * ACTIVITIES_SUB_PROCESS_* files.
     */
    public static final String SUB_PROCESS_TYPE_REFERENCE = ICON_DIRECTORY + "SubProcessTypeReference.png";

    public static final String SUB_PROCESS_TYPE_EMBEDDED = ICON_DIRECTORY + "SubProcessTypeEmbedded.png";

    public static final String SUB_PROCESS_TYPE_INDEPENDENT = ICON_DIRECTORY + "SubProcessTypeIndependent.png";

}
