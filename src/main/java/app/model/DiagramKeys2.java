/*
 * Declares the string keys that name diagram element properties; ShapeUIModelBuilder, for one,
 * passes yDiff to DataNode.getInt to read an int from shape data. Interface fields are implicitly
 * public, static and final, and each here is set from a string literal. That makes every one a
 * compile-time constant, copied into each class that uses it, so after a value changes those
 * classes must be recompiled or they keep the old text. Some names share one value and so address
 * the same entry. A value's capitalisation often differs from its field name.
 */
package app.model;

/**
 * Declares no methods. Members are reached as DiagramKeys2.name, as ShapeUIModelBuilder does, or
 * unqualified inside an implementing class.
 */
public interface DiagramKeys2
{
	/**
	 * Renaming a field leaves its key unchanged, but editing the string changes the key sent by
	 * every user of that field.
	 */
	public final static String metaModelElementId = "metaModelElementId";
	
	public final static String showConstraints = "showConstraints";
	
	/**
	 * captionPlacement, captionAlignment, showCaption and caption are four separate keys, and only
	 * caption has a capitalised value, "Caption".
	 */
	public final static String captionPlacement = "captionPlacement";
	
	public final static String messageFlowUIModelId = "messageFlowUIModelId";
	
	public final static String realShapeType = "realShapeType";
	
	public final static String stateModelId = "stateModelId";
	
	public final static String simulacianModelAddress = "simulacianModelAddress";
	
	public final static String showInStates = "showInStates";
	
	/**
	 * hasLabel, hasFromLabel and hasToLabel are distinct keys, as are labelBounds, fromLabelBounds
	 * and toLabelBounds below.
	 */
	public final static String hasLabel = "hasLabel";
	
	public final static String labelBounds = "labelBounds";
	
	/**
	 * The value is "CRCCardRows", with a capital first letter and CRC in capitals, so text built
	 * from the field name would not match. crcCardRow has the same spelling without the trailing
	 * s.
	 */
	public final static String crcCardRows = "CRCCardRows";
	
	public final static String hasFromLabel = "hasFromLabel";
	
	public final static String hasToLabel = "hasToLabel";
	
	public final static String hasFromMultiplicity = "hasFromMultiplicity";
	
	public final static String hasToMultiplicity = "hasToMultiplicity";
	
	public final static String splitFromAssociationUIModelId = "splitFromAssociationUIModelId";
	
	public final static String splitToAssociationUIModelId = "splitToAssociationUIModelId";
	
	public final static String fromGlossaryFactTypeAssociationModelId = "fromGlossaryFactTypeAssociationModelId";
	
	public final static String toGlossaryFactTypeAssociationModelId = "toGlossaryFactTypeAssociationModelId";
	
	public final static String fromLabelBounds = "fromLabelBounds";
	
	public final static String toLabelBounds = "toLabelBounds";
	
	/**
	 * Keys starting with request are spread out: requestResetLabels here,
	 * requestFitPartitionHeadersHeight further on, and requestRebuild and the requestSetSizeOption
	 * group near the end. Search by prefix to find them all.
	 */
	public final static String requestResetLabels = "requestResetLabels";
	
	public final static String fromMultiplicityBounds = "fromMultiplicityBounds";
	
	public final static String toMultiplicityBounds = "toMultiplicityBounds";
	
	/**
	 * sequenceMessages and sequenceMessage differ only by the trailing s, so a one-letter slip
	 * selects the other key.
	 */
	public final static String sequenceMessages = "SequenceMessages";
	
	/**
	 * endArrowHead and beginArrowHead both have capitalised values and are declared apart, with
	 * items between them.
	 */
	public final static String endArrowHead = "EndArrowHead";
	
	public final static String items = "Items";
	
	public final static String beginArrowHead = "BeginArrowHead";
	
	/**
	 * useFillColor and fillColor keep the field's spelling, while fillColorKey further down holds
	 * "FillColor". The two fill strings differ only in the first letter's case, and String.equals
	 * treats them as different.
	 */
	public final static String useFillColor = "useFillColor";
	
	public final static String fillColor = "fillColor";
	
	public final static String folded = "folded";
	
	public final static String showParameterNamesInMessageOperationSignature = "showParameterNamesInMessageOperationSignature";
	
