package app.model;

import java.util.HashMap;

// Default value of each diagram setting, keyed by "<diagram type>.<setting name>".
public class DiagramDefaults2 {
 
	/**
	 * This is a raw HashMap keyed by "<type>.<setting>" strings. Its values are of mixed type:
	 * Boolean, Long, Double, or whatever an option getter returns. Callers must cast each value by
	 * key. HashMap rounds the requested capacity of 2194 up to a 4096-slot table, which holds up
	 * to 3072 entries (0.75 load factor) before the first resize. HashMap keeps no insertion
	 * order, so the order of the puts below is not visible to readers of the map.
	 */
	private static HashMap defaults = new HashMap(2194);
	
	static {
		// The three fills run once, in this order, while the class is being initialized.
		// HashMap.put replaces the value of an existing key, so when a later call puts a key that
		// an earlier one already put, the later value is kept. Reordering these calls changes
		// which value wins for any key they share. If any getter throws here, class initialization
		// fails with ExceptionInInitializerError, and every later use of this class throws
		// NoClassDefFoundError.
		putDiagramDefaults();
		populateDefaults();
		populateDefaults2();
	}

	private static void putDiagramDefaults() {
		// ActivityDiagram
		defaults.put("ActivityDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().getAlwaysShowReferenceAndSubdiagramResource());
		// The two leading "_" keys in each block come from AppSettings general options, and the
		// other option-backed keys come from AppContext diagram options. Both singletons must
		// already return usable options the first time this class is touched.
		defaults.put("ActivityDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
		// The value is stored exactly as the getter returns it, boxed if primitive. Unlike the
		// numeric options around it, it is not wrapped in Long.
		defaults.put("ActivityDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("ActivityDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		// The getter result is boxed as Long. Read it as Long (for example ((Long) v).intValue()),
		// because casting the stored object to Integer throws ClassCastException. new Long always
		// makes a distinct object, so compare these values with equals, not ==.
		defaults.put("ActivityDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("ActivityDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("ActivityDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("ActivityDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("ActivityDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		// A DiagramSettings is built only to read one value. Keys filled this way take
		// DiagramSettings' own starting value, not AppContext.getDiagramOptions(), so changing
		// those diagram options does not change them. Every such key constructs its own
		// DiagramSettings.
		defaults.put("ActivityDiagram.controlFlowDisplayOption", new Long(new DiagramSettings().getControlFlowDisplayOption()));
		defaults.put("ActivityDiagram.decisionMergeNodeConnectionPointStyle", new Long(new DiagramSettings().getDecisionMergeNodeConnectionPointStyle()));
		defaults.put("ActivityDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		// This is a constant default with the same value in every block of this method. No option
		// is read for it.
		defaults.put("ActivityDiagram.editable", Boolean.TRUE);
		defaults.put("ActivityDiagram.followDiagramParentElement", Boolean.TRUE);
		defaults.put("ActivityDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("ActivityDiagram.gridHeight", new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("ActivityDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("ActivityDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("ActivityDiagram.hideEmptyTaggedValues", Boolean.FALSE);
		defaults.put("ActivityDiagram.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("ActivityDiagram.maximized", Boolean.FALSE);
		defaults.put("ActivityDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("ActivityDiagram.objectNodeShowInStates", new Long(new DiagramSettings().getObjectNodeShowInStates()));
		// objectNodeShowType is stored as the getter returns it, while objectNodeShowInStates on
		// the line above is wrapped in Long. The two keys need different casts when read.
		defaults.put("ActivityDiagram.objectNodeShowType", AppContext.getInstance().getDiagramOptions().getObjectNodeShowType());
		defaults.put("ActivityDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		// The author is read once, during class initialization. If getAuthor returns null, the
		// null is stored. get then returns null just as it does for an absent key, and only
		// containsKey tells the two apart.
		defaults.put("ActivityDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		// The stored create date-time is the one returned while this class was being initialized,
		// not when a given diagram is made. Each block calls getCreateDateTime separately, so
		// blocks can hold different values if the provider's result changes between calls.
		defaults.put("ActivityDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		// qpScaleX and qpScaleY of 1 with qpTranslateX and qpTranslateY of 0 leave a coordinate
		// unchanged when applied as x * scale + translate. For example, 40 stays 40 * 1 + 0 = 40.
		// These are Doubles, so a read that casts them to Long fails.
		defaults.put("ActivityDiagram.qpScaleX", new Double(1));
		defaults.put("ActivityDiagram.qpScaleY", new Double(1));
		defaults.put("ActivityDiagram.qpTranslateX", new Double(0));
		defaults.put("ActivityDiagram.qpTranslateY", new Double(0));
		// The default is Long -1, not 0, so a test for zero does not match it.
		defaults.put("ActivityDiagram.qualityScore", new Long(-1));
		// This is a fixed FALSE. It is not derived from the alignToGrid option two dozen lines
		// above, and the two keys are set independently.
		defaults.put("ActivityDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		defaults.put("ActivityDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		// showAllocatedFrom and showAllocatedTo are TRUE in every block of this method, while
		// showConstraints and showTaggedValues are FALSE in every block.
		defaults.put("ActivityDiagram.showAllocatedFrom", Boolean.TRUE);
		defaults.put("ActivityDiagram.showAllocatedTo", Boolean.TRUE);
		// showConnectorName is a constant Long 0 in every block of this method, not taken from the
		// connector options above.
		defaults.put("ActivityDiagram.showConnectorName", new Long(0));
		defaults.put("ActivityDiagram.showConstraints", Boolean.FALSE);
		defaults.put("ActivityDiagram.showDefaultPackage", Boolean.FALSE);
		// Read from a fresh DiagramSettings in every block, so all diagram types share the same
		// starting package-name style.
		defaults.put("ActivityDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("ActivityDiagram.showPartitionHeader", new Long(new DiagramSettings().getShowPartitionHeader()));
		defaults.put("ActivityDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("ActivityDiagram.showTaggedValues", Boolean.FALSE);
		// The zoom default is Double 1.0. It is a separate key from qpScaleX and qpScaleY, even
		// though all three start at 1.
		defaults.put("ActivityDiagram.zoomRatio", new Double(1));

		// AnalysisDiagram
		defaults.put("AnalysisDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().getAlwaysShowReferenceAndSubdiagramResource());
		// AnalysisDiagram repeats the shared keys and adds groupingMask. It has none of the
		// ActivityDiagram-only keys: controlFlowDisplayOption,
		// decisionMergeNodeConnectionPointStyle, objectNodeShowInStates, objectNodeShowType and
		// showPartitionHeader.
		defaults.put("AnalysisDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
		defaults.put("AnalysisDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("AnalysisDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("AnalysisDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("AnalysisDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("AnalysisDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("AnalysisDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("AnalysisDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("AnalysisDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("AnalysisDiagram.editable", Boolean.TRUE);
		defaults.put("AnalysisDiagram.followDiagramParentElement", Boolean.TRUE);
		defaults.put("AnalysisDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("AnalysisDiagram.gridHeight", new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("AnalysisDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("AnalysisDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		// A mask of 0 has no bits set. Only this block puts groupingMask.
		defaults.put("AnalysisDiagram.groupingMask", new Long(0));
		defaults.put("AnalysisDiagram.hideEmptyTaggedValues", Boolean.FALSE);
		defaults.put("AnalysisDiagram.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("AnalysisDiagram.maximized", Boolean.FALSE);
		defaults.put("AnalysisDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("AnalysisDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("AnalysisDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("AnalysisDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisDiagram.qpScaleX", new Double(1));
		defaults.put("AnalysisDiagram.qpScaleY", new Double(1));
		defaults.put("AnalysisDiagram.qpTranslateX", new Double(0));
		defaults.put("AnalysisDiagram.qpTranslateY", new Double(0));
		defaults.put("AnalysisDiagram.qualityScore", new Long(-1));
		defaults.put("AnalysisDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		defaults.put("AnalysisDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("AnalysisDiagram.showAllocatedFrom", Boolean.TRUE);
		defaults.put("AnalysisDiagram.showAllocatedTo", Boolean.TRUE);
		defaults.put("AnalysisDiagram.showConnectorName", new Long(0));
		defaults.put("AnalysisDiagram.showConstraints", Boolean.FALSE);
		defaults.put("AnalysisDiagram.showDefaultPackage", Boolean.FALSE);
		defaults.put("AnalysisDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("AnalysisDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("AnalysisDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("AnalysisDiagram.zoomRatio", new Double(1));

		// ArchiMateDiagram
		defaults.put("ArchiMateDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().getAlwaysShowReferenceAndSubdiagramResource());
		// ArchiMateDiagram has the shared keys plus the per-element show...Option keys further
		// down.
		defaults.put("ArchiMateDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
		defaults.put("ArchiMateDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("ArchiMateDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("ArchiMateDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("ArchiMateDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("ArchiMateDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("ArchiMateDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("ArchiMateDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("ArchiMateDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("ArchiMateDiagram.editable", Boolean.TRUE);
		defaults.put("ArchiMateDiagram.followDiagramParentElement", Boolean.TRUE);
		defaults.put("ArchiMateDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("ArchiMateDiagram.gridHeight", new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("ArchiMateDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("ArchiMateDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("ArchiMateDiagram.hideEmptyTaggedValues", Boolean.FALSE);
		defaults.put("ArchiMateDiagram.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("ArchiMateDiagram.maximized", Boolean.FALSE);
		defaults.put("ArchiMateDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("ArchiMateDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("ArchiMateDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateDiagram.qpScaleX", new Double(1));
		defaults.put("ArchiMateDiagram.qpScaleY", new Double(1));
		defaults.put("ArchiMateDiagram.qpTranslateX", new Double(0));
		defaults.put("ArchiMateDiagram.qpTranslateY", new Double(0));
		defaults.put("ArchiMateDiagram.qualityScore", new Long(-1));
		defaults.put("ArchiMateDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		defaults.put("ArchiMateDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("ArchiMateDiagram.showAllocatedFrom", Boolean.TRUE);
		defaults.put("ArchiMateDiagram.showAllocatedTo", Boolean.TRUE);
		// Each ArchiMate element has its own fixed Long, 2 for some and 3 for others. No diagram
		// option is read for them, so changing one means editing its own line.
		defaults.put("ArchiMateDiagram.showApplicationCollaborationOption", new Long(2));
		defaults.put("ArchiMateDiagram.showApplicationComponentOption", new Long(3));
		defaults.put("ArchiMateDiagram.showApplicationFunctionOption", new Long(2));
		defaults.put("ArchiMateDiagram.showApplicationInteractionOption", new Long(2));
		defaults.put("ArchiMateDiagram.showApplicationInterfaceOption", new Long(3));
		defaults.put("ArchiMateDiagram.showArtifactOption", new Long(2));
		defaults.put("ArchiMateDiagram.showBusinessActorOption", new Long(2));
		defaults.put("ArchiMateDiagram.showBusinessCollaborationOption", new Long(2));
		defaults.put("ArchiMateDiagram.showBusinessEventOption", new Long(3));
		defaults.put("ArchiMateDiagram.showBusinessFunctionOption", new Long(2));
		defaults.put("ArchiMateDiagram.showBusinessInteractionOption", new Long(2));
		defaults.put("ArchiMateDiagram.showBusinessInterfaceOption", new Long(3));
		defaults.put("ArchiMateDiagram.showBusinessProcessOption", new Long(2));
		defaults.put("ArchiMateDiagram.showBusinessRoleOption", new Long(2));
		defaults.put("ArchiMateDiagram.showBusinessServiceOption", new Long(3));
		defaults.put("ArchiMateDiagram.showCommunicationPathOption", new Long(3));
		defaults.put("ArchiMateDiagram.showConnectorName", new Long(0));
		defaults.put("ArchiMateDiagram.showConstraints", Boolean.FALSE);
		defaults.put("ArchiMateDiagram.showDefaultPackage", Boolean.FALSE);
		defaults.put("ArchiMateDiagram.showDeviceOption", new Long(2));
		defaults.put("ArchiMateDiagram.showInfrastructureInterfaceOption", new Long(3));
		defaults.put("ArchiMateDiagram.showNetworkOption", new Long(3));
		defaults.put("ArchiMateDiagram.showNodeOption", new Long(2));
		defaults.put("ArchiMateDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("ArchiMateDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("ArchiMateDiagram.showSystemSoftwareOption", new Long(3));
		defaults.put("ArchiMateDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("ArchiMateDiagram.zoomRatio", new Double(1));

		// BlockDefinitionDiagram
		defaults.put("BlockDefinitionDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().getAlwaysShowReferenceAndSubdiagramResource());
		// BlockDefinitionDiagram adds the showBlock..., showLink... and showValueType... keys to
		// the shared set.
		defaults.put("BlockDefinitionDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
		defaults.put("BlockDefinitionDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("BlockDefinitionDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("BlockDefinitionDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("BlockDefinitionDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("BlockDefinitionDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("BlockDefinitionDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("BlockDefinitionDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("BlockDefinitionDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("BlockDefinitionDiagram.editable", Boolean.TRUE);
		defaults.put("BlockDefinitionDiagram.followDiagramParentElement", Boolean.TRUE);
		defaults.put("BlockDefinitionDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("BlockDefinitionDiagram.gridHeight", new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("BlockDefinitionDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("BlockDefinitionDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("BlockDefinitionDiagram.hideEmptyTaggedValues", Boolean.FALSE);
		defaults.put("BlockDefinitionDiagram.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("BlockDefinitionDiagram.maximized", Boolean.FALSE);
		defaults.put("BlockDefinitionDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("BlockDefinitionDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("BlockDefinitionDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BlockDefinitionDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BlockDefinitionDiagram.qpScaleX", new Double(1));
		defaults.put("BlockDefinitionDiagram.qpScaleY", new Double(1));
		defaults.put("BlockDefinitionDiagram.qpTranslateX", new Double(0));
		defaults.put("BlockDefinitionDiagram.qpTranslateY", new Double(0));
		defaults.put("BlockDefinitionDiagram.qualityScore", new Long(-1));
		defaults.put("BlockDefinitionDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		defaults.put("BlockDefinitionDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("BlockDefinitionDiagram.showAllocatedFrom", Boolean.TRUE);
		defaults.put("BlockDefinitionDiagram.showAllocatedTo", Boolean.TRUE);
		// Every showBlock... key defaults to TRUE, so all of these compartments start shown.
		defaults.put("BlockDefinitionDiagram.showBlockConstraints", Boolean.TRUE);
		defaults.put("BlockDefinitionDiagram.showBlockFlowPorts", Boolean.TRUE);
		defaults.put("BlockDefinitionDiagram.showBlockFlowProperties", Boolean.TRUE);
		defaults.put("BlockDefinitionDiagram.showBlockOperations", Boolean.TRUE);
		defaults.put("BlockDefinitionDiagram.showBlockParticipantProperties", Boolean.TRUE);
		defaults.put("BlockDefinitionDiagram.showBlockParts", Boolean.TRUE);
		defaults.put("BlockDefinitionDiagram.showBlockProperties", Boolean.TRUE);
		defaults.put("BlockDefinitionDiagram.showBlockReferences", Boolean.TRUE);
		defaults.put("BlockDefinitionDiagram.showBlockStandardPorts", Boolean.TRUE);
		defaults.put("BlockDefinitionDiagram.showBlockValues", Boolean.TRUE);
		defaults.put("BlockDefinitionDiagram.showConnectorName", new Long(0));
		defaults.put("BlockDefinitionDiagram.showConstraints", Boolean.FALSE);
		defaults.put("BlockDefinitionDiagram.showDefaultPackage", Boolean.FALSE);
		// showLinkNavigability and showLinkRoleNames are Long 2, not Boolean, although the other
		// show... keys in this block are Boolean. Read them with a Long cast.
		defaults.put("BlockDefinitionDiagram.showLinkNavigability", new Long(2));
		defaults.put("BlockDefinitionDiagram.showLinkRoleNames", new Long(2));
		defaults.put("BlockDefinitionDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("BlockDefinitionDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("BlockDefinitionDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("BlockDefinitionDiagram.showValueTypeOperations", Boolean.TRUE);
		defaults.put("BlockDefinitionDiagram.showValueTypeProperties", Boolean.TRUE);
		defaults.put("BlockDefinitionDiagram.zoomRatio", new Double(1));

		// Brainstorm
		defaults.put("Brainstorm._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().getAlwaysShowReferenceAndSubdiagramResource());
		// Brainstorm puts only the shared keys.
		defaults.put("Brainstorm._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
		defaults.put("Brainstorm.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("Brainstorm.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("Brainstorm.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("Brainstorm.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("Brainstorm.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("Brainstorm.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("Brainstorm.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("Brainstorm.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("Brainstorm.editable", Boolean.TRUE);
		defaults.put("Brainstorm.followDiagramParentElement", Boolean.TRUE);
		defaults.put("Brainstorm.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("Brainstorm.gridHeight", new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("Brainstorm.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("Brainstorm.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("Brainstorm.hideEmptyTaggedValues", Boolean.FALSE);
		defaults.put("Brainstorm.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("Brainstorm.maximized", Boolean.FALSE);
		defaults.put("Brainstorm.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("Brainstorm.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("Brainstorm.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("Brainstorm.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("Brainstorm.qpScaleX", new Double(1));
		defaults.put("Brainstorm.qpScaleY", new Double(1));
		defaults.put("Brainstorm.qpTranslateX", new Double(0));
		defaults.put("Brainstorm.qpTranslateY", new Double(0));
		defaults.put("Brainstorm.qualityScore", new Long(-1));
		defaults.put("Brainstorm.requestValidateSnapToGrid", Boolean.FALSE);
		defaults.put("Brainstorm.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("Brainstorm.showAllocatedFrom", Boolean.TRUE);
		defaults.put("Brainstorm.showAllocatedTo", Boolean.TRUE);
		defaults.put("Brainstorm.showConnectorName", new Long(0));
		defaults.put("Brainstorm.showConstraints", Boolean.FALSE);
		defaults.put("Brainstorm.showDefaultPackage", Boolean.FALSE);
		defaults.put("Brainstorm.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("Brainstorm.showStereotypes", Boolean.TRUE);
		defaults.put("Brainstorm.showTaggedValues", Boolean.FALSE);
		defaults.put("Brainstorm.zoomRatio", new Double(1));

		// BusinessMotivationModelDiagram
		defaults.put("BusinessMotivationModelDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().getAlwaysShowReferenceAndSubdiagramResource());
		// BusinessMotivationModelDiagram adds one key to the shared set,
		// showBMMBusinessRuleOption.
		defaults.put("BusinessMotivationModelDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
		defaults.put("BusinessMotivationModelDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("BusinessMotivationModelDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("BusinessMotivationModelDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("BusinessMotivationModelDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("BusinessMotivationModelDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("BusinessMotivationModelDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("BusinessMotivationModelDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("BusinessMotivationModelDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("BusinessMotivationModelDiagram.editable", Boolean.TRUE);
		defaults.put("BusinessMotivationModelDiagram.followDiagramParentElement", Boolean.TRUE);
		defaults.put("BusinessMotivationModelDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("BusinessMotivationModelDiagram.gridHeight", new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("BusinessMotivationModelDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("BusinessMotivationModelDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("BusinessMotivationModelDiagram.hideEmptyTaggedValues", Boolean.FALSE);
		defaults.put("BusinessMotivationModelDiagram.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("BusinessMotivationModelDiagram.maximized", Boolean.FALSE);
		defaults.put("BusinessMotivationModelDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("BusinessMotivationModelDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("BusinessMotivationModelDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BusinessMotivationModelDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BusinessMotivationModelDiagram.qpScaleX", new Double(1));
		defaults.put("BusinessMotivationModelDiagram.qpScaleY", new Double(1));
		defaults.put("BusinessMotivationModelDiagram.qpTranslateX", new Double(0));
		defaults.put("BusinessMotivationModelDiagram.qpTranslateY", new Double(0));
		defaults.put("BusinessMotivationModelDiagram.qualityScore", new Long(-1));
		defaults.put("BusinessMotivationModelDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		defaults.put("BusinessMotivationModelDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("BusinessMotivationModelDiagram.showAllocatedFrom", Boolean.TRUE);
		defaults.put("BusinessMotivationModelDiagram.showAllocatedTo", Boolean.TRUE);
		// This is a fixed Long 2, not read from options.
		defaults.put("BusinessMotivationModelDiagram.showBMMBusinessRuleOption", new Long(2));
		defaults.put("BusinessMotivationModelDiagram.showConnectorName", new Long(0));
		defaults.put("BusinessMotivationModelDiagram.showConstraints", Boolean.FALSE);
		defaults.put("BusinessMotivationModelDiagram.showDefaultPackage", Boolean.FALSE);
		defaults.put("BusinessMotivationModelDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("BusinessMotivationModelDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("BusinessMotivationModelDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("BusinessMotivationModelDiagram.zoomRatio", new Double(1));

		// BusinessProcessDiagram
		defaults.put("BusinessProcessDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().getAlwaysShowReferenceAndSubdiagramResource());
		// BusinessProcessDiagram has the largest set: per-element "_...RotateId" keys and
		// "_show...IdOption" keys. Each is read from its own new DiagramSettings.
		defaults.put("BusinessProcessDiagram._callActivityRotateId", new Long(new DiagramSettings().getCallActivityRotateId()));
		defaults.put("BusinessProcessDiagram._callChoreographyActivityRotateId", new Long(new DiagramSettings().getCallChoreographyActivityRotateId()));
		defaults.put("BusinessProcessDiagram._choreographySubProcessRotateId", new Long(new DiagramSettings().getChoreographySubProcessRotateId()));
		defaults.put("BusinessProcessDiagram._choreographyTaskRotateId", new Long(new DiagramSettings().getChoreographyTaskRotateId()));
		defaults.put("BusinessProcessDiagram._dataObjectRotateId", new Long(new DiagramSettings().getDataObjectRotateId()));
		defaults.put("BusinessProcessDiagram._endEventRotateId", new Long(new DiagramSettings().getEndEventRotateId()));
		defaults.put("BusinessProcessDiagram._gatewayRotateId", new Long(new DiagramSettings().getGatewayRotateId()));
		defaults.put("BusinessProcessDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
		defaults.put("BusinessProcessDiagram._groupRotateId", new Long(new DiagramSettings().getGroupRotateId()));
		defaults.put("BusinessProcessDiagram._intermediateEventRotateId", new Long(new DiagramSettings().getIntermediateEventRotateId()));
		defaults.put("BusinessProcessDiagram._laneRotateId", new Long(new DiagramSettings().getLaneRotateId()));
		defaults.put("BusinessProcessDiagram._poolRotateId", new Long(new DiagramSettings().getPoolRotateId()));
		// Association, DataAssociation, MessageFlow and SequenceFlow have an IdOption key with no
		// matching IdOption2 key. Every other element here has both.
		defaults.put("BusinessProcessDiagram._showAssociationIdOption", new Long(new DiagramSettings().getShowAssociationIdOption()));
		defaults.put("BusinessProcessDiagram._showCallActivityIdOption", new Long(new DiagramSettings().getShowCallActivityIdOption()));
		// Each ...IdOption2 key has its own getter. It is not computed from the matching
		// ...IdOption value.
		defaults.put("BusinessProcessDiagram._showCallActivityIdOption2", new Long(new DiagramSettings().getShowCallActivityIdOption2()));
		defaults.put("BusinessProcessDiagram._showCallChoreographyActivityIdOption", new Long(new DiagramSettings().getShowCallChoreographyActivityIdOption()));
		defaults.put("BusinessProcessDiagram._showCallChoreographyActivityIdOption2", new Long(new DiagramSettings().getShowCallChoreographyActivityIdOption2()));
		defaults.put("BusinessProcessDiagram._showChoreographySubProcessIdOption", new Long(new DiagramSettings().getShowChoreographySubProcessIdOption()));
		defaults.put("BusinessProcessDiagram._showChoreographySubProcessIdOption2", new Long(new DiagramSettings().getShowChoreographySubProcessIdOption2()));
		defaults.put("BusinessProcessDiagram._showChoreographyTaskIdOption", new Long(new DiagramSettings().getShowChoreographyTaskIdOption()));
		defaults.put("BusinessProcessDiagram._showChoreographyTaskIdOption2", new Long(new DiagramSettings().getShowChoreographyTaskIdOption2()));
		defaults.put("BusinessProcessDiagram._showDataAssociationIdOption", new Long(new DiagramSettings().getShowDataAssociationIdOption()));
		defaults.put("BusinessProcessDiagram._showDataObjectIdOption", new Long(new DiagramSettings().getShowDataObjectIdOption()));
		defaults.put("BusinessProcessDiagram._showDataObjectIdOption2", new Long(new DiagramSettings().getShowDataObjectIdOption2()));
		defaults.put("BusinessProcessDiagram._showEndEventIdOption", new Long(new DiagramSettings().getShowEndEventIdOption()));
		defaults.put("BusinessProcessDiagram._showEndEventIdOption2", new Long(new DiagramSettings().getShowEndEventIdOption2()));
		defaults.put("BusinessProcessDiagram._showGatewayIdOption", new Long(new DiagramSettings().getShowGatewayIdOption()));
		defaults.put("BusinessProcessDiagram._showGatewayIdOption2", new Long(new DiagramSettings().getShowGatewayIdOption2()));
		defaults.put("BusinessProcessDiagram._showGroupIdOption", new Long(new DiagramSettings().getShowGroupIdOption()));
		defaults.put("BusinessProcessDiagram._showGroupIdOption2", new Long(new DiagramSettings().getShowGroupIdOption2()));
		defaults.put("BusinessProcessDiagram._showIdOption", new Long(new DiagramSettings().getShowIdOption()));
		defaults.put("BusinessProcessDiagram._showIdOption2", new Long(new DiagramSettings().getShowIdOption2()));
		defaults.put("BusinessProcessDiagram._showIntermediateEventIdOption", new Long(new DiagramSettings().getShowIntermediateEventIdOption()));
		defaults.put("BusinessProcessDiagram._showIntermediateEventIdOption2", new Long(new DiagramSettings().getShowIntermediateEventIdOption2()));
		defaults.put("BusinessProcessDiagram._showLaneIdOption", new Long(new DiagramSettings().getShowLaneIdOption()));
		defaults.put("BusinessProcessDiagram._showLaneIdOption2", new Long(new DiagramSettings().getShowLaneIdOption2()));
		defaults.put("BusinessProcessDiagram._showMessageFlowIdOption", new Long(new DiagramSettings().getShowMessageFlowIdOption()));
		defaults.put("BusinessProcessDiagram._showPoolIdOption", new Long(new DiagramSettings().getShowPoolIdOption()));
		defaults.put("BusinessProcessDiagram._showPoolIdOption2", new Long(new DiagramSettings().getShowPoolIdOption2()));
		defaults.put("BusinessProcessDiagram._showSequenceFlowIdOption", new Long(new DiagramSettings().getShowSequenceFlowIdOption()));
		defaults.put("BusinessProcessDiagram._showStartEventIdOption", new Long(new DiagramSettings().getShowStartEventIdOption()));
		defaults.put("BusinessProcessDiagram._showStartEventIdOption2", new Long(new DiagramSettings().getShowStartEventIdOption2()));
		defaults.put("BusinessProcessDiagram._showSubProcessIdOption", new Long(new DiagramSettings().getShowSubProcessIdOption()));
		defaults.put("BusinessProcessDiagram._showSubProcessIdOption2", new Long(new DiagramSettings().getShowSubProcessIdOption2()));
		defaults.put("BusinessProcessDiagram._showTaskIdOption", new Long(new DiagramSettings().getShowTaskIdOption()));
		defaults.put("BusinessProcessDiagram._showTaskIdOption2", new Long(new DiagramSettings().getShowTaskIdOption2()));
		defaults.put("BusinessProcessDiagram._showTextAnnotationIdOption", new Long(new DiagramSettings().getShowTextAnnotationIdOption()));
		defaults.put("BusinessProcessDiagram._showTextAnnotationIdOption2", new Long(new DiagramSettings().getShowTextAnnotationIdOption2()));
		defaults.put("BusinessProcessDiagram._startEventRotateId", new Long(new DiagramSettings().getStartEventRotateId()));
		defaults.put("BusinessProcessDiagram._subProcessRotateId", new Long(new DiagramSettings().getSubProcessRotateId()));
		defaults.put("BusinessProcessDiagram._taskRotateId", new Long(new DiagramSettings().getTaskRotateId()));
		defaults.put("BusinessProcessDiagram._textAnnotationRotateId", new Long(new DiagramSettings().getTextAnnotationRotateId()));
		defaults.put("BusinessProcessDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("BusinessProcessDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		// The option is mapped to 1 or 2, not to 1 or 0. isAutoStretchPools() true stores Long 1
		// and false stores Long 2. A reader that treats any nonzero value as "on" sees both cases
		// as on, and 0 never appears as this default.
		defaults.put("BusinessProcessDiagram.autoStretchPools", new Long(AppContext.getInstance().getDiagramOptions().isAutoStretchPools() ? 1 : 2));
		// bpel, jpdl, simulacian, workflowmatic and xpdl are independent Boolean keys, all FALSE
		// here. Nothing in this method keeps at most one of them TRUE.
		defaults.put("BusinessProcessDiagram.bpel", Boolean.FALSE);
		defaults.put("BusinessProcessDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("BusinessProcessDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("BusinessProcessDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("BusinessProcessDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("BusinessProcessDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("BusinessProcessDiagram.dataBasedXORGatewayMarkersVisible", Boolean.FALSE);
		defaults.put("BusinessProcessDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("BusinessProcessDiagram.drawTextAnnotationOpenRectangleFollowConnectorEnd", AppContext.getInstance().getDiagramOptions().getDrawTextAnnotationOpenRectangleFollowConnectorEnd());
		defaults.put("BusinessProcessDiagram.editable", Boolean.TRUE);
		// This numeric option is wrapped in Long like the connector and grid options.
		defaults.put("BusinessProcessDiagram.expandedSubProcessDiagramContent", new Long(AppContext.getInstance().getDiagramOptions().getExpandedSubProcessDiagramContent()));
		defaults.put("BusinessProcessDiagram.followDiagramParentElement", Boolean.TRUE);
		defaults.put("BusinessProcessDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("BusinessProcessDiagram.gridHeight", new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("BusinessProcessDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("BusinessProcessDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("BusinessProcessDiagram.hideEmptyTaggedValues", Boolean.FALSE);
		defaults.put("BusinessProcessDiagram.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("BusinessProcessDiagram.jpdl", Boolean.FALSE);
		// language is stored as the getter returns it, without wrapping, so its type is the
		// getter's return type.
		defaults.put("BusinessProcessDiagram.language", AppContext.getInstance().getDiagramOptions().getBusinessProcessLanguage());
		defaults.put("BusinessProcessDiagram.maximized", Boolean.FALSE);
		defaults.put("BusinessProcessDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("BusinessProcessDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("BusinessProcessDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BusinessProcessDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BusinessProcessDiagram.qpScaleX", new Double(1));
		defaults.put("BusinessProcessDiagram.qpScaleY", new Double(1));
		defaults.put("BusinessProcessDiagram.qpTranslateX", new Double(0));
		defaults.put("BusinessProcessDiagram.qpTranslateY", new Double(0));
		defaults.put("BusinessProcessDiagram.qualityScore", new Long(-1));
		defaults.put("BusinessProcessDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		defaults.put("BusinessProcessDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("BusinessProcessDiagram.showAllocatedFrom", Boolean.TRUE);
		defaults.put("BusinessProcessDiagram.showAllocatedTo", Boolean.TRUE);
		defaults.put("BusinessProcessDiagram.showConnectorName", new Long(0));
		defaults.put("BusinessProcessDiagram.showConstraints", Boolean.FALSE);
		// This block puts showDefaultParentModel in place of showDefaultPackage. This method never
		// puts "BusinessProcessDiagram.showDefaultPackage".
		defaults.put("BusinessProcessDiagram.showDefaultParentModel", Boolean.TRUE);
		// showLaneHeader is read from a new DiagramSettings, as ActivityDiagram's
		// showPartitionHeader is.
		defaults.put("BusinessProcessDiagram.showLaneHeader", new Long(new DiagramSettings().getShowLaneHeader()));
		// This is a fixed Long 0, not read from options.
		defaults.put("BusinessProcessDiagram.showMessageOfMessageFlow", new Long(0));
		defaults.put("BusinessProcessDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("BusinessProcessDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("BusinessProcessDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("BusinessProcessDiagram.simulacian", Boolean.FALSE);
		defaults.put("BusinessProcessDiagram.workflowmatic", Boolean.FALSE);
		defaults.put("BusinessProcessDiagram.xpdl", Boolean.FALSE);
		defaults.put("BusinessProcessDiagram.zoomRatio", new Double(1));

		// BusinessRuleEditorDiagram
		defaults.put("BusinessRuleEditorDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().getAlwaysShowReferenceAndSubdiagramResource());
		// BusinessRuleEditorDiagram puts only the shared keys.
		defaults.put("BusinessRuleEditorDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
		defaults.put("BusinessRuleEditorDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("BusinessRuleEditorDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("BusinessRuleEditorDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("BusinessRuleEditorDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("BusinessRuleEditorDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("BusinessRuleEditorDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("BusinessRuleEditorDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("BusinessRuleEditorDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("BusinessRuleEditorDiagram.editable", Boolean.TRUE);
		defaults.put("BusinessRuleEditorDiagram.followDiagramParentElement", Boolean.TRUE);
		defaults.put("BusinessRuleEditorDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("BusinessRuleEditorDiagram.gridHeight", new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("BusinessRuleEditorDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("BusinessRuleEditorDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("BusinessRuleEditorDiagram.hideEmptyTaggedValues", Boolean.FALSE);
		defaults.put("BusinessRuleEditorDiagram.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("BusinessRuleEditorDiagram.maximized", Boolean.FALSE);
		defaults.put("BusinessRuleEditorDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("BusinessRuleEditorDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("BusinessRuleEditorDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BusinessRuleEditorDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BusinessRuleEditorDiagram.qpScaleX", new Double(1));
		defaults.put("BusinessRuleEditorDiagram.qpScaleY", new Double(1));
		defaults.put("BusinessRuleEditorDiagram.qpTranslateX", new Double(0));
		defaults.put("BusinessRuleEditorDiagram.qpTranslateY", new Double(0));
		defaults.put("BusinessRuleEditorDiagram.qualityScore", new Long(-1));
		defaults.put("BusinessRuleEditorDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		defaults.put("BusinessRuleEditorDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("BusinessRuleEditorDiagram.showAllocatedFrom", Boolean.TRUE);
		defaults.put("BusinessRuleEditorDiagram.showAllocatedTo", Boolean.TRUE);
		defaults.put("BusinessRuleEditorDiagram.showConnectorName", new Long(0));
		defaults.put("BusinessRuleEditorDiagram.showConstraints", Boolean.FALSE);
		defaults.put("BusinessRuleEditorDiagram.showDefaultPackage", Boolean.FALSE);
		defaults.put("BusinessRuleEditorDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("BusinessRuleEditorDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("BusinessRuleEditorDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("BusinessRuleEditorDiagram.zoomRatio", new Double(1));

		// ChartDiagram
		defaults.put("ChartDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().getAlwaysShowReferenceAndSubdiagramResource());
		// ChartDiagram adds horizontalScroll, verticalScroll, scope and sortType, all Long 0. This
		// block puts no showDefaultPackage key.
		defaults.put("ChartDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
		defaults.put("ChartDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("ChartDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("ChartDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("ChartDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("ChartDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("ChartDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("ChartDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("ChartDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("ChartDiagram.editable", Boolean.TRUE);
		defaults.put("ChartDiagram.followDiagramParentElement", Boolean.TRUE);
		defaults.put("ChartDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("ChartDiagram.gridHeight", new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("ChartDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("ChartDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("ChartDiagram.hideEmptyTaggedValues", Boolean.FALSE);
		// Both scroll positions start at Long 0.
		defaults.put("ChartDiagram.horizontalScroll", new Long(0));
		defaults.put("ChartDiagram.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("ChartDiagram.maximized", Boolean.FALSE);
		defaults.put("ChartDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("ChartDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("ChartDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ChartDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ChartDiagram.qpScaleX", new Double(1));
		defaults.put("ChartDiagram.qpScaleY", new Double(1));
		defaults.put("ChartDiagram.qpTranslateX", new Double(0));
		defaults.put("ChartDiagram.qpTranslateY", new Double(0));
		defaults.put("ChartDiagram.qualityScore", new Long(-1));
		defaults.put("ChartDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		defaults.put("ChartDiagram.scope", new Long(0));
		defaults.put("ChartDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("ChartDiagram.showAllocatedFrom", Boolean.TRUE);
		defaults.put("ChartDiagram.showAllocatedTo", Boolean.TRUE);
		defaults.put("ChartDiagram.showConnectorName", new Long(0));
		defaults.put("ChartDiagram.showConstraints", Boolean.FALSE);
		defaults.put("ChartDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("ChartDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("ChartDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("ChartDiagram.sortType", new Long(0));
		defaults.put("ChartDiagram.verticalScroll", new Long(0));
		defaults.put("ChartDiagram.zoomRatio", new Double(1));

		// ClassDiagram
		defaults.put("ClassDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().getAlwaysShowReferenceAndSubdiagramResource());
		// ClassDiagram adds member-display keys. Some are fixed Longs (1, 2 or 3), some come from
		// a new DiagramSettings, and some come from AppContext options.
		defaults.put("ClassDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
		defaults.put("ClassDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("ClassDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("ClassDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("ClassDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("ClassDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("ClassDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("ClassDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("ClassDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("ClassDiagram.editable", Boolean.TRUE);
		defaults.put("ClassDiagram.followDiagramParentElement", Boolean.TRUE);
		defaults.put("ClassDiagram.generalizationSetNotation", new Long(new DiagramSettings().getGeneralizationSetNotation()));
		defaults.put("ClassDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("ClassDiagram.gridHeight", new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("ClassDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("ClassDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("ClassDiagram.hideEmptyTaggedValues", Boolean.FALSE);
		defaults.put("ClassDiagram.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("ClassDiagram.maximized", Boolean.FALSE);
		defaults.put("ClassDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("ClassDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("ClassDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ClassDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ClassDiagram.qpScaleX", new Double(1));
		defaults.put("ClassDiagram.qpScaleY", new Double(1));
		defaults.put("ClassDiagram.qpTranslateX", new Double(0));
		defaults.put("ClassDiagram.qpTranslateY", new Double(0));
		defaults.put("ClassDiagram.qualityScore", new Long(-1));
		defaults.put("ClassDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		defaults.put("ClassDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("ClassDiagram.showAllocatedFrom", Boolean.TRUE);
		defaults.put("ClassDiagram.showAllocatedTo", Boolean.TRUE);
		// This is a fixed Long 3. The showAttributesType, showOperationsParameters and
		// showOperationsReturnType keys are 1, and the ...CodeDetails keys are 2.
		defaults.put("ClassDiagram.showAssociationNavigationArrows", new Long(3));
		// This is read from AppContext options as the getter returns it, not wrapped in Long.
		// suppressImplied1MultiplicityForAttributeAndAssociationEnd below is read the same way.
		defaults.put("ClassDiagram.showAttributeGetterSetter", AppContext.getInstance().getDiagramOptions().getShowAttributeGetterSetter());
		defaults.put("ClassDiagram.showAttributesCodeDetails", new Long(2));
		defaults.put("ClassDiagram.showAttributesType", new Long(1));
		defaults.put("ClassDiagram.showClassEmptyCompartments", new Long(new DiagramSettings().getShowClassEmptyCompartments()));
		defaults.put("ClassDiagram.showClassOwner", new Long(new DiagramSettings().getShowClassOwner()));
		defaults.put("ClassDiagram.showConnectorName", new Long(0));
		defaults.put("ClassDiagram.showConstraints", Boolean.FALSE);
		defaults.put("ClassDiagram.showDefaultPackage", Boolean.FALSE);
		defaults.put("ClassDiagram.showEllipsisForUnshownClassMembers", new Long(new DiagramSettings().getShowEllipsisForUnshownClassMembers()));
		defaults.put("ClassDiagram.showOperationsCodeDetails", new Long(2));
		defaults.put("ClassDiagram.showOperationsParameters", new Long(1));
		defaults.put("ClassDiagram.showOperationsReturnType", new Long(1));
		defaults.put("ClassDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("ClassDiagram.showPackageOwner", new Long(new DiagramSettings().getShowPackageOwner()));
		defaults.put("ClassDiagram.showParametersCodeDetails", new Long(2));
		defaults.put("ClassDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("ClassDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("ClassDiagram.showTemplateInfoOfGeneralizationAndRealization", Boolean.FALSE);
		defaults.put("ClassDiagram.suppressImplied1MultiplicityForAttributeAndAssociationEnd", AppContext.getInstance().getDiagramOptions().getSuppressImplied1MultiplicityForAttributeAndAssociationEnd());
		defaults.put("ClassDiagram.zoomRatio", new Double(1));

		// CommunicationDiagram
		defaults.put("CommunicationDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().getAlwaysShowReferenceAndSubdiagramResource());
		// CommunicationDiagram adds message, sequence-number and lifeline keys to the shared set.
		defaults.put("CommunicationDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
		defaults.put("CommunicationDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("CommunicationDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("CommunicationDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("CommunicationDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("CommunicationDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("CommunicationDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("CommunicationDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		// This is a fixed TRUE, not read from options.
		defaults.put("CommunicationDiagram.createOneMessagePerDirection", Boolean.TRUE);
		defaults.put("CommunicationDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("CommunicationDiagram.editable", Boolean.TRUE);
		defaults.put("CommunicationDiagram.followDiagramParentElement", Boolean.TRUE);
		defaults.put("CommunicationDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("CommunicationDiagram.gridHeight", new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("CommunicationDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("CommunicationDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("CommunicationDiagram.hideEmptyTaggedValues", Boolean.FALSE);
		defaults.put("CommunicationDiagram.initializeDiagramForCreate", Boolean.FALSE);
		// This is a fixed Long 0.
		defaults.put("CommunicationDiagram.interactionLifeLinePresentationOption", new Long(0));
		defaults.put("CommunicationDiagram.maximized", Boolean.FALSE);
		defaults.put("CommunicationDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("CommunicationDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("CommunicationDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("CommunicationDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("CommunicationDiagram.qpScaleX", new Double(1));
		defaults.put("CommunicationDiagram.qpScaleY", new Double(1));
		defaults.put("CommunicationDiagram.qpTranslateX", new Double(0));
		defaults.put("CommunicationDiagram.qpTranslateY", new Double(0));
		defaults.put("CommunicationDiagram.qualityScore", new Long(-1));
		defaults.put("CommunicationDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		defaults.put("CommunicationDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("CommunicationDiagram.showAllocatedFrom", Boolean.TRUE);
		defaults.put("CommunicationDiagram.showAllocatedTo", Boolean.TRUE);
		defaults.put("CommunicationDiagram.showArgumentsInMessagesOperationSignature", Boolean.TRUE);
		defaults.put("CommunicationDiagram.showConnectorName", new Long(0));
		defaults.put("CommunicationDiagram.showConstraints", Boolean.FALSE);
		defaults.put("CommunicationDiagram.showDefaultPackage", Boolean.FALSE);
		// showMessagesOperationSignature and showSequenceNumbers follow AppContext options. The
		// argument and parameter-name flags next to them are fixed TRUE.
		defaults.put("CommunicationDiagram.showMessagesOperationSignature", AppContext.getInstance().getDiagramOptions().getShowMessagesOperationSignature());
		defaults.put("CommunicationDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("CommunicationDiagram.showParameterNamesInMessageOperationSignature", Boolean.TRUE);
		defaults.put("CommunicationDiagram.showSequenceNumbers", AppContext.getInstance().getDiagramOptions().getShowSequenceNumbers());
		defaults.put("CommunicationDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("CommunicationDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("CommunicationDiagram.zoomRatio", new Double(1));

		// ComponentDiagram
		defaults.put("ComponentDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().getAlwaysShowReferenceAndSubdiagramResource());
		// ComponentDiagram adds _showArtifactOption and _showComponentOption. DeploymentDiagram
		// also puts these two keys, from the same DiagramSettings getters.
		defaults.put("ComponentDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
		defaults.put("ComponentDiagram._showArtifactOption", new Long(new DiagramSettings().getShowArtifactOption()));
		defaults.put("ComponentDiagram._showComponentOption", new Long(new DiagramSettings().getShowComponentOption()));
		defaults.put("ComponentDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("ComponentDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("ComponentDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("ComponentDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("ComponentDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("ComponentDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("ComponentDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("ComponentDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("ComponentDiagram.editable", Boolean.TRUE);
		defaults.put("ComponentDiagram.followDiagramParentElement", Boolean.TRUE);
		defaults.put("ComponentDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("ComponentDiagram.gridHeight", new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("ComponentDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("ComponentDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("ComponentDiagram.hideEmptyTaggedValues", Boolean.FALSE);
		defaults.put("ComponentDiagram.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("ComponentDiagram.maximized", Boolean.FALSE);
		defaults.put("ComponentDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("ComponentDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("ComponentDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ComponentDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ComponentDiagram.qpScaleX", new Double(1));
		defaults.put("ComponentDiagram.qpScaleY", new Double(1));
		defaults.put("ComponentDiagram.qpTranslateX", new Double(0));
		defaults.put("ComponentDiagram.qpTranslateY", new Double(0));
		defaults.put("ComponentDiagram.qualityScore", new Long(-1));
		defaults.put("ComponentDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		defaults.put("ComponentDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("ComponentDiagram.showAllocatedFrom", Boolean.TRUE);
		defaults.put("ComponentDiagram.showAllocatedTo", Boolean.TRUE);
		defaults.put("ComponentDiagram.showConnectorName", new Long(0));
		defaults.put("ComponentDiagram.showConstraints", Boolean.FALSE);
		defaults.put("ComponentDiagram.showDefaultPackage", Boolean.FALSE);
		defaults.put("ComponentDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("ComponentDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("ComponentDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("ComponentDiagram.zoomRatio", new Double(1));

		// CompositeStructureDiagram
		defaults.put("CompositeStructureDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().getAlwaysShowReferenceAndSubdiagramResource());
		// CompositeStructureDiagram adds only showPartMultiplicityOption to the shared set.
		defaults.put("CompositeStructureDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
		defaults.put("CompositeStructureDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("CompositeStructureDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("CompositeStructureDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("CompositeStructureDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("CompositeStructureDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("CompositeStructureDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("CompositeStructureDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("CompositeStructureDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("CompositeStructureDiagram.editable", Boolean.TRUE);
		defaults.put("CompositeStructureDiagram.followDiagramParentElement", Boolean.TRUE);
		defaults.put("CompositeStructureDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("CompositeStructureDiagram.gridHeight", new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("CompositeStructureDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("CompositeStructureDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("CompositeStructureDiagram.hideEmptyTaggedValues", Boolean.FALSE);
		defaults.put("CompositeStructureDiagram.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("CompositeStructureDiagram.maximized", Boolean.FALSE);
		defaults.put("CompositeStructureDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("CompositeStructureDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("CompositeStructureDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("CompositeStructureDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("CompositeStructureDiagram.qpScaleX", new Double(1));
		defaults.put("CompositeStructureDiagram.qpScaleY", new Double(1));
		defaults.put("CompositeStructureDiagram.qpTranslateX", new Double(0));
		defaults.put("CompositeStructureDiagram.qpTranslateY", new Double(0));
		defaults.put("CompositeStructureDiagram.qualityScore", new Long(-1));
		defaults.put("CompositeStructureDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		defaults.put("CompositeStructureDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("CompositeStructureDiagram.showAllocatedFrom", Boolean.TRUE);
		defaults.put("CompositeStructureDiagram.showAllocatedTo", Boolean.TRUE);
		defaults.put("CompositeStructureDiagram.showConnectorName", new Long(0));
		defaults.put("CompositeStructureDiagram.showConstraints", Boolean.FALSE);
		defaults.put("CompositeStructureDiagram.showDefaultPackage", Boolean.FALSE);
		defaults.put("CompositeStructureDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		// This is a fixed Long 4, the largest literal option value in this method.
		defaults.put("CompositeStructureDiagram.showPartMultiplicityOption", new Long(4));
		defaults.put("CompositeStructureDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("CompositeStructureDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("CompositeStructureDiagram.zoomRatio", new Double(1));

		// ConversationDiagram
		defaults.put("ConversationDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().getAlwaysShowReferenceAndSubdiagramResource());
		// ConversationDiagram adds drawTextAnnotationOpenRectangleFollowConnectorEnd, read from
		// the same option as in BusinessProcessDiagram.
		defaults.put("ConversationDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
		defaults.put("ConversationDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("ConversationDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("ConversationDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("ConversationDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("ConversationDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("ConversationDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("ConversationDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("ConversationDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("ConversationDiagram.drawTextAnnotationOpenRectangleFollowConnectorEnd", AppContext.getInstance().getDiagramOptions().getDrawTextAnnotationOpenRectangleFollowConnectorEnd());
		defaults.put("ConversationDiagram.editable", Boolean.TRUE);
		defaults.put("ConversationDiagram.followDiagramParentElement", Boolean.TRUE);
		defaults.put("ConversationDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("ConversationDiagram.gridHeight", new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("ConversationDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("ConversationDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("ConversationDiagram.hideEmptyTaggedValues", Boolean.FALSE);
		defaults.put("ConversationDiagram.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("ConversationDiagram.maximized", Boolean.FALSE);
		defaults.put("ConversationDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("ConversationDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("ConversationDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ConversationDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ConversationDiagram.qpScaleX", new Double(1));
		defaults.put("ConversationDiagram.qpScaleY", new Double(1));
		defaults.put("ConversationDiagram.qpTranslateX", new Double(0));
		defaults.put("ConversationDiagram.qpTranslateY", new Double(0));
		defaults.put("ConversationDiagram.qualityScore", new Long(-1));
		defaults.put("ConversationDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		defaults.put("ConversationDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("ConversationDiagram.showAllocatedFrom", Boolean.TRUE);
		defaults.put("ConversationDiagram.showAllocatedTo", Boolean.TRUE);
		defaults.put("ConversationDiagram.showConnectorName", new Long(0));
		defaults.put("ConversationDiagram.showConstraints", Boolean.FALSE);
		defaults.put("ConversationDiagram.showDefaultPackage", Boolean.FALSE);
		defaults.put("ConversationDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("ConversationDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("ConversationDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("ConversationDiagram.zoomRatio", new Double(1));

		// CRCCardDiagram
		defaults.put("CRCCardDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().getAlwaysShowReferenceAndSubdiagramResource());
		// CRCCardDiagram puts the shared keys but no showDefaultPackage key.
		defaults.put("CRCCardDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
		defaults.put("CRCCardDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("CRCCardDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("CRCCardDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("CRCCardDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("CRCCardDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("CRCCardDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("CRCCardDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("CRCCardDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("CRCCardDiagram.editable", Boolean.TRUE);
		defaults.put("CRCCardDiagram.followDiagramParentElement", Boolean.TRUE);
		defaults.put("CRCCardDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("CRCCardDiagram.gridHeight", new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("CRCCardDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("CRCCardDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("CRCCardDiagram.hideEmptyTaggedValues", Boolean.FALSE);
		defaults.put("CRCCardDiagram.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("CRCCardDiagram.maximized", Boolean.FALSE);
		defaults.put("CRCCardDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("CRCCardDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("CRCCardDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("CRCCardDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("CRCCardDiagram.qpScaleX", new Double(1));
		defaults.put("CRCCardDiagram.qpScaleY", new Double(1));
		defaults.put("CRCCardDiagram.qpTranslateX", new Double(0));
		defaults.put("CRCCardDiagram.qpTranslateY", new Double(0));
		defaults.put("CRCCardDiagram.qualityScore", new Long(-1));
		defaults.put("CRCCardDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		defaults.put("CRCCardDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("CRCCardDiagram.showAllocatedFrom", Boolean.TRUE);
		defaults.put("CRCCardDiagram.showAllocatedTo", Boolean.TRUE);
		defaults.put("CRCCardDiagram.showConnectorName", new Long(0));
		defaults.put("CRCCardDiagram.showConstraints", Boolean.FALSE);
		defaults.put("CRCCardDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("CRCCardDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("CRCCardDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("CRCCardDiagram.zoomRatio", new Double(1));

		// DataFlowDiagram
		defaults.put("DataFlowDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().getAlwaysShowReferenceAndSubdiagramResource());
		// DataFlowDiagram puts only the shared keys.
		defaults.put("DataFlowDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
		defaults.put("DataFlowDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("DataFlowDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("DataFlowDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("DataFlowDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("DataFlowDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("DataFlowDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("DataFlowDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("DataFlowDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("DataFlowDiagram.editable", Boolean.TRUE);
		defaults.put("DataFlowDiagram.followDiagramParentElement", Boolean.TRUE);
		defaults.put("DataFlowDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("DataFlowDiagram.gridHeight", new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("DataFlowDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("DataFlowDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("DataFlowDiagram.hideEmptyTaggedValues", Boolean.FALSE);
		defaults.put("DataFlowDiagram.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("DataFlowDiagram.maximized", Boolean.FALSE);
		defaults.put("DataFlowDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("DataFlowDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("DataFlowDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("DataFlowDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("DataFlowDiagram.qpScaleX", new Double(1));
		defaults.put("DataFlowDiagram.qpScaleY", new Double(1));
		defaults.put("DataFlowDiagram.qpTranslateX", new Double(0));
		defaults.put("DataFlowDiagram.qpTranslateY", new Double(0));
		defaults.put("DataFlowDiagram.qualityScore", new Long(-1));
		defaults.put("DataFlowDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		defaults.put("DataFlowDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("DataFlowDiagram.showAllocatedFrom", Boolean.TRUE);
		defaults.put("DataFlowDiagram.showAllocatedTo", Boolean.TRUE);
		defaults.put("DataFlowDiagram.showConnectorName", new Long(0));
		defaults.put("DataFlowDiagram.showConstraints", Boolean.FALSE);
		defaults.put("DataFlowDiagram.showDefaultPackage", Boolean.FALSE);
		defaults.put("DataFlowDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("DataFlowDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("DataFlowDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("DataFlowDiagram.zoomRatio", new Double(1));

		// DecisionModelDiagram
		defaults.put("DecisionModelDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().getAlwaysShowReferenceAndSubdiagramResource());
		// DecisionModelDiagram adds _showConditions and _showSubConditions (both TRUE) and
		// ruleFamilyShowRulePattern.
		defaults.put("DecisionModelDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
		defaults.put("DecisionModelDiagram._showConditions", Boolean.TRUE);
		defaults.put("DecisionModelDiagram._showSubConditions", Boolean.TRUE);
		defaults.put("DecisionModelDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("DecisionModelDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("DecisionModelDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("DecisionModelDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("DecisionModelDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("DecisionModelDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("DecisionModelDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("DecisionModelDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("DecisionModelDiagram.editable", Boolean.TRUE);
		defaults.put("DecisionModelDiagram.followDiagramParentElement", Boolean.TRUE);
		defaults.put("DecisionModelDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("DecisionModelDiagram.gridHeight", new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("DecisionModelDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("DecisionModelDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("DecisionModelDiagram.hideEmptyTaggedValues", Boolean.FALSE);
		defaults.put("DecisionModelDiagram.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("DecisionModelDiagram.maximized", Boolean.FALSE);
		defaults.put("DecisionModelDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("DecisionModelDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("DecisionModelDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("DecisionModelDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("DecisionModelDiagram.qpScaleX", new Double(1));
		defaults.put("DecisionModelDiagram.qpScaleY", new Double(1));
		defaults.put("DecisionModelDiagram.qpTranslateX", new Double(0));
		defaults.put("DecisionModelDiagram.qpTranslateY", new Double(0));
		defaults.put("DecisionModelDiagram.qualityScore", new Long(-1));
		defaults.put("DecisionModelDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		// This is the only value in this method read from BusinessDecisionView, through a static
		// getter. Calling that getter initializes BusinessDecisionView if it has not been
		// initialized yet, so any failure there surfaces during this class's initialization.
		defaults.put("DecisionModelDiagram.ruleFamilyShowRulePattern", BusinessDecisionView.getRuleFamilyShowRulePattern());
		defaults.put("DecisionModelDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("DecisionModelDiagram.showAllocatedFrom", Boolean.TRUE);
		defaults.put("DecisionModelDiagram.showAllocatedTo", Boolean.TRUE);
		defaults.put("DecisionModelDiagram.showConnectorName", new Long(0));
		defaults.put("DecisionModelDiagram.showConstraints", Boolean.FALSE);
		defaults.put("DecisionModelDiagram.showDefaultPackage", Boolean.FALSE);
		defaults.put("DecisionModelDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("DecisionModelDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("DecisionModelDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("DecisionModelDiagram.zoomRatio", new Double(1));

		// DecisionTableEditorDiagram
		defaults.put("DecisionTableEditorDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().getAlwaysShowReferenceAndSubdiagramResource());
		// DecisionTableEditorDiagram puts only the shared keys.
		defaults.put("DecisionTableEditorDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
		defaults.put("DecisionTableEditorDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("DecisionTableEditorDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("DecisionTableEditorDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("DecisionTableEditorDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("DecisionTableEditorDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("DecisionTableEditorDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("DecisionTableEditorDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("DecisionTableEditorDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("DecisionTableEditorDiagram.editable", Boolean.TRUE);
		defaults.put("DecisionTableEditorDiagram.followDiagramParentElement", Boolean.TRUE);
		defaults.put("DecisionTableEditorDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("DecisionTableEditorDiagram.gridHeight", new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("DecisionTableEditorDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("DecisionTableEditorDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("DecisionTableEditorDiagram.hideEmptyTaggedValues", Boolean.FALSE);
		defaults.put("DecisionTableEditorDiagram.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("DecisionTableEditorDiagram.maximized", Boolean.FALSE);
		defaults.put("DecisionTableEditorDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("DecisionTableEditorDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("DecisionTableEditorDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("DecisionTableEditorDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("DecisionTableEditorDiagram.qpScaleX", new Double(1));
		defaults.put("DecisionTableEditorDiagram.qpScaleY", new Double(1));
		defaults.put("DecisionTableEditorDiagram.qpTranslateX", new Double(0));
		defaults.put("DecisionTableEditorDiagram.qpTranslateY", new Double(0));
		defaults.put("DecisionTableEditorDiagram.qualityScore", new Long(-1));
		defaults.put("DecisionTableEditorDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		defaults.put("DecisionTableEditorDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("DecisionTableEditorDiagram.showAllocatedFrom", Boolean.TRUE);
		defaults.put("DecisionTableEditorDiagram.showAllocatedTo", Boolean.TRUE);
		defaults.put("DecisionTableEditorDiagram.showConnectorName", new Long(0));
		defaults.put("DecisionTableEditorDiagram.showConstraints", Boolean.FALSE);
		defaults.put("DecisionTableEditorDiagram.showDefaultPackage", Boolean.FALSE);
		defaults.put("DecisionTableEditorDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("DecisionTableEditorDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("DecisionTableEditorDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("DecisionTableEditorDiagram.zoomRatio", new Double(1));

		// DeploymentDiagram
		defaults.put("DeploymentDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().getAlwaysShowReferenceAndSubdiagramResource());
		// DeploymentDiagram adds the same two "_show...Option" keys as ComponentDiagram, plus
		// showNodeAttributes and showNodeOperations.
		defaults.put("DeploymentDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
		defaults.put("DeploymentDiagram._showArtifactOption", new Long(new DiagramSettings().getShowArtifactOption()));
		defaults.put("DeploymentDiagram._showComponentOption", new Long(new DiagramSettings().getShowComponentOption()));
		defaults.put("DeploymentDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("DeploymentDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("DeploymentDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("DeploymentDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("DeploymentDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("DeploymentDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("DeploymentDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("DeploymentDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("DeploymentDiagram.editable", Boolean.TRUE);
		defaults.put("DeploymentDiagram.followDiagramParentElement", Boolean.TRUE);
		defaults.put("DeploymentDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("DeploymentDiagram.gridHeight", new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("DeploymentDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("DeploymentDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("DeploymentDiagram.hideEmptyTaggedValues", Boolean.FALSE);
		defaults.put("DeploymentDiagram.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("DeploymentDiagram.maximized", Boolean.FALSE);
		defaults.put("DeploymentDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("DeploymentDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("DeploymentDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("DeploymentDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("DeploymentDiagram.qpScaleX", new Double(1));
		defaults.put("DeploymentDiagram.qpScaleY", new Double(1));
		defaults.put("DeploymentDiagram.qpTranslateX", new Double(0));
		defaults.put("DeploymentDiagram.qpTranslateY", new Double(0));
		defaults.put("DeploymentDiagram.qualityScore", new Long(-1));
		defaults.put("DeploymentDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		defaults.put("DeploymentDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("DeploymentDiagram.showAllocatedFrom", Boolean.TRUE);
		defaults.put("DeploymentDiagram.showAllocatedTo", Boolean.TRUE);
		defaults.put("DeploymentDiagram.showConnectorName", new Long(0));
		defaults.put("DeploymentDiagram.showConstraints", Boolean.FALSE);
		defaults.put("DeploymentDiagram.showDefaultPackage", Boolean.FALSE);
		// Node attributes and operations start hidden, both FALSE.
		defaults.put("DeploymentDiagram.showNodeAttributes", Boolean.FALSE);
		defaults.put("DeploymentDiagram.showNodeOperations", Boolean.FALSE);
		defaults.put("DeploymentDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("DeploymentDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("DeploymentDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("DeploymentDiagram.zoomRatio", new Double(1));

		// EPCDiagram
		defaults.put("EPCDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().getAlwaysShowReferenceAndSubdiagramResource());
		// EPCDiagram puts only the shared keys.
		defaults.put("EPCDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
		defaults.put("EPCDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("EPCDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("EPCDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("EPCDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("EPCDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("EPCDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("EPCDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("EPCDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("EPCDiagram.editable", Boolean.TRUE);
		defaults.put("EPCDiagram.followDiagramParentElement", Boolean.TRUE);
		defaults.put("EPCDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("EPCDiagram.gridHeight", new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("EPCDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("EPCDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("EPCDiagram.hideEmptyTaggedValues", Boolean.FALSE);
		defaults.put("EPCDiagram.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("EPCDiagram.maximized", Boolean.FALSE);
		defaults.put("EPCDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("EPCDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("EPCDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("EPCDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("EPCDiagram.qpScaleX", new Double(1));
		defaults.put("EPCDiagram.qpScaleY", new Double(1));
		defaults.put("EPCDiagram.qpTranslateX", new Double(0));
		defaults.put("EPCDiagram.qpTranslateY", new Double(0));
		defaults.put("EPCDiagram.qualityScore", new Long(-1));
		defaults.put("EPCDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		defaults.put("EPCDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("EPCDiagram.showAllocatedFrom", Boolean.TRUE);
		defaults.put("EPCDiagram.showAllocatedTo", Boolean.TRUE);
		defaults.put("EPCDiagram.showConnectorName", new Long(0));
		defaults.put("EPCDiagram.showConstraints", Boolean.FALSE);
		defaults.put("EPCDiagram.showDefaultPackage", Boolean.FALSE);
		defaults.put("EPCDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("EPCDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("EPCDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("EPCDiagram.zoomRatio", new Double(1));

		// ERDiagram
		defaults.put("ERDiagram.ForeignKeyArrowHeadSize", new Long(new DiagramSettings().getForeignKeyArrowHeadSize()));
		defaults.put("ERDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().getAlwaysShowReferenceAndSubdiagramResource());
		// ERDiagram adds the "_show..." column, procedure and trigger flags (all TRUE), plus
		// ForeignKeyArrowHeadSize, dataModel and showSchemaName.
		defaults.put("ERDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
		defaults.put("ERDiagram._showColumnStereotypes", Boolean.TRUE);
		defaults.put("ERDiagram._showDBTableColumns", Boolean.TRUE);
		defaults.put("ERDiagram._showDBViewColumns", Boolean.TRUE);
		defaults.put("ERDiagram._showProcedureStereotypes", Boolean.TRUE);
		defaults.put("ERDiagram._showStoredProcedureResultSetColumns", Boolean.TRUE);
		defaults.put("ERDiagram._showStoredProcedures", Boolean.TRUE);
		defaults.put("ERDiagram._showTriggerStereotypes", Boolean.TRUE);
		defaults.put("ERDiagram._showTriggers", Boolean.TRUE);
		defaults.put("ERDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("ERDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("ERDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("ERDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("ERDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("ERDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("ERDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		// This is a fixed Long 2, not read from options.
		defaults.put("ERDiagram.dataModel", new Long(2));
		defaults.put("ERDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("ERDiagram.editable", Boolean.TRUE);
		defaults.put("ERDiagram.followDiagramParentElement", Boolean.TRUE);
		defaults.put("ERDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("ERDiagram.gridHeight", new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("ERDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("ERDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("ERDiagram.hideEmptyTaggedValues", Boolean.FALSE);
		defaults.put("ERDiagram.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("ERDiagram.maximized", Boolean.FALSE);
		defaults.put("ERDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("ERDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("ERDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ERDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ERDiagram.qpScaleX", new Double(1));
		defaults.put("ERDiagram.qpScaleY", new Double(1));
		defaults.put("ERDiagram.qpTranslateX", new Double(0));
		defaults.put("ERDiagram.qpTranslateY", new Double(0));
		defaults.put("ERDiagram.qualityScore", new Long(-1));
		defaults.put("ERDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		defaults.put("ERDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("ERDiagram.showAllocatedFrom", Boolean.TRUE);
		defaults.put("ERDiagram.showAllocatedTo", Boolean.TRUE);
		defaults.put("ERDiagram.showConnectorName", new Long(0));
		defaults.put("ERDiagram.showConstraints", Boolean.FALSE);
		defaults.put("ERDiagram.showDefaultPackage", Boolean.FALSE);
		defaults.put("ERDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		// This is read from AppContext options and stored as the getter returns it.
		defaults.put("ERDiagram.showSchemaName", AppContext.getInstance().getDiagramOptions().getShowSchemaName());
		defaults.put("ERDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("ERDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("ERDiagram.zoomRatio", new Double(1));

		// FactDiagram
		defaults.put("FactDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().getAlwaysShowReferenceAndSubdiagramResource());
		// FactDiagram starts with the same shared keys as the other blocks.
		defaults.put("FactDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
		defaults.put("FactDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("FactDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("FactDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("FactDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("FactDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("FactDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("FactDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("FactDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("FactDiagram.editable", Boolean.TRUE);
		defaults.put("FactDiagram.followDiagramParentElement", Boolean.TRUE);
		defaults.put("FactDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("FactDiagram.gridHeight", new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("FactDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("FactDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("FactDiagram.hideEmptyTaggedValues", Boolean.FALSE);
		defaults.put("FactDiagram.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("FactDiagram.maximized", Boolean.FALSE);
		defaults.put("FactDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("FactDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("FactDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("FactDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("FactDiagram.qpScaleX", new Double(1));
		defaults.put("FactDiagram.qpScaleY", new Double(1));
		defaults.put("FactDiagram.qpTranslateX", new Double(0));
		defaults.put("FactDiagram.qpTranslateY", new Double(0));
		defaults.put("FactDiagram.qualityScore", new Long(-1));
		defaults.put("FactDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		defaults.put("FactDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("FactDiagram.showAllocatedFrom", Boolean.TRUE);
	}
}
