/*
 * Holds the type-name strings for model elements as interface constants, each implicitly public,
 * static and final. Code can reach them as ModelElementTypes.x or by implementing the interface.
 * Each is a compile-time constant, so the Java compiler copies the literal into every class that
 * uses it, and changing a value means recompiling those classes too. Values are case-sensitive
 * under String.equals, so any change of spelling or case stops them matching strings that still
 * hold the old form.
 */
package app.model;

/**
 * Declares no methods or nested types, only constants.
 */
public interface ModelElementTypes {
	/**
	 * Naming rule kept almost everywhere: the field name is the value with its first letter
	 * lower-cased, so the value Abstraction gives the field abstraction.
	 */
	String abstraction = "Abstraction";
	String acceptEventAction = "AcceptEventAction";
	String access = "Access";
	String actionState = "ActionState";
	String activation = "Activation";
	String activity = "Activity";
	String activityAction = "ActivityAction";
	String activityDiagram = "ActivityDiagram";
	String activityEdgeConnector = "ActivityEdgeConnector";
	String activityFinalNode = "ActivityFinalNode";
	String activityObject = "ActivityObject";
	String activityObjectFlow = "ActivityObjectFlow";
	String activityParameterNode = "ActivityParameterNode";
	String activityPartitionHeader = "ActivityPartitionHeader";
	/**
	 * ActivitySwimlane2 (lower-case l) and ActivitySwimLane two lines down (upper-case L) differ
	 * in case as well as in the trailing 2, and equals treats them as unrelated.
	 */
	String activitySwimlane2 = "ActivitySwimlane2";
	String activitySwimlane2Compartment = "ActivitySwimlane2Compartment";
	String activitySwimLane = "ActivitySwimLane";
	/**
	 * Actor is the plain form; CollaborationActor, CommunicationActor and InteractionActor further
	 * down are separate strings.
	 */
	String actor = "Actor";
	/**
	 * Fifteen entries, from here through AnalysisViewNode, share the Analysis prefix, which is an
	 * ordinary word, so each field name only lower-cases its A.
	 */
	String analysisComposition = "AnalysisComposition";
	String analysisDiagramGroupNode = "AnalysisDiagramGroupNode";
	String analysisDiagramNode = "AnalysisDiagramNode";
	String analysisDiagramTransitor = "AnalysisDiagramTransitor";
	String analysisModelGroupNode = "AnalysisModelGroupNode";
	String analysisModelNode = "AnalysisModelNode";
	String analysisParentChild = "AnalysisParentChild";
	String analysisReference = "AnalysisReference";
	String analysisRelationship = "AnalysisRelationship";
	String analysisSubDiagram = "AnalysisSubDiagram";
	String analysisTransitor = "AnalysisTransitor";
	String analysisUsed = "AnalysisUsed";
	String analysisView = "AnalysisView";
	String analysisViewGroupNode = "AnalysisViewGroupNode";
	String analysisViewNode = "AnalysisViewNode";
	String anchor = "Anchor";
	/**
	 * In the ArchiMate group the fields keep the mixed-case prefix archiMate, and the values
	 * repeat it with a capital A, as in ArchiMateAccess.
	 */
	String archiMateAccess = "ArchiMateAccess";
	String archiMateAggregation = "ArchiMateAggregation";
	String archiMateApplicationCollaboration = "ArchiMateApplicationCollaboration";
	String archiMateApplicationComponent = "ArchiMateApplicationComponent";
	String archiMateApplicationFunction = "ArchiMateApplicationFunction";
	String archiMateApplicationInteraction = "ArchiMateApplicationInteraction";
	String archiMateApplicationInterface = "ArchiMateApplicationInterface";
	String archiMateApplicationService = "ArchiMateApplicationService";
	String archiMateArtifact = "ArchiMateArtifact";
	String archiMateAssignment = "ArchiMateAssignment";
	String archiMateAssociation = "ArchiMateAssociation";
	String archiMateBusinessActor = "ArchiMateBusinessActor";
	String archiMateBusinessCollaboration = "ArchiMateBusinessCollaboration";
	String archiMateBusinessEvent = "ArchiMateBusinessEvent";
	String archiMateBusinessFunction = "ArchiMateBusinessFunction";
	String archiMateBusinessInteraction = "ArchiMateBusinessInteraction";
	String archiMateBusinessInterface = "ArchiMateBusinessInterface";
	String archiMateBusinessObject = "ArchiMateBusinessObject";
	String archiMateBusinessProcess = "ArchiMateBusinessProcess";
	String archiMateBusinessRole = "ArchiMateBusinessRole";
	String archiMateBusinessService = "ArchiMateBusinessService";
	String archiMateCommunicationPath = "ArchiMateCommunicationPath";
	/**
	 * Appending Box, here and at ArchiMateNetworkBox, makes a new value and not an alias of
	 * ArchiMateCommunicationPath or ArchiMateNetwork.
	 */
	String archiMateCommunicationPathBox = "ArchiMateCommunicationPathBox";
	String archiMateComposition = "ArchiMateComposition";
	String archiMateContract = "ArchiMateContract";
	String archiMateDataObject = "ArchiMateDataObject";
	String archiMateDerived = "ArchiMateDerived";
	String archiMateDevice = "ArchiMateDevice";
	String archiMateFlow = "ArchiMateFlow";
	String archiMateGrouping = "ArchiMateGrouping";
	String archiMateInfrastructureInterface = "ArchiMateInfrastructureInterface";
	String archiMateInfrastructureService = "ArchiMateInfrastructureService";
	String archiMateJunction = "ArchiMateJunction";
	String archiMateMeaning = "ArchiMateMeaning";
	String archiMateNetwork = "ArchiMateNetwork";
	String archiMateNetworkBox = "ArchiMateNetworkBox";
	String archiMateNode = "ArchiMateNode";
	String archiMateProduct = "ArchiMateProduct";
	String archiMateProvide = "ArchiMateProvide";
	String archiMateRealization = "ArchiMateRealization";
	String archiMateRepresentation = "ArchiMateRepresentation";
	String archiMateRequire = "ArchiMateRequire";
	String archiMateSpecialization = "ArchiMateSpecialization";
	String archiMateSystemSoftware = "ArchiMateSystemSoftware";
	String archiMateTriggering = "ArchiMateTriggering";
	String archiMateUsedBy = "ArchiMateUsedBy";
	String archiMateValue = "ArchiMateValue";
	/**
	 * Artifact differs from ArchiMateArtifact above; the prefix is part of the value, so the two
	 * never compare equal.
	 */
	String artifact = "Artifact";
	String association = "Association";
	String associationClass = "AssociationClass";
	String associationRole = "AssociationRole";
	String attributeColumnMapping = "AttributeColumnMapping";
	String bindingDependency = "BindingDependency";
	String bitmapShape = "BitmapShape";
	/**
	 * Acronym prefixes are fully lower-cased in the field but upper-case in the value, so
	 * bmmAssessment maps to BMMAssessment. The bp, crc, db, df, dm, epc, html, oc, orm, pm, rq,
	 * se, svg and ui entries below follow the same pattern.
	 */
	String bmmAssessment = "BMMAssessment";
	String bmmAsset = "BMMAsset";
	String bmmBusinessPolicy = "BMMBusinessPolicy";
	String bmmBusinessProcess = "BMMBusinessProcess";
	String bmmBusinessRule = "BMMBusinessRule";
	String bmmComposition = "BMMComposition";
	String bmmEnd = "BMMEnd";
	String bmmExternalInfluencer = "BMMExternalInfluencer";
	String bmmGoal = "BMMGoal";
	String bmmInfluencingOrganization = "BMMInfluencingOrganization";
	String bmmInternalInfluencer = "BMMInternalInfluencer";
	String bmmLiability = "BMMLiability";
	String bmmMeans = "BMMMeans";
	String bmmMission = "BMMMission";
	String bmmObjective = "BMMObjective";
	String bmmOrganizationUnit = "BMMOrganizationUnit";
	String bmmPotentialReward = "BMMPotentialReward";
	String bmmRelationship = "BMMRelationship";
	String bmmRisk = "BMMRisk";
	String bmmStrategy = "BMMStrategy";
	String bmmTactic = "BMMTactic";
	String bmmVision = "BMMVision";
	/**
	 * BP group; BPSequenceFlow and BPSeqMsgFlow share words but are different strings, and the
	 * abbreviated one matches only in that exact abbreviated form.
	 */
	String bpAssociation = "BPAssociation";
	String bpCallActivity = "BPCallActivity";
	String bpCallChoreographyActivity = "BPCallChoreographyActivity";
	String bpChoreographySubProcess = "BPChoreographySubProcess";
	String bpChoreographyTask = "BPChoreographyTask";
	String bpDataAssociation = "BPDataAssociation";
	String bpDataInput = "BPDataInput";
	String bpDataObject = "BPDataObject";
	String bpDataOutput = "BPDataOutput";
	String bpDataStore = "BPDataStore";
	String bpEndEvent = "BPEndEvent";
	String bpGateway = "BPGateway";
	String bpGroup = "BPGroup";
	String bpIntermediateEvent = "BPIntermediateEvent";
	String bpLane = "BPLane";
	String bpMessage = "BPMessage";
	String bpMessageFlow = "BPMessageFlow";
	String bpPool = "BPPool";
	String bpSequenceFlow = "BPSequenceFlow";
	String bpSeqMsgFlow = "BPSeqMsgFlow";
	String bpStartEvent = "BPStartEvent";
	String bpSubProcess = "BPSubProcess";
	String bpTask = "BPTask";
	String bpTextAnnotation = "BPTextAnnotation";
	String brainstormNote = "BrainstormNote";
	String businessRule = "BusinessRule";
	String businessRuleAssociation = "BusinessRuleAssociation";
	String businessRuleGroup = "BusinessRuleGroup";
	String callout = "Callout";
	String callConversation = "CallConversation";
	String callState = "CallState";
	String candidateItem = "CandidateItem";
	String centralBufferNode = "CentralBufferNode";
	String choice = "Choice";
	/**
	 * Class, import and package are reserved words in Java, so these fields are named
	 * classElement, importRelation and packageElement instead of the lower-cased value.
	 */
	String classElement = "Class";
	String classEntityMapping = "ClassEntityMapping";
	String collaboration = "Collaboration";
	/**
	 * Numbered values such as Collaboration2, FinalState2, State2, SubmachineState2 and
	 * Transition2 are type names in their own right, next to their unnumbered forms.
	 */
	String collaboration2 = "Collaboration2";
	String collaborationActor = "CollaborationActor";
	String collaborationLink = "CollaborationLink";
	String collaborationObject = "CollaborationObject";
	String collaborationOccurrence = "CollaborationOccurrence";
	String collaborationRole = "CollaborationRole";
	String collaborationSwimLane = "CollaborationSwimLane";
	String combinedFragment = "CombinedFragment";
	String communicationActor = "CommunicationActor";
	String communicationLifeLine = "CommunicationLifeLine";
	String communicationMessage = "CommunicationMessage";
	String communicationReverseMessage = "CommunicationReverseMessage";
	String component = "Component";
	String componentDiagram = "ComponentDiagram";
	String componentInstance = "ComponentInstance";
	String componentInterface = "ComponentInterface";
	String componentObject = "ComponentObject";
	String compositeStructureDiagram = "CompositeStructureDiagram";
	String concurrent = "Concurrent";
	String concurrentState = "ConcurrentState";
	String conditionalNode = "ConditionalNode";
	String conditionalNodeWithRegions = "ConditionalNodeWithRegions";
	String constraint = "Constraint";
	String constraintElement = "ConstraintElement";
	String containment = "Containment";
	String continuation = "Continuation";
	String controlFlow = "ControlFlow";
	String conversationCommunication = "ConversationCommunication";
	String conversationLink = "ConversationLink";
	String conversationParticipant = "ConversationParticipant";
	/**
	 * CRCCard keeps the whole acronym upper-case in the value, while the field crcCard lower-cases
	 * it.
	 */
	String crcCard = "CRCCard";
	String dataStoreNode = "DataStoreNode";
	String dbForeignKey = "DBForeignKey";
	String dbSequence = "DBSequence";
	String dbTable = "DBTable";
	String dbTriggerContainer = "DBTriggerContainer";
	String dbView = "DBView";
	String decisionNode = "DecisionNode";
	String decisionPoint = "DecisionPoint";
	String decisionTable = "DecisionTable";
	String decisionTableAssociation = "DecisionTableAssociation";
	String deepHistory = "DeepHistory";
	String dependency = "Dependency";
	String deployment = "Deployment";
	String deploymentDiagram = "DeploymentDiagram";
	String deploymentSpecification = "DeploymentSpecification";
	String derive = "Derive";
	String dfDataFlow = "DFDataFlow";
	String dfDataStore = "DFDataStore";
	String dfExternalEntity = "DFExternalEntity";
	String dfProcess = "DFProcess";
	/**
	 * diagramContainment is the only value here that starts with a lower-case letter, and it is
	 * the one value that equals its field name exactly.
	 */
	String diagramContainment = "diagramContainment";
	String diagramInfo = "DiagramInfo";
	String diagramOverview = "DiagramOverview";
	String dmBusinessDecision = "DMBusinessDecision";
	String dmDecisionRuleFamilyRelationship = "DMDecisionRuleFamilyRelationship";
	String dmInfluence = "DMInfluence";
	String dmRuleFamily = "DMRuleFamily";
	String dynamicPoint = "DynamicPoint";
	String entityBeanPrimaryKeyLink = "EntityBeanPrimaryKeyLink";
	String entryPoint = "EntryPoint";
	/**
	 * The list is not strictly alphabetical: EPCXOROperator comes before EPCAndOperator, and
	 * SEVPRectangle comes before SEArc further down. Position in the list has no effect on any
	 * value.
	 */
	String epcXOROperator = "EPCXOROperator";
	String epcAndOperator = "EPCAndOperator";
	String epcControlFlow = "EPCControlFlow";
	String epcEvent = "EPCEvent";
	String epcFunction = "EPCFunction";
	String epcInformationFlow = "EPCInformationFlow";
	String epcInformationResource = "EPCInformationResource";
	String epcOrganizationUnit = "EPCOrganizationUnit";
	String epcOrganizationUnitAssignment = "EPCOrganizationUnitAssignment";
	String epcOrOperator = "EPCOrOperator";
	String epcProcessPath = "EPCProcessPath";
	String exceptionHandler = "ExceptionHandler";
	String executionOccurrence = "ExecutionOccurrence";
	String exitPoint = "ExitPoint";
	String expansionNode = "ExpansionNode";
	String expansionRegion = "ExpansionRegion";
	String extend = "Extend";
	String factType = "FactType";
	String factTypeArrow = "FactTypeArrow";
	String finalState = "FinalState";
	String finalState2 = "FinalState2";
	String flowFinalNode = "FlowFinalNode";
	String fork = "Fork";
	String forkNode = "ForkNode";
	String frame = "Frame";
	String freehand = "Freehand";
	String gate = "Gate";
	String generalization = "Generalization";
	String generalizationSet = "GeneralizationSet";
	String genericConnector = "GenericConnector";
	String genericResourceConnector = "GenericResourceConnector";
	String genericResourceShape = "GenericResourceShape";
	String genericShape = "GenericShape";
	String glossary = "Glossary";
	String glossaryFactConnector = "GlossaryFactConnector";
	String glossaryFactTypeAssociation = "GlossaryFactTypeAssociation";
	String graphicShape = "GraphicShape";
	String historyState = "HistoryState";
	/**
	 * The horizontal and vertical synchronization bars keep a lower-case b in bar, so a spelling
	 * with Bar will not match them.
	 */
	String horizontalSynchronizationbar = "HorizontalSynchronizationbar";
	/**
	 * HTMLNote and NOTE differ by more than case; they are separate values.
	 */
	String htmlNote = "HTMLNote";
	String imageShape = "ImageShape";
	/**
	 * Named importRelation because import is a reserved word.
	 */
	String importRelation = "Import";
	String include = "Include";
	String initialNode = "InitialNode";
	String initialPseudoState = "InitialPseudoState";
	String initialState = "InitialState";
	String inputPin = "InputPin";
	String instanceSpecification = "InstanceSpecification";
	String instantiation = "Instantiation";
	String interaction = "Interaction";
	String interactionActor = "InteractionActor";
	String interactionConstraint = "InteractionConstraint";
	String interactionDiagramDurationConstraint = "InteractionDiagramDurationConstraint";
	String interactionDiagramDurationConstraintConnector = "InteractionDiagramDurationConstraintConnector";
	String interactionLifeLine = "InteractionLifeLine";
	String interactionLifeLineLink = "InteractionLifeLineLink";
	String interactionOccurrence = "InteractionOccurrence";
	String interactionOperand = "InteractionOperand";
	String interruptibleActivityRegion = "InterruptibleActivityRegion";
	String join = "Join";
	String joinNode = "JoinNode";
	String junction = "Junction";
	String junctionPoint = "JunctionPoint";
	String label = "Label";
	String link = "Link";
	/**
	 * LoopNodeWithRegions and ConditionalNodeWithRegions are separate values from LoopNode and
	 * ConditionalNode.
	 */
	String loopNode = "LoopNode";
	String loopNodeWithRegions = "LoopNodeWithRegions";
	String lostFoundMessageEnd = "LostFoundMessageEnd";
	String matrixDiagram = "MatrixDiagram";
	String merge = "Merge";
	String mergeNode = "MergeNode";
	String message = "Message";
	String mindConnector = "MindConnector";
	String mindLink = "MindLink";
	String mindMapNode = "MindMapNode";
	String model = "Model";
	/**
	 * NARY is all upper-case, unlike the capitalised-word pattern around it, so a comparison with
	 * Nary fails.
	 */
	String nary = "NARY";
	String node = "Node";
	String nodeInstance = "NodeInstance";
	/**
	 * The value is all upper-case NOTE, so Note does not equal it.
	 */
	String note = "NOTE";
	String objectDiagram = "ObjectDiagram";
	String objectFlow = "ObjectFlow";
	String objectNode = "ObjectNode";
	String occurrence = "Occurrence";
	/**
	 * OC prefix: ocLine and ocUnit map to OCLine and OCUnit.
	 */
	String ocLine = "OCLine";
	String ocUnit = "OCUnit";
	String oppositeFactType = "OppositeFactType";
	String ormContainer = "ORMContainer";
	String outputPin = "OutputPin";
	String oval = "Oval";
	String overviewDiagram = "OverviewDiagram";
	/**
	 * Named packageElement because package is a reserved word.
	 */
	String packageElement = "Package";
	String parameterSet = "ParameterSet";
	String parametricDiagram = "ParametricDiagram";
	String part = "Part";
	String permission = "Permission";
	String pmProcess = "PMProcess";
	String pmProcessLink = "PMProcessLink";
	String pmReceive = "PMReceive";
	String pmSend = "PMSend";
	String polygon = "Polygon";
	String port = "Port";
	String portBehavior = "PortBehavior";
	String procedureContainer = "ProcedureContainer";
	String procedureResultSet = "ProcedureResultSet";
	String qualifier = "Qualifier";
	String realization = "Realization";
	String rectangle = "Rectangle";
	String refine = "Refine";
	String region = "Region";
	String represents = "Represents";
	String requirement = "Requirement";
	String requirementDerive = "RequirementDerive";
	String requirementModel = "RequirementModel";
	/**
	 * RQRefine and RQTrace differ from the unprefixed Refine and Trace values.
	 */
	String rqRefine = "RQRefine";
	String rqTrace = "RQTrace";
	String satisfy = "Satisfy";
	String sendSignalAction = "SendSignalAction";
	String sequenceConcurrent = "SequenceConcurrent";
	String sequenceCreateMessage = "SequenceCreateMessage";
	String sequenceDurationMessage = "SequenceDurationMessage";
	String sequenceNode = "SequenceNode";
	String sequenceRecursiveMessage = "SequenceRecursiveMessage";
	String sequenceSelfMessage = "SequenceSelfMessage";
	/**
	 * SE group: field prefix se and value prefix SE; SEVPRectangle keeps the VP capitals in both
	 * field and value.
	 */
	String seVPRectangle = "SEVPRectangle";
	String seArc = "SEArc";
	String seBezierSurfaceTextShape = "SEBezierSurfaceTextShape";
	String seChord = "SEChord";
	String seCurveShape = "SECurveShape";
	String seDiamond = "SEDiamond";
	String seDoubleArrowShape = "SEDoubleArrowShape";
	String seEllipse = "SEEllipse";
	String seHexagon = "SEHexagon";
	String seIsoscelesTrapezoid = "SEIsoscelesTrapezoid";
	String seIsoscelesTriangle = "SEIsoscelesTriangle";
	String seLabelLine = "SELabelLine";
	String seParallelogram = "SEParallelogram";
	String sePie = "SEPie";
	String seRectangleShape = "SERectangleShape";
	String seRegularPolygonShape = "SERegularPolygonShape";
	String seRoundedRectangle = "SERoundedRectangle";
	String seRoundRectangleShape = "SERoundRectangleShape";
	String seSingleArrowShape = "SESingleArrowShape";
	String seSpiralShape = "SESpiralShape";
	String seText = "SEText";
	String seTrapezoid = "SETrapezoid";
	String shallowHistory = "ShallowHistory";
	String signalReceipt = "SignalReceipt";
	String signalSending = "SignalSending";
	String state = "State";
	String state2 = "State2";
	String stateInvariant = "StateInvariant";
	String stereotype = "Stereotype";
	String structuredActivityNode = "StructuredActivityNode";
	String structuredActivityRegion = "StructuredActivityRegion";
	String structuredClass = "StructuredClass";
	String structuredConnector = "StructuredConnector";
	String structuredInterface = "StructuredInterface";
	String stubState = "StubState";
	String submachineState = "SubmachineState";
	String submachineState2 = "SubmachineState2";
	String substitution = "Substitution";
	String subsystem = "Subsystem";
	String subActivity = "SubActivity";
	String subConversation = "SubConversation";
	String svgShape = "SVGShape";
	String synchMessage = "SynchMessage";
	String synchState = "SynchState";
	String system = "System";
	/**
	 * The SysML group keeps a mixed-case acronym, sysML in the field and SysML in the value, so
	 * only the first letter changes case.
	 */
	String sysMLActivityBlock = "SysMLActivityBlock";
	String sysMLAllocate = "SysMLAllocate";
	String sysMLAssociationBlock = "SysMLAssociationBlock";
	String sysMLBindingConnector = "SysMLBindingConnector";
	String sysMLBlock = "SysMLBlock";
	String sysMLConstraintBlock = "SysMLConstraintBlock";
	String sysMLConstraintParameter = "SysMLConstraintParameter";
	String sysMLConstraintProperty = "SysMLConstraintProperty";
	String sysMLCopy = "SysMLCopy";
	String sysMLFlowPort = "SysMLFlowPort";
	String sysMLFlowSpecification = "SysMLFlowSpecification";
	String sysMLItemFlow = "SysMLItemFlow";
	String sysMLNamespaceCompartment = "SysMLNamespaceCompartment";
	String sysMLParticipantProperty = "SysMLParticipantProperty";
	String sysMLPartProperty = "SysMLPartProperty";
	String sysMLProperty = "SysMLProperty";
	String sysMLQuantityKind = "SysMLQuantityKind";
	String sysMLReferenceProperty = "SysMLReferenceProperty";
	String sysMLSignal = "SysMLSignal";
	String sysMLStructureCompartment = "SysMLStructureCompartment";
	String sysMLUnit = "SysMLUnit";
	String sysMLValueProperty = "SysMLValueProperty";
	String sysMLValueType = "SysMLValueType";
	String terminate = "Terminate";
	String testCase = "TestCase";
	String textBox = "TextBox";
	String timeConstraint = "TimeConstraint";
	String timingFrame = "TimingFrame";
	String trace = "Trace";
	String transition = "Transition";
	String transition2 = "Transition2";
	/**
	 * In the UI group, desktop widgets use UI plus a component name, and web form elements use
	 * UIWeb, as in UIWebTextInput beside UITextField.
	 */
	String uiButton = "UIButton";
	String uiCheckBox = "UICheckBox";
	String uiComboBox = "UIComboBox";
	String uiFrame = "UIFrame";
	String uiLabel = "UILabel";
	String uiList = "UIList";
	String uiMenubar = "UIMenubar";
	String uiPanel = "UIPanel";
	String uiPasswordField = "UIPasswordField";
	String uiProgressBar = "UIProgressBar";
	String uiRadioButton = "UIRadioButton";
	String uiScrollBar = "UIScrollBar";
	String uiSeparator = "UISeparator";
	String uiSlider = "UISlider";
	String uiSpinner = "UISpinner";
	String uiTabbedHeader = "UITabbedHeader";
	String uiTable = "UITable";
	String uiTextArea = "UITextArea";
	String uiTextField = "UITextField";
	String uiToggleButton = "UIToggleButton";
	String uiTree = "UITree";
	String uiWebButtonInput = "UIWebButtonInput";
	String uiWebCheckBoxInput = "UIWebCheckBoxInput";
	String uiWebComboBox = "UIWebComboBox";
	String uiWebFileInput = "UIWebFileInput";
	String uiWebLabel = "UIWebLabel";
	String uiWebList = "UIWebList";
	String uiWebPanel = "UIWebPanel";
	String uiWebPasswordInput = "UIWebPasswordInput";
	String uiWebRadioInput = "UIWebRadioInput";
	String uiWebResetInput = "UIWebResetInput";
	String uiWebSubmitInput = "UIWebSubmitInput";
	String uiWebTextArea = "UIWebTextArea";
	String uiWebTextInput = "UIWebTextInput";
	String usage = "Usage";
	String useCase = "UseCase";
	String useCaseDescriptionDiagram = "UseCaseDescriptionDiagram";
	String valuePin = "ValuePin";
	String verify = "Verify";
	String verticalSynchronizationbar = "VerticalSynchronizationbar";
	/**
	 * This is the last constant; a new entry can go anywhere in the interface, because fields are
	 * reached by name and not by position.
	 */
	String visioShape = "VisioShape";


}