	public final static String showArgumentsInMessageOperationSignature = "showArgumentsInMessageOperationSignature";
	
	public final static String showMessageOperationSignature = "showMessageOperationSignature";
	
	/**
	 * nextYDiff and yDiff are separate keys, and ShapeUIModelBuilder reads only yDiff.
	 */
	public final static String nextYDiff = "nextYDiff";
	
	public final static String messageY2WhenFold = "messageY2WhenFold";
	
	public final static String sequenceMessage = "SequenceMessage";
	
	public final static String crcCardRow = "CRCCardRow";
	
	public final static String connectorStyle = "connectorStyle";
	
	public final static String connectorLineJumps = "connectorLineJumps";
	
	public final static String connectorLabelOrientation = "connectorLabelOrientation";
	
	public final static String shapeDataId = "shapeDataId";
	
	public final static String dataId = "dataId";
	
	public final static String lifeLineWidth = "lifeLineWidth";
	
	public final static String viewMode = "viewMode";
	
	/**
	 * stateConditions, timeUnits, lifeLine, lifeLines, stateCondition, timeUnit and activationData
	 * all carry capitalised values, while stateConditionWidth and lifeLineWidth start in lower
	 * case.
	 */
	public final static String stateConditions = "StateConditions";
	
	public final static String timeUnits = "TimeUnits";
	
	public final static String lifeLine = "LifeLine";
	
	public final static String lifeLines = "LifeLines";
	
	public final static String stateConditionWidth = "stateConditionWidth";
	
	public final static String stateCondition = "StateCondition";
	
	public final static String timeUnit = "TimeUnit";
	
	public final static String activationData = "ActivationData";
	
	/**
	 * The value ends in "IDs" with a capital D, while messageIds just below ends in "Ids". Spell
	 * each exactly when typing the text by hand.
	 */
	public final static String gateShapeIds = "GateShapeIDs";
	
	public final static String messageIds = "MessageIds";
	
	public final static String item = "Item";
	
	/**
	 * Every hidden-prefixed key here has a capitalised value, including the Hidden...Ids keys
	 * further on. hiddenAttributes and hiddenAttributeIds are different keys.
	 */
	public final static String hiddenAttributesForAssociations = "HiddenAttributesForAssociations";
	
	public final static String hiddenAttributes = "HiddenAttributes";
	
	public final static String hiddenOperations = "HiddenOperations";
	
	/**
	 * horizontalPartitions, verticalPartitions, partitions and partition are capitalised, while
	 * horizontalPartitionId and verticalPartitionId further down start in lower case.
	 */
	public final static String horizontalPartitions = "HorizontalPartitions";
	
	public final static String verticalPartitions = "VerticalPartitions";
	
	public final static String compartments = "Compartments";
	
	public final static String requestFitPartitionHeadersHeight = "requestFitPartitionHeadersHeight";
	
	public final static String partitions = "Partitions";
	
	public final static String partition = "Partition";
	
	/**
	 * foldInfo holds "FoldInfo", a separate key from the lower-case folded above.
	 */
	public final static String foldInfo = "FoldInfo";
	
	public final static String diagramElements = "DiagramElements";
	
	public final static String shapeHeightInfos = "ShapeHeightInfos";
	
	public final static String shapeHeightInfo = "ShapeHeightInfo";
	
	public final static String activations = "Activations";
	
	public final static String showExtensionPoint = "showExtensionPoint";
	
	public final static String captionAlignment = "captionAlignment";
	
	public final static String expanded = "expanded";
	
	public final static String collapsed = "collapsed";
	
	public final static String sizeBeforeToggleExpanded = "sizeBeforeToggleExpanded";
	
	public final static String eventSubProcessStartEventViewId = "eventSubProcessStartEventViewId";
	
	public final static String destruction = "destruction";
	
	public final static String operSpecHeight = "operSpecHeight";
	
	public final static String attributesCompartmentVisible = "attributesCompartmentVisible";
	
	public final static String specWidth = "specWidth";
	
	public final static String specificationCaptionVisible = "specificationCaptionVisible";
	
	public final static String realizationCaptionVisible = "realizationCaptionVisible";
	
	public final static String specificationElementsVisible = "specificationElementsVisible";
	
