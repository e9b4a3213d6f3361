package app.model;

import java.util.HashMap;

/**
 * Static table of default property values for each diagram type. Both the map and the method that
 * fills it are static, so every user of the class shares one set of entries. The values come from
 * five kinds of source: fixed literals, AppSettings options, AppContext diagram and requirement
 * options, freshly built DiagramSettings objects and DefaultsProvider. Every value is read once,
 * at the moment populateDefaults runs, and is then held as a plain Object.
 */
public class DiagramDefaults2 {
	/**
	 * An initial capacity of 2194 is rounded up by HashMap to a table of 4096 buckets. With the
	 * default load factor of 0.75 that allows 3072 entries before the first resize.
	 * populateDefaults makes 1000 put calls, so filling the map never triggers a rehash. The map
	 * is a raw type, so get returns Object and each caller has to cast to the type stored for that
	 * key (Boolean, Long, Double, String, or whatever a getter returned). A cast to the wrong type
	 * fails in the caller with ClassCastException, not here. HashMap iteration order has nothing
	 * to do with the order of the put calls below, so nothing may depend on entries coming back
	 * grouped by diagram type or sorted by name.
	 */
	private static HashMap defaults = new HashMap(2194);

	// Default property values, keyed "<DiagramType>.<property>".
	private static void populateDefaults() {
		// The put calls run strictly in source order. If any getter below throws, the method stops
		// there: entries already stored stay in the map and all later keys are absent, so get
		// returns null for them. Running the method again replaces every key with a freshly read
		// value, because put on an existing key overwrites it. A key written twice in this method
		// would keep only its last value, so a new entry must not reuse an existing
		// "<DiagramType>.<property>" string unless that override is intended.
		defaults.put("FactDiagram.showAllocatedTo",Boolean.TRUE);
		// showConnectorName is stored as a Long, not a Boolean, in every block of this method,
		// despite the "show" prefix. Casting it to Boolean throws ClassCastException. Compare it
		// as a Long too: Long.valueOf(0).equals(Integer.valueOf(0)) is false, so a test against an
		// Integer 0 never matches this default.
		defaults.put("FactDiagram.showConnectorName",new Long(0));
		defaults.put("FactDiagram.showConstraints",Boolean.FALSE);
		defaults.put("FactDiagram.showDefaultPackage",Boolean.FALSE);
		// Each DiagramSettings-based entry builds a new DiagramSettings just to read one value.
		// The number stored is the one that fresh instance reports, not the value held by any
		// settings object already attached to a diagram. The int result is widened and boxed into
		// a Long, and new Long always allocates a distinct object, so two such defaults must be
		// compared with equals, never with ==.
		defaults.put("FactDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("FactDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("FactDiagram.showTaggedValues",Boolean.FALSE);
		// zoomRatio is a Double 1.0 in every block. A ratio of 1.0 leaves sizes unchanged, so a
		// shape 240 units wide stays 240 units. new Double(1.0).equals(new Long(1)) is false, so a
		// reader has to unbox it as a Double.
		defaults.put("FactDiagram.zoomRatio",new Double(1.0));
		// Keys starting with an underscore are ordinary map keys; the underscore is part of the
		// string, so a lookup of "FactTypeEditorDiagram.alwaysShowReferenceAndSubdiagramResource"
		// without it returns null. This value is read from the AppSettings options object at fill
		// time, not on each lookup.
		defaults.put("FactTypeEditorDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		// _globalPaletteOption comes from the same AppSettings options object as the entry above.
		// It is stored exactly as the getter returns it, with no Long wrapping, so its runtime
		// type is the getter's boxed return type.
		defaults.put("FactTypeEditorDiagram._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		// From here on, most layout and grid values are copied from AppContext diagram options.
		// Entries wrapped in new Long hold a number fixed at fill time. Entries stored directly
		// hold whatever object the getter returned. Either way, a later change to the options
		// reaches this map only if populateDefaults runs again.
		defaults.put("FactTypeEditorDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("FactTypeEditorDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		// connectionPointStyle, connectorLabelOrientation, connectorLineJumps,
		// connectorLineJumpsSize and connectorStyle are all boxed as Long. A reader that unboxes
		// them as Integer gets ClassCastException, even though the number fits in an int.
		defaults.put("FactTypeEditorDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("FactTypeEditorDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("FactTypeEditorDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("FactTypeEditorDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("FactTypeEditorDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		// diagramBackground and gridColor (line 31) are stored unwrapped, so their runtime type is
		// whatever the options getters return.
		defaults.put("FactTypeEditorDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		// editable and followDiagramParentElement default to TRUE, while hideEmptyTaggedValues,
		// initializeDiagramForCreate and maximized default to FALSE. These are the shared Boolean
		// constants, so == against Boolean.TRUE or Boolean.FALSE matches these entries. Values
		// boxed from a getter need equals.
		defaults.put("FactTypeEditorDiagram.editable",Boolean.TRUE);
		defaults.put("FactTypeEditorDiagram.followDiagramParentElement",Boolean.TRUE);
		defaults.put("FactTypeEditorDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		// gridHeight and gridWidth (line 34) are read separately and stored as two Long values.
		// Nothing here keeps them equal. A 10 by 15 grid stays 10 by 15.
		defaults.put("FactTypeEditorDiagram.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("FactTypeEditorDiagram.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("FactTypeEditorDiagram.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("FactTypeEditorDiagram.hideEmptyTaggedValues",Boolean.FALSE);
		defaults.put("FactTypeEditorDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("FactTypeEditorDiagram.maximized",Boolean.FALSE);
		defaults.put("FactTypeEditorDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		// paintConnectorThroughLabel comes from a fresh DiagramSettings, while the neighbouring
		// connector entries come from AppContext diagram options. Changing one source does not
		// affect the other.
		defaults.put("FactTypeEditorDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		// pmAuthor and pmCreateDateTime are fetched from DefaultsProvider once per diagram type
		// during the fill. Each key holds the value returned by its own call, and that value is
		// not recomputed when the default is later looked up.
		defaults.put("FactTypeEditorDiagram.pmAuthor",DefaultsProvider.getInstance().getAuthor());
		defaults.put("FactTypeEditorDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		// qpScaleX and qpScaleY of 1.0 and qpTranslateX and qpTranslateY of 0.0 are the neutral
		// values for a factor and an offset: 1.0 times 37.5 plus 0.0 is still 37.5. All four are
		// Double, so they must be unboxed as Double.
		defaults.put("FactTypeEditorDiagram.qpScaleX",new Double(1.0));
		defaults.put("FactTypeEditorDiagram.qpScaleY",new Double(1.0));
		defaults.put("FactTypeEditorDiagram.qpTranslateX",new Double(0.0));
		defaults.put("FactTypeEditorDiagram.qpTranslateY",new Double(0.0));
		// qualityScore defaults to Long -1, not 0. A test for a zero score never matches the
		// default, and a test for a non-negative score rejects it.
		defaults.put("FactTypeEditorDiagram.qualityScore",new Long(-1));
		// requestValidateSnapToGrid defaults to FALSE for every diagram type in this method.
		defaults.put("FactTypeEditorDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		// showActivityStateNodeCaption is a number boxed as Long, not a flag, even though its name
		// starts with "show".
		defaults.put("FactTypeEditorDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		// showAllocatedFrom and showAllocatedTo are separate keys that both default to TRUE.
		// Changing one default leaves the other untouched.
		defaults.put("FactTypeEditorDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("FactTypeEditorDiagram.showAllocatedTo",Boolean.TRUE);
		defaults.put("FactTypeEditorDiagram.showConnectorName",new Long(0));
		defaults.put("FactTypeEditorDiagram.showConstraints",Boolean.FALSE);
		defaults.put("FactTypeEditorDiagram.showDefaultPackage",Boolean.FALSE);
		// showPackageNameStyle is numeric and comes from a fresh DiagramSettings, so its type is
		// Long.
		defaults.put("FactTypeEditorDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("FactTypeEditorDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("FactTypeEditorDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("FactTypeEditorDiagram.zoomRatio",new Double(1.0));
		// The FreehandDiagram block repeats the common keys of the FactTypeEditorDiagram block,
		// with the same sources. Nothing links the blocks, so a change to a shared default has to
		// be made in every block that carries that key.
		defaults.put("FreehandDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("FreehandDiagram._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		defaults.put("FreehandDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("FreehandDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("FreehandDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("FreehandDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("FreehandDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("FreehandDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("FreehandDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("FreehandDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("FreehandDiagram.editable",Boolean.TRUE);
		defaults.put("FreehandDiagram.followDiagramParentElement",Boolean.TRUE);
		defaults.put("FreehandDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("FreehandDiagram.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("FreehandDiagram.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("FreehandDiagram.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("FreehandDiagram.hideEmptyTaggedValues",Boolean.FALSE);
		defaults.put("FreehandDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("FreehandDiagram.maximized",Boolean.FALSE);
		defaults.put("FreehandDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("FreehandDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("FreehandDiagram.pmAuthor",DefaultsProvider.getInstance().getAuthor());
		defaults.put("FreehandDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("FreehandDiagram.qpScaleX",new Double(1.0));
		defaults.put("FreehandDiagram.qpScaleY",new Double(1.0));
		defaults.put("FreehandDiagram.qpTranslateX",new Double(0.0));
		defaults.put("FreehandDiagram.qpTranslateY",new Double(0.0));
		defaults.put("FreehandDiagram.qualityScore",new Long(-1));
		defaults.put("FreehandDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		defaults.put("FreehandDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("FreehandDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("FreehandDiagram.showAllocatedTo",Boolean.TRUE);
		defaults.put("FreehandDiagram.showConnectorName",new Long(0));
		defaults.put("FreehandDiagram.showConstraints",Boolean.FALSE);
		defaults.put("FreehandDiagram.showDefaultPackage",Boolean.FALSE);
		defaults.put("FreehandDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("FreehandDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("FreehandDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("FreehandDiagram.zoomRatio",new Double(1.0));
		// The GridDiagram block adds fontSize, scopeIncludeDependentProjects and scopeType. It has
		// no showDefaultPackage entry, so get("GridDiagram.showDefaultPackage") returns null
		// rather than FALSE.
		defaults.put("GridDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("GridDiagram._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		defaults.put("GridDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("GridDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("GridDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("GridDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("GridDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("GridDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("GridDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("GridDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("GridDiagram.editable",Boolean.TRUE);
		defaults.put("GridDiagram.followDiagramParentElement",Boolean.TRUE);
		// fontSize is set only in the GridDiagram block of this method. The same property looked
		// up under any other diagram type here returns null.
		defaults.put("GridDiagram.fontSize",new Long(AppContext.getInstance().getDiagramOptions().getFontSize()));
		defaults.put("GridDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("GridDiagram.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("GridDiagram.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("GridDiagram.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("GridDiagram.hideEmptyTaggedValues",Boolean.FALSE);
		defaults.put("GridDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("GridDiagram.maximized",Boolean.FALSE);
		defaults.put("GridDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("GridDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("GridDiagram.pmAuthor",DefaultsProvider.getInstance().getAuthor());
		defaults.put("GridDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("GridDiagram.qpScaleX",new Double(1.0));
		defaults.put("GridDiagram.qpScaleY",new Double(1.0));
		defaults.put("GridDiagram.qpTranslateX",new Double(0.0));
		defaults.put("GridDiagram.qpTranslateY",new Double(0.0));
		defaults.put("GridDiagram.qualityScore",new Long(-1));
		defaults.put("GridDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		// scopeIncludeDependentProjects is read from AppSettings options. scopeType, on the next
		// line, is a fixed Long 0.
		defaults.put("GridDiagram.scopeIncludeDependentProjects",AppSettings.getInstance().getOptions().getScopeIncludeDependentProjects());
		defaults.put("GridDiagram.scopeType",new Long(0));
		defaults.put("GridDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("GridDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("GridDiagram.showAllocatedTo",Boolean.TRUE);
		defaults.put("GridDiagram.showConnectorName",new Long(0));
		defaults.put("GridDiagram.showConstraints",Boolean.FALSE);
		defaults.put("GridDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("GridDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("GridDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("GridDiagram.zoomRatio",new Double(1.0));
		// The InteractionDiagram block has the most extra keys of any block in this method. They
		// cover activations, sequence numbers, message signatures and life-line presentation, on
		// top of the common set.
		defaults.put("InteractionDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("InteractionDiagram._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		// The two _request flags default to FALSE. Being underscore keys, they must be looked up
		// with the underscore included.
		defaults.put("InteractionDiagram._requestFixDiagramForRoseImport",Boolean.FALSE);
		defaults.put("InteractionDiagram._requestRecalculateSequenceNumbers",Boolean.FALSE);
		defaults.put("InteractionDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		// autoExtendActivations is read from AppSettings options, whereas showActivations (line
		// 174) comes from AppContext diagram options. The two defaults follow different option
		// objects.
		defaults.put("InteractionDiagram.autoExtendActivations",AppSettings.getInstance().getOptions().getAutoExtendActivations());
		defaults.put("InteractionDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("InteractionDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("InteractionDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("InteractionDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("InteractionDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("InteractionDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("InteractionDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		// displayLifeLinesAsRobustnessAnalysisIcon is a number taken from a fresh DiagramSettings
		// and boxed as Long, not a Boolean.
		defaults.put("InteractionDiagram.displayLifeLinesAsRobustnessAnalysisIcon",new Long(new DiagramSettings().getDisplayLifeLinesAsRobustnessAnalysisIcon()));
		defaults.put("InteractionDiagram.editable",Boolean.TRUE);
		defaults.put("InteractionDiagram.followDiagramParentElement",Boolean.TRUE);
		defaults.put("InteractionDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("InteractionDiagram.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("InteractionDiagram.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("InteractionDiagram.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("InteractionDiagram.hideEmptyTaggedValues",Boolean.FALSE);
		defaults.put("InteractionDiagram.initializeDiagramForCreate",Boolean.FALSE);
		// interactionLifeLinePresentationOption, sequenceNumberHandling and sequenceNumbering
		// (lines 172 and 173) are fixed Long 0 values, not read from any options object.
		defaults.put("InteractionDiagram.interactionLifeLinePresentationOption",new Long(0));
		defaults.put("InteractionDiagram.maximized",Boolean.FALSE);
		defaults.put("InteractionDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("InteractionDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("InteractionDiagram.pmAuthor",DefaultsProvider.getInstance().getAuthor());
		defaults.put("InteractionDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("InteractionDiagram.qpScaleX",new Double(1.0));
		defaults.put("InteractionDiagram.qpScaleY",new Double(1.0));
		defaults.put("InteractionDiagram.qpTranslateX",new Double(0.0));
		defaults.put("InteractionDiagram.qpTranslateY",new Double(0.0));
		defaults.put("InteractionDiagram.qualityScore",new Long(-1));
		defaults.put("InteractionDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		defaults.put("InteractionDiagram.sequenceNumberHandling",new Long(0));
		defaults.put("InteractionDiagram.sequenceNumbering",new Long(0));
		defaults.put("InteractionDiagram.showActivations",AppContext.getInstance().getDiagramOptions().getShowActivations());
		defaults.put("InteractionDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("InteractionDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("InteractionDiagram.showAllocatedTo",Boolean.TRUE);
		// showArgumentsInMessagesOperationSignature and
		// showParameterNamesInMessageOperationSignature (line 185) are fixed TRUE.
		// showMessagesOperationSignature (line 183) follows AppContext diagram options, so
		// switching that option off does not change these two defaults.
		defaults.put("InteractionDiagram.showArgumentsInMessagesOperationSignature",Boolean.TRUE);
		defaults.put("InteractionDiagram.showConnectorName",new Long(0));
		defaults.put("InteractionDiagram.showConstraints",Boolean.FALSE);
		defaults.put("InteractionDiagram.showDefaultPackage",Boolean.FALSE);
		// showMessageStereotype, showMessagesOperationSignature and showSequenceNumbers are stored
		// exactly as the diagram options getters return them, without Long wrapping.
		defaults.put("InteractionDiagram.showMessageStereotype",AppContext.getInstance().getDiagramOptions().getShowMessageStereotype());
		defaults.put("InteractionDiagram.showMessagesOperationSignature",AppContext.getInstance().getDiagramOptions().getShowMessagesOperationSignature());
		defaults.put("InteractionDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("InteractionDiagram.showParameterNamesInMessageOperationSignature",Boolean.TRUE);
		defaults.put("InteractionDiagram.showSequenceNumbers",AppContext.getInstance().getDiagramOptions().getShowSequenceNumbers());
		defaults.put("InteractionDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("InteractionDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("InteractionDiagram.zoomRatio",new Double(1.0));
		// The InteractionOverviewDiagram block is the common set plus
		// showInteractionAssociatedDiagramName.
		defaults.put("InteractionOverviewDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("InteractionOverviewDiagram._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		defaults.put("InteractionOverviewDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("InteractionOverviewDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("InteractionOverviewDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("InteractionOverviewDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("InteractionOverviewDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("InteractionOverviewDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("InteractionOverviewDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("InteractionOverviewDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("InteractionOverviewDiagram.editable",Boolean.TRUE);
		defaults.put("InteractionOverviewDiagram.followDiagramParentElement",Boolean.TRUE);
		defaults.put("InteractionOverviewDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("InteractionOverviewDiagram.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("InteractionOverviewDiagram.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("InteractionOverviewDiagram.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("InteractionOverviewDiagram.hideEmptyTaggedValues",Boolean.FALSE);
		defaults.put("InteractionOverviewDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("InteractionOverviewDiagram.maximized",Boolean.FALSE);
		defaults.put("InteractionOverviewDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("InteractionOverviewDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("InteractionOverviewDiagram.pmAuthor",DefaultsProvider.getInstance().getAuthor());
		defaults.put("InteractionOverviewDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("InteractionOverviewDiagram.qpScaleX",new Double(1.0));
		defaults.put("InteractionOverviewDiagram.qpScaleY",new Double(1.0));
		defaults.put("InteractionOverviewDiagram.qpTranslateX",new Double(0.0));
		defaults.put("InteractionOverviewDiagram.qpTranslateY",new Double(0.0));
		defaults.put("InteractionOverviewDiagram.qualityScore",new Long(-1));
		defaults.put("InteractionOverviewDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		defaults.put("InteractionOverviewDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("InteractionOverviewDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("InteractionOverviewDiagram.showAllocatedTo",Boolean.TRUE);
		defaults.put("InteractionOverviewDiagram.showConnectorName",new Long(0));
		defaults.put("InteractionOverviewDiagram.showConstraints",Boolean.FALSE);
		defaults.put("InteractionOverviewDiagram.showDefaultPackage",Boolean.FALSE);
		// showInteractionAssociatedDiagramName is a DiagramSettings number boxed as Long, so it
		// must be read as Long, not Boolean.
		defaults.put("InteractionOverviewDiagram.showInteractionAssociatedDiagramName",new Long(new DiagramSettings().getShowInteractionAssociatedDiagramName()));
		defaults.put("InteractionOverviewDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("InteractionOverviewDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("InteractionOverviewDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("InteractionOverviewDiagram.zoomRatio",new Double(1.0));
		// The InternalBlockDiagram block holds only the common keys, with the same sources as the
		// other plain blocks.
		defaults.put("InternalBlockDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("InternalBlockDiagram._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		defaults.put("InternalBlockDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("InternalBlockDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("InternalBlockDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("InternalBlockDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("InternalBlockDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("InternalBlockDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("InternalBlockDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("InternalBlockDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("InternalBlockDiagram.editable",Boolean.TRUE);
		defaults.put("InternalBlockDiagram.followDiagramParentElement",Boolean.TRUE);
		defaults.put("InternalBlockDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("InternalBlockDiagram.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("InternalBlockDiagram.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("InternalBlockDiagram.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("InternalBlockDiagram.hideEmptyTaggedValues",Boolean.FALSE);
		defaults.put("InternalBlockDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("InternalBlockDiagram.maximized",Boolean.FALSE);
		defaults.put("InternalBlockDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("InternalBlockDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("InternalBlockDiagram.pmAuthor",DefaultsProvider.getInstance().getAuthor());
		defaults.put("InternalBlockDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("InternalBlockDiagram.qpScaleX",new Double(1.0));
		defaults.put("InternalBlockDiagram.qpScaleY",new Double(1.0));
		defaults.put("InternalBlockDiagram.qpTranslateX",new Double(0.0));
		defaults.put("InternalBlockDiagram.qpTranslateY",new Double(0.0));
		defaults.put("InternalBlockDiagram.qualityScore",new Long(-1));
		defaults.put("InternalBlockDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		defaults.put("InternalBlockDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("InternalBlockDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("InternalBlockDiagram.showAllocatedTo",Boolean.TRUE);
		defaults.put("InternalBlockDiagram.showConnectorName",new Long(0));
		defaults.put("InternalBlockDiagram.showConstraints",Boolean.FALSE);
		defaults.put("InternalBlockDiagram.showDefaultPackage",Boolean.FALSE);
		defaults.put("InternalBlockDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("InternalBlockDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("InternalBlockDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("InternalBlockDiagram.zoomRatio",new Double(1.0));
		// The MatrixDiagram block adds by, horizontalScroll, verticalScroll, scope and sort, all
		// Long 0, plus several include and relationship-filter flags.
		defaults.put("MatrixDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("MatrixDiagram._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		defaults.put("MatrixDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("MatrixDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		// by is a complete property name after the dot. The key is exactly "MatrixDiagram.by".
		defaults.put("MatrixDiagram.by",new Long(0));
		defaults.put("MatrixDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("MatrixDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("MatrixDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("MatrixDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("MatrixDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("MatrixDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("MatrixDiagram.editable",Boolean.TRUE);
		defaults.put("MatrixDiagram.followDiagramParentElement",Boolean.TRUE);
		defaults.put("MatrixDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("MatrixDiagram.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("MatrixDiagram.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("MatrixDiagram.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("MatrixDiagram.hideEmptyTaggedValues",Boolean.FALSE);
		// horizontalScroll and verticalScroll (line 316) both start at Long 0. They are
		// independent keys.
		defaults.put("MatrixDiagram.horizontalScroll",new Long(0));
		// includeChildRecursively and includeChildView (line 290) follow AppSettings options,
		// while includeChildRelationship and includeChildViewRelationship are fixed FALSE.
		// Changing the options changes only the first pair.
		defaults.put("MatrixDiagram.includeChildRecursively",AppSettings.getInstance().getOptions().getIncludeChildRecursively());
		defaults.put("MatrixDiagram.includeChildRelationship",Boolean.FALSE);
		defaults.put("MatrixDiagram.includeChildView",AppSettings.getInstance().getOptions().getIncludeChildView());
		defaults.put("MatrixDiagram.includeChildViewRelationship",Boolean.FALSE);
		defaults.put("MatrixDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("MatrixDiagram.maximized",Boolean.FALSE);
		defaults.put("MatrixDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("MatrixDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("MatrixDiagram.pmAuthor",DefaultsProvider.getInstance().getAuthor());
		defaults.put("MatrixDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("MatrixDiagram.qpScaleX",new Double(1.0));
		defaults.put("MatrixDiagram.qpScaleY",new Double(1.0));
		defaults.put("MatrixDiagram.qpTranslateX",new Double(0.0));
		defaults.put("MatrixDiagram.qpTranslateY",new Double(0.0));
		defaults.put("MatrixDiagram.qualityScore",new Long(-1));
		defaults.put("MatrixDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		defaults.put("MatrixDiagram.scope",new Long(0));
		defaults.put("MatrixDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("MatrixDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("MatrixDiagram.showAllocatedTo",Boolean.TRUE);
		defaults.put("MatrixDiagram.showConnectorName",new Long(0));
		defaults.put("MatrixDiagram.showConstraints",Boolean.FALSE);
		// showHasRelationshipOnly defaults to TRUE and showNoRelationshipOnly to FALSE. These are
		// separate keys, and nothing in the map ties one to the other.
		defaults.put("MatrixDiagram.showHasRelationshipOnly",Boolean.TRUE);
		defaults.put("MatrixDiagram.showNoRelationshipOnly",Boolean.FALSE);
		defaults.put("MatrixDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("MatrixDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("MatrixDiagram.showTaggedValues",Boolean.FALSE);
		// sort defaults to Long 0, the same type and value as scope and by.
		defaults.put("MatrixDiagram.sort",new Long(0));
		defaults.put("MatrixDiagram.verticalScroll",new Long(0));
		defaults.put("MatrixDiagram.zoomRatio",new Double(1.0));
		// The MindMapDiagram block holds only the common keys.
		defaults.put("MindMapDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("MindMapDiagram._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		defaults.put("MindMapDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("MindMapDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("MindMapDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("MindMapDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("MindMapDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("MindMapDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("MindMapDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("MindMapDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("MindMapDiagram.editable",Boolean.TRUE);
		defaults.put("MindMapDiagram.followDiagramParentElement",Boolean.TRUE);
		defaults.put("MindMapDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("MindMapDiagram.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("MindMapDiagram.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("MindMapDiagram.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("MindMapDiagram.hideEmptyTaggedValues",Boolean.FALSE);
		defaults.put("MindMapDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("MindMapDiagram.maximized",Boolean.FALSE);
		defaults.put("MindMapDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("MindMapDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("MindMapDiagram.pmAuthor",DefaultsProvider.getInstance().getAuthor());
		defaults.put("MindMapDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("MindMapDiagram.qpScaleX",new Double(1.0));
		defaults.put("MindMapDiagram.qpScaleY",new Double(1.0));
		defaults.put("MindMapDiagram.qpTranslateX",new Double(0.0));
		defaults.put("MindMapDiagram.qpTranslateY",new Double(0.0));
		defaults.put("MindMapDiagram.qualityScore",new Long(-1));
		defaults.put("MindMapDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		defaults.put("MindMapDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("MindMapDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("MindMapDiagram.showAllocatedTo",Boolean.TRUE);
		defaults.put("MindMapDiagram.showConnectorName",new Long(0));
		defaults.put("MindMapDiagram.showConstraints",Boolean.FALSE);
		defaults.put("MindMapDiagram.showDefaultPackage",Boolean.FALSE);
		defaults.put("MindMapDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("MindMapDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("MindMapDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("MindMapDiagram.zoomRatio",new Double(1.0));
		// The ObjectDiagram block adds three numeric link and association display settings.
		defaults.put("ObjectDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("ObjectDiagram._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		defaults.put("ObjectDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("ObjectDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("ObjectDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("ObjectDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("ObjectDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("ObjectDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("ObjectDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("ObjectDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("ObjectDiagram.editable",Boolean.TRUE);
		defaults.put("ObjectDiagram.followDiagramParentElement",Boolean.TRUE);
		defaults.put("ObjectDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("ObjectDiagram.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("ObjectDiagram.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("ObjectDiagram.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("ObjectDiagram.hideEmptyTaggedValues",Boolean.FALSE);
		defaults.put("ObjectDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("ObjectDiagram.maximized",Boolean.FALSE);
		defaults.put("ObjectDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("ObjectDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("ObjectDiagram.pmAuthor",DefaultsProvider.getInstance().getAuthor());
		defaults.put("ObjectDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ObjectDiagram.qpScaleX",new Double(1.0));
		defaults.put("ObjectDiagram.qpScaleY",new Double(1.0));
		defaults.put("ObjectDiagram.qpTranslateX",new Double(0.0));
		defaults.put("ObjectDiagram.qpTranslateY",new Double(0.0));
		defaults.put("ObjectDiagram.qualityScore",new Long(-1));
		defaults.put("ObjectDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		defaults.put("ObjectDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("ObjectDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("ObjectDiagram.showAllocatedTo",Boolean.TRUE);
		// showAssociationNavigationArrows is Long 3, and showLinkNavigability and
		// showLinkRoleNames (lines 393 and 394) are Long 2. These are numeric codes, not flags,
		// and must be unboxed as Long.
		defaults.put("ObjectDiagram.showAssociationNavigationArrows",new Long(3));
		defaults.put("ObjectDiagram.showConnectorName",new Long(0));
		defaults.put("ObjectDiagram.showConstraints",Boolean.FALSE);
		defaults.put("ObjectDiagram.showDefaultPackage",Boolean.FALSE);
		defaults.put("ObjectDiagram.showLinkNavigability",new Long(2));
		defaults.put("ObjectDiagram.showLinkRoleNames",new Long(2));
		defaults.put("ObjectDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("ObjectDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("ObjectDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("ObjectDiagram.zoomRatio",new Double(1.0));
		// The OrganizationChart block holds only the common keys.
		defaults.put("OrganizationChart._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("OrganizationChart._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		defaults.put("OrganizationChart.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("OrganizationChart.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("OrganizationChart.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("OrganizationChart.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("OrganizationChart.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("OrganizationChart.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("OrganizationChart.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("OrganizationChart.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("OrganizationChart.editable",Boolean.TRUE);
		defaults.put("OrganizationChart.followDiagramParentElement",Boolean.TRUE);
		defaults.put("OrganizationChart.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("OrganizationChart.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("OrganizationChart.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("OrganizationChart.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("OrganizationChart.hideEmptyTaggedValues",Boolean.FALSE);
		defaults.put("OrganizationChart.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("OrganizationChart.maximized",Boolean.FALSE);
		defaults.put("OrganizationChart.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("OrganizationChart.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("OrganizationChart.pmAuthor",DefaultsProvider.getInstance().getAuthor());
		defaults.put("OrganizationChart.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("OrganizationChart.qpScaleX",new Double(1.0));
		defaults.put("OrganizationChart.qpScaleY",new Double(1.0));
		defaults.put("OrganizationChart.qpTranslateX",new Double(0.0));
		defaults.put("OrganizationChart.qpTranslateY",new Double(0.0));
		defaults.put("OrganizationChart.qualityScore",new Long(-1));
		defaults.put("OrganizationChart.requestValidateSnapToGrid",Boolean.FALSE);
		defaults.put("OrganizationChart.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("OrganizationChart.showAllocatedFrom",Boolean.TRUE);
		defaults.put("OrganizationChart.showAllocatedTo",Boolean.TRUE);
		defaults.put("OrganizationChart.showConnectorName",new Long(0));
		defaults.put("OrganizationChart.showConstraints",Boolean.FALSE);
		defaults.put("OrganizationChart.showDefaultPackage",Boolean.FALSE);
		defaults.put("OrganizationChart.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("OrganizationChart.showStereotypes",Boolean.TRUE);
		defaults.put("OrganizationChart.showTaggedValues",Boolean.FALSE);
		defaults.put("OrganizationChart.zoomRatio",new Double(1.0));
		// This key's property part starts with an upper-case F. Lookups are exact and
		// case-sensitive, so "ORMDiagram.foreignKeyArrowHeadSize" returns null. The value is a
		// DiagramSettings number boxed as Long.
		defaults.put("ORMDiagram.ForeignKeyArrowHeadSize",new Long(new DiagramSettings().getForeignKeyArrowHeadSize()));
		// The ORMDiagram block is the common set plus ForeignKeyArrowHeadSize, requestSyncView and
		// view.
		defaults.put("ORMDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("ORMDiagram._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		defaults.put("ORMDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("ORMDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("ORMDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("ORMDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("ORMDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("ORMDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("ORMDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("ORMDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("ORMDiagram.editable",Boolean.TRUE);
		defaults.put("ORMDiagram.followDiagramParentElement",Boolean.TRUE);
		defaults.put("ORMDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("ORMDiagram.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("ORMDiagram.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("ORMDiagram.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("ORMDiagram.hideEmptyTaggedValues",Boolean.FALSE);
		defaults.put("ORMDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("ORMDiagram.maximized",Boolean.FALSE);
		defaults.put("ORMDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("ORMDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("ORMDiagram.pmAuthor",DefaultsProvider.getInstance().getAuthor());
		defaults.put("ORMDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ORMDiagram.qpScaleX",new Double(1.0));
		defaults.put("ORMDiagram.qpScaleY",new Double(1.0));
		defaults.put("ORMDiagram.qpTranslateX",new Double(0.0));
		defaults.put("ORMDiagram.qpTranslateY",new Double(0.0));
		defaults.put("ORMDiagram.qualityScore",new Long(-1));
		// requestSyncView defaults to FALSE, like the other request flags in this method.
		defaults.put("ORMDiagram.requestSyncView",Boolean.FALSE);
		defaults.put("ORMDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		defaults.put("ORMDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("ORMDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("ORMDiagram.showAllocatedTo",Boolean.TRUE);
		defaults.put("ORMDiagram.showConnectorName",new Long(0));
		defaults.put("ORMDiagram.showConstraints",Boolean.FALSE);
		defaults.put("ORMDiagram.showDefaultPackage",Boolean.FALSE);
		defaults.put("ORMDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("ORMDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("ORMDiagram.showTaggedValues",Boolean.FALSE);
		// view is a fixed Long 0.
		defaults.put("ORMDiagram.view",new Long(0));
		defaults.put("ORMDiagram.zoomRatio",new Double(1.0));
		// The OverviewDiagram block is the common set plus previewSizeRatio.
		defaults.put("OverviewDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("OverviewDiagram._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		defaults.put("OverviewDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("OverviewDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("OverviewDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("OverviewDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("OverviewDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("OverviewDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("OverviewDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("OverviewDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("OverviewDiagram.editable",Boolean.TRUE);
		defaults.put("OverviewDiagram.followDiagramParentElement",Boolean.TRUE);
		defaults.put("OverviewDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("OverviewDiagram.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("OverviewDiagram.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("OverviewDiagram.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("OverviewDiagram.hideEmptyTaggedValues",Boolean.FALSE);
		defaults.put("OverviewDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("OverviewDiagram.maximized",Boolean.FALSE);
		defaults.put("OverviewDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("OverviewDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("OverviewDiagram.pmAuthor",DefaultsProvider.getInstance().getAuthor());
		defaults.put("OverviewDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		// new Double(-1) widens the int literal to the Double -1.0. That value is below zero, so a
		// reader cannot treat it as a usable size ratio without first testing for it.
		defaults.put("OverviewDiagram.previewSizeRatio",new Double(-1));
		defaults.put("OverviewDiagram.qpScaleX",new Double(1.0));
		defaults.put("OverviewDiagram.qpScaleY",new Double(1.0));
		defaults.put("OverviewDiagram.qpTranslateX",new Double(0.0));
		defaults.put("OverviewDiagram.qpTranslateY",new Double(0.0));
		defaults.put("OverviewDiagram.qualityScore",new Long(-1));
		defaults.put("OverviewDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		defaults.put("OverviewDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("OverviewDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("OverviewDiagram.showAllocatedTo",Boolean.TRUE);
		defaults.put("OverviewDiagram.showConnectorName",new Long(0));
		defaults.put("OverviewDiagram.showConstraints",Boolean.FALSE);
		defaults.put("OverviewDiagram.showDefaultPackage",Boolean.FALSE);
		defaults.put("OverviewDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("OverviewDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("OverviewDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("OverviewDiagram.zoomRatio",new Double(1.0));
		// The PackageDiagram block holds only the common keys.
		defaults.put("PackageDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("PackageDiagram._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		defaults.put("PackageDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("PackageDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("PackageDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("PackageDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("PackageDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("PackageDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("PackageDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("PackageDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("PackageDiagram.editable",Boolean.TRUE);
		defaults.put("PackageDiagram.followDiagramParentElement",Boolean.TRUE);
		defaults.put("PackageDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("PackageDiagram.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("PackageDiagram.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("PackageDiagram.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("PackageDiagram.hideEmptyTaggedValues",Boolean.FALSE);
		defaults.put("PackageDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("PackageDiagram.maximized",Boolean.FALSE);
		defaults.put("PackageDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("PackageDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("PackageDiagram.pmAuthor",DefaultsProvider.getInstance().getAuthor());
		defaults.put("PackageDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("PackageDiagram.qpScaleX",new Double(1.0));
		defaults.put("PackageDiagram.qpScaleY",new Double(1.0));
		defaults.put("PackageDiagram.qpTranslateX",new Double(0.0));
		defaults.put("PackageDiagram.qpTranslateY",new Double(0.0));
		defaults.put("PackageDiagram.qualityScore",new Long(-1));
		defaults.put("PackageDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		defaults.put("PackageDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("PackageDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("PackageDiagram.showAllocatedTo",Boolean.TRUE);
		defaults.put("PackageDiagram.showConnectorName",new Long(0));
		defaults.put("PackageDiagram.showConstraints",Boolean.FALSE);
		defaults.put("PackageDiagram.showDefaultPackage",Boolean.FALSE);
		defaults.put("PackageDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("PackageDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("PackageDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("PackageDiagram.zoomRatio",new Double(1.0));
		// The ParametricDiagram block adds constraintPropertyDisplayOption and
		// showPropertiesInPathnameDotNotation.
		defaults.put("ParametricDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("ParametricDiagram._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		defaults.put("ParametricDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("ParametricDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("ParametricDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("ParametricDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("ParametricDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("ParametricDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("ParametricDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		// constraintPropertyDisplayOption is Long 1, one of the few fixed non-zero numeric
		// defaults in this method.
		defaults.put("ParametricDiagram.constraintPropertyDisplayOption",new Long(1));
		defaults.put("ParametricDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("ParametricDiagram.editable",Boolean.TRUE);
		defaults.put("ParametricDiagram.followDiagramParentElement",Boolean.TRUE);
		defaults.put("ParametricDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("ParametricDiagram.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("ParametricDiagram.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("ParametricDiagram.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("ParametricDiagram.hideEmptyTaggedValues",Boolean.FALSE);
		defaults.put("ParametricDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("ParametricDiagram.maximized",Boolean.FALSE);
		defaults.put("ParametricDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("ParametricDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("ParametricDiagram.pmAuthor",DefaultsProvider.getInstance().getAuthor());
		defaults.put("ParametricDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ParametricDiagram.qpScaleX",new Double(1.0));
		defaults.put("ParametricDiagram.qpScaleY",new Double(1.0));
		defaults.put("ParametricDiagram.qpTranslateX",new Double(0.0));
		defaults.put("ParametricDiagram.qpTranslateY",new Double(0.0));
		defaults.put("ParametricDiagram.qualityScore",new Long(-1));
		defaults.put("ParametricDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		defaults.put("ParametricDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("ParametricDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("ParametricDiagram.showAllocatedTo",Boolean.TRUE);
		defaults.put("ParametricDiagram.showConnectorName",new Long(0));
		defaults.put("ParametricDiagram.showConstraints",Boolean.FALSE);
		defaults.put("ParametricDiagram.showDefaultPackage",Boolean.FALSE);
		defaults.put("ParametricDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		// showPropertiesInPathnameDotNotation defaults to FALSE.
		defaults.put("ParametricDiagram.showPropertiesInPathnameDotNotation",Boolean.FALSE);
		defaults.put("ParametricDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("ParametricDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("ParametricDiagram.zoomRatio",new Double(1.0));
		// The ProcessMapDiagram block is the common set plus showProcessAsOval.
		defaults.put("ProcessMapDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("ProcessMapDiagram._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		defaults.put("ProcessMapDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("ProcessMapDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("ProcessMapDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("ProcessMapDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("ProcessMapDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("ProcessMapDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("ProcessMapDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("ProcessMapDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("ProcessMapDiagram.editable",Boolean.TRUE);
		defaults.put("ProcessMapDiagram.followDiagramParentElement",Boolean.TRUE);
		defaults.put("ProcessMapDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("ProcessMapDiagram.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("ProcessMapDiagram.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("ProcessMapDiagram.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("ProcessMapDiagram.hideEmptyTaggedValues",Boolean.FALSE);
		defaults.put("ProcessMapDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("ProcessMapDiagram.maximized",Boolean.FALSE);
		defaults.put("ProcessMapDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("ProcessMapDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("ProcessMapDiagram.pmAuthor",DefaultsProvider.getInstance().getAuthor());
		defaults.put("ProcessMapDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ProcessMapDiagram.qpScaleX",new Double(1.0));
		defaults.put("ProcessMapDiagram.qpScaleY",new Double(1.0));
		defaults.put("ProcessMapDiagram.qpTranslateX",new Double(0.0));
		defaults.put("ProcessMapDiagram.qpTranslateY",new Double(0.0));
		defaults.put("ProcessMapDiagram.qualityScore",new Long(-1));
		defaults.put("ProcessMapDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		defaults.put("ProcessMapDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("ProcessMapDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("ProcessMapDiagram.showAllocatedTo",Boolean.TRUE);
		defaults.put("ProcessMapDiagram.showConnectorName",new Long(0));
		defaults.put("ProcessMapDiagram.showConstraints",Boolean.FALSE);
		defaults.put("ProcessMapDiagram.showDefaultPackage",Boolean.FALSE);
		defaults.put("ProcessMapDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		// showProcessAsOval defaults to FALSE.
		defaults.put("ProcessMapDiagram.showProcessAsOval",Boolean.FALSE);
		defaults.put("ProcessMapDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("ProcessMapDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("ProcessMapDiagram.zoomRatio",new Double(1.0));
		// The ProfileDiagram block holds only the common keys.
		defaults.put("ProfileDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("ProfileDiagram._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		defaults.put("ProfileDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("ProfileDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("ProfileDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("ProfileDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("ProfileDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("ProfileDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("ProfileDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("ProfileDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("ProfileDiagram.editable",Boolean.TRUE);
		defaults.put("ProfileDiagram.followDiagramParentElement",Boolean.TRUE);
		defaults.put("ProfileDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("ProfileDiagram.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("ProfileDiagram.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("ProfileDiagram.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("ProfileDiagram.hideEmptyTaggedValues",Boolean.FALSE);
		defaults.put("ProfileDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("ProfileDiagram.maximized",Boolean.FALSE);
		defaults.put("ProfileDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("ProfileDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("ProfileDiagram.pmAuthor",DefaultsProvider.getInstance().getAuthor());
		defaults.put("ProfileDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ProfileDiagram.qpScaleX",new Double(1.0));
		defaults.put("ProfileDiagram.qpScaleY",new Double(1.0));
		defaults.put("ProfileDiagram.qpTranslateX",new Double(0.0));
		defaults.put("ProfileDiagram.qpTranslateY",new Double(0.0));
		defaults.put("ProfileDiagram.qualityScore",new Long(-1));
		defaults.put("ProfileDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		defaults.put("ProfileDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("ProfileDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("ProfileDiagram.showAllocatedTo",Boolean.TRUE);
		defaults.put("ProfileDiagram.showConnectorName",new Long(0));
		defaults.put("ProfileDiagram.showConstraints",Boolean.FALSE);
		defaults.put("ProfileDiagram.showDefaultPackage",Boolean.FALSE);
		defaults.put("ProfileDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("ProfileDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("ProfileDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("ProfileDiagram.zoomRatio",new Double(1.0));
		// The ReportDiagram block adds genericXMLElementAddress. Like the GridDiagram block, it
		// has no showDefaultPackage entry, so that lookup returns null.
		defaults.put("ReportDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("ReportDiagram._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		defaults.put("ReportDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("ReportDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("ReportDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("ReportDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("ReportDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("ReportDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("ReportDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("ReportDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("ReportDiagram.editable",Boolean.TRUE);
		defaults.put("ReportDiagram.followDiagramParentElement",Boolean.TRUE);
		// This default is a String rather than null, so get returns a String here. Checking for
		// null alone cannot tell this default apart from a set value.
		defaults.put("ReportDiagram.genericXMLElementAddress","");
		defaults.put("ReportDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("ReportDiagram.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("ReportDiagram.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("ReportDiagram.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("ReportDiagram.hideEmptyTaggedValues",Boolean.FALSE);
		defaults.put("ReportDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("ReportDiagram.maximized",Boolean.FALSE);
		defaults.put("ReportDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("ReportDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("ReportDiagram.pmAuthor",DefaultsProvider.getInstance().getAuthor());
		defaults.put("ReportDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ReportDiagram.qpScaleX",new Double(1.0));
		defaults.put("ReportDiagram.qpScaleY",new Double(1.0));
		defaults.put("ReportDiagram.qpTranslateX",new Double(0.0));
		defaults.put("ReportDiagram.qpTranslateY",new Double(0.0));
		defaults.put("ReportDiagram.qualityScore",new Long(-1));
		defaults.put("ReportDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		defaults.put("ReportDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("ReportDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("ReportDiagram.showAllocatedTo",Boolean.TRUE);
		defaults.put("ReportDiagram.showConnectorName",new Long(0));
		defaults.put("ReportDiagram.showConstraints",Boolean.FALSE);
		defaults.put("ReportDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("ReportDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("ReportDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("ReportDiagram.zoomRatio",new Double(1.0));
		// The RequirementDiagram block adds indentMultilineAttributes, showAttributes and the two
		// wrap settings.
		defaults.put("RequirementDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("RequirementDiagram._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		defaults.put("RequirementDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("RequirementDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("RequirementDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("RequirementDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("RequirementDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("RequirementDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("RequirementDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("RequirementDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("RequirementDiagram.editable",Boolean.TRUE);
		defaults.put("RequirementDiagram.followDiagramParentElement",Boolean.TRUE);
		defaults.put("RequirementDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("RequirementDiagram.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("RequirementDiagram.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("RequirementDiagram.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("RequirementDiagram.hideEmptyTaggedValues",Boolean.FALSE);
		// indentMultilineAttributes defaults to FALSE.
		defaults.put("RequirementDiagram.indentMultilineAttributes",Boolean.FALSE);
		defaults.put("RequirementDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("RequirementDiagram.maximized",Boolean.FALSE);
		defaults.put("RequirementDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("RequirementDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("RequirementDiagram.pmAuthor",DefaultsProvider.getInstance().getAuthor());
		defaults.put("RequirementDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("RequirementDiagram.qpScaleX",new Double(1.0));
		defaults.put("RequirementDiagram.qpScaleY",new Double(1.0));
		defaults.put("RequirementDiagram.qpTranslateX",new Double(0.0));
		defaults.put("RequirementDiagram.qpTranslateY",new Double(0.0));
		defaults.put("RequirementDiagram.qualityScore",new Long(-1));
		defaults.put("RequirementDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		defaults.put("RequirementDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("RequirementDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("RequirementDiagram.showAllocatedTo",Boolean.TRUE);
		// showAttributes is read from AppContext requirement options, a different object from the
		// diagram options used for the common keys, and is boxed as Long.
		defaults.put("RequirementDiagram.showAttributes",new Long(AppContext.getInstance().getRequirementOptions().getShowAttributes()));
		defaults.put("RequirementDiagram.showConnectorName",new Long(0));
		defaults.put("RequirementDiagram.showConstraints",Boolean.FALSE);
		defaults.put("RequirementDiagram.showDefaultPackage",Boolean.FALSE);
		defaults.put("RequirementDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("RequirementDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("RequirementDiagram.showTaggedValues",Boolean.FALSE);
		// wrapRequirementMembers is stored as the requirement options getter returns it.
		// wrapRequirementMembersWithFollowWorkspace, on the next line, is a separate fixed Long 0.
		defaults.put("RequirementDiagram.wrapRequirementMembers",AppContext.getInstance().getRequirementOptions().getWrapRequirementMembers());
		defaults.put("RequirementDiagram.wrapRequirementMembersWithFollowWorkspace",new Long(0));
		defaults.put("RequirementDiagram.zoomRatio",new Double(1.0));
		// The StateDiagram block adds eight underscore keys for transitions, regions and state
		// display.
		defaults.put("StateDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("StateDiagram._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		// _protocolStateMachine, _showTransitionEffectBody and _showTransitionOperation default to
		// FALSE, while _showTransitionOperationParameter defaults to TRUE.
		defaults.put("StateDiagram._protocolStateMachine",Boolean.FALSE);
		// _showRegionName is Long 2, a numeric code, not a flag.
		defaults.put("StateDiagram._showRegionName",new Long(2));
		defaults.put("StateDiagram._showTransitionEffectBody",Boolean.FALSE);
		defaults.put("StateDiagram._showTransitionOperation",Boolean.FALSE);
		defaults.put("StateDiagram._showTransitionOperationParameter",Boolean.TRUE);
		// _showTransitionTriggers and the next entry are taken from DiagramSettings without Long
		// wrapping, so their type is whatever those getters return. _stateUseNameTab (line 770) is
		// wrapped and is always a Long.
		defaults.put("StateDiagram._showTransitionTriggers",new DiagramSettings().getShowTransitionTriggers());
		defaults.put("StateDiagram._stateShowPreconditionPostconditionAndBodyOfInternalActivities",new DiagramSettings().getStateShowPreconditionPostconditionAndBodyOfInternalActivities());
		defaults.put("StateDiagram._stateUseNameTab",new Long(new DiagramSettings().getStateUseNameTab()));
		defaults.put("StateDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("StateDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("StateDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("StateDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("StateDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("StateDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("StateDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("StateDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("StateDiagram.editable",Boolean.TRUE);
		defaults.put("StateDiagram.followDiagramParentElement",Boolean.TRUE);
		defaults.put("StateDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("StateDiagram.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("StateDiagram.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("StateDiagram.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("StateDiagram.hideEmptyTaggedValues",Boolean.FALSE);
		defaults.put("StateDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("StateDiagram.maximized",Boolean.FALSE);
		defaults.put("StateDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("StateDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("StateDiagram.pmAuthor",DefaultsProvider.getInstance().getAuthor());
		defaults.put("StateDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("StateDiagram.qpScaleX",new Double(1.0));
		defaults.put("StateDiagram.qpScaleY",new Double(1.0));
		defaults.put("StateDiagram.qpTranslateX",new Double(0.0));
		defaults.put("StateDiagram.qpTranslateY",new Double(0.0));
		defaults.put("StateDiagram.qualityScore",new Long(-1));
		defaults.put("StateDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		defaults.put("StateDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("StateDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("StateDiagram.showAllocatedTo",Boolean.TRUE);
		defaults.put("StateDiagram.showConnectorName",new Long(0));
		defaults.put("StateDiagram.showConstraints",Boolean.FALSE);
		defaults.put("StateDiagram.showDefaultPackage",Boolean.FALSE);
		defaults.put("StateDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("StateDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("StateDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("StateDiagram.zoomRatio",new Double(1.0));
		// The TermEditorDiagram block holds only the common keys.
		defaults.put("TermEditorDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("TermEditorDiagram._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		defaults.put("TermEditorDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("TermEditorDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("TermEditorDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("TermEditorDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("TermEditorDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("TermEditorDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("TermEditorDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("TermEditorDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("TermEditorDiagram.editable",Boolean.TRUE);
		defaults.put("TermEditorDiagram.followDiagramParentElement",Boolean.TRUE);
		defaults.put("TermEditorDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("TermEditorDiagram.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("TermEditorDiagram.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("TermEditorDiagram.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("TermEditorDiagram.hideEmptyTaggedValues",Boolean.FALSE);
		defaults.put("TermEditorDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("TermEditorDiagram.maximized",Boolean.FALSE);
		defaults.put("TermEditorDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("TermEditorDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("TermEditorDiagram.pmAuthor",DefaultsProvider.getInstance().getAuthor());
		defaults.put("TermEditorDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("TermEditorDiagram.qpScaleX",new Double(1.0));
		defaults.put("TermEditorDiagram.qpScaleY",new Double(1.0));
		defaults.put("TermEditorDiagram.qpTranslateX",new Double(0.0));
		defaults.put("TermEditorDiagram.qpTranslateY",new Double(0.0));
		defaults.put("TermEditorDiagram.qualityScore",new Long(-1));
		defaults.put("TermEditorDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		defaults.put("TermEditorDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("TermEditorDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("TermEditorDiagram.showAllocatedTo",Boolean.TRUE);
		defaults.put("TermEditorDiagram.showConnectorName",new Long(0));
		defaults.put("TermEditorDiagram.showConstraints",Boolean.FALSE);
		defaults.put("TermEditorDiagram.showDefaultPackage",Boolean.FALSE);
		defaults.put("TermEditorDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("TermEditorDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("TermEditorDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("TermEditorDiagram.zoomRatio",new Double(1.0));
		// The TextualAnalysis block adds many column and item filter flags, almost all TRUE. It
		// has no showDefaultPackage entry.
		defaults.put("TextualAnalysis._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("TextualAnalysis._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		defaults.put("TextualAnalysis.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("TextualAnalysis.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("TextualAnalysis.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("TextualAnalysis.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("TextualAnalysis.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("TextualAnalysis.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("TextualAnalysis.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("TextualAnalysis.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("TextualAnalysis.editable",Boolean.TRUE);
		defaults.put("TextualAnalysis.followDiagramParentElement",Boolean.TRUE);
		defaults.put("TextualAnalysis.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("TextualAnalysis.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("TextualAnalysis.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("TextualAnalysis.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("TextualAnalysis.hideEmptyTaggedValues",Boolean.FALSE);
		defaults.put("TextualAnalysis.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("TextualAnalysis.maximized",Boolean.FALSE);
		defaults.put("TextualAnalysis.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("TextualAnalysis.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("TextualAnalysis.pmAuthor",DefaultsProvider.getInstance().getAuthor());
		defaults.put("TextualAnalysis.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("TextualAnalysis.qpScaleX",new Double(1.0));
		defaults.put("TextualAnalysis.qpScaleY",new Double(1.0));
		defaults.put("TextualAnalysis.qpTranslateX",new Double(0.0));
		defaults.put("TextualAnalysis.qpTranslateY",new Double(0.0));
		defaults.put("TextualAnalysis.qualityScore",new Long(-1));
		defaults.put("TextualAnalysis.requestValidateSnapToGrid",Boolean.FALSE);
		// The show flags from here to showWorkflows are fixed TRUE and do not follow any options
		// object.
		defaults.put("TextualAnalysis.showActions",Boolean.TRUE);
		defaults.put("TextualAnalysis.showActivities",Boolean.TRUE);
		defaults.put("TextualAnalysis.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("TextualAnalysis.showActors",Boolean.TRUE);
		defaults.put("TextualAnalysis.showAllHighlights",Boolean.TRUE);
		defaults.put("TextualAnalysis.showAllModels",Boolean.TRUE);
		defaults.put("TextualAnalysis.showAllocatedFrom",Boolean.TRUE);
		defaults.put("TextualAnalysis.showAllocatedTo",Boolean.TRUE);
		defaults.put("TextualAnalysis.showBPDEventEnds",Boolean.TRUE);
		defaults.put("TextualAnalysis.showBPDEventIntermediates",Boolean.TRUE);
		defaults.put("TextualAnalysis.showBPDEventStarts",Boolean.TRUE);
		defaults.put("TextualAnalysis.showBPDLanes",Boolean.TRUE);
		defaults.put("TextualAnalysis.showBPDPools",Boolean.TRUE);
		defaults.put("TextualAnalysis.showBPDSubprocesses",Boolean.TRUE);
		defaults.put("TextualAnalysis.showBPDTasks",Boolean.TRUE);
		defaults.put("TextualAnalysis.showBusinessRules",Boolean.TRUE);
		defaults.put("TextualAnalysis.showCandidateClassCol",Boolean.TRUE);
		defaults.put("TextualAnalysis.showClassDescriptionCol",Boolean.TRUE);
		defaults.put("TextualAnalysis.showClasses",Boolean.TRUE);
		defaults.put("TextualAnalysis.showConnectorName",new Long(0));
		defaults.put("TextualAnalysis.showConstraints",Boolean.FALSE);
		// showDuplicate and showDuplicates are two distinct keys, as are showIgnored and
		// showIgnores (lines 901 and 902). Each holds its own value, so setting one does not set
		// the other.
		defaults.put("TextualAnalysis.showDuplicate",Boolean.TRUE);
		defaults.put("TextualAnalysis.showDuplicates",Boolean.TRUE);
		defaults.put("TextualAnalysis.showExtractedTextCol",Boolean.TRUE);
		defaults.put("TextualAnalysis.showHighlightCol",Boolean.TRUE);
		defaults.put("TextualAnalysis.showIgnored",Boolean.TRUE);
		defaults.put("TextualAnalysis.showIgnores",Boolean.TRUE);
		defaults.put("TextualAnalysis.showMessages",Boolean.TRUE);
		defaults.put("TextualAnalysis.showNumCol",Boolean.TRUE);
		defaults.put("TextualAnalysis.showOccurrenceCol",Boolean.TRUE);
		defaults.put("TextualAnalysis.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("TextualAnalysis.showPackages",Boolean.TRUE);
		defaults.put("TextualAnalysis.showRequirements",Boolean.TRUE);
		defaults.put("TextualAnalysis.showStereotypes",Boolean.TRUE);
		defaults.put("TextualAnalysis.showTaggedValues",Boolean.FALSE);
		defaults.put("TextualAnalysis.showTerms",Boolean.TRUE);
		defaults.put("TextualAnalysis.showTypeCol",Boolean.TRUE);
		defaults.put("TextualAnalysis.showUnspecifiedItems",Boolean.TRUE);
		defaults.put("TextualAnalysis.showUseCases",Boolean.TRUE);
		defaults.put("TextualAnalysis.showWorkflows",Boolean.TRUE);
		// showingFilterPanel is a Long 0, not a Boolean. Its key spells "showing", so a lookup
		// with "show" returns null.
		defaults.put("TextualAnalysis.showingFilterPanel",new Long(0));
		defaults.put("TextualAnalysis.zoomRatio",new Double(1.0));
		// The TimingDiagram block holds only the common keys.
		defaults.put("TimingDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("TimingDiagram._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		defaults.put("TimingDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("TimingDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("TimingDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("TimingDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("TimingDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("TimingDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("TimingDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("TimingDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("TimingDiagram.editable",Boolean.TRUE);
		defaults.put("TimingDiagram.followDiagramParentElement",Boolean.TRUE);
		defaults.put("TimingDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("TimingDiagram.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("TimingDiagram.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("TimingDiagram.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("TimingDiagram.hideEmptyTaggedValues",Boolean.FALSE);
		defaults.put("TimingDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("TimingDiagram.maximized",Boolean.FALSE);
		defaults.put("TimingDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("TimingDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("TimingDiagram.pmAuthor",DefaultsProvider.getInstance().getAuthor());
		defaults.put("TimingDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("TimingDiagram.qpScaleX",new Double(1.0));
		defaults.put("TimingDiagram.qpScaleY",new Double(1.0));
		defaults.put("TimingDiagram.qpTranslateX",new Double(0.0));
		defaults.put("TimingDiagram.qpTranslateY",new Double(0.0));
		defaults.put("TimingDiagram.qualityScore",new Long(-1));
		defaults.put("TimingDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		defaults.put("TimingDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("TimingDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("TimingDiagram.showAllocatedTo",Boolean.TRUE);
		defaults.put("TimingDiagram.showConnectorName",new Long(0));
		defaults.put("TimingDiagram.showConstraints",Boolean.FALSE);
		defaults.put("TimingDiagram.showDefaultPackage",Boolean.FALSE);
		defaults.put("TimingDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("TimingDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("TimingDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("TimingDiagram.zoomRatio",new Double(1.0));
		// The UserInterfaceDiagram block is the common set plus diagramType.
		defaults.put("UserInterfaceDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("UserInterfaceDiagram._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		defaults.put("UserInterfaceDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("UserInterfaceDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("UserInterfaceDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("UserInterfaceDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("UserInterfaceDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("UserInterfaceDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("UserInterfaceDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("UserInterfaceDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		// diagramType is a property inside the UserInterfaceDiagram block, stored as Long 0. It is
		// separate from the "UserInterfaceDiagram." prefix that names the block.
		defaults.put("UserInterfaceDiagram.diagramType",new Long(0));
		defaults.put("UserInterfaceDiagram.editable",Boolean.TRUE);
		defaults.put("UserInterfaceDiagram.followDiagramParentElement",Boolean.TRUE);
		defaults.put("UserInterfaceDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("UserInterfaceDiagram.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("UserInterfaceDiagram.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("UserInterfaceDiagram.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("UserInterfaceDiagram.hideEmptyTaggedValues",Boolean.FALSE);
		defaults.put("UserInterfaceDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("UserInterfaceDiagram.maximized",Boolean.FALSE);
		defaults.put("UserInterfaceDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("UserInterfaceDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("UserInterfaceDiagram.pmAuthor",DefaultsProvider.getInstance().getAuthor());
		defaults.put("UserInterfaceDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("UserInterfaceDiagram.qpScaleX",new Double(1.0));
		defaults.put("UserInterfaceDiagram.qpScaleY",new Double(1.0));
		defaults.put("UserInterfaceDiagram.qpTranslateX",new Double(0.0));
		defaults.put("UserInterfaceDiagram.qpTranslateY",new Double(0.0));
		defaults.put("UserInterfaceDiagram.qualityScore",new Long(-1));
		defaults.put("UserInterfaceDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		defaults.put("UserInterfaceDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("UserInterfaceDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("UserInterfaceDiagram.showAllocatedTo",Boolean.TRUE);
		defaults.put("UserInterfaceDiagram.showConnectorName",new Long(0));
		defaults.put("UserInterfaceDiagram.showConstraints",Boolean.FALSE);
		defaults.put("UserInterfaceDiagram.showDefaultPackage",Boolean.FALSE);
		defaults.put("UserInterfaceDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("UserInterfaceDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("UserInterfaceDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("UserInterfaceDiagram.zoomRatio",new Double(1.0));
		// The UseCaseDiagram block starts with the extra key _actorDisplayOption, a fixed Long 0.
		// It has to be looked up with the leading underscore.
		defaults.put("UseCaseDiagram._actorDisplayOption",new Long(0));
		defaults.put("UseCaseDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getOptions().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("UseCaseDiagram._globalPaletteOption",AppSettings.getInstance().getOptions().getGlobalPaletteOption());
		defaults.put("UseCaseDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("UseCaseDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("UseCaseDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("UseCaseDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("UseCaseDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("UseCaseDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("UseCaseDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("UseCaseDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("UseCaseDiagram.editable",Boolean.TRUE);
		defaults.put("UseCaseDiagram.followDiagramParentElement",Boolean.TRUE);
		defaults.put("UseCaseDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
	}
}
