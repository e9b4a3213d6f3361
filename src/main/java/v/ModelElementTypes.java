/*
 * Turns model element type names into typed objects obtained from ModelElementFactory. Each public
 * String constant holds one type name, and each getter fetches the factory singleton, passes one
 * of those names to createModelElement and casts the returned node to the interface named after
 * it. lookup does the same for any name but returns the node without a cast. The class keeps no
 * state of its own: one shared instance is reached through getInstance, and every lookup or getter
 * call goes straight to the factory, so whatever is created, reused or returned as null is decided
 * there.
 */
package v;

/**
 * Names of the model element types, with typed accessors that obtain each
 * element from the model element factory.
 */
public class ModelElementTypes {

    /**
     * These constants are the keys handed to the factory. Each is a static final String
     * initialised with a literal, which makes it a compile-time constant that javac copies into
     * every class that refers to it. Changing a value here therefore reaches already compiled
     * callers only after they are rebuilt. The field names are upper-case forms of the values, but
     * the value, not the field name, is what reaches createModelElement.
     */
    public static final String ABSTRACTION = "Abstraction";
    public static final String ACCEPT_EVENT_ACTION = "AcceptEventAction";
    public static final String ACTION = "Action";
    public static final String ACTION_SCRIPT_ATTRIBUTE_CODE_DETAIL = "ActionScriptAttributeCodeDetail";
    public static final String ACTION_SCRIPT_CLASS_CODE_DETAIL = "ActionScriptClassCodeDetail";
    public static final String ACTION_SCRIPT_OPERATION_CODE_DETAIL = "ActionScriptOperationCodeDetail";
    /**
     * ACTION_STATE sits between ACTION and the ACTION_TYPE_ run only because of alphabetical
     * order. Nothing in this class ties the element built for it to the ones built for its
     * neighbours.
     */
    public static final String ACTION_STATE = "ActionState";
    /**
     * The ACTION_TYPE_ names share a prefix but are separate keys, and each has its own getter and
     * interface. A shared prefix in a field name implies no relation between the objects the
     * factory returns for them.
     */
    public static final String ACTION_TYPE_CALL = "ActionTypeCall";
    public static final String ACTION_TYPE_CREATE = "ActionTypeCreate";
    public static final String ACTION_TYPE_DESTROY = "ActionTypeDestroy";
    public static final String ACTION_TYPE_RETURN = "ActionTypeReturn";
    public static final String ACTION_TYPE_SEND = "ActionTypeSend";
    public static final String ACTION_TYPE_SEQUENCE = "ActionTypeSequence";
    public static final String ACTION_TYPE_TERMINATE = "ActionTypeTerminate";
    public static final String ACTION_TYPE_UNINTERPRETED = "ActionTypeUninterpreted";
    public static final String ACTIVATION = "Activation";
    /**
     * ACTIVITY and the ACTIVITY_ constants after it are independent strings. For example,
     * "Activity" and "ActivityAction" are two different keys, not a parent and a child.
     */
    public static final String ACTIVITY = "Activity";
    public static final String ACTIVITY_ACTION = "ActivityAction";
    public static final String ACTIVITY_EDGE_CONNECTOR = "ActivityEdgeConnector";
    public static final String ACTIVITY_FINAL_NODE = "ActivityFinalNode";
    public static final String ACTIVITY_OBJECT = "ActivityObject";
    public static final String ACTIVITY_OBJECT_FLOW = "ActivityObjectFlow";
    public static final String ACTIVITY_PARAMETER = "ActivityParameter";
    public static final String ACTIVITY_PARAMETER_NODE = "ActivityParameterNode";
    public static final String ACTIVITY_PARTITION = "ActivityPartition";
    /**
     * The trailing digit is part of the value, so "ActivitySwimlane2" must be passed with the
     * digit, for example to lookup. The same holds for the other numbered names further down.
     */
    public static final String ACTIVITY_SWIMLANE2 = "ActivitySwimlane2";
    public static final String ACTOR = "Actor";
    public static final String ACTOR_GOAL = "ActorGoal";
    public static final String ALIAS = "Alias";
    /**
     * The constants are listed alphabetically by field name, but the getters below do not keep
     * exactly the same order (getAnalysisViewGroupNode comes before getAnalysisView). Find a
     * getter by its name rather than by its position.
     */
    public static final String ANALYSIS_COMPOSITION = "AnalysisComposition";
    public static final String ANALYSIS_DIAGRAM_GROUP_NODE = "AnalysisDiagramGroupNode";
    public static final String ANALYSIS_DIAGRAM_NODE = "AnalysisDiagramNode";
    public static final String ANALYSIS_DIAGRAM_TRANSITOR = "AnalysisDiagramTransitor";
    public static final String ANALYSIS_MODEL_GROUP_NODE = "AnalysisModelGroupNode";
    public static final String ANALYSIS_MODEL_NODE = "AnalysisModelNode";
    public static final String ANALYSIS_PARENT_CHILD = "AnalysisParentChild";
    public static final String ANALYSIS_REFERENCE = "AnalysisReference";
    public static final String ANALYSIS_RELATIONSHIP = "AnalysisRelationship";
    public static final String ANALYSIS_SUB_DIAGRAM = "AnalysisSubDiagram";
    public static final String ANALYSIS_TRANSITOR = "AnalysisTransitor";
    public static final String ANALYSIS_USED = "AnalysisUsed";
    public static final String ANALYSIS_VIEW = "AnalysisView";
    public static final String ANALYSIS_VIEW_GROUP_NODE = "AnalysisViewGroupNode";
    public static final String ANALYSIS_VIEW_NODE = "AnalysisViewNode";
    public static final String ANCHOR = "Anchor";
    public static final String ANY_TRIGGER = "AnyTrigger";
    /**
     * The value spelling "ArchiMate..." becomes ARCHI_MATE_ in the field names. A text search for
     * the literal should use the value's spelling, which has no underscore.
     */
    public static final String ARCHI_MATE_ACCESS = "ArchiMateAccess";
    public static final String ARCHI_MATE_AGGREGATION = "ArchiMateAggregation";
    public static final String ARCHI_MATE_APPLICATION_COLLABORATION = "ArchiMateApplicationCollaboration";
    public static final String ARCHI_MATE_APPLICATION_COMPONENT = "ArchiMateApplicationComponent";
    public static final String ARCHI_MATE_APPLICATION_FUNCTION = "ArchiMateApplicationFunction";
    public static final String ARCHI_MATE_APPLICATION_INTERACTION = "ArchiMateApplicationInteraction";
    public static final String ARCHI_MATE_APPLICATION_INTERFACE = "ArchiMateApplicationInterface";
    public static final String ARCHI_MATE_APPLICATION_SERVICE = "ArchiMateApplicationService";
    public static final String ARCHI_MATE_ARTIFACT = "ArchiMateArtifact";
    public static final String ARCHI_MATE_ASSIGNMENT = "ArchiMateAssignment";
    public static final String ARCHI_MATE_ASSOCIATION = "ArchiMateAssociation";
    public static final String ARCHI_MATE_BUSINESS_ACTOR = "ArchiMateBusinessActor";
    public static final String ARCHI_MATE_BUSINESS_COLLABORATION = "ArchiMateBusinessCollaboration";
    public static final String ARCHI_MATE_BUSINESS_EVENT = "ArchiMateBusinessEvent";
    public static final String ARCHI_MATE_BUSINESS_FUNCTION = "ArchiMateBusinessFunction";
    public static final String ARCHI_MATE_BUSINESS_INTERACTION = "ArchiMateBusinessInteraction";
    public static final String ARCHI_MATE_BUSINESS_INTERFACE = "ArchiMateBusinessInterface";
    public static final String ARCHI_MATE_BUSINESS_OBJECT = "ArchiMateBusinessObject";
    public static final String ARCHI_MATE_BUSINESS_PROCESS = "ArchiMateBusinessProcess";
    public static final String ARCHI_MATE_BUSINESS_ROLE = "ArchiMateBusinessRole";
    public static final String ARCHI_MATE_BUSINESS_SERVICE = "ArchiMateBusinessService";
    public static final String ARCHI_MATE_COMMUNICATION_PATH = "ArchiMateCommunicationPath";
    /**
     * The _BOX variants of COMMUNICATION_PATH and NETWORK are keys in their own right. Requesting
     * one does not request the other.
     */
    public static final String ARCHI_MATE_COMMUNICATION_PATH_BOX = "ArchiMateCommunicationPathBox";
    public static final String ARCHI_MATE_COMPOSITION = "ArchiMateComposition";
    public static final String ARCHI_MATE_CONTRACT = "ArchiMateContract";
    public static final String ARCHI_MATE_DATA_OBJECT = "ArchiMateDataObject";
    public static final String ARCHI_MATE_DERIVED = "ArchiMateDerived";
    public static final String ARCHI_MATE_DEVICE = "ArchiMateDevice";
    public static final String ARCHI_MATE_FLOW = "ArchiMateFlow";
    public static final String ARCHI_MATE_GROUPING = "ArchiMateGrouping";
    public static final String ARCHI_MATE_INFRASTRUCTURE_INTERFACE = "ArchiMateInfrastructureInterface";
    public static final String ARCHI_MATE_INFRASTRUCTURE_SERVICE = "ArchiMateInfrastructureService";
    public static final String ARCHI_MATE_JUNCTION = "ArchiMateJunction";
    public static final String ARCHI_MATE_MEANING = "ArchiMateMeaning";
    public static final String ARCHI_MATE_NETWORK = "ArchiMateNetwork";
    public static final String ARCHI_MATE_NETWORK_BOX = "ArchiMateNetworkBox";
    public static final String ARCHI_MATE_NODE = "ArchiMateNode";
    public static final String ARCHI_MATE_PRODUCT = "ArchiMateProduct";
    public static final String ARCHI_MATE_PROVIDE = "ArchiMateProvide";
    public static final String ARCHI_MATE_REALIZATION = "ArchiMateRealization";
    public static final String ARCHI_MATE_REPRESENTATION = "ArchiMateRepresentation";
    public static final String ARCHI_MATE_REQUIRE = "ArchiMateRequire";
    public static final String ARCHI_MATE_SPECIALIZATION = "ArchiMateSpecialization";
    public static final String ARCHI_MATE_SYSTEM_SOFTWARE = "ArchiMateSystemSoftware";
    public static final String ARCHI_MATE_TRIGGERING = "ArchiMateTriggering";
    public static final String ARCHI_MATE_USED_BY = "ArchiMateUsedBy";
    public static final String ARCHI_MATE_VALUE = "ArchiMateValue";
    public static final String ARTIFACT = "Artifact";
    public static final String ASSOCIATION = "Association";
    public static final String ASSOCIATION_CLASS = "AssociationClass";
    public static final String ASSOCIATION_END = "AssociationEnd";
    /**
     * ASSOCIATION_END_PROPERTY_STRINGS is a key of its own with its own getter and interface. It
     * is not read as a sub-key of ASSOCIATION_END anywhere in this class.
     */
    public static final String ASSOCIATION_END_PROPERTY_STRINGS = "AssociationEndPropertyStrings";
    public static final String ATTRIBUTE = "Attribute";
    public static final String ATTRIBUTE_LINK = "AttributeLink";
    /**
     * A base name and its _CONTAINER name are separate keys, with separate getters and interfaces.
     * Nothing in this class creates a container when an element is requested, or the reverse.
     */
    public static final String AUTO_ATTRIBUTE_TYPE_MODEL = "AutoAttributeTypeModel";
    public static final String AUTO_ATTRIBUTE_TYPE_MODEL_CONTAINER = "AutoAttributeTypeModelContainer";
    public static final String AUTO_COLUMN_TYPE_MODEL = "AutoColumnTypeModel";
    public static final String AUTO_COLUMN_TYPE_MODEL_CONTAINER = "AutoColumnTypeModelContainer";
    public static final String BINDING_DEPENDENCY = "BindingDependency";
    /**
     * Several BMM_ keys come in triples of a base name, a _CATEGORY name and a _CATEGORY_CONTAINER
     * name. Each suffix only appends words to the value, so "BMMAssetCategory" and
     * "BMMAssetCategoryContainer" reach the factory as two different strings.
     */
    public static final String BMM_ASSESSMENT = "BMMAssessment";
    public static final String BMM_ASSESSMENT_CATEGORY = "BMMAssessmentCategory";
    public static final String BMM_ASSESSMENT_CATEGORY_CONTAINER = "BMMAssessmentCategoryContainer";
    public static final String BMM_ASSET = "BMMAsset";
    public static final String BMM_ASSET_CATEGORY = "BMMAssetCategory";
    public static final String BMM_ASSET_CATEGORY_CONTAINER = "BMMAssetCategoryContainer";
    public static final String BMM_BUSINESS_POLICY = "BMMBusinessPolicy";
    public static final String BMM_BUSINESS_PROCESS = "BMMBusinessProcess";
    public static final String BMM_BUSINESS_RULE_ENFORCEMENT_LEVEL = "BMMBusinessRuleEnforcementLevel";
    public static final String BMM_BUSINESS_RULE_ENFORCEMENT_LEVEL_CONTAINER = "BMMBusinessRuleEnforcementLevelContainer";
    public static final String BMM_COMPOSITION = "BMMComposition";
    public static final String BMM_END = "BMMEnd";
    public static final String BMM_EXTERNAL_INFLUENCER = "BMMExternalInfluencer";
    public static final String BMM_GOAL = "BMMGoal";
    public static final String BMM_INFLUENCER_CATEGORY = "BMMInfluencerCategory";
    public static final String BMM_INFLUENCER_CATEGORY_CONTAINER = "BMMInfluencerCategoryContainer";
    public static final String BMM_INFLUENCING_ORGANIZATION = "BMMInfluencingOrganization";
    public static final String BMM_INFLUENCING_ORGANIZATION_CATEGORY = "BMMInfluencingOrganizationCategory";
    public static final String BMM_INFLUENCING_ORGANIZATION_CATEGORY_CONTAINER = "BMMInfluencingOrganizationCategoryContainer";
    public static final String BMM_INTERNAL_INFLUENCER = "BMMInternalInfluencer";
    public static final String BMM_LIABILITY = "BMMLiability";
    public static final String BMM_MEANS = "BMMMeans";
    public static final String BMM_MISSION = "BMMMission";
    public static final String BMM_OBJECTIVE = "BMMObjective";
    public static final String BMM_ORGANIZATION_UNIT = "BMMOrganizationUnit";
    public static final String BMM_ORGANIZATION_UNIT_CATEGORY = "BMMOrganizationUnitCategory";
    public static final String BMM_ORGANIZATION_UNIT_CATEGORY_CONTAINER = "BMMOrganizationUnitCategoryContainer";
    public static final String BMM_POTENTIAL_REWARD = "BMMPotentialReward";
    public static final String BMM_RELATIONSHIP = "BMMRelationship";
    public static final String BMM_RISK = "BMMRisk";
    public static final String BMM_STRATEGY = "BMMStrategy";
    public static final String BMM_TACTIC = "BMMTactic";
    public static final String BMM_VISION = "BMMVision";
    public static final String BOOKMARK = "Bookmark";
    public static final String BOOKMARK_FOLDER = "BookmarkFolder";
    /**
     * Because the list is sorted by field name, BPD_, BPEL and BPMI_ sort before BP_, and BPWS_
     * falls among them too. All of these values begin with "BP", so finding a "BP..." value may
     * mean checking each of these runs.
     */
    public static final String BPD_SIMULACIAN_DETAILS = "BPDSimulacianDetails";
    /**
     * This field name has no underscore between BPEL and XML, unlike the other BPEL_ fields, and
     * the value "BPELXML" is unbroken as well. It also sorts ahead of the BPEL_ run for that
     * reason.
     */
    public static final String BPELXML = "BPELXML";
    public static final String BPEL_ASSIGNMENT_FROM_EXPRESSION = "BPELAssignmentFromExpression";
    public static final String BPEL_ASSIGNMENT_FROM_PARTNER_LINK = "BPELAssignmentFromPartnerLink";
    public static final String BPEL_ASSIGNMENT_FROM_PROPERTY = "BPELAssignmentFromProperty";
    public static final String BPEL_ASSIGNMENT_FROM_VARIABLE = "BPELAssignmentFromVariable";
    public static final String BPEL_ASSIGNMENT_TO_PARTNER_LINK = "BPELAssignmentToPartnerLink";
    public static final String BPEL_ASSIGNMENT_TO_PROPERTY = "BPELAssignmentToProperty";
    public static final String BPEL_ASSIGNMENT_TO_VARIABLE = "BPELAssignmentToVariable";
    public static final String BPEL_CORRELATION = "BPELCorrelation";
    public static final String BPEL_CORRELATION_SET = "BPELCorrelationSet";
    public static final String BPEL_ELEMENT_PART = "BPELElementPart";
    public static final String BPEL_ELEMENT_PROPERTY = "BPELElementProperty";
    public static final String BPEL_NAMESPACE_MAP = "BPELNamespaceMap";
    public static final String BPEL_OPERATION = "BPELOperation";
    public static final String BPEL_PART = "BPELPart";
    public static final String BPEL_PARTNER_LINK = "BPELPartnerLink";
    public static final String BPEL_PARTNER_LINK_TYPE = "BPELPartnerLinkType";
    public static final String BPEL_PORT_TYPE = "BPELPortType";
    public static final String BPEL_PROPERTY_ALIAS = "BPELPropertyAlias";
    public static final String BPEL_SCHEMA = "BPELSchema";
    public static final String BPEL_TYPE_PART = "BPELTypePart";
    public static final String BPEL_TYPE_PROPERTY = "BPELTypeProperty";
    public static final String BPEL_VARIABLE = "BPELVariable";
    /**
     * The BPMI_ fields are distinct from BP_MONITORING and the other BP_ fields, even though the
     * values share their opening letters. Each holds a complete name of its own.
     */
    public static final String BPMI_FLOW_CONDITION_ALL = "BPMIFlowConditionAll";
    public static final String BPMI_FLOW_CONDITION_COMPLEX = "BPMIFlowConditionComplex";
    public static final String BPMI_FLOW_CONDITION_ONE = "BPMIFlowConditionOne";
    public static final String BPMI_ORDERING_PARALLEL = "BPMIOrderingParallel";
    public static final String BPMI_ORDERING_SEQUENTIAL = "BPMIOrderingSequential";
    /**
     * BPWS_PARTNER_LINK_TYPE and BPEL_PARTNER_LINK_TYPE differ only in their prefix. They are
     * different strings, "BPWSPartnerLinkType" and "BPELPartnerLinkType", and so different keys.
     */
    public static final String BPWS_PARTNER_LINK_TYPE = "BPWSPartnerLinkType";
    public static final String BPWS_PROPERTY = "BPWSProperty";
    public static final String BPWS_PROPERTY_ALIAS = "BPWSPropertyAlias";
    public static final String BPWS_QUERY = "BPWSQuery";
    public static final String BPWS_ROLE = "BPWSRole";
    /**
     * The BP_ run is the longest in the list. Names that look close, such as BP_PARTICIPANT and
     * BP_PARTICIPANT_ASSOCIATION, are still separate keys and must not be swapped when wiring a
     * getter.
     */
    public static final String BP_ACTIVITY_RESOURCE = "BPActivityResource";
    public static final String BP_ASSIGNMENT = "BPAssignment";
    public static final String BP_ASSOCIATION = "BPAssociation";
    public static final String BP_AUDITING = "BPAuditing";
    public static final String BP_BUSINESS_RULE_TASK = "BPBusinessRuleTask";
    public static final String BP_CALL_ACTIVITY = "BPCallActivity";
    public static final String BP_CALL_CHOREOGRAPHY_ACTIVITY = "BPCallChoreographyActivity";
    public static final String BP_CANCEL_RESULT = "BPCancelResult";
    public static final String BP_CANCEL_TRIGGER = "BPCancelTrigger";
    public static final String BP_CHOREOGRAPHY_SUB_PROCESS = "BPChoreographySubProcess";
    public static final String BP_CHOREOGRAPHY_TASK = "BPChoreographyTask";
    public static final String BP_COMPENSATION_RESULT = "BPCompensationResult";
    public static final String BP_COMPENSATION_TRIGGER = "BPCompensationTrigger";
    public static final String BP_CORRELATION_KEY = "BPCorrelationKey";
    public static final String BP_CORRELATION_PROPERTY = "BPCorrelationProperty";
    public static final String BP_CORRELATION_PROPERTY_RETRIEVAL_EXPRESSION = "BPCorrelationPropertyRetrievalExpression";
    public static final String BP_DATA_ASSOCIATION = "BPDataAssociation";
    public static final String BP_DATA_INPUT = "BPDataInput";
    public static final String BP_DATA_OBJECT = "BPDataObject";
    public static final String BP_DATA_OBJECT_STATE = "BPDataObjectState";
    public static final String BP_DATA_OUTPUT = "BPDataOutput";
    public static final String BP_DATA_STORE = "BPDataStore";
    public static final String BP_EMBEDDED_SUB_PROCESS = "BPEmbeddedSubProcess";
    public static final String BP_END_EVENT = "BPEndEvent";
    public static final String BP_ENTITY = "BPEntity";
    public static final String BP_ENTITY_PARTICIPANT = "BPEntityParticipant";
    public static final String BP_ERROR = "BPError";
    public static final String BP_ERROR_RESULT = "BPErrorResult";
    public static final String BP_ERROR_TRIGGER = "BPErrorTrigger";
    public static final String BP_ESCALATION_RESULT = "BPEscalationResult";
    public static final String BP_ESCALATION_TRIGGER = "BPEscalationTrigger";
    public static final String BP_FLOW_OBJECT_SIMULACIAN_MODEL = "BPFlowObjectSimulacianModel";
    public static final String BP_FORMAL_EXPRESSION = "BPFormalExpression";
    public static final String BP_GATE = "BPGate";
    /**
     * Here the BP_GATEWAY_ variants come before BP_GATEWAY itself, which is not strict
     * alphabetical order. Order has no effect, because Java reads each field only by its name.
     */
    public static final String BP_GATEWAY_AND = "BPGatewayAND";
    public static final String BP_GATEWAY_COMPLEX = "BPGatewayComplex";
    public static final String BP_GATEWAY_DATA_BASED_XOR = "BPGatewayDataBasedXOR";
    public static final String BP_GATEWAY_EVENT_BASED_XOR = "BPGatewayEventBasedXOR";
    public static final String BP_GATEWAY = "BPGateway";
    public static final String BP_GATEWAY_OR = "BPGatewayOR";
    public static final String BP_GROUP = "BPGroup";
    public static final String BP_HUMAN_PERFORMER = "BPHumanPerformer";
    public static final String BP_IMPL_BUSINESS_RULE = "BPImplBusinessRule";
    public static final String BP_IMPL_HUMAN_TASK_WEB_SERVICE = "BPImplHumanTaskWebService";
    public static final String BP_IMPL_OTHER = "BPImplOther";
    public static final String BP_IMPL_WEB_SERVICE = "BPImplWebService";
    public static final String BP_IMPORT = "BPImport";
    public static final String BP_INDEPENDENT_SUB_PROCESS = "BPIndependentSubProcess";
    public static final String BP_INPUT = "BPInput";
    public static final String BP_INPUT_ELEMENT = "BPInputElement";
    public static final String BP_INTERMEDIATE_EVENT = "BPIntermediateEvent";
    public static final String BP_ITEM_DEFINITION = "BPItemDefinition";
    public static final String BP_LANE = "BPLane";
    public static final String BP_LINK_RESULT = "BPLinkResult";
    public static final String BP_LINK_TRIGGER = "BPLinkTrigger";
    public static final String BP_LOOP_MULTI_INSTANCE = "BPLoopMultiInstance";
    public static final String BP_LOOP_STANDARD = "BPLoopStandard";
    public static final String BP_MANUAL_TASK = "BPManualTask";
    public static final String BP_MESSAGE = "BPMessage";
    public static final String BP_MESSAGE_FLOW = "BPMessageFlow";
    public static final String BP_MESSAGE_RESULT = "BPMessageResult";
    public static final String BP_MESSAGE_TRIGGER = "BPMessageTrigger";
    public static final String BP_MONITORING = "BPMonitoring";
    public static final String BP_MULTIPLE_RESULT = "BPMultipleResult";
    public static final String BP_MULTIPLE_TRIGGER = "BPMultipleTrigger";
    public static final String BP_OUTPUT = "BPOutput";
    public static final String BP_OUTPUT_ELEMENT = "BPOutputElement";
    public static final String BP_PARALLEL_MULTIPLE_TRIGGER = "BPParallelMultipleTrigger";
    public static final String BP_PARTICIPANT = "BPParticipant";
    public static final String BP_PARTICIPANT_ASSOCIATION = "BPParticipantAssociation";
    public static final String BP_PARTICIPANT_MULTIPLICITY = "BPParticipantMultiplicity";
    public static final String BP_PERFORMER = "BPPerformer";
    public static final String BP_POOL = "BPPool";
    public static final String BP_POOL_LANE_SIMULACIAN_MODEL = "BPPoolLaneSimulacianModel";
    public static final String BP_POTENTIAL_OWNER = "BPPotentialOwner";
    public static final String BP_PROCEDURE = "BPProcedure";
    public static final String BP_PROCEDURE_STEP = "BPProcedureStep";
    public static final String BP_PROCESS = "BPProcess";
    public static final String BP_PROPERTY = "BPProperty";
    public static final String BP_RECEIVE_TASK = "BPReceiveTask";
    public static final String BP_REFERENCE_SUB_PROCESS = "BPReferenceSubProcess";
    public static final String BP_REFERENCE_TASK = "BPReferenceTask";
    public static final String BP_RESOURCE = "BPResource";
    public static final String BP_RESOURCE_ASSIGNMENT_EXPRESSION = "BPResourceAssignmentExpression";
    public static final String BP_RESOURCE_PARAMETER = "BPResourceParameter";
    public static final String BP_RESOURCE_PARAMETER_BINDING = "BPResourceParameterBinding";
    public static final String BP_ROLE = "BPRole";
    public static final String BP_ROLE_PARTICIPANT = "BPRoleParticipant";
    public static final String BP_RULE = "BPRule";
    public static final String BP_RULE_TRIGGER = "BPRuleTrigger";
    public static final String BP_SCRIPT_TASK = "BPScriptTask";
    public static final String BP_SEND_TASK = "BPSendTask";
    public static final String BP_SEQUENCE_FLOW = "BPSequenceFlow";
    public static final String BP_SERVICE_TASK = "BPServiceTask";
    public static final String BP_SIGNAL_RESULT = "BPSignalResult";
    public static final String BP_SIGNAL_TRIGGER = "BPSignalTrigger";
    /**
     * The BP_SIM_ keys include group and profile forms, such as "BPSimResource",
     * "BPSimResourceGroup" and "BPSimResourceProfile". Each reaches the factory as a separate
     * string.
     */
    public static final String BP_SIM_CONTAINER = "BPSimContainer";
    public static final String BP_SIM_DECISION = "BPSimDecision";
    public static final String BP_SIM_INPUT = "BPSimInput";
    public static final String BP_SIM_INPUT_GROUP = "BPSimInputGroup";
    public static final String BP_SIM_INPUT_PROFILE = "BPSimInputProfile";
    public static final String BP_SIM_PROFILE = "BPSimProfile";
    public static final String BP_SIM_PROFILE_GROUP = "BPSimProfileGroup";
    public static final String BP_SIM_REQUIRED_RESOURCE = "BPSimRequiredResource";
    public static final String BP_SIM_RESOURCE = "BPSimResource";
    public static final String BP_SIM_RESOURCE_GROUP = "BPSimResourceGroup";
    public static final String BP_SIM_RESOURCE_PROFILE = "BPSimResourceProfile";
    public static final String BP_START_EVENT = "BPStartEvent";
    public static final String BP_SUB_PROCESS = "BPSubProcess";
    public static final String BP_TASK = "BPTask";
    public static final String BP_TERMINATE_RESULT = "BPTerminateResult";
    public static final String BP_TEXT_ANNOTATION = "BPTextAnnotation";
    public static final String BP_TIMER_TRIGGER = "BPTimerTrigger";
    public static final String BP_TRANSACTION = "BPTransaction";
    public static final String BP_USER_TASK = "BPUserTask";
    public static final String BRAINSTORM_NOTE = "BrainstormNote";
    public static final String BRAINSTORM_NOTE_TAG = "BrainstormNoteTag";
    public static final String BRAINSTORM_NOTE_TAG_CONTAINER = "BrainstormNoteTagContainer";
    /**
     * BR_KEYWORD and BR_KEYWORDS differ only by a final letter, "BRKeyword" and "BRKeywords". They
     * have separate getters casting to IBRKeyword and IBRKeywords.
     */
    public static final String BR_KEYWORD = "BRKeyword";
    public static final String BR_KEYWORDS = "BRKeywords";
    public static final String BUSINESS_RULE = "BusinessRule";
    public static final String BUSINESS_RULE_ASSOCIATION = "BusinessRuleAssociation";
    public static final String BUSINESS_RULE_GROUP = "BusinessRuleGroup";
    public static final String CALLOUT = "Callout";
    public static final String CALL_BEHAVIOR_ACTION = "CallBehaviorAction";
    public static final String CALL_CONVERSATION = "CallConversation";
    public static final String CALL_OPERATION_ACTION = "CallOperationAction";
    public static final String CALL_STATE = "CallState";
    public static final String CALL_TRIGGER = "CallTrigger";
    public static final String CANDIDATE_ITEM = "CandidateItem";
    public static final String CENTRAL_BUFFER_NODE = "CentralBufferNode";
    public static final String CHANGE_TRIGGER = "ChangeTrigger";
    public static final String CHART_CODE = "ChartCode";
    public static final String CHART_HEADER = "ChartHeader";
    public static final String CHART_HEADER_CONTAINER = "ChartHeaderContainer";
    public static final String CHART_ITEM = "ChartItem";
    public static final String CHART_RELATIONSHIP = "ChartRelationship";
    public static final String CHART_TYPE = "ChartType";
    public static final String CHART_TYPE_CONTAINER = "ChartTypeContainer";
    public static final String CHECK_LIST_ITEM = "CheckListItem";
    public static final String CHECK_LIST_ITEM_CONTAINER = "CheckListItemContainer";
    public static final String CHOICE = "Choice";
    /**
     * The value "Class" is served by getClassElement instead of a getter named after the value.
     * java.lang.Object already declares a final, no-argument getClass(), and no class may declare
     * another method with that signature.
     */
    public static final String CLASS = "Class";
    public static final String CLAUSE = "Clause";
    public static final String COLLABORATION = "Collaboration";
    /**
     * COLLABORATION2 is its own key, "Collaboration2", next to COLLABORATION. Its getter casts to
     * ICollaboration2, not to ICollaboration.
     */
    public static final String COLLABORATION2 = "Collaboration2";
    public static final String COLLABORATION_OCCURRENCE = "CollaborationOccurrence";
    public static final String COLUMN = "Column";
    public static final String COMBINED_FRAGMENT = "CombinedFragment";
    public static final String COMMENT = "Comment";
    public static final String COMPONENT = "Component";
    public static final String COMPONENT_INSTANCE = "ComponentInstance";
    public static final String COMPONENT_OBJECT = "ComponentObject";
    public static final String COMPOSITE_ASSOCIATION_DB_COLUMN = "CompositeAssociationDBColumn";
    public static final String COMPOSITE_DB_TABLE_DB_COLUMN = "CompositeDBTableDBColumn";
    public static final String COMPOSITE_DB_TABLE_FOREIGN_KEY = "CompositeDBTableForeignKey";
    public static final String CONCURRENT = "Concurrent";
    public static final String CONCURRENT_STATE = "ConcurrentState";
    public static final String CONCURRENT_STATE_REGION = "ConcurrentStateRegion";
    public static final String CONDITIONAL_NODE = "ConditionalNode";
    public static final String CONNECTOR = "Connector";
    public static final String CONNECTOR_END = "ConnectorEnd";
    public static final String CONSTRAINT = "Constraint";
    public static final String CONSTRAINT_ELEMENT = "ConstraintElement";
    public static final String CONTINUATION = "Continuation";
    public static final String CONTROL_FLOW = "ControlFlow";
    public static final String CONVERSATION_COMMUNICATION = "ConversationCommunication";
    public static final String CONVERSATION_CONTAINER = "ConversationContainer";
    public static final String CONVERSATION_LINK = "ConversationLink";
    public static final String CPP_ATTRIBUTE_CODE_DETAIL = "CPPAttributeCodeDetail";
    public static final String CPP_OPERATION_CODE_DETAIL = "CPPOperationCodeDetail";
    public static final String CPP_PARAMETER_CODE_DETAIL = "CPPParameterCodeDetail";
    public static final String CRC_ATTRIBUTE = "CRCAttribute";
    public static final String CRC_CARD = "CRCCard";
    public static final String CRC_RESPONSIBILITY = "CRCResponsibility";
    public static final String DATA_STORE_NODE = "DataStoreNode";
    public static final String DATA_TYPE = "DataType";
    /**
     * The DB_ fields pair base names with _DOMAIN and _DOMAIN_RELATIONSHIP forms, for example
     * "DBIndex", "DBIndexDomain" and "DBIndexDomainRelationship". Each of these is a separate
     * factory key.
     */
    public static final String DB_CHECK_CONSTRAINT = "DBCheckConstraint";
    public static final String DB_CHECK_CONSTRAINT_DOMAIN = "DBCheckConstraintDomain";
    public static final String DB_CHECK_CONSTRAINT_DOMAIN_RELATIONSHIP = "DBCheckConstraintDomainRelationship";
    public static final String DB_COLUMN = "DBColumn";
    public static final String DB_COLUMN_DOMAIN = "DBColumnDomain";
    public static final String DB_COLUMN_DOMAIN_CONTAINER = "DBColumnDomainContainer";
    public static final String DB_COLUMN_DOMAIN_REF_RELATIONSHIP = "DBColumnDomainRefRelationship";
    public static final String DB_COLUMN_DOMAIN_RELATIONSHIP = "DBColumnDomainRelationship";
    public static final String DB_COLUMN_ORDER = "DBColumnOrder";
    public static final String DB_COLUMN_ORDER_DOMAIN = "DBColumnOrderDomain";
    public static final String DB_COLUMN_ORDER_DOMAIN_RELATIONSHIP = "DBColumnOrderDomainRelationship";
    public static final String DB_COLUMN_USER_TYPE = "DBColumnUserType";
    public static final String DB_COLUMN_USER_TYPE_DOMAIN = "DBColumnUserTypeDomain";
    public static final String DB_COLUMN_USER_TYPE_DOMAIN_RELATIONSHIP = "DBColumnUserTypeDomainRelationship";
    public static final String DB_FOREIGN_KEY = "DBForeignKey";
    public static final String DB_FOREIGN_KEY_CONSTRAINT = "DBForeignKeyConstraint";
    public static final String DB_INDEX = "DBIndex";
    public static final String DB_INDEX_DOMAIN = "DBIndexDomain";
    public static final String DB_INDEX_DOMAIN_RELATIONSHIP = "DBIndexDomainRelationship";
    public static final String DB_SEQUENCE = "DBSequence";
    public static final String DB_TABLE = "DBTable";
    public static final String DB_TABLE_DOMAIN = "DBTableDomain";
    public static final String DB_TABLE_DOMAIN_CONTAINER = "DBTableDomainContainer";
    public static final String DB_TABLE_DOMAIN_RELATIONSHIP = "DBTableDomainRelationship";
    public static final String DB_TRIGGER = "DBTrigger";
    public static final String DB_TRIGGER_CONTAINER = "DBTriggerContainer";
    public static final String DB_UNIQUE_CONSTRAINT = "DBUniqueConstraint";
    public static final String DB_UNIQUE_CONSTRAINT_DOMAIN = "DBUniqueConstraintDomain";
    public static final String DB_UNIQUE_CONSTRAINT_DOMAIN_RELATIONSHIP = "DBUniqueConstraintDomainRelationship";
    public static final String DB_VIEW = "DBView";
    public static final String DECISION_NODE = "DecisionNode";
    public static final String DECISION_POINT = "DecisionPoint";
    public static final String DECISION_TABLE = "DecisionTable";
    public static final String DECISION_TABLE_ASSOCIATION = "DecisionTableAssociation";
    public static final String DEEP_HISTORY = "DeepHistory";
    public static final String DEFAULT_TAGGED_VALUE = "DefaultTaggedValue";
    public static final String DEFAULT_TAGGED_VALUE_CONTAINER = "DefaultTaggedValueContainer";
    public static final String DEFERRABLE_EVENT_CONTAINER = "DeferrableEventContainer";
    public static final String DEPENDENCY = "Dependency";
    public static final String DEPLOYMENT = "Deployment";
    public static final String DEPLOYMENT_SPECIFICATION = "DeploymentSpecification";
    public static final String DF_DATA_FLOW = "DFDataFlow";
    public static final String DF_DATA_STORE = "DFDataStore";
    public static final String DF_EXTERNAL_ENTITY = "DFExternalEntity";
    public static final String DF_PROCESS = "DFProcess";
    public static final String DIAGRAM_OVERVIEW = "DiagramOverview";
    /**
     * The DM_ values start "DM" and the DT_ values further down start "DT". The compiler accepts
     * either constant in any getter, so check the prefix when pairing a new constant with its
     * getter.
     */
    public static final String DM_BUSINESS_DECISION = "DMBusinessDecision";
    public static final String DM_BUSINESS_LOGIC_INSTANCE = "DMBusinessLogicInstance";
    public static final String DM_CONCLUSION_VALUE = "DMConclusionValue";
    public static final String DM_CONDITION = "DMCondition";
    public static final String DM_CONDITION_CELL = "DMConditionCell";
    public static final String DM_CONDITION_OPERATOR_VALUE_CONTAINER = "DMConditionOperatorValueContainer";
    public static final String DM_CONDITION_RESULT_VALUE_CONTAINER = "DMConditionResultValueContainer";
    public static final String DM_DECISION_RULE_FAMILY_RELATIONSHIP = "DMDecisionRuleFamilyRelationship";
    public static final String DM_INFLUENCE = "DMInfluence";
    public static final String DM_RULE_FAMILY = "DMRuleFamily";
    public static final String DM_SUB_CONDITION_CELL = "DMSubConditionCell";
    public static final String DOMAIN_CONTAINER = "DomainContainer";
    public static final String DOT_NET_ATTRIBUTE_CODE_DETAIL = "DotNetAttributeCodeDetail";
    public static final String DOT_NET_CLASS_CODE_DETAIL = "DotNetClassCodeDetail";
    public static final String DOT_NET_GENERALIZATION_CODE_DETAIL = "DotNetGeneralizationCodeDetail";
    public static final String DOT_NET_OPERATION_CODE_DETAIL = "DotNetOperationCodeDetail";
    public static final String DOT_NET_PARAMETER_CODE_DETAIL = "DotNetParameterCodeDetail";
    public static final String DOT_NET_REALIZATION_CODE_DETAIL = "DotNetRealizationCodeDetail";
    /**
     * The DT_ run has only four names, and each one is served by its own getter further down.
     */
    public static final String DT_ACTION = "DTAction";
    public static final String DT_CONDITION = "DTCondition";
    public static final String DT_CONDITION_VALUE = "DTConditionValue";
    public static final String DT_RULE = "DTRule";
    public static final String DURATION_CONSTRAINT = "DurationConstraint";
    public static final String DYNAMIC_POINT = "DynamicPoint";
    public static final String EJB_ASSOCIATION_END_CODE_DETAIL = "EJBAssociationEndCodeDetail";
    public static final String EJB_ATTRIBUTE_CODE_DETAIL = "EJBAttributeCodeDetail";
    public static final String EJB_CLASS_CODE_DETAIL = "EJBClassCodeDetail";
    public static final String EJB_DEPLOY_DETAIL = "EJBDeployDetail";
    public static final String EJB_OPERATION_CODE_DETAIL = "EJBOperationCodeDetail";
    public static final String ENTITY_RECORD = "EntityRecord";
    public static final String ENTITY_RECORD_CELL = "EntityRecordCell";
    public static final String ENTITY_RECORD_COLUMN = "EntityRecordColumn";
    public static final String ENTITY_RECORD_CONTAINER = "EntityRecordContainer";
    public static final String ENTRY_POINT = "EntryPoint";
    /**
     * This field name runs EPC and XOR together, while EPC_AND_OPERATOR and EPC_OR_OPERATOR keep
     * an underscore after EPC. That is why it sorts first in the EPC run. The factory sees the
     * value "EPCXOROperator".
     */
    public static final String EPCXOR_OPERATOR = "EPCXOROperator";
    public static final String EPC_AND_OPERATOR = "EPCAndOperator";
    public static final String EPC_CONTROL_FLOW = "EPCControlFlow";
    public static final String EPC_EVENT = "EPCEvent";
    public static final String EPC_FUNCTION = "EPCFunction";
    public static final String EPC_INFORMATION_FLOW = "EPCInformationFlow";
    public static final String EPC_INFORMATION_RESOURCE = "EPCInformationResource";
    public static final String EPC_ORGANIZATION_UNIT = "EPCOrganizationUnit";
    public static final String EPC_ORGANIZATION_UNIT_ASSIGNMENT = "EPCOrganizationUnitAssignment";
    public static final String EPC_OR_OPERATOR = "EPCOrOperator";
    public static final String EPC_PROCESS_PATH = "EPCProcessPath";
    public static final String EVENT = "Event";
    public static final String EVENT_TYPE_CALL = "EventTypeCall";
    public static final String EVENT_TYPE_CHANGE = "EventTypeChange";
    public static final String EVENT_TYPE_SIGNAL = "EventTypeSignal";
    public static final String EVENT_TYPE_TIME = "EventTypeTime";
    public static final String EXCEPTION_HANDLER = "ExceptionHandler";
    public static final String EXECUTION_OCCURRENCE = "ExecutionOccurrence";
    public static final String EXIT_POINT = "ExitPoint";
    public static final String EXPANSION_NODE = "ExpansionNode";
    public static final String EXPANSION_REGION = "ExpansionRegion";
    public static final String EXTEND = "Extend";
    public static final String EXTENSION = "Extension";
    public static final String EXTENSION_POINT = "ExtensionPoint";
    public static final String FACT = "Fact";
    public static final String FACT_ROLE = "FactRole";
    public static final String FACT_TYPE = "FactType";
    public static final String FACT_TYPE_ROLE = "FactTypeRole";
    public static final String FILE_OBJECT = "FileObject";
    public static final String FILE_OBJECT_CONTAINER = "FileObjectContainer";
    public static final String FINAL_STATE = "FinalState";
    /**
     * FINAL_STATE2 is a separate key from FINAL_STATE. The digit is part of the value
     * "FinalState2".
     */
    public static final String FINAL_STATE2 = "FinalState2";
    public static final String FLOW_FINAL_NODE = "FlowFinalNode";
    public static final String FLOW_OF_EVENT_ITEM = "FlowOfEventItem";
    public static final String FLOW_OF_EVENT_ITEM_CONTAINER = "FlowOfEventItemContainer";
    public static final String FOREIGN_KEY = "ForeignKey";
    public static final String FORK = "Fork";
    public static final String FORK_NODE = "ForkNode";
    public static final String FRAME = "Frame";
    public static final String FREEHAND = "Freehand";
    public static final String GATE = "Gate";
    public static final String GENERALIZATION = "Generalization";
    public static final String GENERALIZATION_SET = "GeneralizationSet";
    public static final String GENERAL_DURATION_CONSTRAINT = "GeneralDurationConstraint";
    /**
     * The value keeps "IDs" in mixed case, "GeneratedIDs", while the field name is GENERATED_IDS.
     * Passing "GeneratedIds" to lookup would hand the factory a different string.
     */
    public static final String GENERATED_IDS = "GeneratedIDs";
    public static final String GENERATED_IDS_CONTAINER = "GeneratedIDsContainer";
    public static final String GENERIC_CONNECTOR = "GenericConnector";
    public static final String GENERIC_SHAPE = "GenericShape";
    public static final String GLOSSARY = "Glossary";
    public static final String GLOSSARY_FACT_TYPE_ASSOCIATION = "GlossaryFactTypeAssociation";
    public static final String GLOSSARY_LABEL = "GlossaryLabel";
    public static final String GLOSSARY_TERM_ATTRIBUTE = "GlossaryTermAttribute";
    public static final String GRAPHIC_SHAPE = "GraphicShape";
    public static final String GRID_DIAGRAM_COLUMN = "GridDiagramColumn";
    public static final String GRID_DIAGRAM_COLUMN_CONTAINER = "GridDiagramColumnContainer";
    public static final String GUARD = "Guard";
    public static final String HISTORY_STATE = "HistoryState";
    public static final String HTML_NOTE = "HTMLNote";
    public static final String IMAGE_SHAPE = "ImageShape";
    public static final String IMPL_MODEL = "ImplModel";
    public static final String INCLUDE = "Include";
    public static final String INDEX = "Index";
    public static final String INITIAL_NODE = "InitialNode";
    public static final String INITIAL_PSEUDO_STATE = "InitialPseudoState";
    public static final String INITIAL_STATE = "InitialState";
    public static final String INPUT_PIN = "InputPin";
    public static final String INSTANCE_SPECIFICATION = "InstanceSpecification";
    public static final String INTERACTION = "Interaction";
    public static final String INTERACTION_ACTOR = "InteractionActor";
    public static final String INTERACTION_CONSTRAINT = "InteractionConstraint";
    public static final String INTERACTION_DIAGRAM_DURATION_CONSTRAINT = "InteractionDiagramDurationConstraint";
    public static final String INTERACTION_LIFE_LINE = "InteractionLifeLine";
    public static final String INTERACTION_LIFE_LINE_LINK = "InteractionLifeLineLink";
    public static final String INTERACTION_LIFE_LINE_LINK_END = "InteractionLifeLineLinkEnd";
    public static final String INTERACTION_OCCURRENCE = "InteractionOccurrence";
    public static final String INTERACTION_OPERAND = "InteractionOperand";
    public static final String INTERFACE = "Interface";
    public static final String INTERNAL_TRANSITION = "InternalTransition";
    public static final String INTERRUPTIBLE_ACTIVITY_REGION = "InterruptibleActivityRegion";
    public static final String INTERVAL_CONSTRAINT = "IntervalConstraint";
    public static final String INT_VALUE = "IntValue";
    public static final String JAVA_ANNOTATION = "JavaAnnotation";
    public static final String JAVA_ANNOTATION_PROPERTY = "JavaAnnotationProperty";
    public static final String JAVA_ATTRIBUTE_CODE_DETAIL = "JavaAttributeCodeDetail";
    public static final String JAVA_CLASS_CODE_DETAIL = "JavaClassCodeDetail";
    public static final String JAVA_OPERATION_CODE_DETAIL = "JavaOperationCodeDetail";
    public static final String JAVA_PARAMETER_CODE_DETAIL = "JavaParameterCodeDetail";
    public static final String JOIN = "Join";
    public static final String JOIN_NODE = "JoinNode";
    public static final String JUNCTION = "Junction";
    public static final String JUNCTION_POINT = "JunctionPoint";
    public static final String LIFE_LINE = "LifeLine";
    public static final String LINK = "Link";
    public static final String LINKED_PROJECT_NOT_FOUND_DUMMY_MODEL = "LinkedProjectNotFoundDummyModel";
    public static final String LOCK = "Lock";
    public static final String LOCK_CONTAINER = "LockContainer";
    public static final String LOOP_NODE = "LoopNode";
    public static final String MERGE_NODE = "MergeNode";
    public static final String MESSAGE = "Message";
    public static final String MESSAGE_ACTION = "MessageAction";
    public static final String MESSAGE_END = "MessageEnd";
    public static final String MESSAGE_TRIGGER = "MessageTrigger";
    public static final String MIND_CONNECTOR = "MindConnector";
    public static final String MIND_LINK = "MindLink";
    public static final String MIND_MAP = "MindMap";
    public static final String MIND_MAP_NODE = "MindMapNode";
    public static final String MODEL = "Model";
    public static final String MODEL_RELATIONSHIP_CONTAINER = "ModelRelationshipContainer";
    public static final String MODEL_WITH_OFFSET = "ModelWithOffset";
    public static final String MULTIPLICITY = "Multiplicity";
    /**
     * The value of NARY is in capitals, "NARY", and is passed unchanged. Its getter is getNARY and
     * its interface INARY.
     */
    public static final String NARY = "NARY";
    public static final String NODE = "Node";
    public static final String NODE_INSTANCE = "NodeInstance";
    /**
     * The value of NOTE is "NOTE" in capitals, unlike the mixed-case values around it. The factory
     * receives this exact string, so lookup("Note") is a different key from this one.
     */
    public static final String NOTE = "NOTE";
    public static final String OBJECT = "Object";
    public static final String OBJECT_FLOW = "ObjectFlow";
    public static final String OBJECT_NODE = "ObjectNode";
    public static final String OC_LINE = "OCLine";
    public static final String OC_UNIT = "OCUnit";
    public static final String OPERATION = "Operation";
    public static final String ORM_ASSOCIATION_DETAIL = "ORMAssociationDetail";
    public static final String ORM_ASSOCIATION_END_DETAIL = "ORMAssociationEndDetail";
    public static final String ORM_ASSO_ORDER_BY = "ORMAssoOrderBy";
    public static final String ORM_ATTRIBUTE_DETAIL = "ORMAttributeDetail";
    public static final String ORM_CLASS_DETAIL = "ORMClassDetail";
    public static final String ORM_CONTAINER = "ORMContainer";
    public static final String ORM_NAMED_QUERY = "ORMNamedQuery";
    public static final String ORM_OPERATION_DETAIL = "ORMOperationDetail";
    public static final String ORM_QUALIFIER = "ORMQualifier";
    public static final String ORM_TYPE_DEF = "ORMTypeDef";
    public static final String OUTPUT_PIN = "OutputPin";
    public static final String OVAL = "Oval";
    public static final String PACKAGE = "Package";
    public static final String PARAMETER = "Parameter";
    public static final String PARAMETER_SET = "ParameterSet";
    public static final String PERMISSION = "Permission";
    public static final String PLUGIN_MODEL_ELEMENT = "PluginModelElement";
    public static final String PLUGIN_RELATIONSHIP = "PluginRelationship";
    public static final String PM_AUTHOR_CONTAINER = "PMAuthorContainer";
    public static final String PM_DIFFICULTY = "PMDifficulty";
    public static final String PM_DIFFICULTY_CONTAINER = "PMDifficultyContainer";
    public static final String PM_DISCIPLINE = "PMDiscipline";
    public static final String PM_DISCIPLINE_CONTAINER = "PMDisciplineContainer";
    public static final String PM_ITERATION = "PMIteration";
    public static final String PM_ITERATION_CONTAINER = "PMIterationContainer";
    public static final String PM_PHASE = "PMPhase";
    public static final String PM_PHASE_CONTAINER = "PMPhaseContainer";
    public static final String PM_PRIORITY = "PMPriority";
    public static final String PM_PRIORITY_CONTAINER = "PMPriorityContainer";
    public static final String PM_PROCESS = "PMProcess";
    public static final String PM_PROCESS_LINK = "PMProcessLink";
    public static final String PM_RECEIVE = "PMReceive";
    public static final String PM_SEND = "PMSend";
    public static final String PM_STATUS = "PMStatus";
    public static final String PM_STATUS_CONTAINER = "PMStatusContainer";
    public static final String PM_VERSION = "PMVersion";
    public static final String PM_VERSION_CONTAINER = "PMVersionContainer";
    public static final String POLYGON = "Polygon";
    public static final String PORT = "Port";
    public static final String PROCEDURE = "Procedure";
    public static final String PROCEDURE_CONTAINER = "ProcedureContainer";
    public static final String PROCEDURE_PARAMETER = "ProcedureParameter";
    public static final String PROCEDURE_RESULT_SET = "ProcedureResultSet";
    public static final String PROFILE = "Profile";
    public static final String PROJECT_DEFAULT_LINE_MODEL = "ProjectDefaultLineModel";
    public static final String PROJECT_ELEMENT_FONT_MODEL = "ProjectElementFontModel";
    public static final String PROJECT_FILL_COLOR_MODEL = "ProjectFillColorModel";
    public static final String PROJECT_FORMAT = "ProjectFormat";
    public static final String QUALIFIER = "Qualifier";
    /**
     * RDOO_TEMPLATE sorts before the RD_ run because its field name has no underscore after RD.
     * Its value is "RDOOTemplate".
     */
    public static final String RDOO_TEMPLATE = "RDOOTemplate";
    public static final String RD_DIAGRAM_ELEMENT_BOUNDS = "RDDiagramElementBounds";
    public static final String RD_FREE_STYLE_HTML_TEMPLATE = "RDFreeStyleHtmlTemplate";
    public static final String RD_FREE_STYLE_PAGE_TEMPLATE = "RDFreeStylePageTemplate";
    public static final String RD_GROUP_ITEM = "RDGroupItem";
    public static final String RD_HTML_TEMPLATE = "RDHtmlTemplate";
    public static final String RD_IMAGE = "RDImage";
    public static final String RD_IMAGE_RENDERING_VALUES = "RDImageRenderingValues";
    public static final String RD_ITEM_MARGIN = "RDItemMargin";
    public static final String RD_NUMBERING_DETAILS = "RDNumberingDetails";
    public static final String RD_NUMBERING_SETTING = "RDNumberingSetting";
    public static final String RD_PAGE_BREAK = "RDPageBreak";
    public static final String RD_PAGE_BREAK_TEMPLATE = "RDPageBreakTemplate";
    public static final String RD_PARAGRAPH_BREAK = "RDParagraphBreak";
    public static final String RD_REVISION_LOG_CELL = "RDRevisionLogCell";
    public static final String RD_REVISION_LOG_COLUMN = "RDRevisionLogColumn";
    public static final String RD_REVISION_LOG_ROW = "RDRevisionLogRow";
    public static final String RD_REVISION_LOG_TEMPLATE = "RDRevisionLogTemplate";
    public static final String RD_SPACING = "RDSpacing";
    public static final String RD_STYLE = "RDStyle";
    public static final String RD_STYLE_REPOSITORY = "RDStyleRepository";
    public static final String RD_TABLE = "RDTable";
    public static final String RD_TABLE_CELL = "RDTableCell";
    public static final String RD_TABLE_OF_CONTENTS_TEMPLATE = "RDTableOfContentsTemplate";
    public static final String RD_TABLE_OF_CONTENT_ROW = "RDTableOfContentRow";
    public static final String RD_TABLE_ROW = "RDTableRow";
    public static final String RD_TEXT = "RDText";
    public static final String REALIZATION = "Realization";
    public static final String RECTANGLE = "Rectangle";
    public static final String REFERENCE = "Reference";
    public static final String REFERENCE_CONTAINER = "ReferenceContainer";
    public static final String REGION = "Region";
    public static final String REPORT_DIAGRAM_DETAILS = "ReportDiagramDetails";
    public static final String REPORT_DIAGRAM_DETAILS_CONTAINER = "ReportDiagramDetailsContainer";
    public static final String REPORT_DIAGRAM_OPTION = "ReportDiagramOption";
    public static final String REPORT_DOC_INFO = "ReportDocInfo";
    public static final String REPORT_HEADER_FOOTER_BLOCK = "ReportHeaderFooterBlock";
    public static final String REPORT_PAGE_INFO = "ReportPageInfo";
    public static final String REPORT_WATERMARK_OPTION = "ReportWatermarkOption";
    public static final String REQUIREMENT = "Requirement";
    public static final String REQUIREMENT_DERIVE = "RequirementDerive";
    public static final String REQUIREMENT_MODEL = "RequirementModel";
    public static final String RQ_REFINE = "RQRefine";
    public static final String RQ_TRACE = "RQTrace";
    public static final String SATISFY = "Satisfy";
    public static final String SEND_SIGNAL_ACTION = "SendSignalAction";
    public static final String SEQUENCE_NODE = "SequenceNode";
    public static final String SHALLOW_HISTORY = "ShallowHistory";
    public static final String SHAPE_EDITOR_SHAPE = "ShapeEditorShape";
    public static final String SIGNAL = "Signal";
    public static final String SIGNAL_RECEIPT = "SignalReceipt";
    public static final String SIGNAL_SENDING = "SignalSending";
    public static final String SIGNAL_TRIGGER = "SignalTrigger";
    public static final String SLOT = "Slot";
    public static final String SORT_COLUMN_INFO = "SortColumnInfo";
    public static final String SORT_COLUMN_INFO_CONTAINER = "SortColumnInfoContainer";
    public static final String STATE = "State";
    /**
     * STATE2 is a separate key from STATE, and SUBMACHINE_STATE2 and TRANSITION2 below follow the
     * same pattern. Each numbered name has its own getter and interface.
     */
    public static final String STATE2 = "State2";
    public static final String STATE_CONDITION = "StateCondition";
    public static final String STATE_INVARIANT = "StateInvariant";
    public static final String STATE_MACHINE = "StateMachine";
    public static final String STEP = "Step";
    public static final String STEP_CONTAINER = "StepContainer";
    public static final String STEREOTYPE = "Stereotype";
    public static final String STRING_VALUE = "StringValue";
    public static final String STRUCTURED_ACTIVITY_NODE = "StructuredActivityNode";
    public static final String STRUCTURED_CLASS = "StructuredClass";
    public static final String STUB_STATE = "StubState";
    public static final String STYLE = "Style";
    public static final String STYLE_SET_CONTAINER = "StyleSetContainer";
    public static final String SUBMACHINE_STATE = "SubmachineState";
    public static final String SUBMACHINE_STATE2 = "SubmachineState2";
    public static final String SUBSYSTEM = "Subsystem";
    public static final String SUB_ACTIVITY = "SubActivity";
    public static final String SUB_CONVERSATION = "SubConversation";
    public static final String SWIM_LANE = "SwimLane";
    /**
     * The value keeps a lower-case "bar", "Synchronizationbar". Its interface and getter use the
     * same spelling: ISynchronizationbar and getSynchronizationbar.
     */
    public static final String SYNCHRONIZATIONBAR = "Synchronizationbar";
    public static final String SYNCH_STATE = "SynchState";
    public static final String SYSTEM = "System";
    /**
     * The value spelling "SysML..." becomes SYS_ML_ in the field names. Searches for the literal
     * need the unbroken form.
     */
    public static final String SYS_ML_ACTIVITY_BLOCK = "SysMLActivityBlock";
    public static final String SYS_ML_ALLOCATE = "SysMLAllocate";
    public static final String SYS_ML_ASSOCIATION_BLOCK = "SysMLAssociationBlock";
    public static final String SYS_ML_BINDING_CONNECTOR = "SysMLBindingConnector";
    public static final String SYS_ML_BLOCK = "SysMLBlock";
    public static final String SYS_ML_CONSTRAINT_BLOCK = "SysMLConstraintBlock";
    public static final String SYS_ML_CONSTRAINT_PROPERTY = "SysMLConstraintProperty";
    public static final String SYS_ML_COPY = "SysMLCopy";
    public static final String SYS_ML_FLOW_PORT = "SysMLFlowPort";
    public static final String SYS_ML_FLOW_PROPERTY = "SysMLFlowProperty";
    public static final String SYS_ML_FLOW_RATE_CONTINUOUS = "SysMLFlowRateContinuous";
    public static final String SYS_ML_FLOW_RATE_DISCRETE = "SysMLFlowRateDiscrete";
    public static final String SYS_ML_FLOW_SPECIFICATION = "SysMLFlowSpecification";
    public static final String SYS_ML_INITIAL_VALUE = "SysMLInitialValue";
    public static final String SYS_ML_ITEM_FLOW = "SysMLItemFlow";
    public static final String SYS_ML_PARTICIPANT_PROPERTY = "SysMLParticipantProperty";
    public static final String SYS_ML_QUANTITY_KIND = "SysMLQuantityKind";
    public static final String SYS_ML_SIGNAL = "SysMLSignal";
    public static final String SYS_ML_UNIT = "SysMLUnit";
    public static final String SYS_ML_VALUE_TYPE = "SysMLValueType";
    public static final String TABLE = "Table";
    public static final String TAGGED_VALUE = "TaggedValue";
    public static final String TAGGED_VALUE_CONTAINER = "TaggedValueContainer";
    public static final String TAGGED_VALUE_DEFINITION = "TaggedValueDefinition";
    public static final String TAGGED_VALUE_DEFINITION_CONTAINER = "TaggedValueDefinitionContainer";
    public static final String TEMPLATE_PARAMETER = "TemplateParameter";
    public static final String TEMPLATE_TYPE_BIND_DETAILS = "TemplateTypeBindDetails";
    public static final String TEMPLATE_TYPE_BIND_INFO = "TemplateTypeBindInfo";
    public static final String TERM = "Term";
    public static final String TERMINATE = "Terminate";
    public static final String TESTING_PROCEDURE = "TestingProcedure";
    public static final String TESTING_PROCEDURE_CONTAINER = "TestingProcedureContainer";
    public static final String TEST_CASE = "TestCase";
    public static final String TEST_CASE_STEP = "TestCaseStep";
    public static final String TIME_CONSTRAINT = "TimeConstraint";
    public static final String TIME_INSTANCE = "TimeInstance";
    public static final String TIME_MESSAGE = "TimeMessage";
    public static final String TIME_TRIGGER = "TimeTrigger";
    public static final String TIME_UNIT = "TimeUnit";
    public static final String TIMING_FRAME = "TimingFrame";
    public static final String TRANSITION = "Transition";
    public static final String TRANSITION2 = "Transition2";
    public static final String TYPE_INFO = "TypeInfo";
    /**
     * The UI_ run covers plain names, and the UI_WEB_ run below covers web names. For example,
     * "UITextArea" and "UIWebTextArea" are two different keys.
     */
    public static final String UI_BUTTON = "UIButton";
    public static final String UI_CHECK_BOX = "UICheckBox";
    public static final String UI_CHECK_BOX_MENU_ITEM = "UICheckBoxMenuItem";
    public static final String UI_COMBO_BOX = "UIComboBox";
    public static final String UI_FRAME = "UIFrame";
    public static final String UI_LABEL = "UILabel";
    public static final String UI_LIST = "UIList";
    public static final String UI_MENU = "UIMenu";
    public static final String UI_MENUBAR = "UIMenubar";
    public static final String UI_MENU_ITEM = "UIMenuItem";
    public static final String UI_MENU_SEPARATOR = "UIMenuSeparator";
    public static final String UI_PANEL = "UIPanel";
    public static final String UI_PASSWORD_FIELD = "UIPasswordField";
    public static final String UI_PROGRESS_BAR = "UIProgressBar";
    public static final String UI_RADIO_BUTTON = "UIRadioButton";
    public static final String UI_RADIO_BUTTON_MENU_ITEM = "UIRadioButtonMenuItem";
    public static final String UI_SCROLL_BAR = "UIScrollBar";
    public static final String UI_SEPARATOR = "UISeparator";
    public static final String UI_SLIDER = "UISlider";
    public static final String UI_SPINNER = "UISpinner";
    public static final String UI_SPINNER_DATE_MODEL = "UISpinnerDateModel";
    public static final String UI_SPINNER_LIST_MODEL = "UISpinnerListModel";
    public static final String UI_SPINNER_NUMBER_MODEL = "UISpinnerNumberModel";
    public static final String UI_TABBED_HEADER = "UITabbedHeader";
    public static final String UI_TABLE = "UITable";
    public static final String UI_TABLE_COLUMN = "UITableColumn";
    public static final String UI_TEXT_AREA = "UITextArea";
    public static final String UI_TEXT_FIELD = "UITextField";
    public static final String UI_TOGGLE_BUTTON = "UIToggleButton";
    public static final String UI_TREE = "UITree";
    public static final String UI_TREE_NODE = "UITreeNode";
    /**
     * The UI_WEB_ names that end in "Input" are separate keys from UI_WEB_INPUT itself. Each has
     * its own interface.
     */
    public static final String UI_WEB_BUTTON_INPUT = "UIWebButtonInput";
    public static final String UI_WEB_CHECK_BOX_INPUT = "UIWebCheckBoxInput";
    public static final String UI_WEB_COMBO_BOX = "UIWebComboBox";
    public static final String UI_WEB_FILE_INPUT = "UIWebFileInput";
    public static final String UI_WEB_INPUT = "UIWebInput";
    public static final String UI_WEB_LABEL = "UIWebLabel";
    public static final String UI_WEB_LIST = "UIWebList";
    public static final String UI_WEB_OPTION = "UIWebOption";
    public static final String UI_WEB_PANEL = "UIWebPanel";
    public static final String UI_WEB_PASSWORD_INPUT = "UIWebPasswordInput";
    public static final String UI_WEB_RADIO_INPUT = "UIWebRadioInput";
    public static final String UI_WEB_RESET_INPUT = "UIWebResetInput";
    public static final String UI_WEB_SUBMIT_INPUT = "UIWebSubmitInput";
    public static final String UI_WEB_TEXT_AREA = "UIWebTextArea";
    public static final String UI_WEB_TEXT_INPUT = "UIWebTextInput";
    public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";
    public static final String USAGE = "Usage";
    public static final String USE_CASE = "UseCase";
    public static final String USE_CASE_DESCRIPTION_ITEM = "UseCaseDescriptionItem";
    public static final String USE_CASE_DESCRIPTION_ITEM_CONTAINER = "UseCaseDescriptionItemContainer";
    public static final String USE_CASE_PROP_CONFIG = "UseCasePropConfig";
    public static final String USE_CASE_RANK = "UseCaseRank";
    public static final String VALUE_PIN = "ValuePin";
    public static final String VALUE_SPECIFICATION = "ValueSpecification";
    public static final String VARIABLE = "Variable";
    public static final String VERIFY = "Verify";
    public static final String VISIO_MODEL = "VisioModel";
    public static final String VOICE = "Voice";
    public static final String WORKFLOWMATIC_ASSIGNED_VARIABLE_CONTAINER = "WorkflowmaticAssignedVariableContainer";
    public static final String WORKFLOWMATIC_AUTO_ASSIGN_VARIABLE = "WorkflowmaticAutoAssignVariable";
    public static final String WORKFLOWMATIC_MANUAL_ASSIGN_VARIABLE = "WorkflowmaticManualAssignVariable";
    public static final String WORKFLOWMATIC_VARIABLE = "WorkflowmaticVariable";
    public static final String WORKFLOWMATIC_VARIABLE_CONTAINER = "WorkflowmaticVariableContainer";
    public static final String WSDL_BINDING = "WSDLBinding";
    public static final String WSDL_BINDING_OPERATION = "WSDLBindingOperation";
    public static final String WSDL_BINDING_OPERATION_FAULT = "WSDLBindingOperationFault";
    public static final String WSDL_BINDING_OPERATION_INPUT = "WSDLBindingOperationInput";
    public static final String WSDL_BINDING_OPERATION_OUTPUT = "WSDLBindingOperationOutput";
    public static final String WSDL_CONTAINER = "WSDLContainer";
    public static final String WSDL_DEFINITIONS = "WSDLDefinitions";
    public static final String WSDL_DOCUMENTATION = "WSDLDocumentation";
    public static final String WSDL_FAULT = "WSDLFault";
    public static final String WSDL_IMPORT = "WSDLImport";
    public static final String WSDL_INPUT = "WSDLInput";
    public static final String WSDL_MESSAGE = "WSDLMessage";
    public static final String WSDL_OPERATION = "WSDLOperation";
    public static final String WSDL_OUTPUT = "WSDLOutput";
    public static final String WSDL_PART = "WSDLPart";
    public static final String WSDL_PORT = "WSDLPort";
    public static final String WSDL_PORT_TYPE = "WSDLPortType";
    public static final String WSDL_SERVICE = "WSDLService";
    public static final String WSDL_TYPES = "WSDLTypes";
    public static final String XML_MODEL_ATTRIBUTE = "XMLModelAttribute";
    public static final String XML_MODEL_ELEMENT = "XMLModelElement";
    public static final String XML_MODEL_TEXT = "XMLModelText";
    public static final String XML_NAMESPACE_ATTRIBUTE = "XMLNamespaceAttribute";
    public static final String XPDL_APPLICATION = "XPDLApplication";
    public static final String XPDL_DATA_FIELD = "XPDLDataField";
    public static final String XPDL_FORMAL_PARAMETER = "XPDLFormalParameter";
    public static final String XPDL_IMPLEMENTATION = "XPDLImplementation";
    public static final String XPDL_TOOL = "XPDLTool";
    /**
     * The XSD_ fields hold values that start "XSD". The XS_ fields below hold values that start
     * "XS", and one of them, "XSDataType", also begins with "XSD", so a prefix search over values
     * mixes the two runs.
     */
    public static final String XSD_ALL = "XSDAll";
    public static final String XSD_ANNOTATION = "XSDAnnotation";
    public static final String XSD_ANY = "XSDAny";
    public static final String XSD_ANY_ATTRIBUTE = "XSDAnyAttribute";
    public static final String XSD_APPINFO = "XSDAppinfo";
    public static final String XSD_ATTRIBUTE = "XSDAttribute";
    public static final String XSD_ATTRIBUTE_GROUP = "XSDAttributeGroup";
    public static final String XSD_CHOICE = "XSDChoice";
    public static final String XSD_COMPLEX_CONTENT = "XSDComplexContent";
    public static final String XSD_COMPLEX_TYPE = "XSDComplexType";
    public static final String XSD_DOCUMENTATION = "XSDDocumentation";
    public static final String XSD_ELEMENT = "XSDElement";
    public static final String XSD_ENUMERATION = "XSDEnumeration";
    public static final String XSD_EXTENSION = "XSDExtension";
    public static final String XSD_FIELD = "XSDField";
    public static final String XSD_FRACTION_DIGITS = "XSDFractionDigits";
    public static final String XSD_GROUP = "XSDGroup";
    public static final String XSD_IMPORT = "XSDImport";
    public static final String XSD_INCLUDE = "XSDInclude";
    public static final String XSD_KEY = "XSDKey";
    public static final String XSD_KEYREF = "XSDKeyref";
    public static final String XSD_LENGTH = "XSDLength";
    public static final String XSD_LIST = "XSDList";
    public static final String XSD_MAX_EXCLUSIVE = "XSDMaxExclusive";
    public static final String XSD_MAX_INCLUSIVE = "XSDMaxInclusive";
    public static final String XSD_MAX_LENGTH = "XSDMaxLength";
    public static final String XSD_MIN_EXCLUSIVE = "XSDMinExclusive";
    public static final String XSD_MIN_INCLUSIVE = "XSDMinInclusive";
    public static final String XSD_MIN_LENGTH = "XSDMinLength";
    public static final String XSD_NOTATION = "XSDNotation";
    public static final String XSD_PATTERN = "XSDPattern";
    public static final String XSD_REDEFINE = "XSDRedefine";
    public static final String XSD_RESTRICTION = "XSDRestriction";
    public static final String XSD_SCHEMA = "XSDSchema";
    public static final String XSD_SELECTOR = "XSDSelector";
    public static final String XSD_SEQUENCE = "XSDSequence";
    public static final String XSD_SIMPLE_CONTENT = "XSDSimpleContent";
    public static final String XSD_SIMPLE_TYPE = "XSDSimpleType";
    public static final String XSD_TOTAL_DIGITS = "XSDTotalDigits";
    public static final String XSD_UNION = "XSDUnion";
    public static final String XSD_UNIQUE = "XSDUnique";
    public static final String XSD_WHITE_SPACE = "XSDWhiteSpace";
    /**
     * The XS_ run is separate from the XSD_ run above, although XS_DATA_TYPE's value begins with
     * the same four letters as the XSD_ values.
     */
    public static final String XS_ATTRIBUTE_DETAIL = "XSAttributeDetail";
    public static final String XS_ATTRIBUTE_TYPE = "XSAttributeType";
    public static final String XS_CLASS_DETAIL = "XSClassDetail";
    public static final String XS_COMPLEX_TYPE = "XSComplexType";
    public static final String XS_DATA_TYPE = "XSDataType";
    public static final String XS_ELEMENT_TYPE = "XSElementType";
    public static final String XS_SIMPLE_TYPE = "XSSimpleType";
    /**
     * The last constants. A new type name added here needs a matching getter below before callers
     * can obtain it typed; until then it is reachable only through lookup.
     */
    public static final String ZACHMAN_CELL = "ZachmanCell";
    public static final String ZACHMAN_CONTAINER = "ZachmanContainer";
    public static final String ZACHMAN_DIAGRAM_CONTAINER = "ZachmanDiagramContainer";
    /**
     * Created eagerly during class initialisation, which the JVM performs once and under its own
     * lock, so getInstance needs no synchronisation. The implicit constructor is public and empty,
     * so other instances can still be made with new. They behave identically, because the class
     * has no instance fields. Declaring this field after the constants does not affect them, since
     * compile-time constants are fixed before any initialiser runs.
     */
    private static final ModelElementTypes INSTANCE = new ModelElementTypes();