	public final static String genericShapeId = "genericShapeId";
	
	public final static String stencilPath = "stencilPath";
	
	public final static String realizationElementsVisible = "realizationElementsVisible";
	
	public final static String fitToOperations = "fitToOperations";
	
	public final static String stateConcurrentData = "StateConcurrentData";
	
	public final static String actionCompartmentVisible = "actionCompartmentVisible";
	
	public final static String eventCompartmentVisible = "eventCompartmentVisible";
	
	public final static String showRegionName = "showRegionName";
	
	public final static String actionCompartmentHeight = "actionCompartmentHeight";
	
	public final static String horizontalPartitionId = "horizontalPartitionId";
	
	public final static String verticalPartitionId = "verticalPartitionId";
	
	public final static String columnSortType = "columnSortType";
	
	public final static String showColumnStereotypes = "showColumnStereotypes";
	
	public final static String hiddenColumnIds = "HiddenColumnIds";
	
	public final static String hiddenProcedureIds = "HiddenProcedureIds";
	
	public final static String hiddenTriggerIds = "HiddenTriggerIds";
	
	public final static String duplicated = "duplicated";
	
	public final static String frameTitleStyle = "frameTitleStyle";
	
	public final static String regionOrientation = "regionOrientation";
	
	public final static String showCompartments = "showCompartments";
	
	public final static String displayOption = "displayOption";
	
	public final static String showFlowPorts = "showFlowPorts";
	
	public final static String showOperations = "showOperations";
	
	public final static String showAllocatedFrom = "showAllocatedFrom";
	
	public final static String showAllocatedTo = "showAllocatedTo";
	
	public final static String showStandardPorts = "showStandardPorts";
	
	public final static String showParticipantProperties = "showParticipantProperties";
	
	public final static String showFlowProperties = "showFlowProperties";
	
	public final static String showParts = "showParts";
	
	public final static String showReferences = "showReferences";
	
	public final static String showValues = "showValues";
	
	public final static String showProperties = "showProperties";
	
	public final static String validatePoolForImport = "validatePoolForImport";
	
	public final static String autoStretch = "autoStretch";
	
	public final static String internal = "internal";
	
	public final static String orientation = "orientation";
	
	public final static String relativePosOnAxis = "relativePosOnAxis";
	
	/**
	 * bounds is its own key, separate from labelBounds, fromLabelBounds, toLabelBounds,
	 * fromMultiplicityBounds and toMultiplicityBounds.
	 */
	public final static String bounds = "bounds";
	
	public final static String freezeMenuElementId = "freezeMenuElementId";
	
	public final static String visibilityStyle = "visibilityStyle";
	
	public final static String rowHeight = "rowHeight";
	
	/**
	 * Holds the same string as rectVisible near the end, so both names address one entry.
	 */
	public final static String visible = "visible";
	
	public final static String attributeSortType = "attributeSortType";
	
	public final static String operationSortType = "operationSortType";
	
	public final static String showAttributeType = "showAttributeType";
	
	public final static String showPreview = "showPreview";
	
	public final static String showCaption = "showCaption";
	
	public final static String showInternalActivities = "showInternalActivities";
	
	public final static String showTypeOption = "showTypeOption";
	
	public final static String showOwnerOption = "showOwnerOption";
	
	public final static String showPackageNameStyle = "showPackageNameStyle";
	
	public final static String useNameTab = "useNameTab";
	
	public final static String showPreconditionPostconditionAndBodyOfInternalActivities = "showPreconditionPostconditionAndBodyOfInternalActivities";
	
	public final static String showInternalTransitions = "showInternalTransitions";
	
	public final static String showInitialAttributeValue = "showInitialAttributeValue";
	
	public final static String showOwner = "showOwner";
	
	public final static String wrapMembers = "wrapMembers";
	
	public final static String showDerivedAttributes = "showDerivedAttributes";
	
	public final static String showDerivedOperations = "showDerivedOperations";
	
	public final static String showOperationSignature = "showOperationSignature";
	
	public final static String sequenceObjectId = "sequenceObjectId";
	
	public final static String showOperationType = "showOperationType";
	
	public final static String showReferencedAttributes = "showReferencedAttributes";
	
	public final static String showClassMemberStereotype = "showClassMemberStereotype";
	
