package app.model;

import java.util.HashMap;

/**
 * Default property values of diagram elements, keyed by "ElementType.property".
 */
public class DiagramDefaults {

    /**
     * Java runs static initializers in textual order, so this field is assigned before the static
     * block below fills it. If the declaration moved below that block, every put there would hit a
     * null map and class initialization would fail.
     */
    private static HashMap defaults = new HashMap<>(6839);

    static {
        // These calls run once, in this order, when the class is first initialized. HashMap.put
        // replaces any earlier value for the same key, so if two of these methods put the same
        // key, the method called later sets the default. Reordering the calls can change defaults
        // without any compile error or warning.
        registerDefaults();
        populateDefaults();
        initDefaults();
        populateDefaults2();
        populateDefaults3();
        loadDefaults();
        initDefaults2();
    }

    /**
     * Puts defaults for element types in alphabetical order, one blank-line-separated block per
     * type. Insertion order has no effect on HashMap lookups; it only keeps the list readable.
     * Every block follows one of two key sets: the 12-key connector set first seen under
     * AbstractSequenceMessage, or the 13-key shape set first seen under AcceptEventAction. Some
     * types add a few extra keys on top.
     */
    private static void registerDefaults() {

        // Connector key set, 12 keys: connectorLabelOrientation 4, connectorLineJumps 4,
        // connectorStyle 3, fromPinType and toPinType from ConnectorPreferences, and
        // paintThroughLabel 2. It also has three request flags set to FALSE, selectable TRUE,
        // showConnectorName 2 and zOrder -1. The same values repeat unchanged in every connector
        // block below.
        defaults.put("AbstractSequenceMessage.connectorLabelOrientation", new Long(4L));
        defaults.put("AbstractSequenceMessage.connectorLineJumps", new Long(4L));
        defaults.put("AbstractSequenceMessage.connectorStyle", new Long(3L));
        // Derived value: when isAlternateFromPinType() is true the default is 2, otherwise 1. The
        // preference is read only while the class initializes, so the stored Long does not follow
        // later preference changes. If any call in this chain throws, class initialization fails.
        // The first use of the class then gets ExceptionInInitializerError, and every later use
        // gets NoClassDefFoundError.
        defaults.put("AbstractSequenceMessage.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("AbstractSequenceMessage.paintThroughLabel", new Long(2L));
        defaults.put("AbstractSequenceMessage.requestRebuild", Boolean.FALSE);
        defaults.put("AbstractSequenceMessage.requestResetCaption", Boolean.FALSE);
        defaults.put("AbstractSequenceMessage.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("AbstractSequenceMessage.selectable", Boolean.TRUE);
        // showConnectorName holds a Long (2), not a Boolean, even though its name reads like a
        // flag. Casting it to Boolean throws ClassCastException.
        defaults.put("AbstractSequenceMessage.showConnectorName", new Long(2L));
        // The to end reads isAlternateToPinType, not the from flag, so the two ends can differ.
        // With only the alternate to-pin option on, this type gets fromPinType 1 and toPinType 2.
        defaults.put("AbstractSequenceMessage.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        // zOrder is -1 for every type in this method, both connectors and shapes.
        defaults.put("AbstractSequenceMessage.zOrder", new Long(-1L));

        defaults.put("Abstraction.connectorLabelOrientation", new Long(4L));
        defaults.put("Abstraction.connectorLineJumps", new Long(4L));
        defaults.put("Abstraction.connectorStyle", new Long(3L));
        defaults.put("Abstraction.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("Abstraction.paintThroughLabel", new Long(2L));
        defaults.put("Abstraction.requestRebuild", Boolean.FALSE);
        defaults.put("Abstraction.requestResetCaption", Boolean.FALSE);
        defaults.put("Abstraction.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("Abstraction.selectable", Boolean.TRUE);
        defaults.put("Abstraction.showConnectorName", new Long(2L));
        defaults.put("Abstraction.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("Abstraction.zOrder", new Long(-1L));

        // Shape key set, 13 keys: connectionPointType 2, displayStereotypeIcon from
        // ShapePreferences, modelElementNameAlignment 9 and overrideAppearanceWithStereotypeIcon
        // TRUE. It also has four request flags set to FALSE, requestSetSizeOption 0, selectable
        // TRUE, showAllocatedFrom 0, showAllocatedTo 0 and zOrder -1. Shape blocks carry no
        // connector keys, and connector blocks carry no connectionPointType.
        defaults.put("AcceptEventAction.connectionPointType", new Long(2L));
        // Stores the object that getDisplayStereotypeIcon() returns while the class initializes.
        // Its type is whatever that method declares, so readers of every "*.displayStereotypeIcon"
        // key must cast to that type. A throw from this chain fails class initialization in the
        // same way as the pin-type calls.
        defaults.put("AcceptEventAction.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("AcceptEventAction.modelElementNameAlignment", new Long(9L));
        defaults.put("AcceptEventAction.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("AcceptEventAction.requestFitSize", Boolean.FALSE);
        defaults.put("AcceptEventAction.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("AcceptEventAction.requestResetCaption", Boolean.FALSE);
        defaults.put("AcceptEventAction.requestResetCaptionSize", Boolean.FALSE);
        // requestSetSizeOption is a Long (0), while the other request* keys in the block are
        // Boolean. Code that treats every request* key as Boolean fails on this one with
        // ClassCastException.
        defaults.put("AcceptEventAction.requestSetSizeOption", new Long(0L));
        defaults.put("AcceptEventAction.selectable", Boolean.TRUE);
        // showAllocatedFrom and showAllocatedTo are Long (0), not Boolean. The same holds in every
        // shape block.
        defaults.put("AcceptEventAction.showAllocatedFrom", new Long(0L));
        defaults.put("AcceptEventAction.showAllocatedTo", new Long(0L));
        defaults.put("AcceptEventAction.zOrder", new Long(-1L));

        defaults.put("Access.connectorLabelOrientation", new Long(4L));
        defaults.put("Access.connectorLineJumps", new Long(4L));
        defaults.put("Access.connectorStyle", new Long(3L));
        defaults.put("Access.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("Access.paintThroughLabel", new Long(2L));
        defaults.put("Access.requestRebuild", Boolean.FALSE);
        defaults.put("Access.requestResetCaption", Boolean.FALSE);
        defaults.put("Access.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("Access.selectable", Boolean.TRUE);
        defaults.put("Access.showConnectorName", new Long(2L));
        defaults.put("Access.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("Access.zOrder", new Long(-1L));

        defaults.put("ActionState.connectionPointType", new Long(2L));
        defaults.put("ActionState.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ActionState.modelElementNameAlignment", new Long(9L));
        defaults.put("ActionState.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ActionState.requestFitSize", Boolean.FALSE);
        defaults.put("ActionState.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ActionState.requestResetCaption", Boolean.FALSE);
        defaults.put("ActionState.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ActionState.requestSetSizeOption", new Long(0L));
        defaults.put("ActionState.selectable", Boolean.TRUE);
        defaults.put("ActionState.showAllocatedFrom", new Long(0L));
        defaults.put("ActionState.showAllocatedTo", new Long(0L));
        defaults.put("ActionState.zOrder", new Long(-1L));

        // Activation uses the plain shape set.
        defaults.put("Activation.connectionPointType", new Long(2L));
        defaults.put("Activation.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("Activation.modelElementNameAlignment", new Long(9L));
        defaults.put("Activation.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("Activation.requestFitSize", Boolean.FALSE);
        defaults.put("Activation.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("Activation.requestResetCaption", Boolean.FALSE);
        defaults.put("Activation.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("Activation.requestSetSizeOption", new Long(0L));
        defaults.put("Activation.selectable", Boolean.TRUE);
        defaults.put("Activation.showAllocatedFrom", new Long(0L));
        defaults.put("Activation.showAllocatedTo", new Long(0L));
        defaults.put("Activation.zOrder", new Long(-1L));

        defaults.put("Activity.connectionPointType", new Long(2L));
        defaults.put("Activity.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("Activity.modelElementNameAlignment", new Long(9L));
        defaults.put("Activity.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("Activity.requestFitSize", Boolean.FALSE);
        defaults.put("Activity.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("Activity.requestResetCaption", Boolean.FALSE);
        defaults.put("Activity.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("Activity.requestSetSizeOption", new Long(0L));
        defaults.put("Activity.selectable", Boolean.TRUE);
        defaults.put("Activity.showAllocatedFrom", new Long(0L));
        defaults.put("Activity.showAllocatedTo", new Long(0L));
        defaults.put("Activity.zOrder", new Long(-1L));

        defaults.put("ActivityAction.connectionPointType", new Long(2L));
        defaults.put("ActivityAction.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ActivityAction.modelElementNameAlignment", new Long(9L));
        defaults.put("ActivityAction.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ActivityAction.requestFitSize", Boolean.FALSE);
        defaults.put("ActivityAction.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ActivityAction.requestResetCaption", Boolean.FALSE);
        defaults.put("ActivityAction.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ActivityAction.requestSetSizeOption", new Long(0L));
        defaults.put("ActivityAction.selectable", Boolean.TRUE);
        defaults.put("ActivityAction.showAllocatedFrom", new Long(0L));
        defaults.put("ActivityAction.showAllocatedTo", new Long(0L));
        defaults.put("ActivityAction.zOrder", new Long(-1L));

        // ActivityEdge uses the connector set. The similarly named ActivityEdgeConnector below
        // uses the shape set.
        defaults.put("ActivityEdge.connectorLabelOrientation", new Long(4L));
        defaults.put("ActivityEdge.connectorLineJumps", new Long(4L));
        defaults.put("ActivityEdge.connectorStyle", new Long(3L));
        defaults.put("ActivityEdge.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("ActivityEdge.paintThroughLabel", new Long(2L));
        defaults.put("ActivityEdge.requestRebuild", Boolean.FALSE);
        defaults.put("ActivityEdge.requestResetCaption", Boolean.FALSE);
        defaults.put("ActivityEdge.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ActivityEdge.selectable", Boolean.TRUE);
        defaults.put("ActivityEdge.showConnectorName", new Long(2L));
        defaults.put("ActivityEdge.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("ActivityEdge.zOrder", new Long(-1L));

        // ActivityEdgeConnector uses the shape key set, not the connector set that ActivityEdge
        // above uses. Lookups for connector keys such as connectorStyle under this prefix find
        // nothing among the entries this method puts.
        defaults.put("ActivityEdgeConnector.connectionPointType", new Long(2L));
        defaults.put("ActivityEdgeConnector.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ActivityEdgeConnector.modelElementNameAlignment", new Long(9L));
        defaults.put("ActivityEdgeConnector.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ActivityEdgeConnector.requestFitSize", Boolean.FALSE);
        defaults.put("ActivityEdgeConnector.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ActivityEdgeConnector.requestResetCaption", Boolean.FALSE);
        defaults.put("ActivityEdgeConnector.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ActivityEdgeConnector.requestSetSizeOption", new Long(0L));
        defaults.put("ActivityEdgeConnector.selectable", Boolean.TRUE);
        defaults.put("ActivityEdgeConnector.showAllocatedFrom", new Long(0L));
        defaults.put("ActivityEdgeConnector.showAllocatedTo", new Long(0L));
        defaults.put("ActivityEdgeConnector.zOrder", new Long(-1L));

        defaults.put("ActivityFinalNode.connectionPointType", new Long(2L));
        defaults.put("ActivityFinalNode.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ActivityFinalNode.modelElementNameAlignment", new Long(9L));
        defaults.put("ActivityFinalNode.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ActivityFinalNode.requestFitSize", Boolean.FALSE);
        defaults.put("ActivityFinalNode.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ActivityFinalNode.requestResetCaption", Boolean.FALSE);
        defaults.put("ActivityFinalNode.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ActivityFinalNode.requestSetSizeOption", new Long(0L));
        defaults.put("ActivityFinalNode.selectable", Boolean.TRUE);
        defaults.put("ActivityFinalNode.showAllocatedFrom", new Long(0L));
        defaults.put("ActivityFinalNode.showAllocatedTo", new Long(0L));
        defaults.put("ActivityFinalNode.zOrder", new Long(-1L));

        defaults.put("ActivityObject.connectionPointType", new Long(2L));
        defaults.put("ActivityObject.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ActivityObject.modelElementNameAlignment", new Long(9L));
        defaults.put("ActivityObject.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ActivityObject.requestFitSize", Boolean.FALSE);
        defaults.put("ActivityObject.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ActivityObject.requestResetCaption", Boolean.FALSE);
        defaults.put("ActivityObject.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ActivityObject.requestSetSizeOption", new Long(0L));
        defaults.put("ActivityObject.selectable", Boolean.TRUE);
        defaults.put("ActivityObject.showAllocatedFrom", new Long(0L));
        defaults.put("ActivityObject.showAllocatedTo", new Long(0L));
        defaults.put("ActivityObject.zOrder", new Long(-1L));

        // ActivityObjectFlow uses the connector set. ActivityObject just above it uses the shape
        // set.
        defaults.put("ActivityObjectFlow.connectorLabelOrientation", new Long(4L));
        defaults.put("ActivityObjectFlow.connectorLineJumps", new Long(4L));
        defaults.put("ActivityObjectFlow.connectorStyle", new Long(3L));
        defaults.put("ActivityObjectFlow.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("ActivityObjectFlow.paintThroughLabel", new Long(2L));
        defaults.put("ActivityObjectFlow.requestRebuild", Boolean.FALSE);
        defaults.put("ActivityObjectFlow.requestResetCaption", Boolean.FALSE);
        defaults.put("ActivityObjectFlow.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ActivityObjectFlow.selectable", Boolean.TRUE);
        defaults.put("ActivityObjectFlow.showConnectorName", new Long(2L));
        defaults.put("ActivityObjectFlow.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("ActivityObjectFlow.zOrder", new Long(-1L));

        defaults.put("ActivityParameterNode.connectionPointType", new Long(2L));
        defaults.put("ActivityParameterNode.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        // ActivityParameterNode takes the shape set plus four keys, 17 in all: hasLabel FALSE,
        // onEdge 0, showConstraints FALSE and showInStates 0. onEdge and showInStates are Long,
        // while hasLabel and showConstraints are Boolean.
        defaults.put("ActivityParameterNode.hasLabel", Boolean.FALSE);
        defaults.put("ActivityParameterNode.modelElementNameAlignment", new Long(9L));
        defaults.put("ActivityParameterNode.onEdge", new Long(0L));
        defaults.put("ActivityParameterNode.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ActivityParameterNode.requestFitSize", Boolean.FALSE);
        defaults.put("ActivityParameterNode.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ActivityParameterNode.requestResetCaption", Boolean.FALSE);
        defaults.put("ActivityParameterNode.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ActivityParameterNode.requestSetSizeOption", new Long(0L));
        defaults.put("ActivityParameterNode.selectable", Boolean.TRUE);
        defaults.put("ActivityParameterNode.showAllocatedFrom", new Long(0L));
        defaults.put("ActivityParameterNode.showAllocatedTo", new Long(0L));
        // showConstraints is a Boolean, while the neighbouring show* keys of this type
        // (showAllocatedFrom, showAllocatedTo, showInStates) are Long. A reader must pick the cast
        // per key, not per name prefix.
        defaults.put("ActivityParameterNode.showConstraints", Boolean.FALSE);
        defaults.put("ActivityParameterNode.showInStates", new Long(0L));
        defaults.put("ActivityParameterNode.zOrder", new Long(-1L));

        defaults.put("ActivityPartitionHeader.connectionPointType", new Long(2L));
        defaults.put("ActivityPartitionHeader.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        // horizontal is TRUE here and appears on no other type in this method. It is the one extra
        // key ActivityPartitionHeader adds to the shape set.
        defaults.put("ActivityPartitionHeader.horizontal", Boolean.TRUE);
        defaults.put("ActivityPartitionHeader.modelElementNameAlignment", new Long(9L));
        defaults.put("ActivityPartitionHeader.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ActivityPartitionHeader.requestFitSize", Boolean.FALSE);
        defaults.put("ActivityPartitionHeader.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ActivityPartitionHeader.requestResetCaption", Boolean.FALSE);
        defaults.put("ActivityPartitionHeader.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ActivityPartitionHeader.requestSetSizeOption", new Long(0L));
        defaults.put("ActivityPartitionHeader.selectable", Boolean.TRUE);
        defaults.put("ActivityPartitionHeader.showAllocatedFrom", new Long(0L));
        defaults.put("ActivityPartitionHeader.showAllocatedTo", new Long(0L));
        defaults.put("ActivityPartitionHeader.zOrder", new Long(-1L));

        // Key prefixes are case-sensitive strings. "ActivitySwimLane" here and "ActivitySwimlane2"
        // below differ in the case of the L, and a lookup must use exactly the spelling written in
        // the key.
        defaults.put("ActivitySwimLane.connectionPointType", new Long(2L));
        defaults.put("ActivitySwimLane.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ActivitySwimLane.modelElementNameAlignment", new Long(9L));
        defaults.put("ActivitySwimLane.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ActivitySwimLane.requestFitSize", Boolean.FALSE);
        defaults.put("ActivitySwimLane.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ActivitySwimLane.requestResetCaption", Boolean.FALSE);
        defaults.put("ActivitySwimLane.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ActivitySwimLane.requestSetSizeOption", new Long(0L));
        defaults.put("ActivitySwimLane.selectable", Boolean.TRUE);
        defaults.put("ActivitySwimLane.showAllocatedFrom", new Long(0L));
        defaults.put("ActivitySwimLane.showAllocatedTo", new Long(0L));
        defaults.put("ActivitySwimLane.zOrder", new Long(-1L));

        // ActivitySwimlane2 adds two Boolean keys to the shape set:
        // requestFitPartitionHeadersHeight and validatePartitionsForConvert, both FALSE. That
        // gives 15 keys in all.
        defaults.put("ActivitySwimlane2.connectionPointType", new Long(2L));
        defaults.put("ActivitySwimlane2.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ActivitySwimlane2.modelElementNameAlignment", new Long(9L));
        defaults.put("ActivitySwimlane2.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ActivitySwimlane2.requestFitPartitionHeadersHeight", Boolean.FALSE);
        defaults.put("ActivitySwimlane2.requestFitSize", Boolean.FALSE);
        defaults.put("ActivitySwimlane2.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ActivitySwimlane2.requestResetCaption", Boolean.FALSE);
        defaults.put("ActivitySwimlane2.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ActivitySwimlane2.requestSetSizeOption", new Long(0L));
        defaults.put("ActivitySwimlane2.selectable", Boolean.TRUE);
        defaults.put("ActivitySwimlane2.showAllocatedFrom", new Long(0L));
        defaults.put("ActivitySwimlane2.showAllocatedTo", new Long(0L));
        defaults.put("ActivitySwimlane2.validatePartitionsForConvert", Boolean.FALSE);
        defaults.put("ActivitySwimlane2.zOrder", new Long(-1L));

        // ActivitySwimlane2Compartment is a separate prefix with only the plain shape set. It
        // takes none of the two extra keys put for ActivitySwimlane2.
        defaults.put("ActivitySwimlane2Compartment.connectionPointType", new Long(2L));
        defaults.put("ActivitySwimlane2Compartment.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ActivitySwimlane2Compartment.modelElementNameAlignment", new Long(9L));
        defaults.put("ActivitySwimlane2Compartment.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ActivitySwimlane2Compartment.requestFitSize", Boolean.FALSE);
        defaults.put("ActivitySwimlane2Compartment.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ActivitySwimlane2Compartment.requestResetCaption", Boolean.FALSE);
        defaults.put("ActivitySwimlane2Compartment.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ActivitySwimlane2Compartment.requestSetSizeOption", new Long(0L));
        defaults.put("ActivitySwimlane2Compartment.selectable", Boolean.TRUE);
        defaults.put("ActivitySwimlane2Compartment.showAllocatedFrom", new Long(0L));
        defaults.put("ActivitySwimlane2Compartment.showAllocatedTo", new Long(0L));
        defaults.put("ActivitySwimlane2Compartment.zOrder", new Long(-1L));

        defaults.put("Actor.connectionPointType", new Long(2L));
        // displayOption is a Long (3) and appears only on Actor in this method.
        defaults.put("Actor.displayOption", new Long(3L));
        defaults.put("Actor.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("Actor.modelElementNameAlignment", new Long(9L));
        defaults.put("Actor.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("Actor.requestFitSize", Boolean.FALSE);
        defaults.put("Actor.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("Actor.requestResetCaption", Boolean.FALSE);
        defaults.put("Actor.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("Actor.requestSetSizeOption", new Long(0L));
        defaults.put("Actor.selectable", Boolean.TRUE);
        defaults.put("Actor.showAllocatedFrom", new Long(0L));
        defaults.put("Actor.showAllocatedTo", new Long(0L));
        defaults.put("Actor.zOrder", new Long(-1L));

        defaults.put("AnalysisComposition.connectorLabelOrientation", new Long(4L));
        defaults.put("AnalysisComposition.connectorLineJumps", new Long(4L));
        defaults.put("AnalysisComposition.connectorStyle", new Long(3L));
        defaults.put("AnalysisComposition.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("AnalysisComposition.paintThroughLabel", new Long(2L));
        defaults.put("AnalysisComposition.requestRebuild", Boolean.FALSE);
        defaults.put("AnalysisComposition.requestResetCaption", Boolean.FALSE);
        defaults.put("AnalysisComposition.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("AnalysisComposition.selectable", Boolean.TRUE);
        defaults.put("AnalysisComposition.showConnectorName", new Long(2L));
        defaults.put("AnalysisComposition.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("AnalysisComposition.zOrder", new Long(-1L));

        defaults.put("AnalysisConnector.connectorLabelOrientation", new Long(4L));
        defaults.put("AnalysisConnector.connectorLineJumps", new Long(4L));
        defaults.put("AnalysisConnector.connectorStyle", new Long(3L));
        defaults.put("AnalysisConnector.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("AnalysisConnector.paintThroughLabel", new Long(2L));
        defaults.put("AnalysisConnector.requestRebuild", Boolean.FALSE);
        defaults.put("AnalysisConnector.requestResetCaption", Boolean.FALSE);
        defaults.put("AnalysisConnector.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("AnalysisConnector.selectable", Boolean.TRUE);
        defaults.put("AnalysisConnector.showConnectorName", new Long(2L));
        defaults.put("AnalysisConnector.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("AnalysisConnector.zOrder", new Long(-1L));

        defaults.put("AnalysisDiagramGroupNode.connectionPointType", new Long(2L));
        defaults.put("AnalysisDiagramGroupNode.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("AnalysisDiagramGroupNode.modelElementNameAlignment", new Long(9L));
        defaults.put("AnalysisDiagramGroupNode.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("AnalysisDiagramGroupNode.requestFitSize", Boolean.FALSE);
        defaults.put("AnalysisDiagramGroupNode.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("AnalysisDiagramGroupNode.requestResetCaption", Boolean.FALSE);
        defaults.put("AnalysisDiagramGroupNode.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("AnalysisDiagramGroupNode.requestSetSizeOption", new Long(0L));
        defaults.put("AnalysisDiagramGroupNode.selectable", Boolean.TRUE);
        defaults.put("AnalysisDiagramGroupNode.showAllocatedFrom", new Long(0L));
        defaults.put("AnalysisDiagramGroupNode.showAllocatedTo", new Long(0L));
        defaults.put("AnalysisDiagramGroupNode.zOrder", new Long(-1L));

        defaults.put("AnalysisDiagramNode.connectionPointType", new Long(2L));
        defaults.put("AnalysisDiagramNode.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("AnalysisDiagramNode.modelElementNameAlignment", new Long(9L));
        defaults.put("AnalysisDiagramNode.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("AnalysisDiagramNode.requestFitSize", Boolean.FALSE);
        defaults.put("AnalysisDiagramNode.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("AnalysisDiagramNode.requestResetCaption", Boolean.FALSE);
        defaults.put("AnalysisDiagramNode.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("AnalysisDiagramNode.requestSetSizeOption", new Long(0L));
        defaults.put("AnalysisDiagramNode.selectable", Boolean.TRUE);
        defaults.put("AnalysisDiagramNode.showAllocatedFrom", new Long(0L));
        defaults.put("AnalysisDiagramNode.showAllocatedTo", new Long(0L));
        defaults.put("AnalysisDiagramNode.zOrder", new Long(-1L));

        defaults.put("AnalysisDiagramTransitor.connectorLabelOrientation", new Long(4L));
        defaults.put("AnalysisDiagramTransitor.connectorLineJumps", new Long(4L));
        defaults.put("AnalysisDiagramTransitor.connectorStyle", new Long(3L));
        defaults.put("AnalysisDiagramTransitor.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("AnalysisDiagramTransitor.paintThroughLabel", new Long(2L));
        defaults.put("AnalysisDiagramTransitor.requestRebuild", Boolean.FALSE);
        defaults.put("AnalysisDiagramTransitor.requestResetCaption", Boolean.FALSE);
        defaults.put("AnalysisDiagramTransitor.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("AnalysisDiagramTransitor.selectable", Boolean.TRUE);
        defaults.put("AnalysisDiagramTransitor.showConnectorName", new Long(2L));
        defaults.put("AnalysisDiagramTransitor.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("AnalysisDiagramTransitor.zOrder", new Long(-1L));

        defaults.put("AnalysisModelGroupNode.connectionPointType", new Long(2L));
        defaults.put("AnalysisModelGroupNode.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("AnalysisModelGroupNode.modelElementNameAlignment", new Long(9L));
        defaults.put("AnalysisModelGroupNode.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("AnalysisModelGroupNode.requestFitSize", Boolean.FALSE);
        defaults.put("AnalysisModelGroupNode.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("AnalysisModelGroupNode.requestResetCaption", Boolean.FALSE);
        defaults.put("AnalysisModelGroupNode.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("AnalysisModelGroupNode.requestSetSizeOption", new Long(0L));
        defaults.put("AnalysisModelGroupNode.selectable", Boolean.TRUE);
        defaults.put("AnalysisModelGroupNode.showAllocatedFrom", new Long(0L));
        defaults.put("AnalysisModelGroupNode.showAllocatedTo", new Long(0L));
        defaults.put("AnalysisModelGroupNode.zOrder", new Long(-1L));

        defaults.put("AnalysisModelNode.connectionPointType", new Long(2L));
        defaults.put("AnalysisModelNode.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("AnalysisModelNode.modelElementNameAlignment", new Long(9L));
        defaults.put("AnalysisModelNode.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("AnalysisModelNode.requestFitSize", Boolean.FALSE);
        defaults.put("AnalysisModelNode.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("AnalysisModelNode.requestResetCaption", Boolean.FALSE);
        defaults.put("AnalysisModelNode.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("AnalysisModelNode.requestSetSizeOption", new Long(0L));
        defaults.put("AnalysisModelNode.selectable", Boolean.TRUE);
        defaults.put("AnalysisModelNode.showAllocatedFrom", new Long(0L));
        defaults.put("AnalysisModelNode.showAllocatedTo", new Long(0L));
        // targetModel is FALSE and appears only on AnalysisModelNode in this method. It is the one
        // extra key on top of the shape set.
        defaults.put("AnalysisModelNode.targetModel", Boolean.FALSE);
        defaults.put("AnalysisModelNode.zOrder", new Long(-1L));

        defaults.put("AnalysisParentChild.connectorLabelOrientation", new Long(4L));
        defaults.put("AnalysisParentChild.connectorLineJumps", new Long(4L));
        defaults.put("AnalysisParentChild.connectorStyle", new Long(3L));
        defaults.put("AnalysisParentChild.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("AnalysisParentChild.paintThroughLabel", new Long(2L));
        defaults.put("AnalysisParentChild.requestRebuild", Boolean.FALSE);
        defaults.put("AnalysisParentChild.requestResetCaption", Boolean.FALSE);
        defaults.put("AnalysisParentChild.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("AnalysisParentChild.selectable", Boolean.TRUE);
        defaults.put("AnalysisParentChild.showConnectorName", new Long(2L));
        defaults.put("AnalysisParentChild.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("AnalysisParentChild.zOrder", new Long(-1L));

        defaults.put("AnalysisReference.connectorLabelOrientation", new Long(4L));
        defaults.put("AnalysisReference.connectorLineJumps", new Long(4L));
        defaults.put("AnalysisReference.connectorStyle", new Long(3L));
        defaults.put("AnalysisReference.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("AnalysisReference.paintThroughLabel", new Long(2L));
        defaults.put("AnalysisReference.requestRebuild", Boolean.FALSE);
        defaults.put("AnalysisReference.requestResetCaption", Boolean.FALSE);
        defaults.put("AnalysisReference.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("AnalysisReference.selectable", Boolean.TRUE);
        defaults.put("AnalysisReference.showConnectorName", new Long(2L));
        defaults.put("AnalysisReference.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("AnalysisReference.zOrder", new Long(-1L));

        defaults.put("AnalysisRelationship.connectorLabelOrientation", new Long(4L));
        defaults.put("AnalysisRelationship.connectorLineJumps", new Long(4L));
        defaults.put("AnalysisRelationship.connectorStyle", new Long(3L));
        defaults.put("AnalysisRelationship.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("AnalysisRelationship.paintThroughLabel", new Long(2L));
        defaults.put("AnalysisRelationship.requestRebuild", Boolean.FALSE);
        defaults.put("AnalysisRelationship.requestResetCaption", Boolean.FALSE);
        defaults.put("AnalysisRelationship.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("AnalysisRelationship.selectable", Boolean.TRUE);
        defaults.put("AnalysisRelationship.showConnectorName", new Long(2L));
        defaults.put("AnalysisRelationship.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("AnalysisRelationship.zOrder", new Long(-1L));

        defaults.put("AnalysisShape.connectionPointType", new Long(2L));
        defaults.put("AnalysisShape.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("AnalysisShape.modelElementNameAlignment", new Long(9L));
        defaults.put("AnalysisShape.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("AnalysisShape.requestFitSize", Boolean.FALSE);
        defaults.put("AnalysisShape.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("AnalysisShape.requestResetCaption", Boolean.FALSE);
        defaults.put("AnalysisShape.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("AnalysisShape.requestSetSizeOption", new Long(0L));
        defaults.put("AnalysisShape.selectable", Boolean.TRUE);
        defaults.put("AnalysisShape.showAllocatedFrom", new Long(0L));
        defaults.put("AnalysisShape.showAllocatedTo", new Long(0L));
        defaults.put("AnalysisShape.zOrder", new Long(-1L));

        defaults.put("AnalysisSubDiagram.connectorLabelOrientation", new Long(4L));
        defaults.put("AnalysisSubDiagram.connectorLineJumps", new Long(4L));
        defaults.put("AnalysisSubDiagram.connectorStyle", new Long(3L));
        defaults.put("AnalysisSubDiagram.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("AnalysisSubDiagram.paintThroughLabel", new Long(2L));
        defaults.put("AnalysisSubDiagram.requestRebuild", Boolean.FALSE);
        defaults.put("AnalysisSubDiagram.requestResetCaption", Boolean.FALSE);
        defaults.put("AnalysisSubDiagram.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("AnalysisSubDiagram.selectable", Boolean.TRUE);
        defaults.put("AnalysisSubDiagram.showConnectorName", new Long(2L));
        defaults.put("AnalysisSubDiagram.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("AnalysisSubDiagram.zOrder", new Long(-1L));

        defaults.put("AnalysisTransitor.connectorLabelOrientation", new Long(4L));
        defaults.put("AnalysisTransitor.connectorLineJumps", new Long(4L));
        defaults.put("AnalysisTransitor.connectorStyle", new Long(3L));
        defaults.put("AnalysisTransitor.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("AnalysisTransitor.paintThroughLabel", new Long(2L));
        defaults.put("AnalysisTransitor.requestRebuild", Boolean.FALSE);
        defaults.put("AnalysisTransitor.requestResetCaption", Boolean.FALSE);
        defaults.put("AnalysisTransitor.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("AnalysisTransitor.selectable", Boolean.TRUE);
        defaults.put("AnalysisTransitor.showConnectorName", new Long(2L));
        defaults.put("AnalysisTransitor.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("AnalysisTransitor.zOrder", new Long(-1L));

        defaults.put("AnalysisUsed.connectorLabelOrientation", new Long(4L));
        defaults.put("AnalysisUsed.connectorLineJumps", new Long(4L));
        defaults.put("AnalysisUsed.connectorStyle", new Long(3L));
        defaults.put("AnalysisUsed.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("AnalysisUsed.paintThroughLabel", new Long(2L));
        defaults.put("AnalysisUsed.requestRebuild", Boolean.FALSE);
        defaults.put("AnalysisUsed.requestResetCaption", Boolean.FALSE);
        defaults.put("AnalysisUsed.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("AnalysisUsed.selectable", Boolean.TRUE);
        defaults.put("AnalysisUsed.showConnectorName", new Long(2L));
        defaults.put("AnalysisUsed.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("AnalysisUsed.zOrder", new Long(-1L));

        defaults.put("AnalysisView.connectorLabelOrientation", new Long(4L));
        defaults.put("AnalysisView.connectorLineJumps", new Long(4L));
        defaults.put("AnalysisView.connectorStyle", new Long(3L));
        defaults.put("AnalysisView.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("AnalysisView.paintThroughLabel", new Long(2L));
        defaults.put("AnalysisView.requestRebuild", Boolean.FALSE);
        defaults.put("AnalysisView.requestResetCaption", Boolean.FALSE);
        defaults.put("AnalysisView.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("AnalysisView.selectable", Boolean.TRUE);
        defaults.put("AnalysisView.showConnectorName", new Long(2L));
        defaults.put("AnalysisView.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("AnalysisView.zOrder", new Long(-1L));

        defaults.put("AnalysisViewGroupNode.connectionPointType", new Long(2L));
        defaults.put("AnalysisViewGroupNode.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("AnalysisViewGroupNode.modelElementNameAlignment", new Long(9L));
        defaults.put("AnalysisViewGroupNode.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("AnalysisViewGroupNode.requestFitSize", Boolean.FALSE);
        defaults.put("AnalysisViewGroupNode.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("AnalysisViewGroupNode.requestResetCaption", Boolean.FALSE);
        defaults.put("AnalysisViewGroupNode.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("AnalysisViewGroupNode.requestSetSizeOption", new Long(0L));
        defaults.put("AnalysisViewGroupNode.selectable", Boolean.TRUE);
        defaults.put("AnalysisViewGroupNode.showAllocatedFrom", new Long(0L));
        defaults.put("AnalysisViewGroupNode.showAllocatedTo", new Long(0L));
        defaults.put("AnalysisViewGroupNode.zOrder", new Long(-1L));

        defaults.put("AnalysisViewNode.connectionPointType", new Long(2L));
        defaults.put("AnalysisViewNode.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("AnalysisViewNode.modelElementNameAlignment", new Long(9L));
        defaults.put("AnalysisViewNode.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("AnalysisViewNode.requestFitSize", Boolean.FALSE);
        defaults.put("AnalysisViewNode.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("AnalysisViewNode.requestResetCaption", Boolean.FALSE);
        defaults.put("AnalysisViewNode.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("AnalysisViewNode.requestSetSizeOption", new Long(0L));
        defaults.put("AnalysisViewNode.selectable", Boolean.TRUE);
        defaults.put("AnalysisViewNode.showAllocatedFrom", new Long(0L));
        defaults.put("AnalysisViewNode.showAllocatedTo", new Long(0L));
        defaults.put("AnalysisViewNode.zOrder", new Long(-1L));

        defaults.put("Anchor.connectorLabelOrientation", new Long(4L));
        defaults.put("Anchor.connectorLineJumps", new Long(4L));
        defaults.put("Anchor.connectorStyle", new Long(3L));
        defaults.put("Anchor.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("Anchor.paintThroughLabel", new Long(2L));
        defaults.put("Anchor.requestRebuild", Boolean.FALSE);
        defaults.put("Anchor.requestResetCaption", Boolean.FALSE);
        defaults.put("Anchor.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("Anchor.selectable", Boolean.TRUE);
        defaults.put("Anchor.showConnectorName", new Long(2L));
        defaults.put("Anchor.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("Anchor.zOrder", new Long(-1L));

        defaults.put("ArchiMateAccess.connectorLabelOrientation", new Long(4L));
        defaults.put("ArchiMateAccess.connectorLineJumps", new Long(4L));
        defaults.put("ArchiMateAccess.connectorStyle", new Long(3L));
        defaults.put("ArchiMateAccess.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("ArchiMateAccess.paintThroughLabel", new Long(2L));
        defaults.put("ArchiMateAccess.requestRebuild", Boolean.FALSE);
        defaults.put("ArchiMateAccess.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateAccess.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateAccess.selectable", Boolean.TRUE);
        defaults.put("ArchiMateAccess.showConnectorName", new Long(2L));
        defaults.put("ArchiMateAccess.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("ArchiMateAccess.zOrder", new Long(-1L));

        defaults.put("ArchiMateAggregation.connectorLabelOrientation", new Long(4L));
        defaults.put("ArchiMateAggregation.connectorLineJumps", new Long(4L));
        defaults.put("ArchiMateAggregation.connectorStyle", new Long(3L));
        defaults.put("ArchiMateAggregation.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("ArchiMateAggregation.paintThroughLabel", new Long(2L));
        defaults.put("ArchiMateAggregation.requestRebuild", Boolean.FALSE);
        defaults.put("ArchiMateAggregation.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateAggregation.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateAggregation.selectable", Boolean.TRUE);
        defaults.put("ArchiMateAggregation.showConnectorName", new Long(2L));
        defaults.put("ArchiMateAggregation.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("ArchiMateAggregation.zOrder", new Long(-1L));

        defaults.put("ArchiMateApplicationCollaboration.connectionPointType", new Long(2L));
        defaults.put("ArchiMateApplicationCollaboration.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateApplicationCollaboration.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateApplicationCollaboration.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateApplicationCollaboration.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateApplicationCollaboration.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateApplicationCollaboration.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateApplicationCollaboration.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateApplicationCollaboration.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateApplicationCollaboration.selectable", Boolean.TRUE);
        defaults.put("ArchiMateApplicationCollaboration.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateApplicationCollaboration.showAllocatedTo", new Long(0L));
        // Most ArchiMate shape types add showOption as Long 1. This method puts no showOption for
        // ArchiMateApplicationService, BusinessObject, CommunicationPathBox, Contract, DataObject,
        // Grouping, InfrastructureService, Junction, Meaning, NetworkBox or Product. Adding a new
        // ArchiMate shape type means deciding per type whether to include it.
        defaults.put("ArchiMateApplicationCollaboration.showOption", new Long(1L));
        defaults.put("ArchiMateApplicationCollaboration.zOrder", new Long(-1L));

        defaults.put("ArchiMateApplicationComponent.connectionPointType", new Long(2L));
        defaults.put("ArchiMateApplicationComponent.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateApplicationComponent.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateApplicationComponent.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateApplicationComponent.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateApplicationComponent.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateApplicationComponent.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateApplicationComponent.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateApplicationComponent.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateApplicationComponent.selectable", Boolean.TRUE);
        defaults.put("ArchiMateApplicationComponent.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateApplicationComponent.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateApplicationComponent.showOption", new Long(1L));
        defaults.put("ArchiMateApplicationComponent.zOrder", new Long(-1L));

        defaults.put("ArchiMateApplicationFunction.connectionPointType", new Long(2L));
        defaults.put("ArchiMateApplicationFunction.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateApplicationFunction.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateApplicationFunction.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateApplicationFunction.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateApplicationFunction.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateApplicationFunction.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateApplicationFunction.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateApplicationFunction.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateApplicationFunction.selectable", Boolean.TRUE);
        defaults.put("ArchiMateApplicationFunction.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateApplicationFunction.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateApplicationFunction.showOption", new Long(1L));
        defaults.put("ArchiMateApplicationFunction.zOrder", new Long(-1L));

        defaults.put("ArchiMateApplicationInteraction.connectionPointType", new Long(2L));
        defaults.put("ArchiMateApplicationInteraction.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateApplicationInteraction.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateApplicationInteraction.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateApplicationInteraction.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateApplicationInteraction.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateApplicationInteraction.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateApplicationInteraction.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateApplicationInteraction.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateApplicationInteraction.selectable", Boolean.TRUE);
        defaults.put("ArchiMateApplicationInteraction.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateApplicationInteraction.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateApplicationInteraction.showOption", new Long(1L));
        defaults.put("ArchiMateApplicationInteraction.zOrder", new Long(-1L));

        defaults.put("ArchiMateApplicationInterface.connectionPointType", new Long(2L));
        defaults.put("ArchiMateApplicationInterface.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateApplicationInterface.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateApplicationInterface.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateApplicationInterface.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateApplicationInterface.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateApplicationInterface.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateApplicationInterface.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateApplicationInterface.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateApplicationInterface.selectable", Boolean.TRUE);
        defaults.put("ArchiMateApplicationInterface.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateApplicationInterface.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateApplicationInterface.showOption", new Long(1L));
        defaults.put("ArchiMateApplicationInterface.zOrder", new Long(-1L));

        // Unlike the ArchiMate application types just above it, this block puts no showOption key.
        defaults.put("ArchiMateApplicationService.connectionPointType", new Long(2L));
        defaults.put("ArchiMateApplicationService.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateApplicationService.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateApplicationService.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateApplicationService.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateApplicationService.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateApplicationService.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateApplicationService.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateApplicationService.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateApplicationService.selectable", Boolean.TRUE);
        defaults.put("ArchiMateApplicationService.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateApplicationService.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateApplicationService.zOrder", new Long(-1L));

        defaults.put("ArchiMateArtifact.connectionPointType", new Long(2L));
        defaults.put("ArchiMateArtifact.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateArtifact.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateArtifact.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateArtifact.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateArtifact.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateArtifact.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateArtifact.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateArtifact.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateArtifact.selectable", Boolean.TRUE);
        defaults.put("ArchiMateArtifact.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateArtifact.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateArtifact.showOption", new Long(1L));
        defaults.put("ArchiMateArtifact.zOrder", new Long(-1L));

        defaults.put("ArchiMateAssignment.connectorLabelOrientation", new Long(4L));
        defaults.put("ArchiMateAssignment.connectorLineJumps", new Long(4L));
        defaults.put("ArchiMateAssignment.connectorStyle", new Long(3L));
        defaults.put("ArchiMateAssignment.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("ArchiMateAssignment.paintThroughLabel", new Long(2L));
        defaults.put("ArchiMateAssignment.requestRebuild", Boolean.FALSE);
        defaults.put("ArchiMateAssignment.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateAssignment.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateAssignment.selectable", Boolean.TRUE);
        defaults.put("ArchiMateAssignment.showConnectorName", new Long(2L));
        defaults.put("ArchiMateAssignment.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("ArchiMateAssignment.zOrder", new Long(-1L));

        defaults.put("ArchiMateAssociation.connectorLabelOrientation", new Long(4L));
        defaults.put("ArchiMateAssociation.connectorLineJumps", new Long(4L));
        defaults.put("ArchiMateAssociation.connectorStyle", new Long(3L));
        defaults.put("ArchiMateAssociation.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("ArchiMateAssociation.paintThroughLabel", new Long(2L));
        defaults.put("ArchiMateAssociation.requestRebuild", Boolean.FALSE);
        defaults.put("ArchiMateAssociation.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateAssociation.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateAssociation.selectable", Boolean.TRUE);
        defaults.put("ArchiMateAssociation.showConnectorName", new Long(2L));
        defaults.put("ArchiMateAssociation.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("ArchiMateAssociation.zOrder", new Long(-1L));

        defaults.put("ArchiMateBusinessActor.connectionPointType", new Long(2L));
        defaults.put("ArchiMateBusinessActor.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateBusinessActor.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateBusinessActor.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateBusinessActor.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateBusinessActor.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateBusinessActor.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateBusinessActor.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateBusinessActor.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateBusinessActor.selectable", Boolean.TRUE);
        defaults.put("ArchiMateBusinessActor.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateBusinessActor.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateBusinessActor.showOption", new Long(1L));
        defaults.put("ArchiMateBusinessActor.zOrder", new Long(-1L));

        defaults.put("ArchiMateBusinessCollaboration.connectionPointType", new Long(2L));
        defaults.put("ArchiMateBusinessCollaboration.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateBusinessCollaboration.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateBusinessCollaboration.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateBusinessCollaboration.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateBusinessCollaboration.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateBusinessCollaboration.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateBusinessCollaboration.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateBusinessCollaboration.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateBusinessCollaboration.selectable", Boolean.TRUE);
        defaults.put("ArchiMateBusinessCollaboration.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateBusinessCollaboration.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateBusinessCollaboration.showOption", new Long(1L));
        defaults.put("ArchiMateBusinessCollaboration.zOrder", new Long(-1L));

        defaults.put("ArchiMateBusinessEvent.connectionPointType", new Long(2L));
        defaults.put("ArchiMateBusinessEvent.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateBusinessEvent.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateBusinessEvent.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateBusinessEvent.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateBusinessEvent.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateBusinessEvent.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateBusinessEvent.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateBusinessEvent.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateBusinessEvent.selectable", Boolean.TRUE);
        defaults.put("ArchiMateBusinessEvent.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateBusinessEvent.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateBusinessEvent.showOption", new Long(1L));
        defaults.put("ArchiMateBusinessEvent.zOrder", new Long(-1L));

        defaults.put("ArchiMateBusinessFunction.connectionPointType", new Long(2L));
        defaults.put("ArchiMateBusinessFunction.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateBusinessFunction.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateBusinessFunction.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateBusinessFunction.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateBusinessFunction.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateBusinessFunction.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateBusinessFunction.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateBusinessFunction.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateBusinessFunction.selectable", Boolean.TRUE);
        defaults.put("ArchiMateBusinessFunction.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateBusinessFunction.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateBusinessFunction.showOption", new Long(1L));
        defaults.put("ArchiMateBusinessFunction.zOrder", new Long(-1L));

        defaults.put("ArchiMateBusinessInteraction.connectionPointType", new Long(2L));
        defaults.put("ArchiMateBusinessInteraction.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateBusinessInteraction.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateBusinessInteraction.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateBusinessInteraction.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateBusinessInteraction.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateBusinessInteraction.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateBusinessInteraction.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateBusinessInteraction.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateBusinessInteraction.selectable", Boolean.TRUE);
        defaults.put("ArchiMateBusinessInteraction.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateBusinessInteraction.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateBusinessInteraction.showOption", new Long(1L));
        defaults.put("ArchiMateBusinessInteraction.zOrder", new Long(-1L));

        defaults.put("ArchiMateBusinessInterface.connectionPointType", new Long(2L));
        defaults.put("ArchiMateBusinessInterface.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateBusinessInterface.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateBusinessInterface.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateBusinessInterface.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateBusinessInterface.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateBusinessInterface.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateBusinessInterface.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateBusinessInterface.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateBusinessInterface.selectable", Boolean.TRUE);
        defaults.put("ArchiMateBusinessInterface.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateBusinessInterface.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateBusinessInterface.showOption", new Long(1L));
        defaults.put("ArchiMateBusinessInterface.zOrder", new Long(-1L));

        // No showOption key is put for ArchiMateBusinessObject, unlike the other ArchiMateBusiness
        // types around it.
        defaults.put("ArchiMateBusinessObject.connectionPointType", new Long(2L));
        defaults.put("ArchiMateBusinessObject.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateBusinessObject.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateBusinessObject.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateBusinessObject.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateBusinessObject.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateBusinessObject.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateBusinessObject.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateBusinessObject.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateBusinessObject.selectable", Boolean.TRUE);
        defaults.put("ArchiMateBusinessObject.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateBusinessObject.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateBusinessObject.zOrder", new Long(-1L));

        defaults.put("ArchiMateBusinessProcess.connectionPointType", new Long(2L));
        defaults.put("ArchiMateBusinessProcess.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateBusinessProcess.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateBusinessProcess.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateBusinessProcess.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateBusinessProcess.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateBusinessProcess.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateBusinessProcess.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateBusinessProcess.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateBusinessProcess.selectable", Boolean.TRUE);
        defaults.put("ArchiMateBusinessProcess.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateBusinessProcess.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateBusinessProcess.showOption", new Long(1L));
        defaults.put("ArchiMateBusinessProcess.zOrder", new Long(-1L));

        defaults.put("ArchiMateBusinessRole.connectionPointType", new Long(2L));
        defaults.put("ArchiMateBusinessRole.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateBusinessRole.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateBusinessRole.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateBusinessRole.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateBusinessRole.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateBusinessRole.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateBusinessRole.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateBusinessRole.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateBusinessRole.selectable", Boolean.TRUE);
        defaults.put("ArchiMateBusinessRole.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateBusinessRole.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateBusinessRole.showOption", new Long(1L));
        defaults.put("ArchiMateBusinessRole.zOrder", new Long(-1L));

        defaults.put("ArchiMateBusinessService.connectionPointType", new Long(2L));
        defaults.put("ArchiMateBusinessService.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateBusinessService.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateBusinessService.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateBusinessService.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateBusinessService.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateBusinessService.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateBusinessService.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateBusinessService.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateBusinessService.selectable", Boolean.TRUE);
        defaults.put("ArchiMateBusinessService.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateBusinessService.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateBusinessService.showOption", new Long(1L));
        defaults.put("ArchiMateBusinessService.zOrder", new Long(-1L));

        defaults.put("ArchiMateCommunicationPath.connectorLabelOrientation", new Long(4L));
        defaults.put("ArchiMateCommunicationPath.connectorLineJumps", new Long(4L));
        defaults.put("ArchiMateCommunicationPath.connectorStyle", new Long(3L));
        defaults.put("ArchiMateCommunicationPath.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("ArchiMateCommunicationPath.paintThroughLabel", new Long(2L));
        defaults.put("ArchiMateCommunicationPath.requestRebuild", Boolean.FALSE);
        defaults.put("ArchiMateCommunicationPath.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateCommunicationPath.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateCommunicationPath.selectable", Boolean.TRUE);
        defaults.put("ArchiMateCommunicationPath.showConnectorName", new Long(2L));
        // ArchiMateCommunicationPath is a connector that also carries showOption 1, giving 13 keys
        // instead of the usual 12. ArchiMateNetwork is the only other connector in this method
        // with that key.
        defaults.put("ArchiMateCommunicationPath.showOption", new Long(1L));
        defaults.put("ArchiMateCommunicationPath.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("ArchiMateCommunicationPath.zOrder", new Long(-1L));

        // ArchiMateCommunicationPathBox is a separate shape-type prefix from the
        // ArchiMateCommunicationPath connector above. The two have different key sets, so one
        // prefix's keys do not apply to the other.
        defaults.put("ArchiMateCommunicationPathBox.connectionPointType", new Long(2L));
        defaults.put("ArchiMateCommunicationPathBox.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateCommunicationPathBox.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateCommunicationPathBox.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateCommunicationPathBox.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateCommunicationPathBox.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateCommunicationPathBox.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateCommunicationPathBox.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateCommunicationPathBox.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateCommunicationPathBox.selectable", Boolean.TRUE);
        defaults.put("ArchiMateCommunicationPathBox.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateCommunicationPathBox.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateCommunicationPathBox.zOrder", new Long(-1L));

        defaults.put("ArchiMateComposition.connectorLabelOrientation", new Long(4L));
        defaults.put("ArchiMateComposition.connectorLineJumps", new Long(4L));
        defaults.put("ArchiMateComposition.connectorStyle", new Long(3L));
        defaults.put("ArchiMateComposition.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("ArchiMateComposition.paintThroughLabel", new Long(2L));
        defaults.put("ArchiMateComposition.requestRebuild", Boolean.FALSE);
        defaults.put("ArchiMateComposition.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateComposition.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateComposition.selectable", Boolean.TRUE);
        defaults.put("ArchiMateComposition.showConnectorName", new Long(2L));
        defaults.put("ArchiMateComposition.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("ArchiMateComposition.zOrder", new Long(-1L));

        // ArchiMateContract has the plain shape set without showOption.
        defaults.put("ArchiMateContract.connectionPointType", new Long(2L));
        defaults.put("ArchiMateContract.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateContract.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateContract.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateContract.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateContract.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateContract.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateContract.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateContract.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateContract.selectable", Boolean.TRUE);
        defaults.put("ArchiMateContract.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateContract.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateContract.zOrder", new Long(-1L));

        // ArchiMateDataObject has the plain shape set without showOption.
        defaults.put("ArchiMateDataObject.connectionPointType", new Long(2L));
        defaults.put("ArchiMateDataObject.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateDataObject.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateDataObject.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateDataObject.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateDataObject.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateDataObject.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateDataObject.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateDataObject.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateDataObject.selectable", Boolean.TRUE);
        defaults.put("ArchiMateDataObject.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateDataObject.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateDataObject.zOrder", new Long(-1L));

        defaults.put("ArchiMateDerived.connectorLabelOrientation", new Long(4L));
        defaults.put("ArchiMateDerived.connectorLineJumps", new Long(4L));
        defaults.put("ArchiMateDerived.connectorStyle", new Long(3L));
        defaults.put("ArchiMateDerived.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("ArchiMateDerived.paintThroughLabel", new Long(2L));
        defaults.put("ArchiMateDerived.requestRebuild", Boolean.FALSE);
        defaults.put("ArchiMateDerived.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateDerived.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateDerived.selectable", Boolean.TRUE);
        defaults.put("ArchiMateDerived.showConnectorName", new Long(2L));
        defaults.put("ArchiMateDerived.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("ArchiMateDerived.zOrder", new Long(-1L));

        defaults.put("ArchiMateDevice.connectionPointType", new Long(2L));
        defaults.put("ArchiMateDevice.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateDevice.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateDevice.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateDevice.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateDevice.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateDevice.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateDevice.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateDevice.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateDevice.selectable", Boolean.TRUE);
        defaults.put("ArchiMateDevice.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateDevice.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateDevice.showOption", new Long(1L));
        defaults.put("ArchiMateDevice.zOrder", new Long(-1L));

        defaults.put("ArchiMateFlow.connectorLabelOrientation", new Long(4L));
        defaults.put("ArchiMateFlow.connectorLineJumps", new Long(4L));
        defaults.put("ArchiMateFlow.connectorStyle", new Long(3L));
        defaults.put("ArchiMateFlow.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("ArchiMateFlow.paintThroughLabel", new Long(2L));
        defaults.put("ArchiMateFlow.requestRebuild", Boolean.FALSE);
        defaults.put("ArchiMateFlow.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateFlow.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateFlow.selectable", Boolean.TRUE);
        defaults.put("ArchiMateFlow.showConnectorName", new Long(2L));
        defaults.put("ArchiMateFlow.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("ArchiMateFlow.zOrder", new Long(-1L));

        // ArchiMateGrouping has the plain shape set without showOption.
        defaults.put("ArchiMateGrouping.connectionPointType", new Long(2L));
        defaults.put("ArchiMateGrouping.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateGrouping.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateGrouping.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateGrouping.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateGrouping.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateGrouping.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateGrouping.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateGrouping.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateGrouping.selectable", Boolean.TRUE);
        defaults.put("ArchiMateGrouping.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateGrouping.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateGrouping.zOrder", new Long(-1L));

        defaults.put("ArchiMateInfrastructureInterface.connectionPointType", new Long(2L));
        defaults.put("ArchiMateInfrastructureInterface.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateInfrastructureInterface.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateInfrastructureInterface.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateInfrastructureInterface.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateInfrastructureInterface.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateInfrastructureInterface.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateInfrastructureInterface.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateInfrastructureInterface.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateInfrastructureInterface.selectable", Boolean.TRUE);
        defaults.put("ArchiMateInfrastructureInterface.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateInfrastructureInterface.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateInfrastructureInterface.showOption", new Long(1L));
        defaults.put("ArchiMateInfrastructureInterface.zOrder", new Long(-1L));

        // ArchiMateInfrastructureService has no showOption, while ArchiMateInfrastructureInterface
        // above has showOption 1.
        defaults.put("ArchiMateInfrastructureService.connectionPointType", new Long(2L));
        defaults.put("ArchiMateInfrastructureService.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateInfrastructureService.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateInfrastructureService.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateInfrastructureService.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateInfrastructureService.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateInfrastructureService.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateInfrastructureService.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateInfrastructureService.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateInfrastructureService.selectable", Boolean.TRUE);
        defaults.put("ArchiMateInfrastructureService.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateInfrastructureService.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateInfrastructureService.zOrder", new Long(-1L));

        // ArchiMateJunction has the plain shape set without showOption.
        defaults.put("ArchiMateJunction.connectionPointType", new Long(2L));
        defaults.put("ArchiMateJunction.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateJunction.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateJunction.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateJunction.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateJunction.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateJunction.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateJunction.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateJunction.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateJunction.selectable", Boolean.TRUE);
        defaults.put("ArchiMateJunction.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateJunction.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateJunction.zOrder", new Long(-1L));

        // ArchiMateMeaning has the plain shape set without showOption.
        defaults.put("ArchiMateMeaning.connectionPointType", new Long(2L));
        defaults.put("ArchiMateMeaning.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateMeaning.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateMeaning.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateMeaning.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateMeaning.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateMeaning.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateMeaning.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateMeaning.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateMeaning.selectable", Boolean.TRUE);
        defaults.put("ArchiMateMeaning.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateMeaning.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateMeaning.zOrder", new Long(-1L));

        defaults.put("ArchiMateNetwork.connectorLabelOrientation", new Long(4L));
        defaults.put("ArchiMateNetwork.connectorLineJumps", new Long(4L));
        defaults.put("ArchiMateNetwork.connectorStyle", new Long(3L));
        defaults.put("ArchiMateNetwork.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("ArchiMateNetwork.paintThroughLabel", new Long(2L));
        defaults.put("ArchiMateNetwork.requestRebuild", Boolean.FALSE);
        defaults.put("ArchiMateNetwork.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateNetwork.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateNetwork.selectable", Boolean.TRUE);
        defaults.put("ArchiMateNetwork.showConnectorName", new Long(2L));
        // Like ArchiMateCommunicationPath, this connector type carries showOption 1 as a 13th key.
        defaults.put("ArchiMateNetwork.showOption", new Long(1L));
        defaults.put("ArchiMateNetwork.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("ArchiMateNetwork.zOrder", new Long(-1L));

        // ArchiMateNetworkBox is a shape prefix, separate from the ArchiMateNetwork connector
        // above. It has no showOption.
        defaults.put("ArchiMateNetworkBox.connectionPointType", new Long(2L));
        defaults.put("ArchiMateNetworkBox.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateNetworkBox.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateNetworkBox.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateNetworkBox.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateNetworkBox.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateNetworkBox.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateNetworkBox.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateNetworkBox.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateNetworkBox.selectable", Boolean.TRUE);
        defaults.put("ArchiMateNetworkBox.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateNetworkBox.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateNetworkBox.zOrder", new Long(-1L));

        defaults.put("ArchiMateNode.connectionPointType", new Long(2L));
        defaults.put("ArchiMateNode.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateNode.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateNode.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateNode.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateNode.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateNode.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateNode.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateNode.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateNode.selectable", Boolean.TRUE);
        defaults.put("ArchiMateNode.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateNode.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateNode.showOption", new Long(1L));
        defaults.put("ArchiMateNode.zOrder", new Long(-1L));

        // ArchiMateProduct has the plain shape set without showOption.
        defaults.put("ArchiMateProduct.connectionPointType", new Long(2L));
        defaults.put("ArchiMateProduct.displayStereotypeIcon", ShapePreferences.getInstance().getShapeOptions().getDisplayStereotypeIcon());
        defaults.put("ArchiMateProduct.modelElementNameAlignment", new Long(9L));
        defaults.put("ArchiMateProduct.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ArchiMateProduct.requestFitSize", Boolean.FALSE);
        defaults.put("ArchiMateProduct.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ArchiMateProduct.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateProduct.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateProduct.requestSetSizeOption", new Long(0L));
        defaults.put("ArchiMateProduct.selectable", Boolean.TRUE);
        defaults.put("ArchiMateProduct.showAllocatedFrom", new Long(0L));
        defaults.put("ArchiMateProduct.showAllocatedTo", new Long(0L));
        defaults.put("ArchiMateProduct.zOrder", new Long(-1L));

        defaults.put("ArchiMateProvide.connectorLabelOrientation", new Long(4L));
        defaults.put("ArchiMateProvide.connectorLineJumps", new Long(4L));
        defaults.put("ArchiMateProvide.connectorStyle", new Long(3L));
        defaults.put("ArchiMateProvide.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("ArchiMateProvide.paintThroughLabel", new Long(2L));
        defaults.put("ArchiMateProvide.requestRebuild", Boolean.FALSE);
        defaults.put("ArchiMateProvide.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateProvide.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateProvide.selectable", Boolean.TRUE);
        defaults.put("ArchiMateProvide.showConnectorName", new Long(2L));
        defaults.put("ArchiMateProvide.toPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateToPinType() ? 2L : 1L));
        defaults.put("ArchiMateProvide.zOrder", new Long(-1L));

        defaults.put("ArchiMateRealization.connectorLabelOrientation", new Long(4L));
        defaults.put("ArchiMateRealization.connectorLineJumps", new Long(4L));
        defaults.put("ArchiMateRealization.connectorStyle", new Long(3L));
        defaults.put("ArchiMateRealization.fromPinType", new Long(ConnectorPreferences.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2L : 1L));
        defaults.put("ArchiMateRealization.paintThroughLabel", new Long(2L));
        defaults.put("ArchiMateRealization.requestRebuild", Boolean.FALSE);
        defaults.put("ArchiMateRealization.requestResetCaption", Boolean.FALSE);
        defaults.put("ArchiMateRealization.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ArchiMateRealization.selectable", Boolean.TRUE);
    }
}