    /**
     * Returns the same object on every call. The first access to the class triggers its
     * initialisation and therefore the creation of INSTANCE.
     */
    public static ModelElementTypes getInstance() {
        return INSTANCE;
    }

    /**
     * Passes elementType straight to the factory and returns the node without a cast. It therefore
     * works for any key, including names built at run time and names with no typed getter here.
     * For example, lookup(ACTOR) makes the same factory call as getActor but returns the result as
     * app.model.ModelNode2, which the caller must cast. What happens for an unknown or null name
     * is decided entirely by the factory.
     */
    public app.model.ModelNode2 lookup(String elementType) {
        return ModelElementFactory.getInstance().createModelElement(elementType);
    }

    /**
     * The typed getters below follow one pattern: fetch the factory singleton on each call,
     * request the named element and downcast it. The cast is checked only at run time. If the
     * factory returns an object that does not implement IAbstraction, a ClassCastException is
     * thrown here. A null result passes the cast unchanged and reaches the caller as null.
     */
    public IAbstraction getAbstraction() {
        return (IAbstraction) ModelElementFactory.getInstance().createModelElement(ABSTRACTION);
    }

    /**
     * The getter name is "get" plus the constant's value, and the interface is "I" plus the value.
     * This pairing lets a reader check each getter against the key it sends, which matters because
     * the compiler accepts any String constant in the call and would not flag a mismatched pair.
     */
    public IAcceptEventAction getAcceptEventAction() {
        return (IAcceptEventAction) ModelElementFactory.getInstance().createModelElement(ACCEPT_EVENT_ACTION);
    }