	public final static String showClassMemberConstraints = "showClassMemberConstraints";
	
	public final static String showOperationTemplateParameters = "showOperationTemplateParameters";
	
	public final static String showOperationProperties = "showOperationProperties";
	
	public final static String showOperationParameterDirection = "showOperationParameterDirection";
	
	public final static String showOperationRaisedException = "showOperationRaisedException";
	
	public final static String showParameterNameInOperationSignature = "showParameterNameInOperationSignature";
	
	public final static String showClassMemberMultiplicity = "showClassMemberMultiplicity";
	
	public final static String showClassifier = "showClassifier";
	
	public final static String showEllipsisForUnshownMembers = "showEllipsisForUnshownMembers";
	
	public final static String showAttributesCodeDetails = "showAttributesCodeDetails";
	
	public final static String showOperationsCodeDetails = "showOperationsCodeDetails";
	
	public final static String showParametersCodeDetails = "showParametersCodeDetails";
	
	/**
	 * showAttributesType differs from showAttributeType above by a single s, so the two are
	 * different keys.
	 */
	public final static String showAttributesType = "showAttributesType";
	
	public final static String showOperationsParameters = "showOperationsParameters";
	
	public final static String showOperationsReturnType = "showOperationsReturnType";
	
	public final static String showTemplateParameters = "showTemplateParameters";
	
	public final static String interfaceBall = "interfaceBall";
	
	public final static String showEmptyCompartments = "showEmptyCompartments";
	
	/**
	 * createSequenceObjectId is a separate key from sequenceObjectId above, not a prefixed form
	 * that a lookup would match.
	 */
	public final static String createSequenceObjectId = "createSequenceObjectId";
	
	public final static String master = "master";
	
	public final static String mode = "mode";
	
	public final static String embeddedPath = "embeddedPath";
	
	public final static String imagePath = "imagePath";
	
	public final static String linkedFilePath = "linkedFilePath";
	
	public final static String scaling = "scaling";
	
	/**
	 * fromShapeXDiff, fromShapeYDiff, toShapeXDiff and toShapeYDiff form two from/to pairs, each
	 * with separate X and Y keys.
	 */
	public final static String fromShapeXDiff = "fromShapeXDiff";
	
	public final static String fromShapeYDiff = "fromShapeYDiff";
	
	public final static String toShapeXDiff = "toShapeXDiff";
	
	public final static String toShapeYDiff = "toShapeYDiff";
	
	public final static String shapeType = "shapeType";
	
	/**
	 * background and foreground hold capitalised values, "Background" and "Foreground".
	 */
	public final static String background = "Background";
	
	public final static String groupedConnectorViewIds = "groupedConnectorViewIds";
	
	public final static String groupedConnectorOppositeRuleModelIds = "groupedConnectorOppositeRuleModelIds";
	
	public final static String oppositeFactTypeUIModelId = "oppositeFactTypeUIModelId";
	
	public final static String showOperationsMode = "showOperationsMode";
	
	public final static String showAttributesMode = "showAttributesMode";
	
	public final static String hiddenAttributeIds = "HiddenAttributeIds";
	
	public final static String hiddenOperationIds = "HiddenOperationIds";
	
	public final static String bottomParticipantIds = "BottomParticipantIds";
	
	public final static String topParticipantIds = "TopParticipantIds";
	
	public final static String tailSide = "tailSide";
	
	public final static String foreground = "Foreground";
	
	public final static String targetModel = "targetModel";
	
	public final static String showColumnsMode = "showColumnsMode";
	
	public final static String showProceduresMode = "showProceduresMode";
	
	public final static String showProcedureStereotypes = "showProcedureStereotypes";
	
	public final static String showTriggerStereotypes = "showTriggerStereotypes";
	
	public final static String showTriggersMode = "showTriggersMode";
	
	public final static String angle = "angle";
	
	/**
	 * The colour component keys red, blue, green and alpha are spread through the interface and
	 * are all lower case. By contrast, colorKey, color1 and color2 have values starting with a
	 * capital.
	 */
	public final static String red = "red";
	
	public final static String messageId = "messageId";
	
	public final static String radius = "radius";
	
	public final static String radiusRatio = "radiusRatio";
	