    public IAction getAction() {
        return (IAction) ModelElementFactory.getInstance().createModelElement(ACTION);
    }

    public IActionScriptAttributeCodeDetail getActionScriptAttributeCodeDetail() {
        return (IActionScriptAttributeCodeDetail) ModelElementFactory.getInstance().createModelElement(ACTION_SCRIPT_ATTRIBUTE_CODE_DETAIL);
    }

    public IActionScriptClassCodeDetail getActionScriptClassCodeDetail() {
        return (IActionScriptClassCodeDetail) ModelElementFactory.getInstance().createModelElement(ACTION_SCRIPT_CLASS_CODE_DETAIL);
    }

    public IActionScriptOperationCodeDetail getActionScriptOperationCodeDetail() {
        return (IActionScriptOperationCodeDetail) ModelElementFactory.getInstance().createModelElement(ACTION_SCRIPT_OPERATION_CODE_DETAIL);
    }

    public IActionState getActionState() {
        return (IActionState) ModelElementFactory.getInstance().createModelElement(ACTION_STATE);
    }

    /**
     * The ACTION_TYPE_ getters each send their own constant. Requesting IActionTypeCall says
     * nothing about IActionTypeSend, and the caller receives one factory result per call.
     */
    public IActionTypeCall getActionTypeCall() {
        return (IActionTypeCall) ModelElementFactory.getInstance().createModelElement(ACTION_TYPE_CALL);
    }

    public IActionTypeCreate getActionTypeCreate() {
        return (IActionTypeCreate) ModelElementFactory.getInstance().createModelElement(ACTION_TYPE_CREATE);
    }

    public IActionTypeDestroy getActionTypeDestroy() {
        return (IActionTypeDestroy) ModelElementFactory.getInstance().createModelElement(ACTION_TYPE_DESTROY);
    }

    public IActionTypeReturn getActionTypeReturn() {
        return (IActionTypeReturn) ModelElementFactory.getInstance().createModelElement(ACTION_TYPE_RETURN);
    }

    public IActionTypeSend getActionTypeSend() {
        return (IActionTypeSend) ModelElementFactory.getInstance().createModelElement(ACTION_TYPE_SEND);
    }

    public IActionTypeSequence getActionTypeSequence() {
        return (IActionTypeSequence) ModelElementFactory.getInstance().createModelElement(ACTION_TYPE_SEQUENCE);
    }

    public IActionTypeTerminate getActionTypeTerminate() {
        return (IActionTypeTerminate) ModelElementFactory.getInstance().createModelElement(ACTION_TYPE_TERMINATE);
    }

    public IActionTypeUninterpreted getActionTypeUninterpreted() {
        return (IActionTypeUninterpreted) ModelElementFactory.getInstance().createModelElement(ACTION_TYPE_UNINTERPRETED);
    }

    public IActivation getActivation() {
        return (IActivation) ModelElementFactory.getInstance().createModelElement(ACTIVATION);
    }

    public IActivityAction getActivityAction() {
        return (IActivityAction) ModelElementFactory.getInstance().createModelElement(ACTIVITY_ACTION);
    }

    public IActivityEdgeConnector getActivityEdgeConnector() {
        return (IActivityEdgeConnector) ModelElementFactory.getInstance().createModelElement(ACTIVITY_EDGE_CONNECTOR);
    }

    public IActivityFinalNode getActivityFinalNode() {
        return (IActivityFinalNode) ModelElementFactory.getInstance().createModelElement(ACTIVITY_FINAL_NODE);
    }

    /**
     * getActivity is placed after getActivityFinalNode, while among the constants ACTIVITY comes
     * before ACTIVITY_ACTION. The getters are not in the same order as the fields, and nothing
     * depends on their order.
     */
    public IActivity getActivity() {
        return (IActivity) ModelElementFactory.getInstance().createModelElement(ACTIVITY);
    }

    public IActivityObjectFlow getActivityObjectFlow() {
        return (IActivityObjectFlow) ModelElementFactory.getInstance().createModelElement(ACTIVITY_OBJECT_FLOW);
    }

    public IActivityObject getActivityObject() {
        return (IActivityObject) ModelElementFactory.getInstance().createModelElement(ACTIVITY_OBJECT);
    }

    public IActivityParameter getActivityParameter() {
        return (IActivityParameter) ModelElementFactory.getInstance().createModelElement(ACTIVITY_PARAMETER);
    }

    public IActivityParameterNode getActivityParameterNode() {
        return (IActivityParameterNode) ModelElementFactory.getInstance().createModelElement(ACTIVITY_PARAMETER_NODE);
    }

    public IActivityPartition getActivityPartition() {
        return (IActivityPartition) ModelElementFactory.getInstance().createModelElement(ACTIVITY_PARTITION);
    }

    public IActivitySwimlane2 getActivitySwimlane2() {
        return (IActivitySwimlane2) ModelElementFactory.getInstance().createModelElement(ACTIVITY_SWIMLANE2);
    }

    public IActor getActor() {
        return (IActor) ModelElementFactory.getInstance().createModelElement(ACTOR);
    }

    public IActorGoal getActorGoal() {
        return (IActorGoal) ModelElementFactory.getInstance().createModelElement(ACTOR_GOAL);
    }

    public IAlias getAlias() {
        return (IAlias) ModelElementFactory.getInstance().createModelElement(ALIAS);
    }

    public IAnalysisComposition getAnalysisComposition() {
        return (IAnalysisComposition) ModelElementFactory.getInstance().createModelElement(ANALYSIS_COMPOSITION);
    }

    public IAnalysisDiagramGroupNode getAnalysisDiagramGroupNode() {
        return (IAnalysisDiagramGroupNode) ModelElementFactory.getInstance().createModelElement(ANALYSIS_DIAGRAM_GROUP_NODE);
    }

    public IAnalysisDiagramNode getAnalysisDiagramNode() {
        return (IAnalysisDiagramNode) ModelElementFactory.getInstance().createModelElement(ANALYSIS_DIAGRAM_NODE);
    }

    public IAnalysisDiagramTransitor getAnalysisDiagramTransitor() {
        return (IAnalysisDiagramTransitor) ModelElementFactory.getInstance().createModelElement(ANALYSIS_DIAGRAM_TRANSITOR);
    }

    public IAnalysisModelGroupNode getAnalysisModelGroupNode() {
        return (IAnalysisModelGroupNode) ModelElementFactory.getInstance().createModelElement(ANALYSIS_MODEL_GROUP_NODE);
    }

    public IAnalysisModelNode getAnalysisModelNode() {
        return (IAnalysisModelNode) ModelElementFactory.getInstance().createModelElement(ANALYSIS_MODEL_NODE);
    }

    public IAnalysisParentChild getAnalysisParentChild() {
        return (IAnalysisParentChild) ModelElementFactory.getInstance().createModelElement(ANALYSIS_PARENT_CHILD);
    }

    public IAnalysisReference getAnalysisReference() {
        return (IAnalysisReference) ModelElementFactory.getInstance().createModelElement(ANALYSIS_REFERENCE);
    }

    public IAnalysisRelationship getAnalysisRelationship() {
        return (IAnalysisRelationship) ModelElementFactory.getInstance().createModelElement(ANALYSIS_RELATIONSHIP);
    }

    public IAnalysisSubDiagram getAnalysisSubDiagram() {
        return (IAnalysisSubDiagram) ModelElementFactory.getInstance().createModelElement(ANALYSIS_SUB_DIAGRAM);
    }

    public IAnalysisTransitor getAnalysisTransitor() {
        return (IAnalysisTransitor) ModelElementFactory.getInstance().createModelElement(ANALYSIS_TRANSITOR);
    }

    public IAnalysisUsed getAnalysisUsed() {
        return (IAnalysisUsed) ModelElementFactory.getInstance().createModelElement(ANALYSIS_USED);
    }

    public IAnalysisViewGroupNode getAnalysisViewGroupNode() {
        return (IAnalysisViewGroupNode) ModelElementFactory.getInstance().createModelElement(ANALYSIS_VIEW_GROUP_NODE);
    }

    /**
     * getAnalysisView follows getAnalysisViewGroupNode, the reverse of the constants' order. The
     * key sent is still ANALYSIS_VIEW, "AnalysisView".
     */
    public IAnalysisView getAnalysisView() {
        return (IAnalysisView) ModelElementFactory.getInstance().createModelElement(ANALYSIS_VIEW);
    }

    public IAnalysisViewNode getAnalysisViewNode() {
        return (IAnalysisViewNode) ModelElementFactory.getInstance().createModelElement(ANALYSIS_VIEW_NODE);
    }

    public IAnchor getAnchor() {
        return (IAnchor) ModelElementFactory.getInstance().createModelElement(ANCHOR);
    }

    public IAnyTrigger getAnyTrigger() {
        return (IAnyTrigger) ModelElementFactory.getInstance().createModelElement(ANY_TRIGGER);
    }