	public final static String showInPathnameDotNotation = "showInPathnameDotNotation";
	
	public final static String showGlossary = "showGlossary";
	
	public final static String roundedValue = "roundedValue";
	
	public final static String blue = "blue";
	
	/**
	 * lineModel ("LineModel"), font ("Font") and stroke ("Stroke") have capitalised values, though
	 * their field names start in lower case.
	 */
	public final static String lineModel = "LineModel";
	
	public final static String font = "Font";
	
	/**
	 * name, size, value, type and style are short generic keys, and each string is shared by every
	 * user of its field.
	 */
	public final static String name = "name";
	
	public final static String size = "size";
	
	public final static String value = "value";
	
	public final static String creatorDiagramType = "creatorDiagramType";
	
	public final static String selectable = "selectable";
	
	public final static String showAttributes = "showAttributes";
	
	public final static String attributeId = "attributeId";
	
	public final static String columnId = "columnId";
	
	public final static String classId = "classId";
	
	public final static String entityId = "entityId";
	
	public final static String style = "style";
	
	/**
	 * color holds "color" and colorKey holds "Color": two distinct keys that differ only in the
	 * first letter's case.
	 */
	public final static String color = "color";
	
	public final static String colorKey = "Color";
	
	public final static String color1 = "Color1";
	
	public final static String color2 = "Color2";
	
	public final static String stroke = "Stroke";
	
	public final static String notation = "notation";
	
	public final static String dashes = "dashes";
	
	public final static String setupRegionId = "setupRegionId";
	
	public final static String testRegionId = "testRegionId";
	
	public final static String bodyRegionId = "bodyRegionId";
	
	public final static String actConnector = "actConnector";
	
	public final static String drawBy = "drawBy";
	
	public final static String nodeName = "nodeName";
	
	public final static String objectId = "objectId";
	
	public final static String objectType = "objectType";
	
	public final static String notUseVisibleBounds = "notUseVisibleBounds";
	
	public final static String alpha = "alpha";
	
	/**
	 * top, left, right and bottom are four lower-case keys, separate from the x, y, width and
	 * height keys.
	 */
	public final static String top = "top";
	
	public final static String left = "left";
	
	public final static String right = "right";
	
	public final static String bottom = "bottom";
	
	public final static String rotateAngle = "rotateAngle";
	
	/**
	 * The digit is part of each string, so ctrl1Len through ctrl4Len are four distinct keys.
	 */
	public final static String ctrl1Len = "ctrl1Len";
	
	public final static String ctrl2Len = "ctrl2Len";
	
	public final static String ctrl3Len = "ctrl3Len";
	
	public final static String ctrl4Len = "ctrl4Len";
	
	public final static String decisionMergeNodeConnectionPointStyle = "decisionMergeNodeConnectionPointStyle";
	
	public final static String ctrl1Direction = "ctrl1Direction";
	
	public final static String showRulePattern = "showRulePattern";
	
	/**
	 * sortColumnAscending has no leading underscore, unlike sortColumnId below.
	 */
	public final static String sortColumnAscending = "sortColumnAscending";
	
	public final static String applyColumnFilter = "applyColumnFilter";
	
	public final static String hiddenSubConditionIds = "HiddenSubConditionIds";
	
	public final static String hiddenConditionIds = "HiddenConditionIds";
	
	public final static String showConditionsMode = "showConditionsMode";
	
	public final static String showSubConditionsMode = "showSubConditionsMode";
	
	/**
	 * The value begins with an underscore, "_sortColumnId", which the field name does not show.
	 */
	public final static String sortColumnId = "_sortColumnId";
	
	public final static String fillColorKey = "FillColor";
	
	public final static String green = "green";
	
	public final static String cap = "cap";
	
	public final static String showAssociatedDiagramName = "showAssociatedDiagramName";
	
	public final static String transparency = "transparency";
	
	public final static String type = "type";
	
	public final static String weight = "weight";
	
	public final static String gradientStyle = "gradientStyle";
	
	/**
	 * fromConnectorType and toConnectorType sit together, but fromConnectorId, toConnectorId,
	 * fromShapeId, toShapeId and the pin keys are declared apart below.
	 */
	public final static String fromConnectorType = "fromConnectorType";
	
	public final static String toConnectorType = "toConnectorType";
	
	public final static String fromConnectorId = "fromConnectorId";
	
	public final static String showMessageOption = "showMessageOption";
	
	public final static String showOption = "showOption";
	
	public final static String showNavigability = "showNavigability";
	
	public final static String showRoleNames = "showRoleNames";
	
	public final static String showOperation = "showOperation";
	
	public final static String showOperationParameter = "showOperationParameter";
	
	public final static String fromShapeId = "fromShapeId";
	
	public final static String toConnectorId = "toConnectorId";
	
	public final static String toShapeId = "toShapeId";
	
	public final static String fromPinType = "fromPinType";
	
	public final static String fromPinRatio = "fromPinRatio";
	
	public final static String requestRebuild = "requestRebuild";
	
	public final static String showConnectorName = "showConnectorName";
	
	public final static String paintThroughLabel = "paintThroughLabel";
	
	public final static String toPinType = "toPinType";
	
	public final static String toPinRatio = "toPinRatio";
	
	public final static String parentId = "parentId";
	
	public final static String plainText = "plainText";
	
	public final static String groupParentId = "groupParentId";
	
	public final static String shapeGroupId = "shapeGroupId";
	
	public final static String partnerLinkMessageFlowId = "partnerLinkMessageFlowId";
	
	public final static String partnerLinkPoolId = "partnerLinkPoolId";
	
	public final static String returnMessageFlowId = "returnMessageFlowId";
	
	public final static String calledElementViewId = "calledElementViewId";
	
	/**
	 * showIdOption and showIdOption2 are distinct keys, and the trailing digit is part of the
	 * string.
	 */
	public final static String showIdOption = "showIdOption";
	
	public final static String showIdOption2 = "showIdOption2";
	
	/**
	 * The id-prefixed keys idRotate, idX, idY, idWidth and idHeight are separate from positionX,
	 * positionY, width and height.
	 */
	public final static String idRotate = "idRotate";
	
	public final static String idX = "idX";
	
	public final static String idY = "idY";
	
	public final static String idWidth = "idWidth";
	
	public final static String idHeight = "idHeight";
	
	public final static String isConnectToPoint = "isConnectToPoint";
	
	public final static String displayStereotypeIcon = "displayStereotypeIcon";
	
	public final static String overrideAppearanceWithStereotypeIcon = "overrideAppearanceWithStereotypeIcon";
	
	public final static String requestSetSizeOption = "requestSetSizeOption";
	
	public final static String requestFitSize = "requestFitSize";
	
	public final static String requestFitSizeFromCenter = "requestFitSizeFromCenter";
	
	public final static String requestResetCaption = "requestResetCaption";
	
	public final static String requestResetCaptionSize = "requestResetCaptionSize";
	
	public final static String displayAsRobustnessAnalysisIcon = "displayAsRobustnessAnalysisIcon";
	
	public final static String displayImagePath = "displayImagePath";
	
	public final static String connectionPointType = "connectionPointType";
	
	public final static String modelElementNameAlignment = "modelElementNameAlignment";
	
	/**
	 * Holds just "id". A field name ending in Key does not mean the value does, as colorKey
	 * ("Color") and rendererKey ("rendererKey") show.
	 */
	public final static String idKey = "id";
	
	public final static String parentConnectorHeaderLength = "parentConnectorHeaderLength";
	
	public final static String parentConnectorLineLength = "parentConnectorLineLength";
	
	public final static String dTheta = "dTheta";
	
	/**
	 * shapeUIModel and connectorUIModel have capitalised values.
	 */
	public final static String shapeUIModel = "ShapeUIModel";
	
	public final static String connectorUIModel = "ConnectorUIModel";
	
	/**
	 * width and height share their strings with rectWidth and rectHeight below.
	 */
	public final static String width = "width";
	
	public final static String height = "height";
	
	/**
	 * positionX and positionY hold "x" and "y", the same strings as rectX and rectY, so either
	 * pair of names reaches the same entry.
	 */
	public final static String positionX = "x";
	
	public final static String positionY = "y";
	
	public final static String zOrder = "zOrder";
	
	public final static String diagramModelId = "diagramModelId";
	
	/**
	 * points and point are capitalised and differ only by the trailing s.
	 */
	public final static String points = "Points";
	