    /**
     * The getters are instance methods, so an outside caller goes through the singleton first. For
     * example, ModelElementTypes.getInstance().getArchiMateNode() yields an IArchiMateNode with no
     * cast at the call site, while lookup(ARCHI_MATE_NODE) needs an explicit cast by the caller.
     */
    public IArchiMateAccess getArchiMateAccess() {
        return (IArchiMateAccess) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_ACCESS);
    }

    public IArchiMateAggregation getArchiMateAggregation() {
        return (IArchiMateAggregation) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_AGGREGATION);
    }

    public IArchiMateApplicationCollaboration getArchiMateApplicationCollaboration() {
        return (IArchiMateApplicationCollaboration) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_APPLICATION_COLLABORATION);
    }

    public IArchiMateApplicationComponent getArchiMateApplicationComponent() {
        return (IArchiMateApplicationComponent) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_APPLICATION_COMPONENT);
    }

    public IArchiMateApplicationFunction getArchiMateApplicationFunction() {
        return (IArchiMateApplicationFunction) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_APPLICATION_FUNCTION);
    }

    public IArchiMateApplicationInteraction getArchiMateApplicationInteraction() {
        return (IArchiMateApplicationInteraction) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_APPLICATION_INTERACTION);
    }

    public IArchiMateApplicationInterface getArchiMateApplicationInterface() {
        return (IArchiMateApplicationInterface) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_APPLICATION_INTERFACE);
    }

    public IArchiMateApplicationService getArchiMateApplicationService() {
        return (IArchiMateApplicationService) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_APPLICATION_SERVICE);
    }

    public IArchiMateArtifact getArchiMateArtifact() {
        return (IArchiMateArtifact) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_ARTIFACT);
    }

    public IArchiMateAssignment getArchiMateAssignment() {
        return (IArchiMateAssignment) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_ASSIGNMENT);
    }

    public IArchiMateAssociation getArchiMateAssociation() {
        return (IArchiMateAssociation) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_ASSOCIATION);
    }

    public IArchiMateBusinessActor getArchiMateBusinessActor() {
        return (IArchiMateBusinessActor) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_BUSINESS_ACTOR);
    }

    public IArchiMateBusinessCollaboration getArchiMateBusinessCollaboration() {
        return (IArchiMateBusinessCollaboration) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_BUSINESS_COLLABORATION);
    }

    public IArchiMateBusinessEvent getArchiMateBusinessEvent() {
        return (IArchiMateBusinessEvent) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_BUSINESS_EVENT);
    }

    public IArchiMateBusinessFunction getArchiMateBusinessFunction() {
        return (IArchiMateBusinessFunction) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_BUSINESS_FUNCTION);
    }

    public IArchiMateBusinessInteraction getArchiMateBusinessInteraction() {
        return (IArchiMateBusinessInteraction) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_BUSINESS_INTERACTION);
    }

    public IArchiMateBusinessInterface getArchiMateBusinessInterface() {
        return (IArchiMateBusinessInterface) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_BUSINESS_INTERFACE);
    }

    public IArchiMateBusinessObject getArchiMateBusinessObject() {
        return (IArchiMateBusinessObject) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_BUSINESS_OBJECT);
    }

    public IArchiMateBusinessProcess getArchiMateBusinessProcess() {
        return (IArchiMateBusinessProcess) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_BUSINESS_PROCESS);
    }

    public IArchiMateBusinessRole getArchiMateBusinessRole() {
        return (IArchiMateBusinessRole) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_BUSINESS_ROLE);
    }

    public IArchiMateBusinessService getArchiMateBusinessService() {
        return (IArchiMateBusinessService) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_BUSINESS_SERVICE);
    }

    /**
     * getArchiMateCommunicationPathBox comes before getArchiMateCommunicationPath, although the
     * constants list them the other way round. The two getters send different keys and cast to
     * different interfaces.
     */
    public IArchiMateCommunicationPathBox getArchiMateCommunicationPathBox() {
        return (IArchiMateCommunicationPathBox) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_COMMUNICATION_PATH_BOX);
    }

    public IArchiMateCommunicationPath getArchiMateCommunicationPath() {
        return (IArchiMateCommunicationPath) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_COMMUNICATION_PATH);
    }

    public IArchiMateComposition getArchiMateComposition() {
        return (IArchiMateComposition) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_COMPOSITION);
    }

    public IArchiMateContract getArchiMateContract() {
        return (IArchiMateContract) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_CONTRACT);
    }

    public IArchiMateDataObject getArchiMateDataObject() {
        return (IArchiMateDataObject) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_DATA_OBJECT);
    }

    public IArchiMateDerived getArchiMateDerived() {
        return (IArchiMateDerived) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_DERIVED);
    }

    public IArchiMateDevice getArchiMateDevice() {
        return (IArchiMateDevice) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_DEVICE);
    }

    public IArchiMateFlow getArchiMateFlow() {
        return (IArchiMateFlow) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_FLOW);
    }

    public IArchiMateGrouping getArchiMateGrouping() {
        return (IArchiMateGrouping) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_GROUPING);
    }

    public IArchiMateInfrastructureInterface getArchiMateInfrastructureInterface() {
        return (IArchiMateInfrastructureInterface) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_INFRASTRUCTURE_INTERFACE);
    }

    public IArchiMateInfrastructureService getArchiMateInfrastructureService() {
        return (IArchiMateInfrastructureService) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_INFRASTRUCTURE_SERVICE);
    }

    public IArchiMateJunction getArchiMateJunction() {
        return (IArchiMateJunction) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_JUNCTION);
    }

    public IArchiMateMeaning getArchiMateMeaning() {
        return (IArchiMateMeaning) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_MEANING);
    }

    public IArchiMateNetwork getArchiMateNetwork() {
        return (IArchiMateNetwork) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_NETWORK);
    }

    public IArchiMateNetworkBox getArchiMateNetworkBox() {
        return (IArchiMateNetworkBox) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_NETWORK_BOX);
    }

    public IArchiMateNode getArchiMateNode() {
        return (IArchiMateNode) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_NODE);
    }

    public IArchiMateProduct getArchiMateProduct() {
        return (IArchiMateProduct) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_PRODUCT);
    }

    public IArchiMateProvide getArchiMateProvide() {
        return (IArchiMateProvide) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_PROVIDE);
    }

    public IArchiMateRealization getArchiMateRealization() {
        return (IArchiMateRealization) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_REALIZATION);
    }

    public IArchiMateRepresentation getArchiMateRepresentation() {
        return (IArchiMateRepresentation) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_REPRESENTATION);
    }

    public IArchiMateRequire getArchiMateRequire() {
        return (IArchiMateRequire) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_REQUIRE);
    }

    public IArchiMateSpecialization getArchiMateSpecialization() {
        return (IArchiMateSpecialization) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_SPECIALIZATION);
    }

    public IArchiMateSystemSoftware getArchiMateSystemSoftware() {
        return (IArchiMateSystemSoftware) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_SYSTEM_SOFTWARE);
    }

    public IArchiMateTriggering getArchiMateTriggering() {
        return (IArchiMateTriggering) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_TRIGGERING);
    }

    public IArchiMateUsedBy getArchiMateUsedBy() {
        return (IArchiMateUsedBy) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_USED_BY);
    }

    public IArchiMateValue getArchiMateValue() {
        return (IArchiMateValue) ModelElementFactory.getInstance().createModelElement(ARCHI_MATE_VALUE);
    }

    public IArtifact getArtifact() {
        return (IArtifact) ModelElementFactory.getInstance().createModelElement(ARTIFACT);
    }

    public IAssociationClass getAssociationClass() {
        return (IAssociationClass) ModelElementFactory.getInstance().createModelElement(ASSOCIATION_CLASS);
    }

    public IAssociationEnd getAssociationEnd() {
        return (IAssociationEnd) ModelElementFactory.getInstance().createModelElement(ASSOCIATION_END);
    }

    public IAssociationEndPropertyStrings getAssociationEndPropertyStrings() {
        return (IAssociationEndPropertyStrings) ModelElementFactory.getInstance().createModelElement(ASSOCIATION_END_PROPERTY_STRINGS);
    }

    public IAssociation getAssociation() {
        return (IAssociation) ModelElementFactory.getInstance().createModelElement(ASSOCIATION);
    }

    public IAttribute getAttribute() {
        return (IAttribute) ModelElementFactory.getInstance().createModelElement(ATTRIBUTE);
    }

    public IAttributeLink getAttributeLink() {
        return (IAttributeLink) ModelElementFactory.getInstance().createModelElement(ATTRIBUTE_LINK);
    }

    /**
     * Container getters sometimes come before their element getters, as here, and sometimes after
     * them, as with getChartHeader and getChartHeaderContainer. The order carries no meaning.
     */
    public IAutoAttributeTypeModelContainer getAutoAttributeTypeModelContainer() {
        return (IAutoAttributeTypeModelContainer) ModelElementFactory.getInstance().createModelElement(AUTO_ATTRIBUTE_TYPE_MODEL_CONTAINER);
    }

    public IAutoAttributeTypeModel getAutoAttributeTypeModel() {
        return (IAutoAttributeTypeModel) ModelElementFactory.getInstance().createModelElement(AUTO_ATTRIBUTE_TYPE_MODEL);
    }

    public IAutoColumnTypeModelContainer getAutoColumnTypeModelContainer() {
        return (IAutoColumnTypeModelContainer) ModelElementFactory.getInstance().createModelElement(AUTO_COLUMN_TYPE_MODEL_CONTAINER);
    }

    public IAutoColumnTypeModel getAutoColumnTypeModel() {
        return (IAutoColumnTypeModel) ModelElementFactory.getInstance().createModelElement(AUTO_COLUMN_TYPE_MODEL);
    }

    public IBindingDependency getBindingDependency() {
        return (IBindingDependency) ModelElementFactory.getInstance().createModelElement(BINDING_DEPENDENCY);
    }

    /**
     * Within the BMM getters, the container getter comes first, then the category getter, then the
     * base getter, which reverses the order of the constants. Each getter still sends only its own
     * key.
     */
    public IBMMAssessmentCategoryContainer getBMMAssessmentCategoryContainer() {
        return (IBMMAssessmentCategoryContainer) ModelElementFactory.getInstance().createModelElement(BMM_ASSESSMENT_CATEGORY_CONTAINER);
    }

    public IBMMAssessmentCategory getBMMAssessmentCategory() {
        return (IBMMAssessmentCategory) ModelElementFactory.getInstance().createModelElement(BMM_ASSESSMENT_CATEGORY);
    }

    public IBMMAssessment getBMMAssessment() {
        return (IBMMAssessment) ModelElementFactory.getInstance().createModelElement(BMM_ASSESSMENT);
    }

    public IBMMAssetCategoryContainer getBMMAssetCategoryContainer() {
        return (IBMMAssetCategoryContainer) ModelElementFactory.getInstance().createModelElement(BMM_ASSET_CATEGORY_CONTAINER);
    }

    public IBMMAssetCategory getBMMAssetCategory() {
        return (IBMMAssetCategory) ModelElementFactory.getInstance().createModelElement(BMM_ASSET_CATEGORY);
    }

    public IBMMAsset getBMMAsset() {
        return (IBMMAsset) ModelElementFactory.getInstance().createModelElement(BMM_ASSET);
    }

    public IBMMBusinessPolicy getBMMBusinessPolicy() {
        return (IBMMBusinessPolicy) ModelElementFactory.getInstance().createModelElement(BMM_BUSINESS_POLICY);
    }

    public IBMMBusinessProcess getBMMBusinessProcess() {
        return (IBMMBusinessProcess) ModelElementFactory.getInstance().createModelElement(BMM_BUSINESS_PROCESS);
    }

    public IBMMBusinessRuleEnforcementLevelContainer getBMMBusinessRuleEnforcementLevelContainer() {
        return (IBMMBusinessRuleEnforcementLevelContainer) ModelElementFactory.getInstance().createModelElement(BMM_BUSINESS_RULE_ENFORCEMENT_LEVEL_CONTAINER);
    }

    public IBMMBusinessRuleEnforcementLevel getBMMBusinessRuleEnforcementLevel() {
        return (IBMMBusinessRuleEnforcementLevel) ModelElementFactory.getInstance().createModelElement(BMM_BUSINESS_RULE_ENFORCEMENT_LEVEL);
    }

    public IBMMComposition getBMMComposition() {
        return (IBMMComposition) ModelElementFactory.getInstance().createModelElement(BMM_COMPOSITION);
    }

    public IBMMEnd getBMMEnd() {
        return (IBMMEnd) ModelElementFactory.getInstance().createModelElement(BMM_END);
    }

    public IBMMExternalInfluencer getBMMExternalInfluencer() {
        return (IBMMExternalInfluencer) ModelElementFactory.getInstance().createModelElement(BMM_EXTERNAL_INFLUENCER);
    }

    public IBMMGoal getBMMGoal() {
        return (IBMMGoal) ModelElementFactory.getInstance().createModelElement(BMM_GOAL);
    }

    public IBMMInfluencerCategoryContainer getBMMInfluencerCategoryContainer() {
        return (IBMMInfluencerCategoryContainer) ModelElementFactory.getInstance().createModelElement(BMM_INFLUENCER_CATEGORY_CONTAINER);
    }

    public IBMMInfluencerCategory getBMMInfluencerCategory() {
        return (IBMMInfluencerCategory) ModelElementFactory.getInstance().createModelElement(BMM_INFLUENCER_CATEGORY);
    }

    public IBMMInfluencingOrganizationCategoryContainer getBMMInfluencingOrganizationCategoryContainer() {
        return (IBMMInfluencingOrganizationCategoryContainer) ModelElementFactory.getInstance().createModelElement(BMM_INFLUENCING_ORGANIZATION_CATEGORY_CONTAINER);
    }

    public IBMMInfluencingOrganizationCategory getBMMInfluencingOrganizationCategory() {
        return (IBMMInfluencingOrganizationCategory) ModelElementFactory.getInstance().createModelElement(BMM_INFLUENCING_ORGANIZATION_CATEGORY);
    }

    public IBMMInfluencingOrganization getBMMInfluencingOrganization() {
        return (IBMMInfluencingOrganization) ModelElementFactory.getInstance().createModelElement(BMM_INFLUENCING_ORGANIZATION);
    }

    public IBMMInternalInfluencer getBMMInternalInfluencer() {
        return (IBMMInternalInfluencer) ModelElementFactory.getInstance().createModelElement(BMM_INTERNAL_INFLUENCER);
    }

    public IBMMLiability getBMMLiability() {
        return (IBMMLiability) ModelElementFactory.getInstance().createModelElement(BMM_LIABILITY);
    }

    public IBMMMeans getBMMMeans() {
        return (IBMMMeans) ModelElementFactory.getInstance().createModelElement(BMM_MEANS);
    }

    public IBMMMission getBMMMission() {
        return (IBMMMission) ModelElementFactory.getInstance().createModelElement(BMM_MISSION);
    }

    public IBMMObjective getBMMObjective() {
        return (IBMMObjective) ModelElementFactory.getInstance().createModelElement(BMM_OBJECTIVE);
    }

    public IBMMOrganizationUnitCategoryContainer getBMMOrganizationUnitCategoryContainer() {
        return (IBMMOrganizationUnitCategoryContainer) ModelElementFactory.getInstance().createModelElement(BMM_ORGANIZATION_UNIT_CATEGORY_CONTAINER);
    }

    public IBMMOrganizationUnitCategory getBMMOrganizationUnitCategory() {
        return (IBMMOrganizationUnitCategory) ModelElementFactory.getInstance().createModelElement(BMM_ORGANIZATION_UNIT_CATEGORY);
    }

    public IBMMOrganizationUnit getBMMOrganizationUnit() {
        return (IBMMOrganizationUnit) ModelElementFactory.getInstance().createModelElement(BMM_ORGANIZATION_UNIT);
    }

    public IBMMPotentialReward getBMMPotentialReward() {
        return (IBMMPotentialReward) ModelElementFactory.getInstance().createModelElement(BMM_POTENTIAL_REWARD);
    }

    public IBMMRelationship getBMMRelationship() {
        return (IBMMRelationship) ModelElementFactory.getInstance().createModelElement(BMM_RELATIONSHIP);
    }

    public IBMMRisk getBMMRisk() {
        return (IBMMRisk) ModelElementFactory.getInstance().createModelElement(BMM_RISK);
    }

    public IBMMStrategy getBMMStrategy() {
        return (IBMMStrategy) ModelElementFactory.getInstance().createModelElement(BMM_STRATEGY);
    }

    public IBMMTactic getBMMTactic() {
        return (IBMMTactic) ModelElementFactory.getInstance().createModelElement(BMM_TACTIC);
    }

    public IBMMVision getBMMVision() {
        return (IBMMVision) ModelElementFactory.getInstance().createModelElement(BMM_VISION);
    }

    public IBookmarkFolder getBookmarkFolder() {
        return (IBookmarkFolder) ModelElementFactory.getInstance().createModelElement(BOOKMARK_FOLDER);
    }

    public IBookmark getBookmark() {
        return (IBookmark) ModelElementFactory.getInstance().createModelElement(BOOKMARK);
    }

    public IBPActivityResource getBPActivityResource() {
        return (IBPActivityResource) ModelElementFactory.getInstance().createModelElement(BP_ACTIVITY_RESOURCE);
    }

    public IBPAssignment getBPAssignment() {
        return (IBPAssignment) ModelElementFactory.getInstance().createModelElement(BP_ASSIGNMENT);
    }

    public IBPAssociation getBPAssociation() {
        return (IBPAssociation) ModelElementFactory.getInstance().createModelElement(BP_ASSOCIATION);
    }

    public IBPAuditing getBPAuditing() {
        return (IBPAuditing) ModelElementFactory.getInstance().createModelElement(BP_AUDITING);
    }

    public IBPBusinessRuleTask getBPBusinessRuleTask() {
        return (IBPBusinessRuleTask) ModelElementFactory.getInstance().createModelElement(BP_BUSINESS_RULE_TASK);
    }

    public IBPCallActivity getBPCallActivity() {
        return (IBPCallActivity) ModelElementFactory.getInstance().createModelElement(BP_CALL_ACTIVITY);
    }

    public IBPCallChoreographyActivity getBPCallChoreographyActivity() {
        return (IBPCallChoreographyActivity) ModelElementFactory.getInstance().createModelElement(BP_CALL_CHOREOGRAPHY_ACTIVITY);
    }

    public IBPCancelResult getBPCancelResult() {
        return (IBPCancelResult) ModelElementFactory.getInstance().createModelElement(BP_CANCEL_RESULT);
    }

    public IBPCancelTrigger getBPCancelTrigger() {
        return (IBPCancelTrigger) ModelElementFactory.getInstance().createModelElement(BP_CANCEL_TRIGGER);
    }

    public IBPChoreographySubProcess getBPChoreographySubProcess() {
        return (IBPChoreographySubProcess) ModelElementFactory.getInstance().createModelElement(BP_CHOREOGRAPHY_SUB_PROCESS);
    }

    public IBPChoreographyTask getBPChoreographyTask() {
        return (IBPChoreographyTask) ModelElementFactory.getInstance().createModelElement(BP_CHOREOGRAPHY_TASK);
    }

    public IBPCompensationResult getBPCompensationResult() {
        return (IBPCompensationResult) ModelElementFactory.getInstance().createModelElement(BP_COMPENSATION_RESULT);
    }

    public IBPCompensationTrigger getBPCompensationTrigger() {
        return (IBPCompensationTrigger) ModelElementFactory.getInstance().createModelElement(BP_COMPENSATION_TRIGGER);
    }

    public IBPCorrelationKey getBPCorrelationKey() {
        return (IBPCorrelationKey) ModelElementFactory.getInstance().createModelElement(BP_CORRELATION_KEY);
    }

    public IBPCorrelationProperty getBPCorrelationProperty() {
        return (IBPCorrelationProperty) ModelElementFactory.getInstance().createModelElement(BP_CORRELATION_PROPERTY);
    }

    public IBPCorrelationPropertyRetrievalExpression getBPCorrelationPropertyRetrievalExpression() {
        return (IBPCorrelationPropertyRetrievalExpression) ModelElementFactory.getInstance().createModelElement(BP_CORRELATION_PROPERTY_RETRIEVAL_EXPRESSION);
    }

    public IBPDataAssociation getBPDataAssociation() {
        return (IBPDataAssociation) ModelElementFactory.getInstance().createModelElement(BP_DATA_ASSOCIATION);
    }

    public IBPDataInput getBPDataInput() {
        return (IBPDataInput) ModelElementFactory.getInstance().createModelElement(BP_DATA_INPUT);
    }

    public IBPDataObject getBPDataObject() {
        return (IBPDataObject) ModelElementFactory.getInstance().createModelElement(BP_DATA_OBJECT);
    }

    public IBPDataObjectState getBPDataObjectState() {
        return (IBPDataObjectState) ModelElementFactory.getInstance().createModelElement(BP_DATA_OBJECT_STATE);
    }

    public IBPDataOutput getBPDataOutput() {
        return (IBPDataOutput) ModelElementFactory.getInstance().createModelElement(BP_DATA_OUTPUT);
    }

    public IBPDataStore getBPDataStore() {
        return (IBPDataStore) ModelElementFactory.getInstance().createModelElement(BP_DATA_STORE);
    }

    /**
     * This getter sits among the BP_ getters although its constant is BPD_SIMULACIAN_DETAILS. The
     * getter name follows the value "BPDSimulacianDetails", not the field name.
     */
    public IBPDSimulacianDetails getBPDSimulacianDetails() {
        return (IBPDSimulacianDetails) ModelElementFactory.getInstance().createModelElement(BPD_SIMULACIAN_DETAILS);
    }

    /**
     * The BPEL getters return distinct interfaces even where the names look alike, such as
     * IBPELPartnerLink and IBPELPartnerLinkType. A getter that passed the wrong one of two similar
     * constants would still compile and would fail only at the run-time cast.
     */
    public IBPELAssignmentFromExpression getBPELAssignmentFromExpression() {
        return (IBPELAssignmentFromExpression) ModelElementFactory.getInstance().createModelElement(BPEL_ASSIGNMENT_FROM_EXPRESSION);
    }

    public IBPELAssignmentFromPartnerLink getBPELAssignmentFromPartnerLink() {
        return (IBPELAssignmentFromPartnerLink) ModelElementFactory.getInstance().createModelElement(BPEL_ASSIGNMENT_FROM_PARTNER_LINK);
    }

    public IBPELAssignmentFromProperty getBPELAssignmentFromProperty() {
        return (IBPELAssignmentFromProperty) ModelElementFactory.getInstance().createModelElement(BPEL_ASSIGNMENT_FROM_PROPERTY);
    }

    public IBPELAssignmentFromVariable getBPELAssignmentFromVariable() {
        return (IBPELAssignmentFromVariable) ModelElementFactory.getInstance().createModelElement(BPEL_ASSIGNMENT_FROM_VARIABLE);
    }

    public IBPELAssignmentToPartnerLink getBPELAssignmentToPartnerLink() {
        return (IBPELAssignmentToPartnerLink) ModelElementFactory.getInstance().createModelElement(BPEL_ASSIGNMENT_TO_PARTNER_LINK);
    }

    public IBPELAssignmentToProperty getBPELAssignmentToProperty() {
        return (IBPELAssignmentToProperty) ModelElementFactory.getInstance().createModelElement(BPEL_ASSIGNMENT_TO_PROPERTY);
    }

    public IBPELAssignmentToVariable getBPELAssignmentToVariable() {
        return (IBPELAssignmentToVariable) ModelElementFactory.getInstance().createModelElement(BPEL_ASSIGNMENT_TO_VARIABLE);
    }

    public IBPELCorrelation getBPELCorrelation() {
        return (IBPELCorrelation) ModelElementFactory.getInstance().createModelElement(BPEL_CORRELATION);
    }

    public IBPELCorrelationSet getBPELCorrelationSet() {
        return (IBPELCorrelationSet) ModelElementFactory.getInstance().createModelElement(BPEL_CORRELATION_SET);
    }

    public IBPELElementPart getBPELElementPart() {
        return (IBPELElementPart) ModelElementFactory.getInstance().createModelElement(BPEL_ELEMENT_PART);
    }

    public IBPELElementProperty getBPELElementProperty() {
        return (IBPELElementProperty) ModelElementFactory.getInstance().createModelElement(BPEL_ELEMENT_PROPERTY);
    }

    public IBPELNamespaceMap getBPELNamespaceMap() {
        return (IBPELNamespaceMap) ModelElementFactory.getInstance().createModelElement(BPEL_NAMESPACE_MAP);
    }

    public IBPELOperation getBPELOperation() {
        return (IBPELOperation) ModelElementFactory.getInstance().createModelElement(BPEL_OPERATION);
    }

    public IBPELPart getBPELPart() {
        return (IBPELPart) ModelElementFactory.getInstance().createModelElement(BPEL_PART);
    }

    public IBPELPartnerLink getBPELPartnerLink() {
        return (IBPELPartnerLink) ModelElementFactory.getInstance().createModelElement(BPEL_PARTNER_LINK);
    }

    public IBPELPartnerLinkType getBPELPartnerLinkType() {
        return (IBPELPartnerLinkType) ModelElementFactory.getInstance().createModelElement(BPEL_PARTNER_LINK_TYPE);
    }

    public IBPELPortType getBPELPortType() {
        return (IBPELPortType) ModelElementFactory.getInstance().createModelElement(BPEL_PORT_TYPE);
    }

    public IBPELPropertyAlias getBPELPropertyAlias() {
        return (IBPELPropertyAlias) ModelElementFactory.getInstance().createModelElement(BPEL_PROPERTY_ALIAS);
    }

    public IBPELSchema getBPELSchema() {
        return (IBPELSchema) ModelElementFactory.getInstance().createModelElement(BPEL_SCHEMA);
    }

    public IBPELTypePart getBPELTypePart() {
        return (IBPELTypePart) ModelElementFactory.getInstance().createModelElement(BPEL_TYPE_PART);
    }

    public IBPELTypeProperty getBPELTypeProperty() {
        return (IBPELTypeProperty) ModelElementFactory.getInstance().createModelElement(BPEL_TYPE_PROPERTY);
    }

    public IBPELVariable getBPELVariable() {
        return (IBPELVariable) ModelElementFactory.getInstance().createModelElement(BPEL_VARIABLE);
    }

    /**
     * Sends the unbroken key "BPELXML" and casts to IBPELXML. It is placed after the BPEL_
     * getters, whereas its constant is placed before them.
     */
    public IBPELXML getBPELXML() {
        return (IBPELXML) ModelElementFactory.getInstance().createModelElement(BPELXML);
    }

    public IBPEmbeddedSubProcess getBPEmbeddedSubProcess() {
        return (IBPEmbeddedSubProcess) ModelElementFactory.getInstance().createModelElement(BP_EMBEDDED_SUB_PROCESS);
    }

    public IBPEndEvent getBPEndEvent() {
        return (IBPEndEvent) ModelElementFactory.getInstance().createModelElement(BP_END_EVENT);
    }

    public IBPEntity getBPEntity() {
        return (IBPEntity) ModelElementFactory.getInstance().createModelElement(BP_ENTITY);
    }

    public IBPEntityParticipant getBPEntityParticipant() {
        return (IBPEntityParticipant) ModelElementFactory.getInstance().createModelElement(BP_ENTITY_PARTICIPANT);
    }

    public IBPError getBPError() {
        return (IBPError) ModelElementFactory.getInstance().createModelElement(BP_ERROR);
    }

    public IBPErrorResult getBPErrorResult() {
        return (IBPErrorResult) ModelElementFactory.getInstance().createModelElement(BP_ERROR_RESULT);
    }

    public IBPErrorTrigger getBPErrorTrigger() {
        return (IBPErrorTrigger) ModelElementFactory.getInstance().createModelElement(BP_ERROR_TRIGGER);
    }

    public IBPEscalationResult getBPEscalationResult() {
        return (IBPEscalationResult) ModelElementFactory.getInstance().createModelElement(BP_ESCALATION_RESULT);
    }

    public IBPEscalationTrigger getBPEscalationTrigger() {
        return (IBPEscalationTrigger) ModelElementFactory.getInstance().createModelElement(BP_ESCALATION_TRIGGER);
    }

    public IBPFlowObjectSimulacianModel getBPFlowObjectSimulacianModel() {
        return (IBPFlowObjectSimulacianModel) ModelElementFactory.getInstance().createModelElement(BP_FLOW_OBJECT_SIMULACIAN_MODEL);
    }

    public IBPFormalExpression getBPFormalExpression() {
        return (IBPFormalExpression) ModelElementFactory.getInstance().createModelElement(BP_FORMAL_EXPRESSION);
    }

    public IBPGate getBPGate() {
        return (IBPGate) ModelElementFactory.getInstance().createModelElement(BP_GATE);
    }

    public IBPGatewayAND getBPGatewayAND() {
        return (IBPGatewayAND) ModelElementFactory.getInstance().createModelElement(BP_GATEWAY_AND);
    }

    public IBPGatewayComplex getBPGatewayComplex() {
        return (IBPGatewayComplex) ModelElementFactory.getInstance().createModelElement(BP_GATEWAY_COMPLEX);
    }

    public IBPGatewayDataBasedXOR getBPGatewayDataBasedXOR() {
        return (IBPGatewayDataBasedXOR) ModelElementFactory.getInstance().createModelElement(BP_GATEWAY_DATA_BASED_XOR);
    }

    public IBPGatewayEventBasedXOR getBPGatewayEventBasedXOR() {
        return (IBPGatewayEventBasedXOR) ModelElementFactory.getInstance().createModelElement(BP_GATEWAY_EVENT_BASED_XOR);
    }

    public IBPGateway getBPGateway() {
        return (IBPGateway) ModelElementFactory.getInstance().createModelElement(BP_GATEWAY);
    }

    public IBPGatewayOR getBPGatewayOR() {
        return (IBPGatewayOR) ModelElementFactory.getInstance().createModelElement(BP_GATEWAY_OR);
    }

    public IBPGroup getBPGroup() {
        return (IBPGroup) ModelElementFactory.getInstance().createModelElement(BP_GROUP);
    }

    public IBPHumanPerformer getBPHumanPerformer() {
        return (IBPHumanPerformer) ModelElementFactory.getInstance().createModelElement(BP_HUMAN_PERFORMER);
    }

    public IBPImplBusinessRule getBPImplBusinessRule() {
        return (IBPImplBusinessRule) ModelElementFactory.getInstance().createModelElement(BP_IMPL_BUSINESS_RULE);
    }

    public IBPImplHumanTaskWebService getBPImplHumanTaskWebService() {
        return (IBPImplHumanTaskWebService) ModelElementFactory.getInstance().createModelElement(BP_IMPL_HUMAN_TASK_WEB_SERVICE);
    }

    public IBPImplOther getBPImplOther() {
        return (IBPImplOther) ModelElementFactory.getInstance().createModelElement(BP_IMPL_OTHER);
    }

    public IBPImplWebService getBPImplWebService() {
        return (IBPImplWebService) ModelElementFactory.getInstance().createModelElement(BP_IMPL_WEB_SERVICE);
    }

    public IBPImport getBPImport() {
        return (IBPImport) ModelElementFactory.getInstance().createModelElement(BP_IMPORT);
    }

    public IBPIndependentSubProcess getBPIndependentSubProcess() {
        return (IBPIndependentSubProcess) ModelElementFactory.getInstance().createModelElement(BP_INDEPENDENT_SUB_PROCESS);
    }

    public IBPInputElement getBPInputElement() {
        return (IBPInputElement) ModelElementFactory.getInstance().createModelElement(BP_INPUT_ELEMENT);
    }

    public IBPInput getBPInput() {
        return (IBPInput) ModelElementFactory.getInstance().createModelElement(BP_INPUT);
    }

    public IBPIntermediateEvent getBPIntermediateEvent() {
        return (IBPIntermediateEvent) ModelElementFactory.getInstance().createModelElement(BP_INTERMEDIATE_EVENT);
    }

    public IBPItemDefinition getBPItemDefinition() {
        return (IBPItemDefinition) ModelElementFactory.getInstance().createModelElement(BP_ITEM_DEFINITION);
    }

    public IBPLane getBPLane() {
        return (IBPLane) ModelElementFactory.getInstance().createModelElement(BP_LANE);
    }

    public IBPLinkResult getBPLinkResult() {
        return (IBPLinkResult) ModelElementFactory.getInstance().createModelElement(BP_LINK_RESULT);
    }

    public IBPLinkTrigger getBPLinkTrigger() {
        return (IBPLinkTrigger) ModelElementFactory.getInstance().createModelElement(BP_LINK_TRIGGER);
    }

    public IBPLoopMultiInstance getBPLoopMultiInstance() {
        return (IBPLoopMultiInstance) ModelElementFactory.getInstance().createModelElement(BP_LOOP_MULTI_INSTANCE);
    }

    public IBPLoopStandard getBPLoopStandard() {
        return (IBPLoopStandard) ModelElementFactory.getInstance().createModelElement(BP_LOOP_STANDARD);
    }

    public IBPManualTask getBPManualTask() {
        return (IBPManualTask) ModelElementFactory.getInstance().createModelElement(BP_MANUAL_TASK);
    }

    public IBPMessageFlow getBPMessageFlow() {
        return (IBPMessageFlow) ModelElementFactory.getInstance().createModelElement(BP_MESSAGE_FLOW);
    }

    public IBPMessage getBPMessage() {
        return (IBPMessage) ModelElementFactory.getInstance().createModelElement(BP_MESSAGE);
    }

    public IBPMessageResult getBPMessageResult() {
        return (IBPMessageResult) ModelElementFactory.getInstance().createModelElement(BP_MESSAGE_RESULT);
    }

    public IBPMessageTrigger getBPMessageTrigger() {
        return (IBPMessageTrigger) ModelElementFactory.getInstance().createModelElement(BP_MESSAGE_TRIGGER);
    }

    /**
     * The BPMI getters appear in the middle of the BP getters, between getBPMessageTrigger and
     * getBPMonitoring, because they are sorted by the value's spelling rather than by field name.
     */
    public IBPMIFlowConditionAll getBPMIFlowConditionAll() {
        return (IBPMIFlowConditionAll) ModelElementFactory.getInstance().createModelElement(BPMI_FLOW_CONDITION_ALL);
    }

    public IBPMIFlowConditionComplex getBPMIFlowConditionComplex() {
        return (IBPMIFlowConditionComplex) ModelElementFactory.getInstance().createModelElement(BPMI_FLOW_CONDITION_COMPLEX);
    }

    public IBPMIFlowConditionOne getBPMIFlowConditionOne() {
        return (IBPMIFlowConditionOne) ModelElementFactory.getInstance().createModelElement(BPMI_FLOW_CONDITION_ONE);
    }

    public IBPMIOrderingParallel getBPMIOrderingParallel() {
        return (IBPMIOrderingParallel) ModelElementFactory.getInstance().createModelElement(BPMI_ORDERING_PARALLEL);
    }

    public IBPMIOrderingSequential getBPMIOrderingSequential() {
        return (IBPMIOrderingSequential) ModelElementFactory.getInstance().createModelElement(BPMI_ORDERING_SEQUENTIAL);
    }

    public IBPMonitoring getBPMonitoring() {
        return (IBPMonitoring) ModelElementFactory.getInstance().createModelElement(BP_MONITORING);
    }

    public IBPMultipleResult getBPMultipleResult() {
        return (IBPMultipleResult) ModelElementFactory.getInstance().createModelElement(BP_MULTIPLE_RESULT);
    }

    public IBPMultipleTrigger getBPMultipleTrigger() {
        return (IBPMultipleTrigger) ModelElementFactory.getInstance().createModelElement(BP_MULTIPLE_TRIGGER);
    }

    public IBPOutputElement getBPOutputElement() {
        return (IBPOutputElement) ModelElementFactory.getInstance().createModelElement(BP_OUTPUT_ELEMENT);
    }

    public IBPOutput getBPOutput() {
        return (IBPOutput) ModelElementFactory.getInstance().createModelElement(BP_OUTPUT);
    }

    public IBPParallelMultipleTrigger getBPParallelMultipleTrigger() {
        return (IBPParallelMultipleTrigger) ModelElementFactory.getInstance().createModelElement(BP_PARALLEL_MULTIPLE_TRIGGER);
    }

    public IBPParticipantAssociation getBPParticipantAssociation() {
        return (IBPParticipantAssociation) ModelElementFactory.getInstance().createModelElement(BP_PARTICIPANT_ASSOCIATION);
    }

    public IBPParticipant getBPParticipant() {
        return (IBPParticipant) ModelElementFactory.getInstance().createModelElement(BP_PARTICIPANT);
    }

    public IBPParticipantMultiplicity getBPParticipantMultiplicity() {
        return (IBPParticipantMultiplicity) ModelElementFactory.getInstance().createModelElement(BP_PARTICIPANT_MULTIPLICITY);
    }

    public IBPPerformer getBPPerformer() {
        return (IBPPerformer) ModelElementFactory.getInstance().createModelElement(BP_PERFORMER);
    }

    public IBPPool getBPPool() {
        return (IBPPool) ModelElementFactory.getInstance().createModelElement(BP_POOL);
    }

    public IBPPoolLaneSimulacianModel getBPPoolLaneSimulacianModel() {
        return (IBPPoolLaneSimulacianModel) ModelElementFactory.getInstance().createModelElement(BP_POOL_LANE_SIMULACIAN_MODEL);
    }

    public IBPPotentialOwner getBPPotentialOwner() {
        return (IBPPotentialOwner) ModelElementFactory.getInstance().createModelElement(BP_POTENTIAL_OWNER);
    }

    public IBPProcedure getBPProcedure() {
        return (IBPProcedure) ModelElementFactory.getInstance().createModelElement(BP_PROCEDURE);
    }

    public IBPProcedureStep getBPProcedureStep() {
        return (IBPProcedureStep) ModelElementFactory.getInstance().createModelElement(BP_PROCEDURE_STEP);
    }

    public IBPProcess getBPProcess() {
        return (IBPProcess) ModelElementFactory.getInstance().createModelElement(BP_PROCESS);
    }

    public IBPProperty getBPProperty() {
        return (IBPProperty) ModelElementFactory.getInstance().createModelElement(BP_PROPERTY);
    }

    public IBPReceiveTask getBPReceiveTask() {
        return (IBPReceiveTask) ModelElementFactory.getInstance().createModelElement(BP_RECEIVE_TASK);
    }

    public IBPReferenceSubProcess getBPReferenceSubProcess() {
        return (IBPReferenceSubProcess) ModelElementFactory.getInstance().createModelElement(BP_REFERENCE_SUB_PROCESS);
    }

    public IBPReferenceTask getBPReferenceTask() {
        return (IBPReferenceTask) ModelElementFactory.getInstance().createModelElement(BP_REFERENCE_TASK);
    }

    public IBPResource getBPResource() {
        return (IBPResource) ModelElementFactory.getInstance().createModelElement(BP_RESOURCE);
    }

    public IBPResourceAssignmentExpression getBPResourceAssignmentExpression() {
        return (IBPResourceAssignmentExpression) ModelElementFactory.getInstance().createModelElement(BP_RESOURCE_ASSIGNMENT_EXPRESSION);
    }

    public IBPResourceParameter getBPResourceParameter() {
        return (IBPResourceParameter) ModelElementFactory.getInstance().createModelElement(BP_RESOURCE_PARAMETER);
    }

    public IBPResourceParameterBinding getBPResourceParameterBinding() {
        return (IBPResourceParameterBinding) ModelElementFactory.getInstance().createModelElement(BP_RESOURCE_PARAMETER_BINDING);
    }

    public IBPRole getBPRole() {
        return (IBPRole) ModelElementFactory.getInstance().createModelElement(BP_ROLE);
    }

    public IBPRoleParticipant getBPRoleParticipant() {
        return (IBPRoleParticipant) ModelElementFactory.getInstance().createModelElement(BP_ROLE_PARTICIPANT);
    }

    public IBPRule getBPRule() {
        return (IBPRule) ModelElementFactory.getInstance().createModelElement(BP_RULE);
    }

    public IBPRuleTrigger getBPRuleTrigger() {
        return (IBPRuleTrigger) ModelElementFactory.getInstance().createModelElement(BP_RULE_TRIGGER);
    }

    public IBPScriptTask getBPScriptTask() {
        return (IBPScriptTask) ModelElementFactory.getInstance().createModelElement(BP_SCRIPT_TASK);
    }

    public IBPSendTask getBPSendTask() {
        return (IBPSendTask) ModelElementFactory.getInstance().createModelElement(BP_SEND_TASK);
    }

    public IBPSequenceFlow getBPSequenceFlow() {
        return (IBPSequenceFlow) ModelElementFactory.getInstance().createModelElement(BP_SEQUENCE_FLOW);
    }

    public IBPServiceTask getBPServiceTask() {
        return (IBPServiceTask) ModelElementFactory.getInstance().createModelElement(BP_SERVICE_TASK);
    }

    public IBPSignalResult getBPSignalResult() {
        return (IBPSignalResult) ModelElementFactory.getInstance().createModelElement(BP_SIGNAL_RESULT);
    }

    public IBPSignalTrigger getBPSignalTrigger() {
        return (IBPSignalTrigger) ModelElementFactory.getInstance().createModelElement(BP_SIGNAL_TRIGGER);
    }

    public IBPSimContainer getBPSimContainer() {
        return (IBPSimContainer) ModelElementFactory.getInstance().createModelElement(BP_SIM_CONTAINER);
    }

    public IBPSimDecision getBPSimDecision() {
        return (IBPSimDecision) ModelElementFactory.getInstance().createModelElement(BP_SIM_DECISION);
    }

    public IBPSimInputGroup getBPSimInputGroup() {
        return (IBPSimInputGroup) ModelElementFactory.getInstance().createModelElement(BP_SIM_INPUT_GROUP);
    }

    public IBPSimInput getBPSimInput() {
        return (IBPSimInput) ModelElementFactory.getInstance().createModelElement(BP_SIM_INPUT);
    }

    public IBPSimInputProfile getBPSimInputProfile() {
        return (IBPSimInputProfile) ModelElementFactory.getInstance().createModelElement(BP_SIM_INPUT_PROFILE);
    }

    public IBPSimProfileGroup getBPSimProfileGroup() {
        return (IBPSimProfileGroup) ModelElementFactory.getInstance().createModelElement(BP_SIM_PROFILE_GROUP);
    }

    public IBPSimProfile getBPSimProfile() {
        return (IBPSimProfile) ModelElementFactory.getInstance().createModelElement(BP_SIM_PROFILE);
    }

    public IBPSimRequiredResource getBPSimRequiredResource() {
        return (IBPSimRequiredResource) ModelElementFactory.getInstance().createModelElement(BP_SIM_REQUIRED_RESOURCE);
    }

    public IBPSimResourceGroup getBPSimResourceGroup() {
        return (IBPSimResourceGroup) ModelElementFactory.getInstance().createModelElement(BP_SIM_RESOURCE_GROUP);
    }

    public IBPSimResource getBPSimResource() {
        return (IBPSimResource) ModelElementFactory.getInstance().createModelElement(BP_SIM_RESOURCE);
    }

    public IBPSimResourceProfile getBPSimResourceProfile() {
        return (IBPSimResourceProfile) ModelElementFactory.getInstance().createModelElement(BP_SIM_RESOURCE_PROFILE);
    }

    public IBPStartEvent getBPStartEvent() {
        return (IBPStartEvent) ModelElementFactory.getInstance().createModelElement(BP_START_EVENT);
    }

    public IBPSubProcess getBPSubProcess() {
        return (IBPSubProcess) ModelElementFactory.getInstance().createModelElement(BP_SUB_PROCESS);
    }

    public IBPTask getBPTask() {
        return (IBPTask) ModelElementFactory.getInstance().createModelElement(BP_TASK);
    }

    public IBPTerminateResult getBPTerminateResult() {
        return (IBPTerminateResult) ModelElementFactory.getInstance().createModelElement(BP_TERMINATE_RESULT);
    }

    public IBPTextAnnotation getBPTextAnnotation() {
        return (IBPTextAnnotation) ModelElementFactory.getInstance().createModelElement(BP_TEXT_ANNOTATION);
    }

    public IBPTimerTrigger getBPTimerTrigger() {
        return (IBPTimerTrigger) ModelElementFactory.getInstance().createModelElement(BP_TIMER_TRIGGER);
    }

    public IBPTransaction getBPTransaction() {
        return (IBPTransaction) ModelElementFactory.getInstance().createModelElement(BP_TRANSACTION);
    }

    public IBPUserTask getBPUserTask() {
        return (IBPUserTask) ModelElementFactory.getInstance().createModelElement(BP_USER_TASK);
    }

    /**
     * getBPWSPartnerLinkType and getBPELPartnerLinkType send the different strings
     * "BPWSPartnerLinkType" and "BPELPartnerLinkType" and cast to different interfaces. Choose by
     * the prefix the caller needs.
     */
    public IBPWSPartnerLinkType getBPWSPartnerLinkType() {
        return (IBPWSPartnerLinkType) ModelElementFactory.getInstance().createModelElement(BPWS_PARTNER_LINK_TYPE);
    }

    public IBPWSPropertyAlias getBPWSPropertyAlias() {
        return (IBPWSPropertyAlias) ModelElementFactory.getInstance().createModelElement(BPWS_PROPERTY_ALIAS);
    }

    public IBPWSProperty getBPWSProperty() {
        return (IBPWSProperty) ModelElementFactory.getInstance().createModelElement(BPWS_PROPERTY);
    }

    public IBPWSQuery getBPWSQuery() {
        return (IBPWSQuery) ModelElementFactory.getInstance().createModelElement(BPWS_QUERY);
    }

    public IBPWSRole getBPWSRole() {
        return (IBPWSRole) ModelElementFactory.getInstance().createModelElement(BPWS_ROLE);
    }

    public IBrainstormNote getBrainstormNote() {
        return (IBrainstormNote) ModelElementFactory.getInstance().createModelElement(BRAINSTORM_NOTE);
    }

    public IBrainstormNoteTagContainer getBrainstormNoteTagContainer() {
        return (IBrainstormNoteTagContainer) ModelElementFactory.getInstance().createModelElement(BRAINSTORM_NOTE_TAG_CONTAINER);
    }

    public IBrainstormNoteTag getBrainstormNoteTag() {
        return (IBrainstormNoteTag) ModelElementFactory.getInstance().createModelElement(BRAINSTORM_NOTE_TAG);
    }

    public IBRKeyword getBRKeyword() {
        return (IBRKeyword) ModelElementFactory.getInstance().createModelElement(BR_KEYWORD);
    }

    public IBRKeywords getBRKeywords() {
        return (IBRKeywords) ModelElementFactory.getInstance().createModelElement(BR_KEYWORDS);
    }

    public IBusinessRuleAssociation getBusinessRuleAssociation() {
        return (IBusinessRuleAssociation) ModelElementFactory.getInstance().createModelElement(BUSINESS_RULE_ASSOCIATION);
    }

    public IBusinessRuleGroup getBusinessRuleGroup() {
        return (IBusinessRuleGroup) ModelElementFactory.getInstance().createModelElement(BUSINESS_RULE_GROUP);
    }

    public IBusinessRule getBusinessRule() {
        return (IBusinessRule) ModelElementFactory.getInstance().createModelElement(BUSINESS_RULE);
    }

    public ICallBehaviorAction getCallBehaviorAction() {
        return (ICallBehaviorAction) ModelElementFactory.getInstance().createModelElement(CALL_BEHAVIOR_ACTION);
    }

    public ICallConversation getCallConversation() {
        return (ICallConversation) ModelElementFactory.getInstance().createModelElement(CALL_CONVERSATION);
    }

    public ICallOperationAction getCallOperationAction() {
        return (ICallOperationAction) ModelElementFactory.getInstance().createModelElement(CALL_OPERATION_ACTION);
    }

    public ICallout getCallout() {
        return (ICallout) ModelElementFactory.getInstance().createModelElement(CALLOUT);
    }

    public ICallState getCallState() {
        return (ICallState) ModelElementFactory.getInstance().createModelElement(CALL_STATE);
    }

    public ICallTrigger getCallTrigger() {
        return (ICallTrigger) ModelElementFactory.getInstance().createModelElement(CALL_TRIGGER);
    }

    public ICandidateItem getCandidateItem() {
        return (ICandidateItem) ModelElementFactory.getInstance().createModelElement(CANDIDATE_ITEM);
    }

    public ICentralBufferNode getCentralBufferNode() {
        return (ICentralBufferNode) ModelElementFactory.getInstance().createModelElement(CENTRAL_BUFFER_NODE);
    }

    public IChangeTrigger getChangeTrigger() {
        return (IChangeTrigger) ModelElementFactory.getInstance().createModelElement(CHANGE_TRIGGER);
    }

    public IChartCode getChartCode() {
        return (IChartCode) ModelElementFactory.getInstance().createModelElement(CHART_CODE);
    }

    public IChartHeader getChartHeader() {
        return (IChartHeader) ModelElementFactory.getInstance().createModelElement(CHART_HEADER);
    }

    public IChartHeaderContainer getChartHeaderContainer() {
        return (IChartHeaderContainer) ModelElementFactory.getInstance().createModelElement(CHART_HEADER_CONTAINER);
    }

    public IChartItem getChartItem() {
        return (IChartItem) ModelElementFactory.getInstance().createModelElement(CHART_ITEM);
    }

    public IChartRelationship getChartRelationship() {
        return (IChartRelationship) ModelElementFactory.getInstance().createModelElement(CHART_RELATIONSHIP);
    }

    public IChartType getChartType() {
        return (IChartType) ModelElementFactory.getInstance().createModelElement(CHART_TYPE);
    }

    public IChartTypeContainer getChartTypeContainer() {
        return (IChartTypeContainer) ModelElementFactory.getInstance().createModelElement(CHART_TYPE_CONTAINER);
    }

    public ICheckListItem getCheckListItem() {
        return (ICheckListItem) ModelElementFactory.getInstance().createModelElement(CHECK_LIST_ITEM);
    }

    public ICheckListItemContainer getCheckListItemContainer() {
        return (ICheckListItemContainer) ModelElementFactory.getInstance().createModelElement(CHECK_LIST_ITEM_CONTAINER);
    }

    public IChoice getChoice() {
        return (IChoice) ModelElementFactory.getInstance().createModelElement(CHOICE);
    }

    /**
     * Named getClassElement because Object's final getClass() takes the natural name. The key sent
     * is still CLASS, "Class", and the result is cast to IClass.
     */
    public IClass getClassElement() {
        return (IClass) ModelElementFactory.getInstance().createModelElement(CLASS);
    }

    public IClause getClause() {
        return (IClause) ModelElementFactory.getInstance().createModelElement(CLAUSE);
    }

    public ICollaboration getCollaboration() {
        return (ICollaboration) ModelElementFactory.getInstance().createModelElement(COLLABORATION);
    }

    /**
     * Sends "Collaboration2" and casts to ICollaboration2. getCollaboration just above sends
     * "Collaboration", so the two are never interchangeable.
     */
    public ICollaboration2 getCollaboration2() {
        return (ICollaboration2) ModelElementFactory.getInstance().createModelElement(COLLABORATION2);
    }

    public ICollaborationOccurrence getCollaborationOccurrence() {
        return (ICollaborationOccurrence) ModelElementFactory.getInstance().createModelElement(COLLABORATION_OCCURRENCE);
    }

    public IColumn getColumn() {
        return (IColumn) ModelElementFactory.getInstance().createModelElement(COLUMN);
    }

    public ICombinedFragment getCombinedFragment() {
        return (ICombinedFragment) ModelElementFactory.getInstance().createModelElement(COMBINED_FRAGMENT);
    }

    public IComment getComment() {
        return (IComment) ModelElementFactory.getInstance().createModelElement(COMMENT);
    }

    public IComponent getComponent() {
        return (IComponent) ModelElementFactory.getInstance().createModelElement(COMPONENT);
    }

    public IComponentInstance getComponentInstance() {
        return (IComponentInstance) ModelElementFactory.getInstance().createModelElement(COMPONENT_INSTANCE);
    }

    public IComponentObject getComponentObject() {
        return (IComponentObject) ModelElementFactory.getInstance().createModelElement(COMPONENT_OBJECT);
    }

    public ICompositeAssociationDBColumn getCompositeAssociationDBColumn() {
        return (ICompositeAssociationDBColumn) ModelElementFactory.getInstance().createModelElement(COMPOSITE_ASSOCIATION_DB_COLUMN);
    }

    public ICompositeDBTableDBColumn getCompositeDBTableDBColumn() {
        return (ICompositeDBTableDBColumn) ModelElementFactory.getInstance().createModelElement(COMPOSITE_DB_TABLE_DB_COLUMN);
    }

    public ICompositeDBTableForeignKey getCompositeDBTableForeignKey() {
        return (ICompositeDBTableForeignKey) ModelElementFactory.getInstance().createModelElement(COMPOSITE_DB_TABLE_FOREIGN_KEY);
    }

    public IConcurrent getConcurrent() {
        return (IConcurrent) ModelElementFactory.getInstance().createModelElement(CONCURRENT);
    }

    public IConcurrentState getConcurrentState() {
        return (IConcurrentState) ModelElementFactory.getInstance().createModelElement(CONCURRENT_STATE);
    }

    public IConcurrentStateRegion getConcurrentStateRegion() {
        return (IConcurrentStateRegion) ModelElementFactory.getInstance().createModelElement(CONCURRENT_STATE_REGION);
    }

    public IConditionalNode getConditionalNode() {
        return (IConditionalNode) ModelElementFactory.getInstance().createModelElement(CONDITIONAL_NODE);
    }

    public IConnector getConnector() {
        return (IConnector) ModelElementFactory.getInstance().createModelElement(CONNECTOR);
    }

    public IConnectorEnd getConnectorEnd() {
        return (IConnectorEnd) ModelElementFactory.getInstance().createModelElement(CONNECTOR_END);
    }

    public IConstraint getConstraint() {
        return (IConstraint) ModelElementFactory.getInstance().createModelElement(CONSTRAINT);
    }

    public IConstraintElement getConstraintElement() {
        return (IConstraintElement) ModelElementFactory.getInstance().createModelElement(CONSTRAINT_ELEMENT);
    }

    public IContinuation getContinuation() {
        return (IContinuation) ModelElementFactory.getInstance().createModelElement(CONTINUATION);
    }

    public IControlFlow getControlFlow() {
        return (IControlFlow) ModelElementFactory.getInstance().createModelElement(CONTROL_FLOW);
    }

    public IConversationCommunication getConversationCommunication() {
        return (IConversationCommunication) ModelElementFactory.getInstance().createModelElement(CONVERSATION_COMMUNICATION);
    }

    public IConversationContainer getConversationContainer() {
        return (IConversationContainer) ModelElementFactory.getInstance().createModelElement(CONVERSATION_CONTAINER);
    }

    public IConversationLink getConversationLink() {
        return (IConversationLink) ModelElementFactory.getInstance().createModelElement(CONVERSATION_LINK);
    }

    public ICPPAttributeCodeDetail getCPPAttributeCodeDetail() {
        return (ICPPAttributeCodeDetail) ModelElementFactory.getInstance().createModelElement(CPP_ATTRIBUTE_CODE_DETAIL);
    }

    public ICPPOperationCodeDetail getCPPOperationCodeDetail() {
        return (ICPPOperationCodeDetail) ModelElementFactory.getInstance().createModelElement(CPP_OPERATION_CODE_DETAIL);
    }

    public ICPPParameterCodeDetail getCPPParameterCodeDetail() {
        return (ICPPParameterCodeDetail) ModelElementFactory.getInstance().createModelElement(CPP_PARAMETER_CODE_DETAIL);
    }

    public ICRCAttribute getCRCAttribute() {
        return (ICRCAttribute) ModelElementFactory.getInstance().createModelElement(CRC_ATTRIBUTE);
    }

    public ICRCCard getCRCCard() {
        return (ICRCCard) ModelElementFactory.getInstance().createModelElement(CRC_CARD);
    }

    public ICRCResponsibility getCRCResponsibility() {
        return (ICRCResponsibility) ModelElementFactory.getInstance().createModelElement(CRC_RESPONSIBILITY);
    }

    public IDataStoreNode getDataStoreNode() {
        return (IDataStoreNode) ModelElementFactory.getInstance().createModelElement(DATA_STORE_NODE);
    }

    public IDataType getDataType() {
        return (IDataType) ModelElementFactory.getInstance().createModelElement(DATA_TYPE);
    }

    public IDBCheckConstraint getDBCheckConstraint() {
        return (IDBCheckConstraint) ModelElementFactory.getInstance().createModelElement(DB_CHECK_CONSTRAINT);
    }

    public IDBCheckConstraintDomain getDBCheckConstraintDomain() {
        return (IDBCheckConstraintDomain) ModelElementFactory.getInstance().createModelElement(DB_CHECK_CONSTRAINT_DOMAIN);
    }

    public IDBCheckConstraintDomainRelationship getDBCheckConstraintDomainRelationship() {
        return (IDBCheckConstraintDomainRelationship) ModelElementFactory.getInstance().createModelElement(DB_CHECK_CONSTRAINT_DOMAIN_RELATIONSHIP);
    }

    /**
     * The DB getters include relationship and domain elements alongside the base ones. Each is
     * requested from the factory on its own, and none of these getters links the objects it
     * returns.
     */
    public IDBColumn getDBColumn() {
        return (IDBColumn) ModelElementFactory.getInstance().createModelElement(DB_COLUMN);
    }

    public IDBColumnDomain getDBColumnDomain() {
        return (IDBColumnDomain) ModelElementFactory.getInstance().createModelElement(DB_COLUMN_DOMAIN);
    }

    public IDBColumnDomainContainer getDBColumnDomainContainer() {
        return (IDBColumnDomainContainer) ModelElementFactory.getInstance().createModelElement(DB_COLUMN_DOMAIN_CONTAINER);
    }

    public IDBColumnDomainRefRelationship getDBColumnDomainRefRelationship() {
        return (IDBColumnDomainRefRelationship) ModelElementFactory.getInstance().createModelElement(DB_COLUMN_DOMAIN_REF_RELATIONSHIP);
    }

    public IDBColumnDomainRelationship getDBColumnDomainRelationship() {
        return (IDBColumnDomainRelationship) ModelElementFactory.getInstance().createModelElement(DB_COLUMN_DOMAIN_RELATIONSHIP);
    }

    public IDBColumnOrder getDBColumnOrder() {
        return (IDBColumnOrder) ModelElementFactory.getInstance().createModelElement(DB_COLUMN_ORDER);
    }

    public IDBColumnOrderDomain getDBColumnOrderDomain() {
        return (IDBColumnOrderDomain) ModelElementFactory.getInstance().createModelElement(DB_COLUMN_ORDER_DOMAIN);
    }

    public IDBColumnOrderDomainRelationship getDBColumnOrderDomainRelationship() {
        return (IDBColumnOrderDomainRelationship) ModelElementFactory.getInstance().createModelElement(DB_COLUMN_ORDER_DOMAIN_RELATIONSHIP);
    }

    public IDBColumnUserType getDBColumnUserType() {
        return (IDBColumnUserType) ModelElementFactory.getInstance().createModelElement(DB_COLUMN_USER_TYPE);
    }

    public IDBColumnUserTypeDomain getDBColumnUserTypeDomain() {
        return (IDBColumnUserTypeDomain) ModelElementFactory.getInstance().createModelElement(DB_COLUMN_USER_TYPE_DOMAIN);
    }

    public IDBColumnUserTypeDomainRelationship getDBColumnUserTypeDomainRelationship() {
        return (IDBColumnUserTypeDomainRelationship) ModelElementFactory.getInstance().createModelElement(DB_COLUMN_USER_TYPE_DOMAIN_RELATIONSHIP);
    }

    public IDBForeignKey getDBForeignKey() {
        return (IDBForeignKey) ModelElementFactory.getInstance().createModelElement(DB_FOREIGN_KEY);
    }

    public IDBForeignKeyConstraint getDBForeignKeyConstraint() {
        return (IDBForeignKeyConstraint) ModelElementFactory.getInstance().createModelElement(DB_FOREIGN_KEY_CONSTRAINT);
    }

    public IDBIndex getDBIndex() {
        return (IDBIndex) ModelElementFactory.getInstance().createModelElement(DB_INDEX);
    }

    public IDBIndexDomain getDBIndexDomain() {
        return (IDBIndexDomain) ModelElementFactory.getInstance().createModelElement(DB_INDEX_DOMAIN);
    }

    public IDBIndexDomainRelationship getDBIndexDomainRelationship() {
        return (IDBIndexDomainRelationship) ModelElementFactory.getInstance().createModelElement(DB_INDEX_DOMAIN_RELATIONSHIP);
    }

    public IDBSequence getDBSequence() {
        return (IDBSequence) ModelElementFactory.getInstance().createModelElement(DB_SEQUENCE);
    }

    public IDBTable getDBTable() {
        return (IDBTable) ModelElementFactory.getInstance().createModelElement(DB_TABLE);
    }

    public IDBTableDomain getDBTableDomain() {
        return (IDBTableDomain) ModelElementFactory.getInstance().createModelElement(DB_TABLE_DOMAIN);
    }

    public IDBTableDomainContainer getDBTableDomainContainer() {
        return (IDBTableDomainContainer) ModelElementFactory.getInstance().createModelElement(DB_TABLE_DOMAIN_CONTAINER);
    }

    public IDBTableDomainRelationship getDBTableDomainRelationship() {
        return (IDBTableDomainRelationship) ModelElementFactory.getInstance().createModelElement(DB_TABLE_DOMAIN_RELATIONSHIP);
    }

    public IDBTrigger getDBTrigger() {
        return (IDBTrigger) ModelElementFactory.getInstance().createModelElement(DB_TRIGGER);
    }

    public IDBTriggerContainer getDBTriggerContainer() {
        return (IDBTriggerContainer) ModelElementFactory.getInstance().createModelElement(DB_TRIGGER_CONTAINER);
    }

    public IDBUniqueConstraint getDBUniqueConstraint() {
        return (IDBUniqueConstraint) ModelElementFactory.getInstance().createModelElement(DB_UNIQUE_CONSTRAINT);
    }

    public IDBUniqueConstraintDomain getDBUniqueConstraintDomain() {
        return (IDBUniqueConstraintDomain) ModelElementFactory.getInstance().createModelElement(DB_UNIQUE_CONSTRAINT_DOMAIN);
    }

    public IDBUniqueConstraintDomainRelationship getDBUniqueConstraintDomainRelationship() {
        return (IDBUniqueConstraintDomainRelationship) ModelElementFactory.getInstance().createModelElement(DB_UNIQUE_CONSTRAINT_DOMAIN_RELATIONSHIP);
    }

    public IDBView getDBView() {
        return (IDBView) ModelElementFactory.getInstance().createModelElement(DB_VIEW);
    }

    public IDecisionNode getDecisionNode() {
        return (IDecisionNode) ModelElementFactory.getInstance().createModelElement(DECISION_NODE);
    }

    public IDecisionPoint getDecisionPoint() {
        return (IDecisionPoint) ModelElementFactory.getInstance().createModelElement(DECISION_POINT);
    }

    public IDecisionTable getDecisionTable() {
        return (IDecisionTable) ModelElementFactory.getInstance().createModelElement(DECISION_TABLE);
    }

    public IDecisionTableAssociation getDecisionTableAssociation() {
        return (IDecisionTableAssociation) ModelElementFactory.getInstance().createModelElement(DECISION_TABLE_ASSOCIATION);
    }

    public IDeepHistory getDeepHistory() {
        return (IDeepHistory) ModelElementFactory.getInstance().createModelElement(DEEP_HISTORY);
    }

    public IDefaultTaggedValue getDefaultTaggedValue() {
        return (IDefaultTaggedValue) ModelElementFactory.getInstance().createModelElement(DEFAULT_TAGGED_VALUE);
    }

    public IDefaultTaggedValueContainer getDefaultTaggedValueContainer() {
        return (IDefaultTaggedValueContainer) ModelElementFactory.getInstance().createModelElement(DEFAULT_TAGGED_VALUE_CONTAINER);
    }

    public IDeferrableEventContainer getDeferrableEventContainer() {
        return (IDeferrableEventContainer) ModelElementFactory.getInstance().createModelElement(DEFERRABLE_EVENT_CONTAINER);
    }

    public IDependency getDependency() {
        return (IDependency) ModelElementFactory.getInstance().createModelElement(DEPENDENCY);
    }

    public IDeployment getDeployment() {
        return (IDeployment) ModelElementFactory.getInstance().createModelElement(DEPLOYMENT);
    }

    public IDeploymentSpecification getDeploymentSpecification() {
        return (IDeploymentSpecification) ModelElementFactory.getInstance().createModelElement(DEPLOYMENT_SPECIFICATION);
    }

    public IDFDataFlow getDFDataFlow() {
        return (IDFDataFlow) ModelElementFactory.getInstance().createModelElement(DF_DATA_FLOW);
    }

    public IDFDataStore getDFDataStore() {
        return (IDFDataStore) ModelElementFactory.getInstance().createModelElement(DF_DATA_STORE);
    }

    public IDFExternalEntity getDFExternalEntity() {
        return (IDFExternalEntity) ModelElementFactory.getInstance().createModelElement(DF_EXTERNAL_ENTITY);
    }

    public IDFProcess getDFProcess() {
        return (IDFProcess) ModelElementFactory.getInstance().createModelElement(DF_PROCESS);
    }

    public IDiagramOverview getDiagramOverview() {
        return (IDiagramOverview) ModelElementFactory.getInstance().createModelElement(DIAGRAM_OVERVIEW);
    }

    public IDMBusinessDecision getDMBusinessDecision() {
        return (IDMBusinessDecision) ModelElementFactory.getInstance().createModelElement(DM_BUSINESS_DECISION);
    }

    public IDMBusinessLogicInstance getDMBusinessLogicInstance() {
        return (IDMBusinessLogicInstance) ModelElementFactory.getInstance().createModelElement(DM_BUSINESS_LOGIC_INSTANCE);
    }

    public IDMConclusionValue getDMConclusionValue() {
        return (IDMConclusionValue) ModelElementFactory.getInstance().createModelElement(DM_CONCLUSION_VALUE);
    }

    public IDMCondition getDMCondition() {
        return (IDMCondition) ModelElementFactory.getInstance().createModelElement(DM_CONDITION);
    }

    public IDMConditionCell getDMConditionCell() {
        return (IDMConditionCell) ModelElementFactory.getInstance().createModelElement(DM_CONDITION_CELL);
    }

    public IDMConditionOperatorValueContainer getDMConditionOperatorValueContainer() {
        return (IDMConditionOperatorValueContainer) ModelElementFactory.getInstance().createModelElement(DM_CONDITION_OPERATOR_VALUE_CONTAINER);
    }

    public IDMConditionResultValueContainer getDMConditionResultValueContainer() {
        return (IDMConditionResultValueContainer) ModelElementFactory.getInstance().createModelElement(DM_CONDITION_RESULT_VALUE_CONTAINER);
    }

    public IDMDecisionRuleFamilyRelationship getDMDecisionRuleFamilyRelationship() {
        return (IDMDecisionRuleFamilyRelationship) ModelElementFactory.getInstance().createModelElement(DM_DECISION_RULE_FAMILY_RELATIONSHIP);
    }

    public IDMInfluence getDMInfluence() {
        return (IDMInfluence) ModelElementFactory.getInstance().createModelElement(DM_INFLUENCE);
    }

    public IDMRuleFamily getDMRuleFamily() {
        return (IDMRuleFamily) ModelElementFactory.getInstance().createModelElement(DM_RULE_FAMILY);
    }

    public IDMSubConditionCell getDMSubConditionCell() {
        return (IDMSubConditionCell) ModelElementFactory.getInstance().createModelElement(DM_SUB_CONDITION_CELL);
    }

    public IDomainContainer getDomainContainer() {
        return (IDomainContainer) ModelElementFactory.getInstance().createModelElement(DOMAIN_CONTAINER);
    }

    public IDotNetAttributeCodeDetail getDotNetAttributeCodeDetail() {
        return (IDotNetAttributeCodeDetail) ModelElementFactory.getInstance().createModelElement(DOT_NET_ATTRIBUTE_CODE_DETAIL);
    }

    public IDotNetClassCodeDetail getDotNetClassCodeDetail() {
        return (IDotNetClassCodeDetail) ModelElementFactory.getInstance().createModelElement(DOT_NET_CLASS_CODE_DETAIL);
    }

    public IDotNetGeneralizationCodeDetail getDotNetGeneralizationCodeDetail() {
        return (IDotNetGeneralizationCodeDetail) ModelElementFactory.getInstance().createModelElement(DOT_NET_GENERALIZATION_CODE_DETAIL);
    }

    public IDotNetOperationCodeDetail getDotNetOperationCodeDetail() {
        return (IDotNetOperationCodeDetail) ModelElementFactory.getInstance().createModelElement(DOT_NET_OPERATION_CODE_DETAIL);
    }

    public IDotNetParameterCodeDetail getDotNetParameterCodeDetail() {
        return (IDotNetParameterCodeDetail) ModelElementFactory.getInstance().createModelElement(DOT_NET_PARAMETER_CODE_DETAIL);
    }

    public IDotNetRealizationCodeDetail getDotNetRealizationCodeDetail() {
        return (IDotNetRealizationCodeDetail) ModelElementFactory.getInstance().createModelElement(DOT_NET_REALIZATION_CODE_DETAIL);
    }

    public IDTAction getDTAction() {
        return (IDTAction) ModelElementFactory.getInstance().createModelElement(DT_ACTION);
    }

    public IDTCondition getDTCondition() {
        return (IDTCondition) ModelElementFactory.getInstance().createModelElement(DT_CONDITION);
    }

    public IDTConditionValue getDTConditionValue() {
        return (IDTConditionValue) ModelElementFactory.getInstance().createModelElement(DT_CONDITION_VALUE);
    }

    public IDTRule getDTRule() {
        return (IDTRule) ModelElementFactory.getInstance().createModelElement(DT_RULE);
    }

    public IDurationConstraint getDurationConstraint() {
        return (IDurationConstraint) ModelElementFactory.getInstance().createModelElement(DURATION_CONSTRAINT);
    }

    public IDynamicPoint getDynamicPoint() {
        return (IDynamicPoint) ModelElementFactory.getInstance().createModelElement(DYNAMIC_POINT);
    }

    public IEJBAssociationEndCodeDetail getEJBAssociationEndCodeDetail() {
        return (IEJBAssociationEndCodeDetail) ModelElementFactory.getInstance().createModelElement(EJB_ASSOCIATION_END_CODE_DETAIL);
    }

    public IEJBAttributeCodeDetail getEJBAttributeCodeDetail() {
        return (IEJBAttributeCodeDetail) ModelElementFactory.getInstance().createModelElement(EJB_ATTRIBUTE_CODE_DETAIL);
    }

    public IEJBClassCodeDetail getEJBClassCodeDetail() {
        return (IEJBClassCodeDetail) ModelElementFactory.getInstance().createModelElement(EJB_CLASS_CODE_DETAIL);
    }

    public IEJBDeployDetail getEJBDeployDetail() {
        return (IEJBDeployDetail) ModelElementFactory.getInstance().createModelElement(EJB_DEPLOY_DETAIL);
    }

    public IEJBOperationCodeDetail getEJBOperationCodeDetail() {
        return (IEJBOperationCodeDetail) ModelElementFactory.getInstance().createModelElement(EJB_OPERATION_CODE_DETAIL);
    }

    public IEntityRecord getEntityRecord() {
        return (IEntityRecord) ModelElementFactory.getInstance().createModelElement(ENTITY_RECORD);
    }

    public IEntityRecordCell getEntityRecordCell() {
        return (IEntityRecordCell) ModelElementFactory.getInstance().createModelElement(ENTITY_RECORD_CELL);
    }

    public IEntityRecordColumn getEntityRecordColumn() {
        return (IEntityRecordColumn) ModelElementFactory.getInstance().createModelElement(ENTITY_RECORD_COLUMN);
    }

    public IEntityRecordContainer getEntityRecordContainer() {
        return (IEntityRecordContainer) ModelElementFactory.getInstance().createModelElement(ENTITY_RECORD_CONTAINER);
    }

    public IEntryPoint getEntryPoint() {
        return (IEntryPoint) ModelElementFactory.getInstance().createModelElement(ENTRY_POINT);
    }

    /**
     * Sends "EPCXOROperator". It comes first among the EPC getters here because the getter name
     * has no separator after EPC.
     */
    public IEPCXOROperator getEPCXOROperator() {
        return (IEPCXOROperator) ModelElementFactory.getInstance().createModelElement(EPCXOR_OPERATOR);
    }

    public IEPCAndOperator getEPCAndOperator() {
        return (IEPCAndOperator) ModelElementFactory.getInstance().createModelElement(EPC_AND_OPERATOR);
    }

    public IEPCControlFlow getEPCControlFlow() {
        return (IEPCControlFlow) ModelElementFactory.getInstance().createModelElement(EPC_CONTROL_FLOW);
    }

    public IEPCEvent getEPCEvent() {
        return (IEPCEvent) ModelElementFactory.getInstance().createModelElement(EPC_EVENT);
    }

    public IEPCFunction getEPCFunction() {
        return (IEPCFunction) ModelElementFactory.getInstance().createModelElement(EPC_FUNCTION);
    }

    public IEPCInformationFlow getEPCInformationFlow() {
        return (IEPCInformationFlow) ModelElementFactory.getInstance().createModelElement(EPC_INFORMATION_FLOW);
    }

    public IEPCInformationResource getEPCInformationResource() {
        return (IEPCInformationResource) ModelElementFactory.getInstance().createModelElement(EPC_INFORMATION_RESOURCE);
    }

    public IEPCOrganizationUnit getEPCOrganizationUnit() {
        return (IEPCOrganizationUnit) ModelElementFactory.getInstance().createModelElement(EPC_ORGANIZATION_UNIT);
    }

    public IEPCOrganizationUnitAssignment getEPCOrganizationUnitAssignment() {
        return (IEPCOrganizationUnitAssignment) ModelElementFactory.getInstance().createModelElement(EPC_ORGANIZATION_UNIT_ASSIGNMENT);
    }

    public IEPCOrOperator getEPCOrOperator() {
        return (IEPCOrOperator) ModelElementFactory.getInstance().createModelElement(EPC_OR_OPERATOR);
    }

    public IEPCProcessPath getEPCProcessPath() {
        return (IEPCProcessPath) ModelElementFactory.getInstance().createModelElement(EPC_PROCESS_PATH);
    }

    public IEvent getEvent() {
        return (IEvent) ModelElementFactory.getInstance().createModelElement(EVENT);
    }

    public IEventTypeCall getEventTypeCall() {
        return (IEventTypeCall) ModelElementFactory.getInstance().createModelElement(EVENT_TYPE_CALL);
    }

    public IEventTypeChange getEventTypeChange() {
        return (IEventTypeChange) ModelElementFactory.getInstance().createModelElement(EVENT_TYPE_CHANGE);
    }

    public IEventTypeSignal getEventTypeSignal() {
        return (IEventTypeSignal) ModelElementFactory.getInstance().createModelElement(EVENT_TYPE_SIGNAL);
    }

    public IEventTypeTime getEventTypeTime() {
        return (IEventTypeTime) ModelElementFactory.getInstance().createModelElement(EVENT_TYPE_TIME);
    }

    public IExceptionHandler getExceptionHandler() {
        return (IExceptionHandler) ModelElementFactory.getInstance().createModelElement(EXCEPTION_HANDLER);
    }

    public IExecutionOccurrence getExecutionOccurrence() {
        return (IExecutionOccurrence) ModelElementFactory.getInstance().createModelElement(EXECUTION_OCCURRENCE);
    }

    public IExitPoint getExitPoint() {
        return (IExitPoint) ModelElementFactory.getInstance().createModelElement(EXIT_POINT);
    }

    public IExpansionNode getExpansionNode() {
        return (IExpansionNode) ModelElementFactory.getInstance().createModelElement(EXPANSION_NODE);
    }

    public IExpansionRegion getExpansionRegion() {
        return (IExpansionRegion) ModelElementFactory.getInstance().createModelElement(EXPANSION_REGION);
    }

    public IExtend getExtend() {
        return (IExtend) ModelElementFactory.getInstance().createModelElement(EXTEND);
    }

    public IExtension getExtension() {
        return (IExtension) ModelElementFactory.getInstance().createModelElement(EXTENSION);
    }

    public IExtensionPoint getExtensionPoint() {
        return (IExtensionPoint) ModelElementFactory.getInstance().createModelElement(EXTENSION_POINT);
    }

    public IFact getFact() {
        return (IFact) ModelElementFactory.getInstance().createModelElement(FACT);
    }

    public IFactRole getFactRole() {
        return (IFactRole) ModelElementFactory.getInstance().createModelElement(FACT_ROLE);
    }

    public IFactType getFactType() {
        return (IFactType) ModelElementFactory.getInstance().createModelElement(FACT_TYPE);
    }

    public IFactTypeRole getFactTypeRole() {
        return (IFactTypeRole) ModelElementFactory.getInstance().createModelElement(FACT_TYPE_ROLE);
    }

    public IFileObject getFileObject() {
        return (IFileObject) ModelElementFactory.getInstance().createModelElement(FILE_OBJECT);
    }

    public IFileObjectContainer getFileObjectContainer() {
        return (IFileObjectContainer) ModelElementFactory.getInstance().createModelElement(FILE_OBJECT_CONTAINER);
    }

    public IFinalState getFinalState() {
        return (IFinalState) ModelElementFactory.getInstance().createModelElement(FINAL_STATE);
    }

    /**
     * getFinalState and getFinalState2 differ only by the digit. They send different keys and cast
     * to IFinalState and IFinalState2 respectively.
     */
    public IFinalState2 getFinalState2() {
        return (IFinalState2) ModelElementFactory.getInstance().createModelElement(FINAL_STATE2);
    }

    public IFlowFinalNode getFlowFinalNode() {
        return (IFlowFinalNode) ModelElementFactory.getInstance().createModelElement(FLOW_FINAL_NODE);
    }

    public IFlowOfEventItem getFlowOfEventItem() {
        return (IFlowOfEventItem) ModelElementFactory.getInstance().createModelElement(FLOW_OF_EVENT_ITEM);
    }

    public IFlowOfEventItemContainer getFlowOfEventItemContainer() {
        return (IFlowOfEventItemContainer) ModelElementFactory.getInstance().createModelElement(FLOW_OF_EVENT_ITEM_CONTAINER);
    }

    public IForeignKey getForeignKey() {
        return (IForeignKey) ModelElementFactory.getInstance().createModelElement(FOREIGN_KEY);
    }

    public IFork getFork() {
        return (IFork) ModelElementFactory.getInstance().createModelElement(FORK);
    }

    public IForkNode getForkNode() {
        return (IForkNode) ModelElementFactory.getInstance().createModelElement(FORK_NODE);
    }

    public IFrame getFrame() {
        return (IFrame) ModelElementFactory.getInstance().createModelElement(FRAME);
    }

    public IFreehand getFreehand() {
        return (IFreehand) ModelElementFactory.getInstance().createModelElement(FREEHAND);
    }

    public IGate getGate() {
        return (IGate) ModelElementFactory.getInstance().createModelElement(GATE);
    }

    public IGeneralization getGeneralization() {
        return (IGeneralization) ModelElementFactory.getInstance().createModelElement(GENERALIZATION);
    }

    public IGeneralizationSet getGeneralizationSet() {
        return (IGeneralizationSet) ModelElementFactory.getInstance().createModelElement(GENERALIZATION_SET);
    }

    public IGeneralDurationConstraint getGeneralDurationConstraint() {
        return (IGeneralDurationConstraint) ModelElementFactory.getInstance().createModelElement(GENERAL_DURATION_CONSTRAINT);
    }

    public IGeneratedIDs getGeneratedIDs() {
        return (IGeneratedIDs) ModelElementFactory.getInstance().createModelElement(GENERATED_IDS);
    }

    public IGeneratedIDsContainer getGeneratedIDsContainer() {
        return (IGeneratedIDsContainer) ModelElementFactory.getInstance().createModelElement(GENERATED_IDS_CONTAINER);
    }

    public IGenericConnector getGenericConnector() {
        return (IGenericConnector) ModelElementFactory.getInstance().createModelElement(GENERIC_CONNECTOR);
    }

    public IGenericShape getGenericShape() {
        return (IGenericShape) ModelElementFactory.getInstance().createModelElement(GENERIC_SHAPE);
    }

    public IGlossary getGlossary() {
        return (IGlossary) ModelElementFactory.getInstance().createModelElement(GLOSSARY);
    }

    public IGlossaryFactTypeAssociation getGlossaryFactTypeAssociation() {
        return (IGlossaryFactTypeAssociation) ModelElementFactory.getInstance().createModelElement(GLOSSARY_FACT_TYPE_ASSOCIATION);
    }

    public IGlossaryLabel getGlossaryLabel() {
        return (IGlossaryLabel) ModelElementFactory.getInstance().createModelElement(GLOSSARY_LABEL);
    }

    public IGlossaryTermAttribute getGlossaryTermAttribute() {
        return (IGlossaryTermAttribute) ModelElementFactory.getInstance().createModelElement(GLOSSARY_TERM_ATTRIBUTE);
    }

    public IGraphicShape getGraphicShape() {
        return (IGraphicShape) ModelElementFactory.getInstance().createModelElement(GRAPHIC_SHAPE);
    }

    public IGridDiagramColumn getGridDiagramColumn() {
        return (IGridDiagramColumn) ModelElementFactory.getInstance().createModelElement(GRID_DIAGRAM_COLUMN);
    }

    public IGridDiagramColumnContainer getGridDiagramColumnContainer() {
        return (IGridDiagramColumnContainer) ModelElementFactory.getInstance().createModelElement(GRID_DIAGRAM_COLUMN_CONTAINER);
    }

    public IGuard getGuard() {
        return (IGuard) ModelElementFactory.getInstance().createModelElement(GUARD);
    }

    public IHistoryState getHistoryState() {
        return (IHistoryState) ModelElementFactory.getInstance().createModelElement(HISTORY_STATE);
    }

    public IHTMLNote getHTMLNote() {
        return (IHTMLNote) ModelElementFactory.getInstance().createModelElement(HTML_NOTE);
    }

    public IImageShape getImageShape() {
        return (IImageShape) ModelElementFactory.getInstance().createModelElement(IMAGE_SHAPE);
    }

    public IImplModel getImplModel() {
        return (IImplModel) ModelElementFactory.getInstance().createModelElement(IMPL_MODEL);
    }

    public IInclude getInclude() {
        return (IInclude) ModelElementFactory.getInstance().createModelElement(INCLUDE);
    }

    public IIndex getIndex() {
        return (IIndex) ModelElementFactory.getInstance().createModelElement(INDEX);
    }

    public IInitialNode getInitialNode() {
        return (IInitialNode) ModelElementFactory.getInstance().createModelElement(INITIAL_NODE);
    }

    public IInitialPseudoState getInitialPseudoState() {
        return (IInitialPseudoState) ModelElementFactory.getInstance().createModelElement(INITIAL_PSEUDO_STATE);
    }

    public IInitialState getInitialState() {
        return (IInitialState) ModelElementFactory.getInstance().createModelElement(INITIAL_STATE);
    }

    public IInputPin getInputPin() {
        return (IInputPin) ModelElementFactory.getInstance().createModelElement(INPUT_PIN);
    }

    public IInstanceSpecification getInstanceSpecification() {
        return (IInstanceSpecification) ModelElementFactory.getInstance().createModelElement(INSTANCE_SPECIFICATION);
    }

    public IInteraction getInteraction() {
        return (IInteraction) ModelElementFactory.getInstance().createModelElement(INTERACTION);
    }

    public IInteractionActor getInteractionActor() {
        return (IInteractionActor) ModelElementFactory.getInstance().createModelElement(INTERACTION_ACTOR);
    }

    public IInteractionConstraint getInteractionConstraint() {
        return (IInteractionConstraint) ModelElementFactory.getInstance().createModelElement(INTERACTION_CONSTRAINT);
    }

    public IInteractionDiagramDurationConstraint getInteractionDiagramDurationConstraint() {
        return (IInteractionDiagramDurationConstraint) ModelElementFactory.getInstance().createModelElement(INTERACTION_DIAGRAM_DURATION_CONSTRAINT);
    }

    public IInteractionLifeLine getInteractionLifeLine() {
        return (IInteractionLifeLine) ModelElementFactory.getInstance().createModelElement(INTERACTION_LIFE_LINE);
    }

    public IInteractionLifeLineLink getInteractionLifeLineLink() {
        return (IInteractionLifeLineLink) ModelElementFactory.getInstance().createModelElement(INTERACTION_LIFE_LINE_LINK);
    }

    public IInteractionLifeLineLinkEnd getInteractionLifeLineLinkEnd() {
        return (IInteractionLifeLineLinkEnd) ModelElementFactory.getInstance().createModelElement(INTERACTION_LIFE_LINE_LINK_END);
    }

    public IInteractionOccurrence getInteractionOccurrence() {
        return (IInteractionOccurrence) ModelElementFactory.getInstance().createModelElement(INTERACTION_OCCURRENCE);
    }

    public IInteractionOperand getInteractionOperand() {
        return (IInteractionOperand) ModelElementFactory.getInstance().createModelElement(INTERACTION_OPERAND);
    }

    public IInterface getInterface() {
        return (IInterface) ModelElementFactory.getInstance().createModelElement(INTERFACE);
    }

    public IInternalTransition getInternalTransition() {
        return (IInternalTransition) ModelElementFactory.getInstance().createModelElement(INTERNAL_TRANSITION);
    }

    public IInterruptibleActivityRegion getInterruptibleActivityRegion() {
        return (IInterruptibleActivityRegion) ModelElementFactory.getInstance().createModelElement(INTERRUPTIBLE_ACTIVITY_REGION);
    }

    public IIntervalConstraint getIntervalConstraint() {
        return (IIntervalConstraint) ModelElementFactory.getInstance().createModelElement(INTERVAL_CONSTRAINT);
    }

    public IIntValue getIntValue() {
        return (IIntValue) ModelElementFactory.getInstance().createModelElement(INT_VALUE);
    }

    public IJavaAnnotation getJavaAnnotation() {
        return (IJavaAnnotation) ModelElementFactory.getInstance().createModelElement(JAVA_ANNOTATION);
    }

    public IJavaAnnotationProperty getJavaAnnotationProperty() {
        return (IJavaAnnotationProperty) ModelElementFactory.getInstance().createModelElement(JAVA_ANNOTATION_PROPERTY);
    }

    public IJavaAttributeCodeDetail getJavaAttributeCodeDetail() {
        return (IJavaAttributeCodeDetail) ModelElementFactory.getInstance().createModelElement(JAVA_ATTRIBUTE_CODE_DETAIL);
    }

    public IJavaClassCodeDetail getJavaClassCodeDetail() {
        return (IJavaClassCodeDetail) ModelElementFactory.getInstance().createModelElement(JAVA_CLASS_CODE_DETAIL);
    }

    public IJavaOperationCodeDetail getJavaOperationCodeDetail() {
        return (IJavaOperationCodeDetail) ModelElementFactory.getInstance().createModelElement(JAVA_OPERATION_CODE_DETAIL);
    }

    public IJavaParameterCodeDetail getJavaParameterCodeDetail() {
        return (IJavaParameterCodeDetail) ModelElementFactory.getInstance().createModelElement(JAVA_PARAMETER_CODE_DETAIL);
    }

    public IJoin getJoin() {
        return (IJoin) ModelElementFactory.getInstance().createModelElement(JOIN);
    }

    public IJoinNode getJoinNode() {
        return (IJoinNode) ModelElementFactory.getInstance().createModelElement(JOIN_NODE);
    }

    public IJunction getJunction() {
        return (IJunction) ModelElementFactory.getInstance().createModelElement(JUNCTION);
    }

    public IJunctionPoint getJunctionPoint() {
        return (IJunctionPoint) ModelElementFactory.getInstance().createModelElement(JUNCTION_POINT);
    }

    public ILifeLine getLifeLine() {
        return (ILifeLine) ModelElementFactory.getInstance().createModelElement(LIFE_LINE);
    }

    public ILink getLink() {
        return (ILink) ModelElementFactory.getInstance().createModelElement(LINK);
    }

    public ILinkedProjectNotFoundDummyModel getLinkedProjectNotFoundDummyModel() {
        return (ILinkedProjectNotFoundDummyModel) ModelElementFactory.getInstance().createModelElement(LINKED_PROJECT_NOT_FOUND_DUMMY_MODEL);
    }

    public ILock getLock() {
        return (ILock) ModelElementFactory.getInstance().createModelElement(LOCK);
    }

    public ILockContainer getLockContainer() {
        return (ILockContainer) ModelElementFactory.getInstance().createModelElement(LOCK_CONTAINER);
    }

    public ILoopNode getLoopNode() {
        return (ILoopNode) ModelElementFactory.getInstance().createModelElement(LOOP_NODE);
    }

    public IMergeNode getMergeNode() {
        return (IMergeNode) ModelElementFactory.getInstance().createModelElement(MERGE_NODE);
    }

    public IMessage getMessage() {
        return (IMessage) ModelElementFactory.getInstance().createModelElement(MESSAGE);
    }

    public IMessageAction getMessageAction() {
        return (IMessageAction) ModelElementFactory.getInstance().createModelElement(MESSAGE_ACTION);
    }

    public IMessageEnd getMessageEnd() {
        return (IMessageEnd) ModelElementFactory.getInstance().createModelElement(MESSAGE_END);
    }

    public IMessageTrigger getMessageTrigger() {
        return (IMessageTrigger) ModelElementFactory.getInstance().createModelElement(MESSAGE_TRIGGER);
    }

    public IMindConnector getMindConnector() {
        return (IMindConnector) ModelElementFactory.getInstance().createModelElement(MIND_CONNECTOR);
    }

    public IMindLink getMindLink() {
        return (IMindLink) ModelElementFactory.getInstance().createModelElement(MIND_LINK);
    }

    public IMindMap getMindMap() {
        return (IMindMap) ModelElementFactory.getInstance().createModelElement(MIND_MAP);
    }

    public IMindMapNode getMindMapNode() {
        return (IMindMapNode) ModelElementFactory.getInstance().createModelElement(MIND_MAP_NODE);
    }

    public IModel getModel() {
        return (IModel) ModelElementFactory.getInstance().createModelElement(MODEL);
    }

    public IModelRelationshipContainer getModelRelationshipContainer() {
        return (IModelRelationshipContainer) ModelElementFactory.getInstance().createModelElement(MODEL_RELATIONSHIP_CONTAINER);
    }

    public IModelWithOffset getModelWithOffset() {
        return (IModelWithOffset) ModelElementFactory.getInstance().createModelElement(MODEL_WITH_OFFSET);
    }

    public IMultiplicity getMultiplicity() {
        return (IMultiplicity) ModelElementFactory.getInstance().createModelElement(MULTIPLICITY);
    }

    /**
     * Sends the all-capitals key "NARY" and casts to INARY.
     */
    public INARY getNARY() {
        return (INARY) ModelElementFactory.getInstance().createModelElement(NARY);
    }

    public INode getNode() {
        return (INode) ModelElementFactory.getInstance().createModelElement(NODE);
    }

    public INodeInstance getNodeInstance() {
        return (INodeInstance) ModelElementFactory.getInstance().createModelElement(NODE_INSTANCE);
    }

    /**
     * Sends "NOTE" in capitals and casts to INOTE. A mixed-case "Note" passed through lookup would
     * be a different key.
     */
    public INOTE getNOTE() {
        return (INOTE) ModelElementFactory.getInstance().createModelElement(NOTE);
    }

    public IObject getObject() {
        return (IObject) ModelElementFactory.getInstance().createModelElement(OBJECT);
    }

    public IObjectFlow getObjectFlow() {
        return (IObjectFlow) ModelElementFactory.getInstance().createModelElement(OBJECT_FLOW);
    }

    public IObjectNode getObjectNode() {
        return (IObjectNode) ModelElementFactory.getInstance().createModelElement(OBJECT_NODE);
    }

    public IOCLine getOCLine() {
        return (IOCLine) ModelElementFactory.getInstance().createModelElement(OC_LINE);
    }

    public IOCUnit getOCUnit() {
        return (IOCUnit) ModelElementFactory.getInstance().createModelElement(OC_UNIT);
    }

    public IOperation getOperation() {
        return (IOperation) ModelElementFactory.getInstance().createModelElement(OPERATION);
    }

    public IORMAssociationDetail getORMAssociationDetail() {
        return (IORMAssociationDetail) ModelElementFactory.getInstance().createModelElement(ORM_ASSOCIATION_DETAIL);
    }

    public IORMAssociationEndDetail getORMAssociationEndDetail() {
        return (IORMAssociationEndDetail) ModelElementFactory.getInstance().createModelElement(ORM_ASSOCIATION_END_DETAIL);
    }

    public IORMAssoOrderBy getORMAssoOrderBy() {
        return (IORMAssoOrderBy) ModelElementFactory.getInstance().createModelElement(ORM_ASSO_ORDER_BY);
    }

    public IORMAttributeDetail getORMAttributeDetail() {
        return (IORMAttributeDetail) ModelElementFactory.getInstance().createModelElement(ORM_ATTRIBUTE_DETAIL);
    }

    public IORMClassDetail getORMClassDetail() {
        return (IORMClassDetail) ModelElementFactory.getInstance().createModelElement(ORM_CLASS_DETAIL);
    }

    public IORMContainer getORMContainer() {
        return (IORMContainer) ModelElementFactory.getInstance().createModelElement(ORM_CONTAINER);
    }

    public IORMNamedQuery getORMNamedQuery() {
        return (IORMNamedQuery) ModelElementFactory.getInstance().createModelElement(ORM_NAMED_QUERY);
    }

    public IORMOperationDetail getORMOperationDetail() {
        return (IORMOperationDetail) ModelElementFactory.getInstance().createModelElement(ORM_OPERATION_DETAIL);
    }

    public IORMQualifier getORMQualifier() {
        return (IORMQualifier) ModelElementFactory.getInstance().createModelElement(ORM_QUALIFIER);
    }

    public IORMTypeDef getORMTypeDef() {
        return (IORMTypeDef) ModelElementFactory.getInstance().createModelElement(ORM_TYPE_DEF);
    }

    public IOutputPin getOutputPin() {
        return (IOutputPin) ModelElementFactory.getInstance().createModelElement(OUTPUT_PIN);
    }

    public IOval getOval() {
        return (IOval) ModelElementFactory.getInstance().createModelElement(OVAL);
    }

    public IPackage getPackage() {
        return (IPackage) ModelElementFactory.getInstance().createModelElement(PACKAGE);
    }

    public IParameter getParameter() {
        return (IParameter) ModelElementFactory.getInstance().createModelElement(PARAMETER);
    }

    public IParameterSet getParameterSet() {
        return (IParameterSet) ModelElementFactory.getInstance().createModelElement(PARAMETER_SET);
    }

    public IPermission getPermission() {
        return (IPermission) ModelElementFactory.getInstance().createModelElement(PERMISSION);
    }

    public IPluginModelElement getPluginModelElement() {
        return (IPluginModelElement) ModelElementFactory.getInstance().createModelElement(PLUGIN_MODEL_ELEMENT);
    }

    public IPluginRelationship getPluginRelationship() {
        return (IPluginRelationship) ModelElementFactory.getInstance().createModelElement(PLUGIN_RELATIONSHIP);
    }

    public IPMAuthorContainer getPMAuthorContainer() {
        return (IPMAuthorContainer) ModelElementFactory.getInstance().createModelElement(PM_AUTHOR_CONTAINER);
    }

    public IPMDifficulty getPMDifficulty() {
        return (IPMDifficulty) ModelElementFactory.getInstance().createModelElement(PM_DIFFICULTY);
    }

    public IPMDifficultyContainer getPMDifficultyContainer() {
        return (IPMDifficultyContainer) ModelElementFactory.getInstance().createModelElement(PM_DIFFICULTY_CONTAINER);
    }

    public IPMDiscipline getPMDiscipline() {
        return (IPMDiscipline) ModelElementFactory.getInstance().createModelElement(PM_DISCIPLINE);
    }

    public IPMDisciplineContainer getPMDisciplineContainer() {
        return (IPMDisciplineContainer) ModelElementFactory.getInstance().createModelElement(PM_DISCIPLINE_CONTAINER);
    }

    public IPMIteration getPMIteration() {
        return (IPMIteration) ModelElementFactory.getInstance().createModelElement(PM_ITERATION);
    }

    public IPMIterationContainer getPMIterationContainer() {
        return (IPMIterationContainer) ModelElementFactory.getInstance().createModelElement(PM_ITERATION_CONTAINER);
    }

    public IPMPhase getPMPhase() {
        return (IPMPhase) ModelElementFactory.getInstance().createModelElement(PM_PHASE);
    }

    public IPMPhaseContainer getPMPhaseContainer() {
        return (IPMPhaseContainer) ModelElementFactory.getInstance().createModelElement(PM_PHASE_CONTAINER);
    }

    public IPMPriority getPMPriority() {
        return (IPMPriority) ModelElementFactory.getInstance().createModelElement(PM_PRIORITY);
    }

    public IPMPriorityContainer getPMPriorityContainer() {
        return (IPMPriorityContainer) ModelElementFactory.getInstance().createModelElement(PM_PRIORITY_CONTAINER);
    }

    public IPMProcess getPMProcess() {
        return (IPMProcess) ModelElementFactory.getInstance().createModelElement(PM_PROCESS);
    }

    public IPMProcessLink getPMProcessLink() {
        return (IPMProcessLink) ModelElementFactory.getInstance().createModelElement(PM_PROCESS_LINK);
    }

    public IPMReceive getPMReceive() {
        return (IPMReceive) ModelElementFactory.getInstance().createModelElement(PM_RECEIVE);
    }

    public IPMSend getPMSend() {
        return (IPMSend) ModelElementFactory.getInstance().createModelElement(PM_SEND);
    }

    public IPMStatus getPMStatus() {
        return (IPMStatus) ModelElementFactory.getInstance().createModelElement(PM_STATUS);
    }

    public IPMStatusContainer getPMStatusContainer() {
        return (IPMStatusContainer) ModelElementFactory.getInstance().createModelElement(PM_STATUS_CONTAINER);
    }

    public IPMVersion getPMVersion() {
        return (IPMVersion) ModelElementFactory.getInstance().createModelElement(PM_VERSION);
    }

    public IPMVersionContainer getPMVersionContainer() {
        return (IPMVersionContainer) ModelElementFactory.getInstance().createModelElement(PM_VERSION_CONTAINER);
    }

    public IPolygon getPolygon() {
        return (IPolygon) ModelElementFactory.getInstance().createModelElement(POLYGON);
    }

    public IPort getPort() {
        return (IPort) ModelElementFactory.getInstance().createModelElement(PORT);
    }

    public IProcedure getProcedure() {
        return (IProcedure) ModelElementFactory.getInstance().createModelElement(PROCEDURE);
    }

    public IProcedureContainer getProcedureContainer() {
        return (IProcedureContainer) ModelElementFactory.getInstance().createModelElement(PROCEDURE_CONTAINER);
    }

    public IProcedureParameter getProcedureParameter() {
        return (IProcedureParameter) ModelElementFactory.getInstance().createModelElement(PROCEDURE_PARAMETER);
    }

    public IProcedureResultSet getProcedureResultSet() {
        return (IProcedureResultSet) ModelElementFactory.getInstance().createModelElement(PROCEDURE_RESULT_SET);
    }

    public IProfile getProfile() {
        return (IProfile) ModelElementFactory.getInstance().createModelElement(PROFILE);
    }

    public IProjectDefaultLineModel getProjectDefaultLineModel() {
        return (IProjectDefaultLineModel) ModelElementFactory.getInstance().createModelElement(PROJECT_DEFAULT_LINE_MODEL);
    }

    public IProjectElementFontModel getProjectElementFontModel() {
        return (IProjectElementFontModel) ModelElementFactory.getInstance().createModelElement(PROJECT_ELEMENT_FONT_MODEL);
    }

    public IProjectFillColorModel getProjectFillColorModel() {
        return (IProjectFillColorModel) ModelElementFactory.getInstance().createModelElement(PROJECT_FILL_COLOR_MODEL);
    }

    public IProjectFormat getProjectFormat() {
        return (IProjectFormat) ModelElementFactory.getInstance().createModelElement(PROJECT_FORMAT);
    }

    public IQualifier getQualifier() {
        return (IQualifier) ModelElementFactory.getInstance().createModelElement(QUALIFIER);
    }

    /**
     * Sends "RDOOTemplate". It sits first among the RD getters for the same sorting reason as its
     * constant.
     */
    public IRDOOTemplate getRDOOTemplate() {
        return (IRDOOTemplate) ModelElementFactory.getInstance().createModelElement(RDOO_TEMPLATE);
    }

    public IRDDiagramElementBounds getRDDiagramElementBounds() {
        return (IRDDiagramElementBounds) ModelElementFactory.getInstance().createModelElement(RD_DIAGRAM_ELEMENT_BOUNDS);
    }

    public IRDFreeStyleHtmlTemplate getRDFreeStyleHtmlTemplate() {
        return (IRDFreeStyleHtmlTemplate) ModelElementFactory.getInstance().createModelElement(RD_FREE_STYLE_HTML_TEMPLATE);
    }

    public IRDFreeStylePageTemplate getRDFreeStylePageTemplate() {
        return (IRDFreeStylePageTemplate) ModelElementFactory.getInstance().createModelElement(RD_FREE_STYLE_PAGE_TEMPLATE);
    }

    public IRDGroupItem getRDGroupItem() {
        return (IRDGroupItem) ModelElementFactory.getInstance().createModelElement(RD_GROUP_ITEM);
    }

    public IRDHtmlTemplate getRDHtmlTemplate() {
        return (IRDHtmlTemplate) ModelElementFactory.getInstance().createModelElement(RD_HTML_TEMPLATE);
    }

    public IRDImage getRDImage() {
        return (IRDImage) ModelElementFactory.getInstance().createModelElement(RD_IMAGE);
    }

    public IRDImageRenderingValues getRDImageRenderingValues() {
        return (IRDImageRenderingValues) ModelElementFactory.getInstance().createModelElement(RD_IMAGE_RENDERING_VALUES);
    }

    public IRDItemMargin getRDItemMargin() {
        return (IRDItemMargin) ModelElementFactory.getInstance().createModelElement(RD_ITEM_MARGIN);
    }

    public IRDNumberingDetails getRDNumberingDetails() {
        return (IRDNumberingDetails) ModelElementFactory.getInstance().createModelElement(RD_NUMBERING_DETAILS);
    }

    public IRDNumberingSetting getRDNumberingSetting() {
        return (IRDNumberingSetting) ModelElementFactory.getInstance().createModelElement(RD_NUMBERING_SETTING);
    }

    public IRDPageBreak getRDPageBreak() {
        return (IRDPageBreak) ModelElementFactory.getInstance().createModelElement(RD_PAGE_BREAK);
    }

    public IRDPageBreakTemplate getRDPageBreakTemplate() {
        return (IRDPageBreakTemplate) ModelElementFactory.getInstance().createModelElement(RD_PAGE_BREAK_TEMPLATE);
    }

    public IRDParagraphBreak getRDParagraphBreak() {
        return (IRDParagraphBreak) ModelElementFactory.getInstance().createModelElement(RD_PARAGRAPH_BREAK);
    }

    public IRDRevisionLogCell getRDRevisionLogCell() {
        return (IRDRevisionLogCell) ModelElementFactory.getInstance().createModelElement(RD_REVISION_LOG_CELL);
    }

    public IRDRevisionLogColumn getRDRevisionLogColumn() {
        return (IRDRevisionLogColumn) ModelElementFactory.getInstance().createModelElement(RD_REVISION_LOG_COLUMN);
    }

    public IRDRevisionLogRow getRDRevisionLogRow() {
        return (IRDRevisionLogRow) ModelElementFactory.getInstance().createModelElement(RD_REVISION_LOG_ROW);
    }

    public IRDRevisionLogTemplate getRDRevisionLogTemplate() {
        return (IRDRevisionLogTemplate) ModelElementFactory.getInstance().createModelElement(RD_REVISION_LOG_TEMPLATE);
    }

    public IRDSpacing getRDSpacing() {
        return (IRDSpacing) ModelElementFactory.getInstance().createModelElement(RD_SPACING);
    }

    public IRDStyle getRDStyle() {
        return (IRDStyle) ModelElementFactory.getInstance().createModelElement(RD_STYLE);
    }

    public IRDStyleRepository getRDStyleRepository() {
        return (IRDStyleRepository) ModelElementFactory.getInstance().createModelElement(RD_STYLE_REPOSITORY);
    }

    public IRDTable getRDTable() {
        return (IRDTable) ModelElementFactory.getInstance().createModelElement(RD_TABLE);
    }

    public IRDTableCell getRDTableCell() {
        return (IRDTableCell) ModelElementFactory.getInstance().createModelElement(RD_TABLE_CELL);
    }

    public IRDTableOfContentsTemplate getRDTableOfContentsTemplate() {
        return (IRDTableOfContentsTemplate) ModelElementFactory.getInstance().createModelElement(RD_TABLE_OF_CONTENTS_TEMPLATE);
    }

    public IRDTableOfContentRow getRDTableOfContentRow() {
        return (IRDTableOfContentRow) ModelElementFactory.getInstance().createModelElement(RD_TABLE_OF_CONTENT_ROW);
    }

    public IRDTableRow getRDTableRow() {
        return (IRDTableRow) ModelElementFactory.getInstance().createModelElement(RD_TABLE_ROW);
    }

    public IRDText getRDText() {
        return (IRDText) ModelElementFactory.getInstance().createModelElement(RD_TEXT);
    }

    public IRealization getRealization() {
        return (IRealization) ModelElementFactory.getInstance().createModelElement(REALIZATION);
    }

    public IRectangle getRectangle() {
        return (IRectangle) ModelElementFactory.getInstance().createModelElement(RECTANGLE);
    }

    public IReference getReference() {
        return (IReference) ModelElementFactory.getInstance().createModelElement(REFERENCE);
    }

    public IReferenceContainer getReferenceContainer() {
        return (IReferenceContainer) ModelElementFactory.getInstance().createModelElement(REFERENCE_CONTAINER);
    }

    public IRegion getRegion() {
        return (IRegion) ModelElementFactory.getInstance().createModelElement(REGION);
    }

    public IReportDiagramDetails getReportDiagramDetails() {
        return (IReportDiagramDetails) ModelElementFactory.getInstance().createModelElement(REPORT_DIAGRAM_DETAILS);
    }

    public IReportDiagramDetailsContainer getReportDiagramDetailsContainer() {
        return (IReportDiagramDetailsContainer) ModelElementFactory.getInstance().createModelElement(REPORT_DIAGRAM_DETAILS_CONTAINER);
    }

    public IReportDiagramOption getReportDiagramOption() {
        return (IReportDiagramOption) ModelElementFactory.getInstance().createModelElement(REPORT_DIAGRAM_OPTION);
    }

    public IReportDocInfo getReportDocInfo() {
        return (IReportDocInfo) ModelElementFactory.getInstance().createModelElement(REPORT_DOC_INFO);
    }

    public IReportHeaderFooterBlock getReportHeaderFooterBlock() {
        return (IReportHeaderFooterBlock) ModelElementFactory.getInstance().createModelElement(REPORT_HEADER_FOOTER_BLOCK);
    }

    public IReportPageInfo getReportPageInfo() {
        return (IReportPageInfo) ModelElementFactory.getInstance().createModelElement(REPORT_PAGE_INFO);
    }

    public IReportWatermarkOption getReportWatermarkOption() {
        return (IReportWatermarkOption) ModelElementFactory.getInstance().createModelElement(REPORT_WATERMARK_OPTION);
    }

    public IRequirement getRequirement() {
        return (IRequirement) ModelElementFactory.getInstance().createModelElement(REQUIREMENT);
    }

    public IRequirementDerive getRequirementDerive() {
        return (IRequirementDerive) ModelElementFactory.getInstance().createModelElement(REQUIREMENT_DERIVE);
    }

    public IRequirementModel getRequirementModel() {
        return (IRequirementModel) ModelElementFactory.getInstance().createModelElement(REQUIREMENT_MODEL);
    }

    public IRQRefine getRQRefine() {
        return (IRQRefine) ModelElementFactory.getInstance().createModelElement(RQ_REFINE);
    }

    public IRQTrace getRQTrace() {
        return (IRQTrace) ModelElementFactory.getInstance().createModelElement(RQ_TRACE);
    }

    public ISatisfy getSatisfy() {
        return (ISatisfy) ModelElementFactory.getInstance().createModelElement(SATISFY);
    }

    public ISendSignalAction getSendSignalAction() {
        return (ISendSignalAction) ModelElementFactory.getInstance().createModelElement(SEND_SIGNAL_ACTION);
    }

    public ISequenceNode getSequenceNode() {
        return (ISequenceNode) ModelElementFactory.getInstance().createModelElement(SEQUENCE_NODE);
    }

    public IShallowHistory getShallowHistory() {
        return (IShallowHistory) ModelElementFactory.getInstance().createModelElement(SHALLOW_HISTORY);
    }

    public IShapeEditorShape getShapeEditorShape() {
        return (IShapeEditorShape) ModelElementFactory.getInstance().createModelElement(SHAPE_EDITOR_SHAPE);
    }

    public ISignal getSignal() {
        return (ISignal) ModelElementFactory.getInstance().createModelElement(SIGNAL);
    }

    public ISignalReceipt getSignalReceipt() {
        return (ISignalReceipt) ModelElementFactory.getInstance().createModelElement(SIGNAL_RECEIPT);
    }

    public ISignalSending getSignalSending() {
        return (ISignalSending) ModelElementFactory.getInstance().createModelElement(SIGNAL_SENDING);
    }

    public ISignalTrigger getSignalTrigger() {
        return (ISignalTrigger) ModelElementFactory.getInstance().createModelElement(SIGNAL_TRIGGER);
    }

    public ISlot getSlot() {
        return (ISlot) ModelElementFactory.getInstance().createModelElement(SLOT);
    }

    public ISortColumnInfo getSortColumnInfo() {
        return (ISortColumnInfo) ModelElementFactory.getInstance().createModelElement(SORT_COLUMN_INFO);
    }

    public ISortColumnInfoContainer getSortColumnInfoContainer() {
        return (ISortColumnInfoContainer) ModelElementFactory.getInstance().createModelElement(SORT_COLUMN_INFO_CONTAINER);
    }

    public IState getState() {
        return (IState) ModelElementFactory.getInstance().createModelElement(STATE);
    }

    /**
     * Sends "State2" and casts to IState2. getState just above sends "State".
     */
    public IState2 getState2() {
        return (IState2) ModelElementFactory.getInstance().createModelElement(STATE2);
    }

    public IStateCondition getStateCondition() {
        return (IStateCondition) ModelElementFactory.getInstance().createModelElement(STATE_CONDITION);
    }

    public IStateInvariant getStateInvariant() {
        return (IStateInvariant) ModelElementFactory.getInstance().createModelElement(STATE_INVARIANT);
    }

    public IStateMachine getStateMachine() {
        return (IStateMachine) ModelElementFactory.getInstance().createModelElement(STATE_MACHINE);
    }

    public IStep getStep() {
        return (IStep) ModelElementFactory.getInstance().createModelElement(STEP);
    }

    public IStepContainer getStepContainer() {
        return (IStepContainer) ModelElementFactory.getInstance().createModelElement(STEP_CONTAINER);
    }

    public IStereotype getStereotype() {
        return (IStereotype) ModelElementFactory.getInstance().createModelElement(STEREOTYPE);
    }

    public IStringValue getStringValue() {
        return (IStringValue) ModelElementFactory.getInstance().createModelElement(STRING_VALUE);
    }

    public IStructuredActivityNode getStructuredActivityNode() {
        return (IStructuredActivityNode) ModelElementFactory.getInstance().createModelElement(STRUCTURED_ACTIVITY_NODE);
    }

    public IStructuredClass getStructuredClass() {
        return (IStructuredClass) ModelElementFactory.getInstance().createModelElement(STRUCTURED_CLASS);
    }

    public IStubState getStubState() {
        return (IStubState) ModelElementFactory.getInstance().createModelElement(STUB_STATE);
    }

    public IStyle getStyle() {
        return (IStyle) ModelElementFactory.getInstance().createModelElement(STYLE);
    }

    public IStyleSetContainer getStyleSetContainer() {
        return (IStyleSetContainer) ModelElementFactory.getInstance().createModelElement(STYLE_SET_CONTAINER);
    }

    public ISubmachineState getSubmachineState() {
        return (ISubmachineState) ModelElementFactory.getInstance().createModelElement(SUBMACHINE_STATE);
    }

    public ISubmachineState2 getSubmachineState2() {
        return (ISubmachineState2) ModelElementFactory.getInstance().createModelElement(SUBMACHINE_STATE2);
    }

    public ISubsystem getSubsystem() {
        return (ISubsystem) ModelElementFactory.getInstance().createModelElement(SUBSYSTEM);
    }

    public ISubActivity getSubActivity() {
        return (ISubActivity) ModelElementFactory.getInstance().createModelElement(SUB_ACTIVITY);
    }

    public ISubConversation getSubConversation() {
        return (ISubConversation) ModelElementFactory.getInstance().createModelElement(SUB_CONVERSATION);
    }

    public ISwimLane getSwimLane() {
        return (ISwimLane) ModelElementFactory.getInstance().createModelElement(SWIM_LANE);
    }

    /**
     * The lower-case "bar" is kept consistently in the key, the interface and the getter name.
     */
    public ISynchronizationbar getSynchronizationbar() {
        return (ISynchronizationbar) ModelElementFactory.getInstance().createModelElement(SYNCHRONIZATIONBAR);
    }

    public ISynchState getSynchState() {
        return (ISynchState) ModelElementFactory.getInstance().createModelElement(SYNCH_STATE);
    }

    public ISystem getSystem() {
        return (ISystem) ModelElementFactory.getInstance().createModelElement(SYSTEM);
    }

    public ISysMLActivityBlock getSysMLActivityBlock() {
        return (ISysMLActivityBlock) ModelElementFactory.getInstance().createModelElement(SYS_ML_ACTIVITY_BLOCK);
    }

    public ISysMLAllocate getSysMLAllocate() {
        return (ISysMLAllocate) ModelElementFactory.getInstance().createModelElement(SYS_ML_ALLOCATE);
    }

    public ISysMLAssociationBlock getSysMLAssociationBlock() {
        return (ISysMLAssociationBlock) ModelElementFactory.getInstance().createModelElement(SYS_ML_ASSOCIATION_BLOCK);
    }

    public ISysMLBindingConnector getSysMLBindingConnector() {
        return (ISysMLBindingConnector) ModelElementFactory.getInstance().createModelElement(SYS_ML_BINDING_CONNECTOR);
    }

    public ISysMLBlock getSysMLBlock() {
        return (ISysMLBlock) ModelElementFactory.getInstance().createModelElement(SYS_ML_BLOCK);
    }

    public ISysMLConstraintBlock getSysMLConstraintBlock() {
        return (ISysMLConstraintBlock) ModelElementFactory.getInstance().createModelElement(SYS_ML_CONSTRAINT_BLOCK);
    }

    public ISysMLConstraintProperty getSysMLConstraintProperty() {
        return (ISysMLConstraintProperty) ModelElementFactory.getInstance().createModelElement(SYS_ML_CONSTRAINT_PROPERTY);
    }

    public ISysMLCopy getSysMLCopy() {
        return (ISysMLCopy) ModelElementFactory.getInstance().createModelElement(SYS_ML_COPY);
    }

    public ISysMLFlowPort getSysMLFlowPort() {
        return (ISysMLFlowPort) ModelElementFactory.getInstance().createModelElement(SYS_ML_FLOW_PORT);
    }

    public ISysMLFlowProperty getSysMLFlowProperty() {
        return (ISysMLFlowProperty) ModelElementFactory.getInstance().createModelElement(SYS_ML_FLOW_PROPERTY);
    }

    public ISysMLFlowRateContinuous getSysMLFlowRateContinuous() {
        return (ISysMLFlowRateContinuous) ModelElementFactory.getInstance().createModelElement(SYS_ML_FLOW_RATE_CONTINUOUS);
    }

    public ISysMLFlowRateDiscrete getSysMLFlowRateDiscrete() {
        return (ISysMLFlowRateDiscrete) ModelElementFactory.getInstance().createModelElement(SYS_ML_FLOW_RATE_DISCRETE);
    }

    public ISysMLFlowSpecification getSysMLFlowSpecification() {
        return (ISysMLFlowSpecification) ModelElementFactory.getInstance().createModelElement(SYS_ML_FLOW_SPECIFICATION);
    }

    public ISysMLInitialValue getSysMLInitialValue() {
        return (ISysMLInitialValue) ModelElementFactory.getInstance().createModelElement(SYS_ML_INITIAL_VALUE);
    }

    public ISysMLItemFlow getSysMLItemFlow() {
        return (ISysMLItemFlow) ModelElementFactory.getInstance().createModelElement(SYS_ML_ITEM_FLOW);
    }

    public ISysMLParticipantProperty getSysMLParticipantProperty() {
        return (ISysMLParticipantProperty) ModelElementFactory.getInstance().createModelElement(SYS_ML_PARTICIPANT_PROPERTY);
    }

    public ISysMLQuantityKind getSysMLQuantityKind() {
        return (ISysMLQuantityKind) ModelElementFactory.getInstance().createModelElement(SYS_ML_QUANTITY_KIND);
    }

    public ISysMLSignal getSysMLSignal() {
        return (ISysMLSignal) ModelElementFactory.getInstance().createModelElement(SYS_ML_SIGNAL);
    }

    public ISysMLUnit getSysMLUnit() {
        return (ISysMLUnit) ModelElementFactory.getInstance().createModelElement(SYS_ML_UNIT);
    }

    public ISysMLValueType getSysMLValueType() {
        return (ISysMLValueType) ModelElementFactory.getInstance().createModelElement(SYS_ML_VALUE_TYPE);
    }

    public ITable getTable() {
        return (ITable) ModelElementFactory.getInstance().createModelElement(TABLE);
    }

    public ITaggedValue getTaggedValue() {
        return (ITaggedValue) ModelElementFactory.getInstance().createModelElement(TAGGED_VALUE);
    }

    public ITaggedValueContainer getTaggedValueContainer() {
        return (ITaggedValueContainer) ModelElementFactory.getInstance().createModelElement(TAGGED_VALUE_CONTAINER);
    }

    public ITaggedValueDefinition getTaggedValueDefinition() {
        return (ITaggedValueDefinition) ModelElementFactory.getInstance().createModelElement(TAGGED_VALUE_DEFINITION);
    }

    public ITaggedValueDefinitionContainer getTaggedValueDefinitionContainer() {
        return (ITaggedValueDefinitionContainer) ModelElementFactory.getInstance().createModelElement(TAGGED_VALUE_DEFINITION_CONTAINER);
    }

    public ITemplateParameter getTemplateParameter() {
        return (ITemplateParameter) ModelElementFactory.getInstance().createModelElement(TEMPLATE_PARAMETER);
    }

    public ITemplateTypeBindDetails getTemplateTypeBindDetails() {
        return (ITemplateTypeBindDetails) ModelElementFactory.getInstance().createModelElement(TEMPLATE_TYPE_BIND_DETAILS);
    }

    public ITemplateTypeBindInfo getTemplateTypeBindInfo() {
        return (ITemplateTypeBindInfo) ModelElementFactory.getInstance().createModelElement(TEMPLATE_TYPE_BIND_INFO);
    }

    public ITerm getTerm() {
        return (ITerm) ModelElementFactory.getInstance().createModelElement(TERM);
    }

    public ITerminate getTerminate() {
        return (ITerminate) ModelElementFactory.getInstance().createModelElement(TERMINATE);
    }

    public ITestingProcedure getTestingProcedure() {
        return (ITestingProcedure) ModelElementFactory.getInstance().createModelElement(TESTING_PROCEDURE);
    }

    public ITestingProcedureContainer getTestingProcedureContainer() {
        return (ITestingProcedureContainer) ModelElementFactory.getInstance().createModelElement(TESTING_PROCEDURE_CONTAINER);
    }

    public ITestCase getTestCase() {
        return (ITestCase) ModelElementFactory.getInstance().createModelElement(TEST_CASE);
    }

    public ITestCaseStep getTestCaseStep() {
        return (ITestCaseStep) ModelElementFactory.getInstance().createModelElement(TEST_CASE_STEP);
    }

    public ITimeConstraint getTimeConstraint() {
        return (ITimeConstraint) ModelElementFactory.getInstance().createModelElement(TIME_CONSTRAINT);
    }

    public ITimeInstance getTimeInstance() {
        return (ITimeInstance) ModelElementFactory.getInstance().createModelElement(TIME_INSTANCE);
    }

    public ITimeMessage getTimeMessage() {
        return (ITimeMessage) ModelElementFactory.getInstance().createModelElement(TIME_MESSAGE);
    }

    public ITimeTrigger getTimeTrigger() {
        return (ITimeTrigger) ModelElementFactory.getInstance().createModelElement(TIME_TRIGGER);
    }

    public ITimeUnit getTimeUnit() {
        return (ITimeUnit) ModelElementFactory.getInstance().createModelElement(TIME_UNIT);
    }

    public ITimingFrame getTimingFrame() {
        return (ITimingFrame) ModelElementFactory.getInstance().createModelElement(TIMING_FRAME);
    }

    public ITransition getTransition() {
        return (ITransition) ModelElementFactory.getInstance().createModelElement(TRANSITION);
    }

    public ITransition2 getTransition2() {
        return (ITransition2) ModelElementFactory.getInstance().createModelElement(TRANSITION2);
    }

    public ITypeInfo getTypeInfo() {
        return (ITypeInfo) ModelElementFactory.getInstance().createModelElement(TYPE_INFO);
    }

    /**
     * The UI getters and the UI web getters further down are separate. For example, getUITextArea
     * sends "UITextArea" while getUIWebTextArea sends "UIWebTextArea".
     */
    public IUIButton getUIButton() {
        return (IUIButton) ModelElementFactory.getInstance().createModelElement(UI_BUTTON);
    }

    public IUICheckBox getUICheckBox() {
        return (IUICheckBox) ModelElementFactory.getInstance().createModelElement(UI_CHECK_BOX);
    }

    public IUICheckBoxMenuItem getUICheckBoxMenuItem() {
        return (IUICheckBoxMenuItem) ModelElementFactory.getInstance().createModelElement(UI_CHECK_BOX_MENU_ITEM);
    }

    public IUIComboBox getUIComboBox() {
        return (IUIComboBox) ModelElementFactory.getInstance().createModelElement(UI_COMBO_BOX);
    }

    public IUIFrame getUIFrame() {
        return (IUIFrame) ModelElementFactory.getInstance().createModelElement(UI_FRAME);
    }

    public IUILabel getUILabel() {
        return (IUILabel) ModelElementFactory.getInstance().createModelElement(UI_LABEL);
    }

    public IUIList getUIList() {
        return (IUIList) ModelElementFactory.getInstance().createModelElement(UI_LIST);
    }

    public IUIMenu getUIMenu() {
        return (IUIMenu) ModelElementFactory.getInstance().createModelElement(UI_MENU);
    }

    public IUIMenubar getUIMenubar() {
        return (IUIMenubar) ModelElementFactory.getInstance().createModelElement(UI_MENUBAR);
    }

    public IUIMenuItem getUIMenuItem() {
        return (IUIMenuItem) ModelElementFactory.getInstance().createModelElement(UI_MENU_ITEM);
    }

    public IUIMenuSeparator getUIMenuSeparator() {
        return (IUIMenuSeparator) ModelElementFactory.getInstance().createModelElement(UI_MENU_SEPARATOR);
    }

    public IUIPanel getUIPanel() {
        return (IUIPanel) ModelElementFactory.getInstance().createModelElement(UI_PANEL);
    }

    public IUIPasswordField getUIPasswordField() {
        return (IUIPasswordField) ModelElementFactory.getInstance().createModelElement(UI_PASSWORD_FIELD);
    }

    public IUIProgressBar getUIProgressBar() {
        return (IUIProgressBar) ModelElementFactory.getInstance().createModelElement(UI_PROGRESS_BAR);
    }

    public IUIRadioButton getUIRadioButton() {
        return (IUIRadioButton) ModelElementFactory.getInstance().createModelElement(UI_RADIO_BUTTON);
    }

    public IUIRadioButtonMenuItem getUIRadioButtonMenuItem() {
        return (IUIRadioButtonMenuItem) ModelElementFactory.getInstance().createModelElement(UI_RADIO_BUTTON_MENU_ITEM);
    }

    public IUIScrollBar getUIScrollBar() {
        return (IUIScrollBar) ModelElementFactory.getInstance().createModelElement(UI_SCROLL_BAR);
    }

    public IUISeparator getUISeparator() {
        return (IUISeparator) ModelElementFactory.getInstance().createModelElement(UI_SEPARATOR);
    }

    public IUISlider getUISlider() {
        return (IUISlider) ModelElementFactory.getInstance().createModelElement(UI_SLIDER);
    }

    public IUISpinner getUISpinner() {
        return (IUISpinner) ModelElementFactory.getInstance().createModelElement(UI_SPINNER);
    }

    public IUISpinnerDateModel getUISpinnerDateModel() {
        return (IUISpinnerDateModel) ModelElementFactory.getInstance().createModelElement(UI_SPINNER_DATE_MODEL);
    }

    public IUISpinnerListModel getUISpinnerListModel() {
        return (IUISpinnerListModel) ModelElementFactory.getInstance().createModelElement(UI_SPINNER_LIST_MODEL);
    }

    public IUISpinnerNumberModel getUISpinnerNumberModel() {
        return (IUISpinnerNumberModel) ModelElementFactory.getInstance().createModelElement(UI_SPINNER_NUMBER_MODEL);
    }

    public IUITabbedHeader getUITabbedHeader() {
        return (IUITabbedHeader) ModelElementFactory.getInstance().createModelElement(UI_TABBED_HEADER);
    }

    public IUITable getUITable() {
        return (IUITable) ModelElementFactory.getInstance().createModelElement(UI_TABLE);
    }

    public IUITableColumn getUITableColumn() {
        return (IUITableColumn) ModelElementFactory.getInstance().createModelElement(UI_TABLE_COLUMN);
    }

    public IUITextArea getUITextArea() {
        return (IUITextArea) ModelElementFactory.getInstance().createModelElement(UI_TEXT_AREA);
    }

    public IUITextField getUITextField() {
        return (IUITextField) ModelElementFactory.getInstance().createModelElement(UI_TEXT_FIELD);
    }

    public IUIToggleButton getUIToggleButton() {
        return (IUIToggleButton) ModelElementFactory.getInstance().createModelElement(UI_TOGGLE_BUTTON);
    }

    public IUITree getUITree() {
        return (IUITree) ModelElementFactory.getInstance().createModelElement(UI_TREE);
    }

    public IUITreeNode getUITreeNode() {
        return (IUITreeNode) ModelElementFactory.getInstance().createModelElement(UI_TREE_NODE);
    }

    public IUIWebButtonInput getUIWebButtonInput() {
        return (IUIWebButtonInput) ModelElementFactory.getInstance().createModelElement(UI_WEB_BUTTON_INPUT);
    }

    public IUIWebCheckBoxInput getUIWebCheckBoxInput() {
        return (IUIWebCheckBoxInput) ModelElementFactory.getInstance().createModelElement(UI_WEB_CHECK_BOX_INPUT);
    }

    public IUIWebComboBox getUIWebComboBox() {
        return (IUIWebComboBox) ModelElementFactory.getInstance().createModelElement(UI_WEB_COMBO_BOX);
    }

    public IUIWebFileInput getUIWebFileInput() {
        return (IUIWebFileInput) ModelElementFactory.getInstance().createModelElement(UI_WEB_FILE_INPUT);
    }

    public IUIWebInput getUIWebInput() {
        return (IUIWebInput) ModelElementFactory.getInstance().createModelElement(UI_WEB_INPUT);
    }

    public IUIWebLabel getUIWebLabel() {
        return (IUIWebLabel) ModelElementFactory.getInstance().createModelElement(UI_WEB_LABEL);
    }

    public IUIWebList getUIWebList() {
        return (IUIWebList) ModelElementFactory.getInstance().createModelElement(UI_WEB_LIST);
    }

    public IUIWebOption getUIWebOption() {
        return (IUIWebOption) ModelElementFactory.getInstance().createModelElement(UI_WEB_OPTION);
    }

    public IUIWebPanel getUIWebPanel() {
        return (IUIWebPanel) ModelElementFactory.getInstance().createModelElement(UI_WEB_PANEL);
    }

    public IUIWebPasswordInput getUIWebPasswordInput() {
        return (IUIWebPasswordInput) ModelElementFactory.getInstance().createModelElement(UI_WEB_PASSWORD_INPUT);
    }

    public IUIWebRadioInput getUIWebRadioInput() {
        return (IUIWebRadioInput) ModelElementFactory.getInstance().createModelElement(UI_WEB_RADIO_INPUT);
    }

    public IUIWebResetInput getUIWebResetInput() {
        return (IUIWebResetInput) ModelElementFactory.getInstance().createModelElement(UI_WEB_RESET_INPUT);
    }

    public IUIWebSubmitInput getUIWebSubmitInput() {
        return (IUIWebSubmitInput) ModelElementFactory.getInstance().createModelElement(UI_WEB_SUBMIT_INPUT);
    }

    public IUIWebTextArea getUIWebTextArea() {
        return (IUIWebTextArea) ModelElementFactory.getInstance().createModelElement(UI_WEB_TEXT_AREA);
    }

    public IUIWebTextInput getUIWebTextInput() {
        return (IUIWebTextInput) ModelElementFactory.getInstance().createModelElement(UI_WEB_TEXT_INPUT);
    }

    public IUniqueConstraint getUniqueConstraint() {
        return (IUniqueConstraint) ModelElementFactory.getInstance().createModelElement(UNIQUE_CONSTRAINT);
    }

    public IUsage getUsage() {
        return (IUsage) ModelElementFactory.getInstance().createModelElement(USAGE);
    }

    public IUseCase getUseCase() {
        return (IUseCase) ModelElementFactory.getInstance().createModelElement(USE_CASE);
    }

    public IUseCaseDescriptionItem getUseCaseDescriptionItem() {
        return (IUseCaseDescriptionItem) ModelElementFactory.getInstance().createModelElement(USE_CASE_DESCRIPTION_ITEM);
    }

    public IUseCaseDescriptionItemContainer getUseCaseDescriptionItemContainer() {
        return (IUseCaseDescriptionItemContainer) ModelElementFactory.getInstance().createModelElement(USE_CASE_DESCRIPTION_ITEM_CONTAINER);
    }

    public IUseCasePropConfig getUseCasePropConfig() {
        return (IUseCasePropConfig) ModelElementFactory.getInstance().createModelElement(USE_CASE_PROP_CONFIG);
    }

    public IUseCaseRank getUseCaseRank() {
        return (IUseCaseRank) ModelElementFactory.getInstance().createModelElement(USE_CASE_RANK);
    }

    public IValuePin getValuePin() {
        return (IValuePin) ModelElementFactory.getInstance().createModelElement(VALUE_PIN);
    }

    public IValueSpecification getValueSpecification() {
        return (IValueSpecification) ModelElementFactory.getInstance().createModelElement(VALUE_SPECIFICATION);
    }

    public IVariable getVariable() {
        return (IVariable) ModelElementFactory.getInstance().createModelElement(VARIABLE);
    }

    public IVerify getVerify() {
        return (IVerify) ModelElementFactory.getInstance().createModelElement(VERIFY);
    }

    public IVisioModel getVisioModel() {
        return (IVisioModel) ModelElementFactory.getInstance().createModelElement(VISIO_MODEL);
    }

    public IVoice getVoice() {
        return (IVoice) ModelElementFactory.getInstance().createModelElement(VOICE);
    }

    public IWorkflowmaticAssignedVariableContainer getWorkflowmaticAssignedVariableContainer() {
        return (IWorkflowmaticAssignedVariableContainer) ModelElementFactory.getInstance().createModelElement(WORKFLOWMATIC_ASSIGNED_VARIABLE_CONTAINER);
    }

    public IWorkflowmaticAutoAssignVariable getWorkflowmaticAutoAssignVariable() {
        return (IWorkflowmaticAutoAssignVariable) ModelElementFactory.getInstance().createModelElement(WORKFLOWMATIC_AUTO_ASSIGN_VARIABLE);
    }

    public IWorkflowmaticManualAssignVariable getWorkflowmaticManualAssignVariable() {
        return (IWorkflowmaticManualAssignVariable) ModelElementFactory.getInstance().createModelElement(WORKFLOWMATIC_MANUAL_ASSIGN_VARIABLE);
    }

    public IWorkflowmaticVariable getWorkflowmaticVariable() {
        return (IWorkflowmaticVariable) ModelElementFactory.getInstance().createModelElement(WORKFLOWMATIC_VARIABLE);
    }

    public IWorkflowmaticVariableContainer getWorkflowmaticVariableContainer() {
        return (IWorkflowmaticVariableContainer) ModelElementFactory.getInstance().createModelElement(WORKFLOWMATIC_VARIABLE_CONTAINER);
    }

    /**
     * The WSDL getters include binding-operation forms such as getWSDLBindingOperationInput. These
     * send keys separate from getWSDLInput, which sends "WSDLInput".
     */
    public IWSDLBinding getWSDLBinding() {
        return (IWSDLBinding) ModelElementFactory.getInstance().createModelElement(WSDL_BINDING);
    }

    public IWSDLBindingOperation getWSDLBindingOperation() {
        return (IWSDLBindingOperation) ModelElementFactory.getInstance().createModelElement(WSDL_BINDING_OPERATION);
    }

    public IWSDLBindingOperationFault getWSDLBindingOperationFault() {
        return (IWSDLBindingOperationFault) ModelElementFactory.getInstance().createModelElement(WSDL_BINDING_OPERATION_FAULT);
    }

    public IWSDLBindingOperationInput getWSDLBindingOperationInput() {
        return (IWSDLBindingOperationInput) ModelElementFactory.getInstance().createModelElement(WSDL_BINDING_OPERATION_INPUT);
    }

    public IWSDLBindingOperationOutput getWSDLBindingOperationOutput() {
        return (IWSDLBindingOperationOutput) ModelElementFactory.getInstance().createModelElement(WSDL_BINDING_OPERATION_OUTPUT);
    }

    public IWSDLContainer getWSDLContainer() {
        return (IWSDLContainer) ModelElementFactory.getInstance().createModelElement(WSDL_CONTAINER);
    }

    public IWSDLDefinitions getWSDLDefinitions() {
        return (IWSDLDefinitions) ModelElementFactory.getInstance().createModelElement(WSDL_DEFINITIONS);
    }

    public IWSDLDocumentation getWSDLDocumentation() {
        return (IWSDLDocumentation) ModelElementFactory.getInstance().createModelElement(WSDL_DOCUMENTATION);
    }

    public IWSDLFault getWSDLFault() {
        return (IWSDLFault) ModelElementFactory.getInstance().createModelElement(WSDL_FAULT);
    }

    public IWSDLImport getWSDLImport() {
        return (IWSDLImport) ModelElementFactory.getInstance().createModelElement(WSDL_IMPORT);
    }

    public IWSDLInput getWSDLInput() {
        return (IWSDLInput) ModelElementFactory.getInstance().createModelElement(WSDL_INPUT);
    }

    public IWSDLMessage getWSDLMessage() {
        return (IWSDLMessage) ModelElementFactory.getInstance().createModelElement(WSDL_MESSAGE);
    }

    public IWSDLOperation getWSDLOperation() {
        return (IWSDLOperation) ModelElementFactory.getInstance().createModelElement(WSDL_OPERATION);
    }

    public IWSDLOutput getWSDLOutput() {
        return (IWSDLOutput) ModelElementFactory.getInstance().createModelElement(WSDL_OUTPUT);
    }

    public IWSDLPart getWSDLPart() {
        return (IWSDLPart) ModelElementFactory.getInstance().createModelElement(WSDL_PART);
    }

    public IWSDLPort getWSDLPort() {
        return (IWSDLPort) ModelElementFactory.getInstance().createModelElement(WSDL_PORT);
    }

    public IWSDLPortType getWSDLPortType() {
        return (IWSDLPortType) ModelElementFactory.getInstance().createModelElement(WSDL_PORT_TYPE);
    }

    public IWSDLService getWSDLService() {
        return (IWSDLService) ModelElementFactory.getInstance().createModelElement(WSDL_SERVICE);
    }

    public IWSDLTypes getWSDLTypes() {
        return (IWSDLTypes) ModelElementFactory.getInstance().createModelElement(WSDL_TYPES);
    }

    public IXMLModelAttribute getXMLModelAttribute() {
        return (IXMLModelAttribute) ModelElementFactory.getInstance().createModelElement(XML_MODEL_ATTRIBUTE);
    }

    public IXMLModelElement getXMLModelElement() {
        return (IXMLModelElement) ModelElementFactory.getInstance().createModelElement(XML_MODEL_ELEMENT);
    }

    public IXMLModelText getXMLModelText() {
        return (IXMLModelText) ModelElementFactory.getInstance().createModelElement(XML_MODEL_TEXT);
    }

    public IXMLNamespaceAttribute getXMLNamespaceAttribute() {
        return (IXMLNamespaceAttribute) ModelElementFactory.getInstance().createModelElement(XML_NAMESPACE_ATTRIBUTE);
    }

    public IXPDLApplication getXPDLApplication() {
        return (IXPDLApplication) ModelElementFactory.getInstance().createModelElement(XPDL_APPLICATION);
    }

    public IXPDLDataField getXPDLDataField() {
        return (IXPDLDataField) ModelElementFactory.getInstance().createModelElement(XPDL_DATA_FIELD);
    }

    public IXPDLFormalParameter getXPDLFormalParameter() {
        return (IXPDLFormalParameter) ModelElementFactory.getInstance().createModelElement(XPDL_FORMAL_PARAMETER);
    }

    public IXPDLImplementation getXPDLImplementation() {
        return (IXPDLImplementation) ModelElementFactory.getInstance().createModelElement(XPDL_IMPLEMENTATION);
    }

    public IXPDLTool getXPDLTool() {
        return (IXPDLTool) ModelElementFactory.getInstance().createModelElement(XPDL_TOOL);
    }

    /**
     * The XSD getters each send one XSD_ constant. Paired names such as getXSDMaxInclusive and
     * getXSDMaxExclusive differ in a single word, so match each getter to its constant carefully.
     */
    public IXSDAll getXSDAll() {
        return (IXSDAll) ModelElementFactory.getInstance().createModelElement(XSD_ALL);
    }

    public IXSDAnnotation getXSDAnnotation() {
        return (IXSDAnnotation) ModelElementFactory.getInstance().createModelElement(XSD_ANNOTATION);
    }

    public IXSDAny getXSDAny() {
        return (IXSDAny) ModelElementFactory.getInstance().createModelElement(XSD_ANY);
    }

    public IXSDAnyAttribute getXSDAnyAttribute() {
        return (IXSDAnyAttribute) ModelElementFactory.getInstance().createModelElement(XSD_ANY_ATTRIBUTE);
    }

    public IXSDAppinfo getXSDAppinfo() {
        return (IXSDAppinfo) ModelElementFactory.getInstance().createModelElement(XSD_APPINFO);
    }

    public IXSDAttribute getXSDAttribute() {
        return (IXSDAttribute) ModelElementFactory.getInstance().createModelElement(XSD_ATTRIBUTE);
    }

    public IXSDAttributeGroup getXSDAttributeGroup() {
        return (IXSDAttributeGroup) ModelElementFactory.getInstance().createModelElement(XSD_ATTRIBUTE_GROUP);
    }

    public IXSDChoice getXSDChoice() {
        return (IXSDChoice) ModelElementFactory.getInstance().createModelElement(XSD_CHOICE);
    }

    public IXSDComplexContent getXSDComplexContent() {
        return (IXSDComplexContent) ModelElementFactory.getInstance().createModelElement(XSD_COMPLEX_CONTENT);
    }

    public IXSDComplexType getXSDComplexType() {
        return (IXSDComplexType) ModelElementFactory.getInstance().createModelElement(XSD_COMPLEX_TYPE);
    }

    public IXSDDocumentation getXSDDocumentation() {
        return (IXSDDocumentation) ModelElementFactory.getInstance().createModelElement(XSD_DOCUMENTATION);
    }

    public IXSDElement getXSDElement() {
        return (IXSDElement) ModelElementFactory.getInstance().createModelElement(XSD_ELEMENT);
    }

    public IXSDEnumeration getXSDEnumeration() {
        return (IXSDEnumeration) ModelElementFactory.getInstance().createModelElement(XSD_ENUMERATION);
    }

    public IXSDExtension getXSDExtension() {
        return (IXSDExtension) ModelElementFactory.getInstance().createModelElement(XSD_EXTENSION);
    }

    public IXSDField getXSDField() {
        return (IXSDField) ModelElementFactory.getInstance().createModelElement(XSD_FIELD);
    }

    public IXSDFractionDigits getXSDFractionDigits() {
        return (IXSDFractionDigits) ModelElementFactory.getInstance().createModelElement(XSD_FRACTION_DIGITS);
    }

    public IXSDGroup getXSDGroup() {
        return (IXSDGroup) ModelElementFactory.getInstance().createModelElement(XSD_GROUP);
    }

    public IXSDImport getXSDImport() {
        return (IXSDImport) ModelElementFactory.getInstance().createModelElement(XSD_IMPORT);
    }

    public IXSDInclude getXSDInclude() {
        return (IXSDInclude) ModelElementFactory.getInstance().createModelElement(XSD_INCLUDE);
    }

    public IXSDKey getXSDKey() {
        return (IXSDKey) ModelElementFactory.getInstance().createModelElement(XSD_KEY);
    }

    public IXSDKeyref getXSDKeyref() {
        return (IXSDKeyref) ModelElementFactory.getInstance().createModelElement(XSD_KEYREF);
    }

    public IXSDLength getXSDLength() {
        return (IXSDLength) ModelElementFactory.getInstance().createModelElement(XSD_LENGTH);
    }

    public IXSDList getXSDList() {
        return (IXSDList) ModelElementFactory.getInstance().createModelElement(XSD_LIST);
    }

    public IXSDMaxExclusive getXSDMaxExclusive() {
        return (IXSDMaxExclusive) ModelElementFactory.getInstance().createModelElement(XSD_MAX_EXCLUSIVE);
    }

    public IXSDMaxInclusive getXSDMaxInclusive() {
        return (IXSDMaxInclusive) ModelElementFactory.getInstance().createModelElement(XSD_MAX_INCLUSIVE);
    }

    public IXSDMaxLength getXSDMaxLength() {
        return (IXSDMaxLength) ModelElementFactory.getInstance().createModelElement(XSD_MAX_LENGTH);
    }

    public IXSDMinExclusive getXSDMinExclusive() {
        return (IXSDMinExclusive) ModelElementFactory.getInstance().createModelElement(XSD_MIN_EXCLUSIVE);
    }

    public IXSDMinInclusive getXSDMinInclusive() {
        return (IXSDMinInclusive) ModelElementFactory.getInstance().createModelElement(XSD_MIN_INCLUSIVE);
    }

    public IXSDMinLength getXSDMinLength() {
        return (IXSDMinLength) ModelElementFactory.getInstance().createModelElement(XSD_MIN_LENGTH);
    }

    public IXSDNotation getXSDNotation() {
        return (IXSDNotation) ModelElementFactory.getInstance().createModelElement(XSD_NOTATION);
    }

    public IXSDPattern getXSDPattern() {
        return (IXSDPattern) ModelElementFactory.getInstance().createModelElement(XSD_PATTERN);
    }

    public IXSDRedefine getXSDRedefine() {
        return (IXSDRedefine) ModelElementFactory.getInstance().createModelElement(XSD_REDEFINE);
    }

    public IXSDRestriction getXSDRestriction() {
        return (IXSDRestriction) ModelElementFactory.getInstance().createModelElement(XSD_RESTRICTION);
    }

    public IXSDSchema getXSDSchema() {
        return (IXSDSchema) ModelElementFactory.getInstance().createModelElement(XSD_SCHEMA);
    }

    public IXSDSelector getXSDSelector() {
        return (IXSDSelector) ModelElementFactory.getInstance().createModelElement(XSD_SELECTOR);
    }

    public IXSDSequence getXSDSequence() {
        return (IXSDSequence) ModelElementFactory.getInstance().createModelElement(XSD_SEQUENCE);
    }

    public IXSDSimpleContent getXSDSimpleContent() {
        return (IXSDSimpleContent) ModelElementFactory.getInstance().createModelElement(XSD_SIMPLE_CONTENT);
    }

    public IXSDSimpleType getXSDSimpleType() {
        return (IXSDSimpleType) ModelElementFactory.getInstance().createModelElement(XSD_SIMPLE_TYPE);
    }

    public IXSDTotalDigits getXSDTotalDigits() {
        return (IXSDTotalDigits) ModelElementFactory.getInstance().createModelElement(XSD_TOTAL_DIGITS);
    }

    public IXSDUnion getXSDUnion() {
        return (IXSDUnion) ModelElementFactory.getInstance().createModelElement(XSD_UNION);
    }

    public IXSDUnique getXSDUnique() {
        return (IXSDUnique) ModelElementFactory.getInstance().createModelElement(XSD_UNIQUE);
    }

    public IXSDWhiteSpace getXSDWhiteSpace() {
        return (IXSDWhiteSpace) ModelElementFactory.getInstance().createModelElement(XSD_WHITE_SPACE);
    }

    public IXSAttributeDetail getXSAttributeDetail() {
        return (IXSAttributeDetail) ModelElementFactory.getInstance().createModelElement(XS_ATTRIBUTE_DETAIL);
    }

    public IXSAttributeType getXSAttributeType() {
        return (IXSAttributeType) ModelElementFactory.getInstance().createModelElement(XS_ATTRIBUTE_TYPE);
    }

    public IXSClassDetail getXSClassDetail() {
        return (IXSClassDetail) ModelElementFactory.getInstance().createModelElement(XS_CLASS_DETAIL);
    }

    public IXSComplexType getXSComplexType() {
        return (IXSComplexType) ModelElementFactory.getInstance().createModelElement(XS_COMPLEX_TYPE);
    }

    /**
     * Despite the "XSD" at the start of its name, this getter uses XS_DATA_TYPE and casts to
     * IXSDataType. It is not one of the XSD_ getters above.
     */
    public IXSDataType getXSDataType() {
        return (IXSDataType) ModelElementFactory.getInstance().createModelElement(XS_DATA_TYPE);
    }

    public IXSElementType getXSElementType() {
        return (IXSElementType) ModelElementFactory.getInstance().createModelElement(XS_ELEMENT_TYPE);
    }

    public IXSSimpleType getXSSimpleType() {
        return (IXSSimpleType) ModelElementFactory.getInstance().createModelElement(XS_SIMPLE_TYPE);
    }

    /**
     * The Zachman getters close the list. A new element type needs both a constant above and a
     * getter here whose cast matches what the factory returns for that string. Until then, lookup
     * covers the type without a typed result.
     */
    public IZachmanCell getZachmanCell() {
        return (IZachmanCell) ModelElementFactory.getInstance().createModelElement(ZACHMAN_CELL);
    }

    public IZachmanContainer getZachmanContainer() {
        return (IZachmanContainer) ModelElementFactory.getInstance().createModelElement(ZACHMAN_CONTAINER);
    }

    public IZachmanDiagramContainer getZachmanDiagramContainer() {
        return (IZachmanDiagramContainer) ModelElementFactory.getInstance().createModelElement(ZACHMAN_DIAGRAM_CONTAINER);
    }

}