	public final static String point = "Point";
	
	public final static String isUseFromShapeCenter = "isUseFromShapeCenter";
	
	public final static String isUseToShapeCenter = "isUseToShapeCenter";
	
	/**
	 * ShapeUIModelBuilder reads this key with DataNode.getInt, passing the shape's current yDiff
	 * as the default.
	 */
	public final static String yDiff = "yDiff";
	
	public final static String hasRoleAShape = "hasRoleAShape";
	
	public final static String hasMultiplicityAShape = "hasMultiplicityAShape";
	
	public final static String showMultiplicityConstraints = "showMultiplicityConstraints";
	
	public final static String hasMultiplicityBShape = "hasMultiplicityBShape";
	
	/**
	 * multiplicityARect starts in lower case, while multiplicityBRect holds "MultiplicityBRect".
	 * Because the A and B keys are not spelled in parallel, one cannot be built from the other by
	 * swapping the letter.
	 */
	public final static String multiplicityARect = "multiplicityARect";
	
	public final static String multiplicityBRect = "MultiplicityBRect";
	
	public final static String hasRoleBShape = "hasRoleBShape";
	
	/**
	 * roleARectangle and roleBRectangle have capitalised values, as do the two
	 * AssociationEndPropertyStrings rectangle keys.
	 */
	public final static String roleARectangle = "RoleARectangle";
	
	public final static String showDirection = "showDirection";
	
	public final static String showOrderedMultiplicityConstraint = "showOrderedMultiplicityConstraint";
	
	public final static String showUniqueMultiplicityConstraint = "showUniqueMultiplicityConstraint";
	
	public final static String showFromRoleName = "showFromRoleName";
	
	public final static String showFromRoleVisibility = "showFromRoleVisibility";
	
	public final static String associationEndPropertyStringsARect = "AssociationEndPropertyStringsARect";
	
	public final static String associationEndPropertyStringsBRect = "AssociationEndPropertyStringsBRect";
	
	public final static String hasAssociationEndPropertyStringsAShape = "hasAssociationEndPropertyStringsAShape";
	
	public final static String hasAssociationEndPropertyStringsBShape = "hasAssociationEndPropertyStringsBShape";
	
	public final static String showFromMultiplicity = "showFromMultiplicity";
	
	public final static String showToMultiplicity = "showToMultiplicity";
	
	public final static String showToRoleName = "showToRoleName";
	
	/**
	 * showToRoleStereotype and showToRoleStereotypeAlt hold the same string, so both names address
	 * one entry.
	 */
	public final static String showToRoleStereotype = "showToRoleStereotype";
	
	public final static String showToRoleStereotypeAlt = "showToRoleStereotype";
	
	public final static String showToRoleVisibility = "showToRoleVisibility";
	
	public final static String showAssociationEndPropertyStrings = "showAssociationEndPropertyStrings";
	
	public final static String suppressImplied1MultiplicityForAssociationEnd = "suppressImplied1MultiplicityForAssociationEnd";
	
	public final static String showNavigationArrows = "showNavigationArrows";
	
	public final static String suppressImplied1MultiplicityForAttribute = "suppressImplied1MultiplicityForAttribute";
	
	public final static String showStereotypes = "showStereotypes";
	
	public final static String showName = "showName";
	
	public final static String roleBRectangle = "RoleBRectangle";
	
	public final static String caption = "Caption";
	
	public final static String durationConstraint = "DurationConstraint";
	
	/**
	 * rectX, rectY, rectWidth and rectHeight hold the same strings as positionX, positionY, width
	 * and height.
	 */
	public final static String rectX = "x";
	
	public final static String rectY = "y";
	
	public final static String rectWidth = "width";
	
	public final static String rectHeight = "height";
	
	public final static String side = "side";
	
	/**
	 * Same value as visible.
	 */
	public final static String rectVisible = "visible";
	
	public final static String fromActivationDataId = "fromActivationDataId";
	
	public final static String toActivationDataId = "toActivationDataId";
	
	public final static String diagramElementType = "diagramElementType";
	
	/**
	 * Unlike idKey and colorKey, rendererKey's value matches its field name exactly.
	 */
	public final static String rendererKey = "rendererKey";
}
