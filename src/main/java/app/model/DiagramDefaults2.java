/*
 * Builds one static lookup table of per-diagram-type default settings and answers lookups against
 * it. The static initializer calls three fill methods in a fixed order, and each puts entries
 * under keys made of a diagram type name, a dot and a property name. Values come from four places:
 * literal constants, the diagram options held by the AppContext singleton, the general settings
 * held by the AppSettings singleton, and getters on freshly constructed DiagramSettings objects,
 * plus author and creation time from DefaultsProvider. All of these are read once, when the class
 * is first initialized, and never refreshed. getDefault rebuilds the same dotted key from its two
 * arguments and returns the stored object, or null when no entry exists for that pair.
 */
package app.model;

import java.util.HashMap;

// Default value of each diagram setting, keyed by "<diagram type>.<setting name>".
public class DiagramDefaults2 {
 
	/**
	 * Shared store for the whole class, filled only by the three private methods called from the
	 * static initializer and read only by getDefault. It is a raw HashMap, so keys and values are
	 * plain Object references and callers must cast results themselves, typically to Long, Double,
	 * Boolean or String. HashMap rounds the requested capacity of 2194 up to 4096 buckets, which
	 * with the default 0.75 load factor resize threshold of 3072 lets the initial fill proceed
	 * without rehashing as long as the entry count stays below that threshold.
	 */
	private static HashMap defaults = new HashMap(2194);
	
	static {
		// Runs once, when the JVM first initializes this class, under the JVM's class
		// initialization lock, so getDefault calls from any thread see the finished map. Every
		// singleton read below happens at this point, which means AppContext, AppSettings and
		// DefaultsProvider must already be usable; an exception thrown by any getter surfaces as
		// ExceptionInInitializerError and later uses of the class fail with NoClassDefFoundError.
		putDiagramDefaults();
		// Must run after putDiagramDefaults because the FactDiagram entries started there are
		// finished here; skipping either call leaves FactDiagram with only part of its keys.
		// HashMap.put replaces an existing value, so if the same key were ever added in two
		// methods, the value from the later call in this sequence would win.
		populateDefaults();
		// Completes the UseCaseDiagram entries begun at the end of populateDefaults and adds the
		// remaining diagram types; removing this call would leave UseCaseDiagram lookups for
		// gridHeight onwards returning null.
		populateDefaults2();
	}

	/**
	 * Fills the first group of diagram types, each under a section comment, and ends part way
	 * through FactDiagram. Every put evaluates its getInstance and getter chain separately, so a
	 * getter's result is captured at the moment its own line runs. Within each block, property
	 * names appear in character order, which is why underscore-prefixed names sit before lowercase
	 * ones and the capitalized ForeignKeyArrowHeadSize sits first for ERDiagram; the order has no
	 * effect on lookups.
	 */
	private static void putDiagramDefaults() {
		// ActivityDiagram
		defaults.put("ActivityDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		// Like the entry above it, this is read from the general settings of AppSettings rather
		// than from the AppContext diagram options used for the grid and connector entries that
		// follow.
		defaults.put("ActivityDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
		// Stored exactly as getAlignToGrid returns it, without wrapping; if that getter returns a
		// primitive, the compiler autoboxes it because the raw map accepts only Object values. The
		// same holds for the other option getters that are not wrapped in new Long in these
		// blocks.
		defaults.put("ActivityDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("ActivityDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		// Wrapped in new Long, so getDefault returns a Long even when the getter returns an int,
		// which is widened to long first. For example, a getter result of 3 is stored as Long 3,
		// and a caller casting the result to Integer would get a ClassCastException.
		defaults.put("ActivityDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("ActivityDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("ActivityDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("ActivityDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("ActivityDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		// Each DiagramSettings-based entry builds its own new DiagramSettings object and reads one
		// getter from it, so the stored value is whatever a freshly constructed instance reports,
		// independent of the AppContext diagram options. The result is wrapped in Long like the
		// option-based integer entries.
		defaults.put("ActivityDiagram.controlFlowDisplayOption", new Long(new DiagramSettings().getControlFlowDisplayOption()));
		// Decision and merge nodes get their own connection point style read from DiagramSettings,
		// separate from the connectionPointStyle entry above, which comes from the application
		// diagram options.
		defaults.put("ActivityDiagram.decisionMergeNodeConnectionPointStyle", new Long(new DiagramSettings().getDecisionMergeNodeConnectionPointStyle()));
		defaults.put("ActivityDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		// A fixed Boolean constant rather than a settings read, so changing application options
		// never alters this default.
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
		// objectNodeShowInStates comes from DiagramSettings and is wrapped in Long, while
		// objectNodeShowType on the next line is read from the diagram options and stored as
		// returned; callers must cast the two differently.
		defaults.put("ActivityDiagram.objectNodeShowInStates", new Long(new DiagramSettings().getObjectNodeShowInStates()));
		defaults.put("ActivityDiagram.objectNodeShowType", AppContext.getInstance().getDiagramOptions().getObjectNodeShowType());
		defaults.put("ActivityDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		// The author is read from DefaultsProvider once per diagram type key during class
		// initialization; later changes to the default author are not reflected in this map.
		defaults.put("ActivityDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		// Captured when this line runs during class initialization, so every later getDefault call
		// for this key returns that same stored value rather than a fresh reading.
		defaults.put("ActivityDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		// new Double(1) widens the int literal to 1.0, so this holds the same value as the new
		// Double(1.0) entries in populateDefaults; callers must cast to Double, not Long.
		defaults.put("ActivityDiagram.qpScaleX", new Double(1));
		defaults.put("ActivityDiagram.qpScaleY", new Double(1));
		// Translation defaults are Double 0.0, paired with the 1.0 scale values above for both
		// axes.
		defaults.put("ActivityDiagram.qpTranslateX", new Double(0));
		defaults.put("ActivityDiagram.qpTranslateY", new Double(0));
		// Stored as Long with value -1, the only negative Long constant in each diagram block.
		defaults.put("ActivityDiagram.qualityScore", new Long(-1));
		defaults.put("ActivityDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		// Although named for activity state nodes, this key is added for other diagram types too,
		// each reading the same diagram options getter and wrapping it in Long.
		defaults.put("ActivityDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("ActivityDiagram.showAllocatedFrom", Boolean.TRUE);
		defaults.put("ActivityDiagram.showAllocatedTo", Boolean.TRUE);
		// A fixed Long 0 rather than an options read, unlike most integer-valued entries in this
		// block.
		defaults.put("ActivityDiagram.showConnectorName", new Long(0));
		defaults.put("ActivityDiagram.showConstraints", Boolean.FALSE);
		defaults.put("ActivityDiagram.showDefaultPackage", Boolean.FALSE);
		// Package name style is read from DiagramSettings for each diagram type, not from the
		// AppContext diagram options.
		defaults.put("ActivityDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		// showPartitionHeader is specific to this block and read from DiagramSettings as a Long.
		defaults.put("ActivityDiagram.showPartitionHeader", new Long(new DiagramSettings().getShowPartitionHeader()));
		defaults.put("ActivityDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("ActivityDiagram.showTaggedValues", Boolean.FALSE);
		// Zoom ratio defaults to Double 1.0; callers must cast to Double.
		defaults.put("ActivityDiagram.zoomRatio", new Double(1));

		// AnalysisDiagram
		defaults.put("AnalysisDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		// AnalysisDiagram carries the same shared keys as ActivityDiagram, without the
		// activity-only ones such as controlFlowDisplayOption, objectNodeShowInStates or
		// showPartitionHeader; lookups for those under AnalysisDiagram return null.
		defaults.put("AnalysisDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		// groupingMask is the one AnalysisDiagram-specific key, a fixed Long 0.
		defaults.put("AnalysisDiagram.groupingMask", new Long(0));
		defaults.put("AnalysisDiagram.hideEmptyTaggedValues", Boolean.FALSE);
		defaults.put("AnalysisDiagram.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("AnalysisDiagram.maximized", Boolean.FALSE);
		defaults.put("AnalysisDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("AnalysisDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("AnalysisDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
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
		defaults.put("ArchiMateDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		// ArchiMateDiagram adds a run of per-element show*Option keys further down, each a fixed
		// Long literal rather than a settings read.
		defaults.put("ArchiMateDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("ArchiMateDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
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
		// These per-element option values are hard-coded Long constants of 2 or 3; changing one
		// here affects only lookups for that exact ArchiMateDiagram key and no other diagram type.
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
		// showCommunicationPathOption is stored as Long 3, the same constant used for the
		// interface and service options in this block.
		defaults.put("ArchiMateDiagram.showCommunicationPathOption", new Long(3));
		defaults.put("ArchiMateDiagram.showConnectorName", new Long(0));
		defaults.put("ArchiMateDiagram.showConstraints", Boolean.FALSE);
		defaults.put("ArchiMateDiagram.showDefaultPackage", Boolean.FALSE);
		defaults.put("ArchiMateDiagram.showDeviceOption", new Long(2));
		defaults.put("ArchiMateDiagram.showInfrastructureInterfaceOption", new Long(3));
		defaults.put("ArchiMateDiagram.showNetworkOption", new Long(3));
		defaults.put("ArchiMateDiagram.showNodeOption", new Long(2));
		// Inserted among the show*Option entries only because of the character ordering of
		// property names; its value still comes from DiagramSettings.
		defaults.put("ArchiMateDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("ArchiMateDiagram.showStereotypes", Boolean.TRUE);
		// showSystemSoftwareOption is a fixed Long 3 and is the last of the ArchiMateDiagram
		// element options.
		defaults.put("ArchiMateDiagram.showSystemSoftwareOption", new Long(3));
		defaults.put("ArchiMateDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("ArchiMateDiagram.zoomRatio", new Double(1));

		// BlockDefinitionDiagram
		defaults.put("BlockDefinitionDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		// BlockDefinitionDiagram adds a set of showBlock* flags and link display options on top of
		// the shared keys.
		defaults.put("BlockDefinitionDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("BlockDefinitionDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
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
		// The showBlock* entries are all fixed Boolean.TRUE constants, independent of any settings
		// object.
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
		// showLinkNavigability and showLinkRoleNames are fixed Long 2, the same constants used for
		// the identically named ObjectDiagram keys.
		defaults.put("BlockDefinitionDiagram.showLinkNavigability", new Long(2));
		defaults.put("BlockDefinitionDiagram.showLinkRoleNames", new Long(2));
		defaults.put("BlockDefinitionDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("BlockDefinitionDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("BlockDefinitionDiagram.showTaggedValues", Boolean.FALSE);
		// Value type compartments default to shown via fixed Boolean.TRUE, like the showBlock*
		// entries above.
		defaults.put("BlockDefinitionDiagram.showValueTypeOperations", Boolean.TRUE);
		defaults.put("BlockDefinitionDiagram.showValueTypeProperties", Boolean.TRUE);
		defaults.put("BlockDefinitionDiagram.zoomRatio", new Double(1));

		// Brainstorm
		defaults.put("Brainstorm._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		// Brainstorm contains only the shared set of keys; it has no type-specific settings.
		defaults.put("Brainstorm._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("Brainstorm.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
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
		defaults.put("BusinessMotivationModelDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		// BusinessMotivationModelDiagram differs from the shared set by a single extra key,
		// showBMMBusinessRuleOption.
		defaults.put("BusinessMotivationModelDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("BusinessMotivationModelDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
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
		// A fixed Long 2 that is specific to BusinessMotivationModelDiagram.
		defaults.put("BusinessMotivationModelDiagram.showBMMBusinessRuleOption", new Long(2));
		defaults.put("BusinessMotivationModelDiagram.showConnectorName", new Long(0));
		defaults.put("BusinessMotivationModelDiagram.showConstraints", Boolean.FALSE);
		defaults.put("BusinessMotivationModelDiagram.showDefaultPackage", Boolean.FALSE);
		defaults.put("BusinessMotivationModelDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("BusinessMotivationModelDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("BusinessMotivationModelDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("BusinessMotivationModelDiagram.zoomRatio", new Double(1));

		// BusinessProcessDiagram
		defaults.put("BusinessProcessDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		// The underscore-prefixed rotate-id entries each read a different DiagramSettings getter
		// on a new instance and store the result as Long; callers must include the leading
		// underscore in propName.
		defaults.put("BusinessProcessDiagram._callActivityRotateId", new Long(new DiagramSettings().getCallActivityRotateId()));
		defaults.put("BusinessProcessDiagram._callChoreographyActivityRotateId", new Long(new DiagramSettings().getCallChoreographyActivityRotateId()));
		defaults.put("BusinessProcessDiagram._choreographySubProcessRotateId", new Long(new DiagramSettings().getChoreographySubProcessRotateId()));
		defaults.put("BusinessProcessDiagram._choreographyTaskRotateId", new Long(new DiagramSettings().getChoreographyTaskRotateId()));
		defaults.put("BusinessProcessDiagram._dataObjectRotateId", new Long(new DiagramSettings().getDataObjectRotateId()));
		defaults.put("BusinessProcessDiagram._endEventRotateId", new Long(new DiagramSettings().getEndEventRotateId()));
		defaults.put("BusinessProcessDiagram._gatewayRotateId", new Long(new DiagramSettings().getGatewayRotateId()));
		defaults.put("BusinessProcessDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
		defaults.put("BusinessProcessDiagram._groupRotateId", new Long(new DiagramSettings().getGroupRotateId()));
		defaults.put("BusinessProcessDiagram._intermediateEventRotateId", new Long(new DiagramSettings().getIntermediateEventRotateId()));
		defaults.put("BusinessProcessDiagram._laneRotateId", new Long(new DiagramSettings().getLaneRotateId()));
		defaults.put("BusinessProcessDiagram._poolRotateId", new Long(new DiagramSettings().getPoolRotateId()));
		// Connection-style elements such as associations, data associations, message flows and
		// sequence flows get only a single _show...IdOption entry, with no ...IdOption2 partner,
		// so getDefault for, say, "_showAssociationIdOption2" returns null.
		defaults.put("BusinessProcessDiagram._showAssociationIdOption", new Long(new DiagramSettings().getShowAssociationIdOption()));
		defaults.put("BusinessProcessDiagram._showCallActivityIdOption", new Long(new DiagramSettings().getShowCallActivityIdOption()));
		// Shape elements get a pair of id options, one without and one with a 2 suffix, both read
		// from DiagramSettings and stored as Long.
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
		// The generic _showIdOption and _showIdOption2 pair is stored alongside the per-element
		// pairs, each from its own DiagramSettings getter.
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
		// Turns a boolean option into a Long code: isAutoStretchPools returning true stores Long
		// 1, false stores Long 2, so callers see one of those two values rather than a Boolean.
		defaults.put("BusinessProcessDiagram.autoStretchPools", new Long(AppContext.getInstance().getDiagramOptions().isAutoStretchPools() ? 1 : 2));
		// bpel is a fixed Boolean.FALSE; jpdl, simulacian, workflowmatic and xpdl further down
		// follow the same pattern.
		defaults.put("BusinessProcessDiagram.bpel", Boolean.FALSE);
		defaults.put("BusinessProcessDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("BusinessProcessDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("BusinessProcessDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("BusinessProcessDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("BusinessProcessDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("BusinessProcessDiagram.dataBasedXORGatewayMarkersVisible", Boolean.FALSE);
		defaults.put("BusinessProcessDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		// Stored as returned by the diagram options getter; the same key and source also appear
		// under ConversationDiagram.
		defaults.put("BusinessProcessDiagram.drawTextAnnotationOpenRectangleFollowConnectorEnd", AppContext.getInstance().getDiagramOptions().getDrawTextAnnotationOpenRectangleFollowConnectorEnd());
		defaults.put("BusinessProcessDiagram.editable", Boolean.TRUE);
		// Read from the diagram options and wrapped in Long, so callers must cast to Long.
		defaults.put("BusinessProcessDiagram.expandedSubProcessDiagramContent", new Long(AppContext.getInstance().getDiagramOptions().getExpandedSubProcessDiagramContent()));
		defaults.put("BusinessProcessDiagram.followDiagramParentElement", Boolean.TRUE);
		defaults.put("BusinessProcessDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("BusinessProcessDiagram.gridHeight", new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("BusinessProcessDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("BusinessProcessDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("BusinessProcessDiagram.hideEmptyTaggedValues", Boolean.FALSE);
		defaults.put("BusinessProcessDiagram.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("BusinessProcessDiagram.jpdl", Boolean.FALSE);
		// The process language default is read from the diagram options and stored as returned,
		// without wrapping.
		defaults.put("BusinessProcessDiagram.language", AppContext.getInstance().getDiagramOptions().getBusinessProcessLanguage());
		defaults.put("BusinessProcessDiagram.maximized", Boolean.FALSE);
		defaults.put("BusinessProcessDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("BusinessProcessDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("BusinessProcessDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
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
		// BusinessProcessDiagram has showDefaultParentModel instead of showDefaultPackage, so a
		// showDefaultPackage lookup for this type returns null.
		defaults.put("BusinessProcessDiagram.showDefaultParentModel", Boolean.TRUE);
		// Lane header display is read from DiagramSettings and wrapped in Long.
		defaults.put("BusinessProcessDiagram.showLaneHeader", new Long(new DiagramSettings().getShowLaneHeader()));
		// showMessageOfMessageFlow is a fixed Long 0, specific to BusinessProcessDiagram.
		defaults.put("BusinessProcessDiagram.showMessageOfMessageFlow", new Long(0));
		defaults.put("BusinessProcessDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("BusinessProcessDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("BusinessProcessDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("BusinessProcessDiagram.simulacian", Boolean.FALSE);
		defaults.put("BusinessProcessDiagram.workflowmatic", Boolean.FALSE);
		defaults.put("BusinessProcessDiagram.xpdl", Boolean.FALSE);
		defaults.put("BusinessProcessDiagram.zoomRatio", new Double(1));

		// BusinessRuleEditorDiagram
		defaults.put("BusinessRuleEditorDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		// BusinessRuleEditorDiagram holds only the shared key set.
		defaults.put("BusinessRuleEditorDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("BusinessRuleEditorDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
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
		defaults.put("ChartDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		// ChartDiagram adds scroll, scope and sort keys as fixed Long 0 values and has no
		// showDefaultPackage key.
		defaults.put("ChartDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		// horizontalScroll and verticalScroll are fixed Long 0 and appear again under
		// MatrixDiagram.
		defaults.put("ChartDiagram.horizontalScroll", new Long(0));
		defaults.put("ChartDiagram.initializeDiagramForCreate", Boolean.FALSE);
		defaults.put("ChartDiagram.maximized", Boolean.FALSE);
		defaults.put("ChartDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("ChartDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("ChartDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ChartDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ChartDiagram.qpScaleX", new Double(1));
		defaults.put("ChartDiagram.qpScaleY", new Double(1));
		defaults.put("ChartDiagram.qpTranslateX", new Double(0));
		defaults.put("ChartDiagram.qpTranslateY", new Double(0));
		defaults.put("ChartDiagram.qualityScore", new Long(-1));
		defaults.put("ChartDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		// scope is a fixed Long 0; MatrixDiagram has a key with the same property name and value.
		defaults.put("ChartDiagram.scope", new Long(0));
		defaults.put("ChartDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("ChartDiagram.showAllocatedFrom", Boolean.TRUE);
		defaults.put("ChartDiagram.showAllocatedTo", Boolean.TRUE);
		defaults.put("ChartDiagram.showConnectorName", new Long(0));
		defaults.put("ChartDiagram.showConstraints", Boolean.FALSE);
		// ChartDiagram has no showDefaultPackage entry, so getDefault("ChartDiagram",
		// "showDefaultPackage") returns null.
		defaults.put("ChartDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("ChartDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("ChartDiagram.showTaggedValues", Boolean.FALSE);
		// sortType is specific to ChartDiagram; MatrixDiagram uses the property name sort instead.
		defaults.put("ChartDiagram.sortType", new Long(0));
		defaults.put("ChartDiagram.verticalScroll", new Long(0));
		defaults.put("ChartDiagram.zoomRatio", new Double(1));

		// ClassDiagram
		defaults.put("ClassDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		// ClassDiagram adds the most member-display keys in this method, mixing fixed Long codes,
		// DiagramSettings reads and diagram options reads.
		defaults.put("ClassDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		// Generalization set notation comes from DiagramSettings and is wrapped in Long.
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
		defaults.put("ClassDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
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
		// A fixed Long 3; ObjectDiagram stores the same value under the same property name.
		defaults.put("ClassDiagram.showAssociationNavigationArrows", new Long(3));
		// Read from the diagram options and stored as returned, so its type follows that getter
		// rather than being a Long.
		defaults.put("ClassDiagram.showAttributeGetterSetter", AppContext.getInstance().getDiagramOptions().getShowAttributeGetterSetter());
		// Attribute, operation and parameter detail keys in this block are fixed Long literals, 2
		// for the code-detail keys and 1 for type, parameter and return type.
		defaults.put("ClassDiagram.showAttributesCodeDetails", new Long(2));
		defaults.put("ClassDiagram.showAttributesType", new Long(1));
		// Empty-compartment and owner display settings come from DiagramSettings, each wrapped in
		// Long.
		defaults.put("ClassDiagram.showClassEmptyCompartments", new Long(new DiagramSettings().getShowClassEmptyCompartments()));
		defaults.put("ClassDiagram.showClassOwner", new Long(new DiagramSettings().getShowClassOwner()));
		defaults.put("ClassDiagram.showConnectorName", new Long(0));
		defaults.put("ClassDiagram.showConstraints", Boolean.FALSE);
		defaults.put("ClassDiagram.showDefaultPackage", Boolean.FALSE);
		// The ellipsis option is read from DiagramSettings and stored as Long.
		defaults.put("ClassDiagram.showEllipsisForUnshownClassMembers", new Long(new DiagramSettings().getShowEllipsisForUnshownClassMembers()));
		defaults.put("ClassDiagram.showOperationsCodeDetails", new Long(2));
		defaults.put("ClassDiagram.showOperationsParameters", new Long(1));
		defaults.put("ClassDiagram.showOperationsReturnType", new Long(1));
		defaults.put("ClassDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		// Package owner display is read from DiagramSettings, separately from the class owner
		// option above.
		defaults.put("ClassDiagram.showPackageOwner", new Long(new DiagramSettings().getShowPackageOwner()));
		defaults.put("ClassDiagram.showParametersCodeDetails", new Long(2));
		defaults.put("ClassDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("ClassDiagram.showTaggedValues", Boolean.FALSE);
		// A fixed Boolean.FALSE, not read from any settings object.
		defaults.put("ClassDiagram.showTemplateInfoOfGeneralizationAndRealization", Boolean.FALSE);
		// Stored as returned by the diagram options getter, without Long wrapping.
		defaults.put("ClassDiagram.suppressImplied1MultiplicityForAttributeAndAssociationEnd", AppContext.getInstance().getDiagramOptions().getSuppressImplied1MultiplicityForAttributeAndAssociationEnd());
		defaults.put("ClassDiagram.zoomRatio", new Double(1));

		// CommunicationDiagram
		defaults.put("CommunicationDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		// CommunicationDiagram adds message signature and sequence number keys that
		// InteractionDiagram also defines with the same sources.
		defaults.put("CommunicationDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
		defaults.put("CommunicationDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("CommunicationDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("CommunicationDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("CommunicationDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("CommunicationDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("CommunicationDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("CommunicationDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		// createOneMessagePerDirection is a fixed Boolean.TRUE specific to CommunicationDiagram.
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
		// A fixed Long 0; InteractionDiagram stores the same value under this property name.
		defaults.put("CommunicationDiagram.interactionLifeLinePresentationOption", new Long(0));
		defaults.put("CommunicationDiagram.maximized", Boolean.FALSE);
		defaults.put("CommunicationDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("CommunicationDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("CommunicationDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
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
		// The arguments and parameter-name flags are fixed Boolean.TRUE, while
		// showMessagesOperationSignature between them is read from the diagram options.
		defaults.put("CommunicationDiagram.showArgumentsInMessagesOperationSignature", Boolean.TRUE);
		defaults.put("CommunicationDiagram.showConnectorName", new Long(0));
		defaults.put("CommunicationDiagram.showConstraints", Boolean.FALSE);
		defaults.put("CommunicationDiagram.showDefaultPackage", Boolean.FALSE);
		defaults.put("CommunicationDiagram.showMessagesOperationSignature", AppContext.getInstance().getDiagramOptions().getShowMessagesOperationSignature());
		defaults.put("CommunicationDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("CommunicationDiagram.showParameterNamesInMessageOperationSignature", Boolean.TRUE);
		// Sequence number display is read from the diagram options and stored as returned.
		defaults.put("CommunicationDiagram.showSequenceNumbers", AppContext.getInstance().getDiagramOptions().getShowSequenceNumbers());
		defaults.put("CommunicationDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("CommunicationDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("CommunicationDiagram.zoomRatio", new Double(1));

		// ComponentDiagram
		defaults.put("ComponentDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		// ComponentDiagram and DeploymentDiagram both define the underscore-prefixed artifact and
		// component options, each read from DiagramSettings.
		defaults.put("ComponentDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
		// Wrapped in Long; callers must pass "_showArtifactOption" with its leading underscore to
		// find this entry.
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
		defaults.put("ComponentDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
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
		defaults.put("CompositeStructureDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		// CompositeStructureDiagram differs from the shared set only by
		// showPartMultiplicityOption.
		defaults.put("CompositeStructureDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("CompositeStructureDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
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
		// A fixed Long 4, the only use of that constant in these blocks.
		defaults.put("CompositeStructureDiagram.showPartMultiplicityOption", new Long(4));
		defaults.put("CompositeStructureDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("CompositeStructureDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("CompositeStructureDiagram.zoomRatio", new Double(1));

		// ConversationDiagram
		defaults.put("ConversationDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		// ConversationDiagram adds the text annotation option that BusinessProcessDiagram also
		// reads from the diagram options.
		defaults.put("ConversationDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
		defaults.put("ConversationDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("ConversationDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("ConversationDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("ConversationDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("ConversationDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("ConversationDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("ConversationDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("ConversationDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		// Same source getter as the BusinessProcessDiagram entry with this property name.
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
		defaults.put("ConversationDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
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
		defaults.put("CRCCardDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		// CRCCardDiagram holds the shared keys but no showDefaultPackage, so that lookup returns
		// null for this type.
		defaults.put("CRCCardDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("CRCCardDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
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
		// No showDefaultPackage entry precedes this one in the CRCCardDiagram block.
		defaults.put("CRCCardDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("CRCCardDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("CRCCardDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("CRCCardDiagram.zoomRatio", new Double(1));

		// DataFlowDiagram
		defaults.put("DataFlowDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		// DataFlowDiagram holds only the shared key set.
		defaults.put("DataFlowDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("DataFlowDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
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
		defaults.put("DecisionModelDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		// DecisionModelDiagram adds two underscore-prefixed condition flags and a rule family
		// pattern read from the diagram options.
		defaults.put("DecisionModelDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
		// _showConditions and _showSubConditions are fixed Boolean.TRUE and must be looked up with
		// the underscore.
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
		defaults.put("DecisionModelDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("DecisionModelDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("DecisionModelDiagram.qpScaleX", new Double(1));
		defaults.put("DecisionModelDiagram.qpScaleY", new Double(1));
		defaults.put("DecisionModelDiagram.qpTranslateX", new Double(0));
		defaults.put("DecisionModelDiagram.qpTranslateY", new Double(0));
		defaults.put("DecisionModelDiagram.qualityScore", new Long(-1));
		defaults.put("DecisionModelDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		// The rule-family pattern is read from the application's diagram options, like the
		// caption option below.
		defaults.put("DecisionModelDiagram.ruleFamilyShowRulePattern", AppContext.getInstance().getDiagramOptions().getRuleFamilyShowRulePattern());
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
		defaults.put("DecisionTableEditorDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		// DecisionTableEditorDiagram holds only the shared key set.
		defaults.put("DecisionTableEditorDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("DecisionTableEditorDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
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
		defaults.put("DeploymentDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		// DeploymentDiagram repeats the underscore-prefixed artifact and component options seen
		// under ComponentDiagram and adds node member flags.
		defaults.put("DeploymentDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("DeploymentDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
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
		// Node attributes and operations default to hidden via fixed Boolean.FALSE.
		defaults.put("DeploymentDiagram.showNodeAttributes", Boolean.FALSE);
		defaults.put("DeploymentDiagram.showNodeOperations", Boolean.FALSE);
		defaults.put("DeploymentDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("DeploymentDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("DeploymentDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("DeploymentDiagram.zoomRatio", new Double(1));

		// EPCDiagram
		defaults.put("EPCDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		// EPCDiagram holds only the shared key set.
		defaults.put("EPCDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("EPCDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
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
		// Note that the entry just above uses the capitalized property name
		// ForeignKeyArrowHeadSize; lookups are case sensitive, so getDefault("ERDiagram",
		// "foreignKeyArrowHeadSize") returns null.
		defaults.put("ERDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("ERDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
		// The underscore-prefixed column, procedure and trigger flags are fixed Boolean.TRUE
		// constants specific to ERDiagram.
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
		// dataModel is a fixed Long 2, specific to ERDiagram.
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
		defaults.put("ERDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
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
		// Schema name display is read from the diagram options and stored as returned.
		defaults.put("ERDiagram.showSchemaName", AppContext.getInstance().getDiagramOptions().getShowSchemaName());
		defaults.put("ERDiagram.showStereotypes", Boolean.TRUE);
		defaults.put("ERDiagram.showTaggedValues", Boolean.FALSE);
		defaults.put("ERDiagram.zoomRatio", new Double(1));

		// FactDiagram
		defaults.put("FactDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		// FactDiagram starts here and is split across two methods; the entries up to
		// showAllocatedFrom are added in this method and the rest at the start of
		// populateDefaults.
		defaults.put("FactDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("FactDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("FactDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("FactDiagram.qpScaleX", new Double(1));
		defaults.put("FactDiagram.qpScaleY", new Double(1));
		defaults.put("FactDiagram.qpTranslateX", new Double(0));
		defaults.put("FactDiagram.qpTranslateY", new Double(0));
		defaults.put("FactDiagram.qualityScore", new Long(-1));
		defaults.put("FactDiagram.requestValidateSnapToGrid", Boolean.FALSE);
		defaults.put("FactDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		// Last FactDiagram entry in this method; showAllocatedTo and the remaining FactDiagram
		// keys follow in populateDefaults, which is why that call cannot be dropped or reordered
		// away.
		defaults.put("FactDiagram.showAllocatedFrom", Boolean.TRUE);
	}

	// Default property values, keyed "<DiagramType>.<property>".
	private static void populateDefaults() {
		// Continues FactDiagram directly from putDiagramDefaults. From here on, diagram types
		// follow one another without section comments; the missing spaces after commas change
		// nothing about how the entries are stored.
		defaults.put("FactDiagram.showAllocatedTo",Boolean.TRUE);
		defaults.put("FactDiagram.showConnectorName",new Long(0));
		defaults.put("FactDiagram.showConstraints",Boolean.FALSE);
		defaults.put("FactDiagram.showDefaultPackage",Boolean.FALSE);
		defaults.put("FactDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("FactDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("FactDiagram.showTaggedValues",Boolean.FALSE);
		// new Double(1.0) holds the same value as the new Double(1) used in putDiagramDefaults, so
		// equals comparisons between them succeed.
		defaults.put("FactDiagram.zoomRatio",new Double(1.0));
		// FactTypeEditorDiagram starts here and carries only the shared key set.
		defaults.put("FactTypeEditorDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("FactTypeEditorDiagram._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
		defaults.put("FactTypeEditorDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("FactTypeEditorDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("FactTypeEditorDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("FactTypeEditorDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("FactTypeEditorDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("FactTypeEditorDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("FactTypeEditorDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("FactTypeEditorDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		defaults.put("FactTypeEditorDiagram.editable",Boolean.TRUE);
		defaults.put("FactTypeEditorDiagram.followDiagramParentElement",Boolean.TRUE);
		defaults.put("FactTypeEditorDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("FactTypeEditorDiagram.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("FactTypeEditorDiagram.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("FactTypeEditorDiagram.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("FactTypeEditorDiagram.hideEmptyTaggedValues",Boolean.FALSE);
		defaults.put("FactTypeEditorDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("FactTypeEditorDiagram.maximized",Boolean.FALSE);
		defaults.put("FactTypeEditorDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("FactTypeEditorDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("FactTypeEditorDiagram.pmAuthor",DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("FactTypeEditorDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("FactTypeEditorDiagram.qpScaleX",new Double(1.0));
		defaults.put("FactTypeEditorDiagram.qpScaleY",new Double(1.0));
		defaults.put("FactTypeEditorDiagram.qpTranslateX",new Double(0.0));
		defaults.put("FactTypeEditorDiagram.qpTranslateY",new Double(0.0));
		defaults.put("FactTypeEditorDiagram.qualityScore",new Long(-1));
		defaults.put("FactTypeEditorDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		defaults.put("FactTypeEditorDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("FactTypeEditorDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("FactTypeEditorDiagram.showAllocatedTo",Boolean.TRUE);
		defaults.put("FactTypeEditorDiagram.showConnectorName",new Long(0));
		defaults.put("FactTypeEditorDiagram.showConstraints",Boolean.FALSE);
		defaults.put("FactTypeEditorDiagram.showDefaultPackage",Boolean.FALSE);
		defaults.put("FactTypeEditorDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("FactTypeEditorDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("FactTypeEditorDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("FactTypeEditorDiagram.zoomRatio",new Double(1.0));
		// FreehandDiagram starts here and carries only the shared key set.
		defaults.put("FreehandDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("FreehandDiagram._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("FreehandDiagram.pmAuthor",DefaultsProvider.getInstance().getDefaultAuthor());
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
		// GridDiagram starts here; it adds a font size, scope keys and lacks showDefaultPackage.
		defaults.put("GridDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("GridDiagram._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		// Font size is read from the diagram options and wrapped in Long;
		// UseCaseDescriptionDiagram uses a separate _fontSize key sourced from the general
		// settings instead.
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
		defaults.put("GridDiagram.pmAuthor",DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("GridDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("GridDiagram.qpScaleX",new Double(1.0));
		defaults.put("GridDiagram.qpScaleY",new Double(1.0));
		defaults.put("GridDiagram.qpTranslateX",new Double(0.0));
		defaults.put("GridDiagram.qpTranslateY",new Double(0.0));
		defaults.put("GridDiagram.qualityScore",new Long(-1));
		defaults.put("GridDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		// Read from the AppSettings general settings rather than the diagram options, and stored
		// as returned.
		defaults.put("GridDiagram.scopeIncludeDependentProjects",AppSettings.getInstance().getGeneralSettings().getScopeIncludeDependentProjects());
		// scopeType is a fixed Long 0 specific to GridDiagram.
		defaults.put("GridDiagram.scopeType",new Long(0));
		defaults.put("GridDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("GridDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("GridDiagram.showAllocatedTo",Boolean.TRUE);
		defaults.put("GridDiagram.showConnectorName",new Long(0));
		defaults.put("GridDiagram.showConstraints",Boolean.FALSE);
		// GridDiagram has no showDefaultPackage entry, so that lookup returns null for this type.
		defaults.put("GridDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("GridDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("GridDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("GridDiagram.zoomRatio",new Double(1.0));
		// InteractionDiagram starts here; it adds request flags, activation settings and the
		// message display keys shared with CommunicationDiagram.
		defaults.put("InteractionDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("InteractionDiagram._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
		// The two underscore-prefixed request flags are fixed Boolean.FALSE.
		defaults.put("InteractionDiagram._requestFixDiagramForRoseImport",Boolean.FALSE);
		defaults.put("InteractionDiagram._requestRecalculateSequenceNumbers",Boolean.FALSE);
		defaults.put("InteractionDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		// Unlike most behaviour keys, this one reads the AppSettings general settings, not the
		// AppContext diagram options.
		defaults.put("InteractionDiagram.autoExtendActivations",AppSettings.getInstance().getGeneralSettings().getAutoExtendActivations());
		defaults.put("InteractionDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("InteractionDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("InteractionDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("InteractionDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("InteractionDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("InteractionDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("InteractionDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		// Read from DiagramSettings and wrapped in Long.
		defaults.put("InteractionDiagram.displayLifeLinesAsRobustnessAnalysisIcon",new Long(new DiagramSettings().getDisplayLifeLinesAsRobustnessAnalysisIcon()));
		defaults.put("InteractionDiagram.editable",Boolean.TRUE);
		defaults.put("InteractionDiagram.followDiagramParentElement",Boolean.TRUE);
		defaults.put("InteractionDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
		defaults.put("InteractionDiagram.gridHeight",new Long(AppContext.getInstance().getDiagramOptions().getGridHeight()));
		defaults.put("InteractionDiagram.gridVisible",AppContext.getInstance().getDiagramOptions().getGridVisible());
		defaults.put("InteractionDiagram.gridWidth",new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
		defaults.put("InteractionDiagram.hideEmptyTaggedValues",Boolean.FALSE);
		defaults.put("InteractionDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("InteractionDiagram.interactionLifeLinePresentationOption",new Long(0));
		defaults.put("InteractionDiagram.maximized",Boolean.FALSE);
		defaults.put("InteractionDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("InteractionDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("InteractionDiagram.pmAuthor",DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("InteractionDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("InteractionDiagram.qpScaleX",new Double(1.0));
		defaults.put("InteractionDiagram.qpScaleY",new Double(1.0));
		defaults.put("InteractionDiagram.qpTranslateX",new Double(0.0));
		defaults.put("InteractionDiagram.qpTranslateY",new Double(0.0));
		defaults.put("InteractionDiagram.qualityScore",new Long(-1));
		defaults.put("InteractionDiagram.requestValidateSnapToGrid",Boolean.FALSE);
		// Sequence number handling and numbering are fixed Long 0 values, separate from the
		// showSequenceNumbers flag read from the options below.
		defaults.put("InteractionDiagram.sequenceNumberHandling",new Long(0));
		defaults.put("InteractionDiagram.sequenceNumbering",new Long(0));
		// Activation display is read from the diagram options and stored as returned.
		defaults.put("InteractionDiagram.showActivations",AppContext.getInstance().getDiagramOptions().getShowActivations());
		defaults.put("InteractionDiagram.showActivityStateNodeCaption",new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
		defaults.put("InteractionDiagram.showAllocatedFrom",Boolean.TRUE);
		defaults.put("InteractionDiagram.showAllocatedTo",Boolean.TRUE);
		defaults.put("InteractionDiagram.showArgumentsInMessagesOperationSignature",Boolean.TRUE);
		defaults.put("InteractionDiagram.showConnectorName",new Long(0));
		defaults.put("InteractionDiagram.showConstraints",Boolean.FALSE);
		defaults.put("InteractionDiagram.showDefaultPackage",Boolean.FALSE);
		// Message stereotype display is read from the diagram options; CommunicationDiagram has no
		// key with this property name.
		defaults.put("InteractionDiagram.showMessageStereotype",AppContext.getInstance().getDiagramOptions().getShowMessageStereotype());
		defaults.put("InteractionDiagram.showMessagesOperationSignature",AppContext.getInstance().getDiagramOptions().getShowMessagesOperationSignature());
		defaults.put("InteractionDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("InteractionDiagram.showParameterNamesInMessageOperationSignature",Boolean.TRUE);
		defaults.put("InteractionDiagram.showSequenceNumbers",AppContext.getInstance().getDiagramOptions().getShowSequenceNumbers());
		defaults.put("InteractionDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("InteractionDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("InteractionDiagram.zoomRatio",new Double(1.0));
		// InteractionOverviewDiagram starts here; its one extra key reads DiagramSettings.
		defaults.put("InteractionOverviewDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("InteractionOverviewDiagram._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("InteractionOverviewDiagram.pmAuthor",DefaultsProvider.getInstance().getDefaultAuthor());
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
		// Wrapped in Long and specific to InteractionOverviewDiagram.
		defaults.put("InteractionOverviewDiagram.showInteractionAssociatedDiagramName",new Long(new DiagramSettings().getShowInteractionAssociatedDiagramName()));
		defaults.put("InteractionOverviewDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("InteractionOverviewDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("InteractionOverviewDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("InteractionOverviewDiagram.zoomRatio",new Double(1.0));
		// InternalBlockDiagram starts here; unlike BlockDefinitionDiagram it has none of the
		// showBlock* keys, so those lookups return null for this type.
		defaults.put("InternalBlockDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("InternalBlockDiagram._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("InternalBlockDiagram.pmAuthor",DefaultsProvider.getInstance().getDefaultAuthor());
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
		// MatrixDiagram starts here; it adds scroll, scope, sort and child-inclusion keys and
		// lacks showDefaultPackage.
		defaults.put("MatrixDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("MatrixDiagram._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
		defaults.put("MatrixDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("MatrixDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		// The property name is by, stored as a fixed Long 0.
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
		defaults.put("MatrixDiagram.horizontalScroll",new Long(0));
		// includeChildRecursively and includeChildView read the general settings, while their two
		// relationship counterparts are fixed Boolean.FALSE.
		defaults.put("MatrixDiagram.includeChildRecursively",AppSettings.getInstance().getGeneralSettings().getIncludeChildRecursively());
		defaults.put("MatrixDiagram.includeChildRelationship",Boolean.FALSE);
		defaults.put("MatrixDiagram.includeChildView",AppSettings.getInstance().getGeneralSettings().getIncludeChildView());
		defaults.put("MatrixDiagram.includeChildViewRelationship",Boolean.FALSE);
		defaults.put("MatrixDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("MatrixDiagram.maximized",Boolean.FALSE);
		defaults.put("MatrixDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("MatrixDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("MatrixDiagram.pmAuthor",DefaultsProvider.getInstance().getDefaultAuthor());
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
		// showHasRelationshipOnly defaults to TRUE while showNoRelationshipOnly on the next line
		// defaults to FALSE.
		defaults.put("MatrixDiagram.showHasRelationshipOnly",Boolean.TRUE);
		defaults.put("MatrixDiagram.showNoRelationshipOnly",Boolean.FALSE);
		defaults.put("MatrixDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("MatrixDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("MatrixDiagram.showTaggedValues",Boolean.FALSE);
		// MatrixDiagram uses the property name sort, not the sortType used by ChartDiagram.
		defaults.put("MatrixDiagram.sort",new Long(0));
		defaults.put("MatrixDiagram.verticalScroll",new Long(0));
		defaults.put("MatrixDiagram.zoomRatio",new Double(1.0));
		// MindMapDiagram starts here and carries only the shared key set.
		defaults.put("MindMapDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("MindMapDiagram._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("MindMapDiagram.pmAuthor",DefaultsProvider.getInstance().getDefaultAuthor());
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
		// ObjectDiagram starts here and adds the association arrow and link display keys also
		// found under ClassDiagram and BlockDefinitionDiagram.
		defaults.put("ObjectDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("ObjectDiagram._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("ObjectDiagram.pmAuthor",DefaultsProvider.getInstance().getDefaultAuthor());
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
		defaults.put("ObjectDiagram.showAssociationNavigationArrows",new Long(3));
		defaults.put("ObjectDiagram.showConnectorName",new Long(0));
		defaults.put("ObjectDiagram.showConstraints",Boolean.FALSE);
		defaults.put("ObjectDiagram.showDefaultPackage",Boolean.FALSE);
		// Same fixed Long 2 as the BlockDefinitionDiagram key of this name; showLinkRoleNames
		// below follows the same pattern.
		defaults.put("ObjectDiagram.showLinkNavigability",new Long(2));
		defaults.put("ObjectDiagram.showLinkRoleNames",new Long(2));
		defaults.put("ObjectDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("ObjectDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("ObjectDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("ObjectDiagram.zoomRatio",new Double(1.0));
		// OrganizationChart starts here and carries only the shared key set.
		defaults.put("OrganizationChart._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("OrganizationChart._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("OrganizationChart.pmAuthor",DefaultsProvider.getInstance().getDefaultAuthor());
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
		// ORMDiagram starts here with the capitalized ForeignKeyArrowHeadSize property, spelled
		// the same way as under ERDiagram.
		defaults.put("ORMDiagram.ForeignKeyArrowHeadSize",new Long(new DiagramSettings().getForeignKeyArrowHeadSize()));
		defaults.put("ORMDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("ORMDiagram._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("ORMDiagram.pmAuthor",DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ORMDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ORMDiagram.qpScaleX",new Double(1.0));
		defaults.put("ORMDiagram.qpScaleY",new Double(1.0));
		defaults.put("ORMDiagram.qpTranslateX",new Double(0.0));
		defaults.put("ORMDiagram.qpTranslateY",new Double(0.0));
		defaults.put("ORMDiagram.qualityScore",new Long(-1));
		// requestSyncView is a fixed Boolean.FALSE specific to ORMDiagram.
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
		// view is a fixed Long 0 specific to ORMDiagram.
		defaults.put("ORMDiagram.view",new Long(0));
		defaults.put("ORMDiagram.zoomRatio",new Double(1.0));
		// OverviewDiagram starts here; its one extra key is a Double rather than a Long.
		defaults.put("OverviewDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("OverviewDiagram._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("OverviewDiagram.pmAuthor",DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("OverviewDiagram.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		// Stored as Double -1.0, so callers must cast to Double even though the literal is an int.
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
		// PackageDiagram starts here and carries only the shared key set.
		defaults.put("PackageDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("PackageDiagram._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("PackageDiagram.pmAuthor",DefaultsProvider.getInstance().getDefaultAuthor());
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
		// ParametricDiagram starts here with two extra display keys.
		defaults.put("ParametricDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("ParametricDiagram._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
		defaults.put("ParametricDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("ParametricDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("ParametricDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("ParametricDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("ParametricDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("ParametricDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("ParametricDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		// A fixed Long 1 specific to ParametricDiagram.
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
		defaults.put("ParametricDiagram.pmAuthor",DefaultsProvider.getInstance().getDefaultAuthor());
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
		// Dot-notation display of property paths defaults to Boolean.FALSE.
		defaults.put("ParametricDiagram.showPropertiesInPathnameDotNotation",Boolean.FALSE);
		defaults.put("ParametricDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("ParametricDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("ParametricDiagram.zoomRatio",new Double(1.0));
		// ProcessMapDiagram starts here; its one extra key is showProcessAsOval.
		defaults.put("ProcessMapDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("ProcessMapDiagram._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("ProcessMapDiagram.pmAuthor",DefaultsProvider.getInstance().getDefaultAuthor());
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
		// A fixed Boolean.FALSE specific to ProcessMapDiagram.
		defaults.put("ProcessMapDiagram.showProcessAsOval",Boolean.FALSE);
		defaults.put("ProcessMapDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("ProcessMapDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("ProcessMapDiagram.zoomRatio",new Double(1.0));
		// ProfileDiagram starts here and carries only the shared key set.
		defaults.put("ProfileDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("ProfileDiagram._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("ProfileDiagram.pmAuthor",DefaultsProvider.getInstance().getDefaultAuthor());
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
		// ReportDiagram starts here; it adds a String-valued key and lacks showDefaultPackage.
		defaults.put("ReportDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("ReportDiagram._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		// Stored as a String, unlike most entries, so callers must cast to String.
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
		defaults.put("ReportDiagram.pmAuthor",DefaultsProvider.getInstance().getDefaultAuthor());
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
		// ReportDiagram has no showDefaultPackage entry, so that lookup returns null for this
		// type.
		defaults.put("ReportDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("ReportDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("ReportDiagram.showTaggedValues",Boolean.FALSE);
		defaults.put("ReportDiagram.zoomRatio",new Double(1.0));
		// RequirementDiagram starts here with attribute and member wrapping keys.
		defaults.put("RequirementDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("RequirementDiagram._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		// A fixed Boolean.FALSE specific to RequirementDiagram.
		defaults.put("RequirementDiagram.indentMultilineAttributes",Boolean.FALSE);
		defaults.put("RequirementDiagram.initializeDiagramForCreate",Boolean.FALSE);
		defaults.put("RequirementDiagram.maximized",Boolean.FALSE);
		defaults.put("RequirementDiagram.modelElementNameAlignment",new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
		defaults.put("RequirementDiagram.paintConnectorThroughLabel",new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
		defaults.put("RequirementDiagram.pmAuthor",DefaultsProvider.getInstance().getDefaultAuthor());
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
		// Attribute display is read from the diagram options and wrapped in Long.
		defaults.put("RequirementDiagram.showAttributes",new Long(AppContext.getInstance().getDiagramOptions().getShowAttributes()));
		defaults.put("RequirementDiagram.showConnectorName",new Long(0));
		defaults.put("RequirementDiagram.showConstraints",Boolean.FALSE);
		defaults.put("RequirementDiagram.showDefaultPackage",Boolean.FALSE);
		defaults.put("RequirementDiagram.showPackageNameStyle",new Long(new DiagramSettings().getShowPackageNameStyle()));
		defaults.put("RequirementDiagram.showStereotypes",Boolean.TRUE);
		defaults.put("RequirementDiagram.showTaggedValues",Boolean.FALSE);
		// Read from the diagram options and stored as returned, while the companion key on the
		// next line is a fixed Long 0.
		defaults.put("RequirementDiagram.wrapRequirementMembers",AppContext.getInstance().getDiagramOptions().getWrapRequirementMembers());
		defaults.put("RequirementDiagram.wrapRequirementMembersWithFollowWorkspace",new Long(0));
		defaults.put("RequirementDiagram.zoomRatio",new Double(1.0));
		// StateDiagram starts here with several underscore-prefixed transition and state options.
		defaults.put("StateDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("StateDiagram._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
		defaults.put("StateDiagram._protocolStateMachine",Boolean.FALSE);
		// _showRegionName is a fixed Long 2, the other underscore entries nearby are Boolean
		// constants.
		defaults.put("StateDiagram._showRegionName",new Long(2));
		defaults.put("StateDiagram._showTransitionEffectBody",Boolean.FALSE);
		defaults.put("StateDiagram._showTransitionOperation",Boolean.FALSE);
		defaults.put("StateDiagram._showTransitionOperationParameter",Boolean.TRUE);
		// Unlike most DiagramSettings reads, this one and the next are not wrapped in new Long, so
		// their stored type follows the getter's return type.
		defaults.put("StateDiagram._showTransitionTriggers",new DiagramSettings().getShowTransitionTriggers());
		defaults.put("StateDiagram._stateShowPreconditionPostconditionAndBodyOfInternalActivities",new DiagramSettings().getStateShowPreconditionPostconditionAndBodyOfInternalActivities());
		// This DiagramSettings read is wrapped in Long, in contrast to the two entries above.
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
		defaults.put("StateDiagram.pmAuthor",DefaultsProvider.getInstance().getDefaultAuthor());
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
		// TermEditorDiagram starts here and carries only the shared key set.
		defaults.put("TermEditorDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("TermEditorDiagram._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("TermEditorDiagram.pmAuthor",DefaultsProvider.getInstance().getDefaultAuthor());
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
		// TextualAnalysis starts here; it adds a long run of show* filter and column flags and
		// lacks showDefaultPackage.
		defaults.put("TextualAnalysis._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("TextualAnalysis._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("TextualAnalysis.pmAuthor",DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("TextualAnalysis.pmCreateDateTime",DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("TextualAnalysis.qpScaleX",new Double(1.0));
		defaults.put("TextualAnalysis.qpScaleY",new Double(1.0));
		defaults.put("TextualAnalysis.qpTranslateX",new Double(0.0));
		defaults.put("TextualAnalysis.qpTranslateY",new Double(0.0));
		defaults.put("TextualAnalysis.qualityScore",new Long(-1));
		defaults.put("TextualAnalysis.requestValidateSnapToGrid",Boolean.FALSE);
		// The show* flags from here on are fixed Boolean.TRUE constants, specific to
		// TextualAnalysis.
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
		// showDuplicate and showDuplicates are separate keys, as are showIgnored and showIgnores
		// below; each is looked up only by its exact spelling.
		defaults.put("TextualAnalysis.showDuplicate",Boolean.TRUE);
		defaults.put("TextualAnalysis.showDuplicates",Boolean.TRUE);
		defaults.put("TextualAnalysis.showExtractedTextCol",Boolean.TRUE);
		defaults.put("TextualAnalysis.showHighlightCol",Boolean.TRUE);
		defaults.put("TextualAnalysis.showIgnored",Boolean.TRUE);
		defaults.put("TextualAnalysis.showIgnores",Boolean.TRUE);
		defaults.put("TextualAnalysis.showMessages",Boolean.TRUE);
		defaults.put("TextualAnalysis.showNumCol",Boolean.TRUE);
		defaults.put("TextualAnalysis.showOccurrenceCol",Boolean.TRUE);
		// TextualAnalysis has no showDefaultPackage entry, so that lookup returns null for this
		// type.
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
		// showingFilterPanel is a fixed Long 0, the one Long among the TextualAnalysis-specific
		// keys.
		defaults.put("TextualAnalysis.showingFilterPanel",new Long(0));
		defaults.put("TextualAnalysis.zoomRatio",new Double(1.0));
		// TimingDiagram starts here and carries only the shared key set.
		defaults.put("TimingDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("TimingDiagram._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		defaults.put("TimingDiagram.pmAuthor",DefaultsProvider.getInstance().getDefaultAuthor());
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
		// UserInterfaceDiagram starts here; its one extra key is diagramType.
		defaults.put("UserInterfaceDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("UserInterfaceDiagram._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
		defaults.put("UserInterfaceDiagram.alignToGrid",AppContext.getInstance().getDiagramOptions().getAlignToGrid());
		defaults.put("UserInterfaceDiagram.autoFitShapesSize",AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
		defaults.put("UserInterfaceDiagram.connectionPointStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
		defaults.put("UserInterfaceDiagram.connectorLabelOrientation",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
		defaults.put("UserInterfaceDiagram.connectorLineJumps",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
		defaults.put("UserInterfaceDiagram.connectorLineJumpsSize",new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
		defaults.put("UserInterfaceDiagram.connectorStyle",new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
		defaults.put("UserInterfaceDiagram.diagramBackground",AppContext.getInstance().getDiagramOptions().getDiagramBackground());
		// A fixed Long 0 specific to UserInterfaceDiagram.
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
		defaults.put("UserInterfaceDiagram.pmAuthor",DefaultsProvider.getInstance().getDefaultAuthor());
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
		// UseCaseDiagram starts here with its underscore-prefixed actor option and is split across
		// methods; entries up to gridColor are added here and the rest in populateDefaults2.
		defaults.put("UseCaseDiagram._actorDisplayOption",new Long(0));
		defaults.put("UseCaseDiagram._alwaysShowReferenceAndSubdiagramResource",AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
		defaults.put("UseCaseDiagram._globalPaletteOption",AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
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
		// Last UseCaseDiagram entry in this method; gridHeight and the rest follow in
		// populateDefaults2.
		defaults.put("UseCaseDiagram.gridColor",AppContext.getInstance().getDiagramOptions().getGridColor());
	}

    /**
     * Finishes UseCaseDiagram and adds WSDLDiagram, ZachmanDiagram, EJBDiagram and
     * UseCaseDescriptionDiagram; the last two are placed after ZachmanDiagram, out of name order,
     * which has no effect on HashMap lookups.
     */
    private static void populateDefaults2() {
                        // Continues UseCaseDiagram from the end of populateDefaults.
                        defaults.put("UseCaseDiagram.gridHeight", new Long( AppContext.getInstance().getDiagramOptions().getGridHeight() ) );
                        defaults.put("UseCaseDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
                        defaults.put("UseCaseDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
                        defaults.put("UseCaseDiagram.hideEmptyTaggedValues", Boolean.FALSE);
                        defaults.put("UseCaseDiagram.initializeDiagramForCreate", Boolean.FALSE);
                        defaults.put("UseCaseDiagram.maximized", Boolean.FALSE);
                        defaults.put("UseCaseDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
                        defaults.put("UseCaseDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
                        defaults.put("UseCaseDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
                        defaults.put("UseCaseDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
                        defaults.put("UseCaseDiagram.qpScaleX", new Double(1));
                        defaults.put("UseCaseDiagram.qpScaleY", new Double(1));
                        defaults.put("UseCaseDiagram.qpTranslateX", new Double(0));
                        defaults.put("UseCaseDiagram.qpTranslateY", new Double(0));
                        defaults.put("UseCaseDiagram.qualityScore", new Long(-1) );
                        defaults.put("UseCaseDiagram.requestValidateSnapToGrid", Boolean.FALSE);
                        defaults.put("UseCaseDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
                        defaults.put("UseCaseDiagram.showAllocatedFrom", Boolean.TRUE);
                        defaults.put("UseCaseDiagram.showAllocatedTo", Boolean.TRUE);
                        defaults.put("UseCaseDiagram.showConnectorName", new Long( 0 ) );
                        defaults.put("UseCaseDiagram.showConstraints", Boolean.FALSE);
                        defaults.put("UseCaseDiagram.showDefaultPackage", Boolean.FALSE);
                        defaults.put("UseCaseDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
                        defaults.put("UseCaseDiagram.showStereotypes", Boolean.TRUE);
                        defaults.put("UseCaseDiagram.showTaggedValues", Boolean.FALSE);
                        // The extension point and id flags use is-prefixed getters on the diagram
                        // options and are stored as returned, without wrapping.
                        defaults.put("UseCaseDiagram.showUseCaseExtensionPoint", AppContext.getInstance().getDiagramOptions().isShowUseCaseExtensionPoint());
                        defaults.put("UseCaseDiagram.showUseCaseId", AppContext.getInstance().getDiagramOptions().isShowUseCaseId());
                        // A fixed Long 0, paired with the _actorDisplayOption key added in
                        // populateDefaults.
                        defaults.put("UseCaseDiagram.useCaseDisplayOption", new Long( 0 ) );
                        defaults.put("UseCaseDiagram.zoomRatio", new Double(1));
                        // WSDLDiagram starts here; it adds a simple-attribute flag and a
                        // String-valued definitions id.
                        defaults.put("WSDLDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
                        defaults.put("WSDLDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
                        defaults.put("WSDLDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
                        defaults.put("WSDLDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
                        defaults.put("WSDLDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
                        defaults.put("WSDLDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
                        defaults.put("WSDLDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
                        defaults.put("WSDLDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
                        defaults.put("WSDLDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
                        defaults.put("WSDLDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
                        defaults.put("WSDLDiagram.editable", Boolean.TRUE);
                        defaults.put("WSDLDiagram.followDiagramParentElement", Boolean.TRUE);
                        defaults.put("WSDLDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
                        defaults.put("WSDLDiagram.gridHeight", new Long( AppContext.getInstance().getDiagramOptions().getGridHeight() ) );
                        defaults.put("WSDLDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
                        defaults.put("WSDLDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
                        defaults.put("WSDLDiagram.hideEmptyTaggedValues", Boolean.FALSE);
                        defaults.put("WSDLDiagram.initializeDiagramForCreate", Boolean.FALSE);
                        defaults.put("WSDLDiagram.maximized", Boolean.FALSE);
                        defaults.put("WSDLDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
                        defaults.put("WSDLDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
                        defaults.put("WSDLDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
                        defaults.put("WSDLDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
                        defaults.put("WSDLDiagram.qpScaleX", new Double(1));
                        defaults.put("WSDLDiagram.qpScaleY", new Double(1));
                        defaults.put("WSDLDiagram.qpTranslateX", new Double(0));
                        defaults.put("WSDLDiagram.qpTranslateY", new Double(0));
                        defaults.put("WSDLDiagram.qualityScore", new Long(-1) );
                        defaults.put("WSDLDiagram.requestValidateSnapToGrid", Boolean.FALSE);
                        defaults.put("WSDLDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
                        defaults.put("WSDLDiagram.showAllocatedFrom", Boolean.TRUE);
                        defaults.put("WSDLDiagram.showAllocatedTo", Boolean.TRUE);
                        defaults.put("WSDLDiagram.showConnectorName", new Long( 0 ) );
                        defaults.put("WSDLDiagram.showConstraints", Boolean.FALSE);
                        defaults.put("WSDLDiagram.showDefaultPackage", Boolean.FALSE);
                        defaults.put("WSDLDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
                        // A fixed Boolean.TRUE specific to WSDLDiagram.
                        defaults.put("WSDLDiagram.showSimpleAttribute", Boolean.TRUE);
                        defaults.put("WSDLDiagram.showStereotypes", Boolean.TRUE);
                        defaults.put("WSDLDiagram.showTaggedValues", Boolean.FALSE);
                        // Stored as a String, so callers must cast to String rather than Long.
                        defaults.put("WSDLDiagram.wsdlDefinitionsId", "");
                        defaults.put("WSDLDiagram.zoomRatio", new Double(1));
                        // ZachmanDiagram starts here; it adds a String-valued key and lacks
                        // showDefaultPackage.
                        defaults.put("ZachmanDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
                        defaults.put("ZachmanDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
                        defaults.put("ZachmanDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
                        defaults.put("ZachmanDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
                        defaults.put("ZachmanDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
                        defaults.put("ZachmanDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
                        defaults.put("ZachmanDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
                        defaults.put("ZachmanDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
                        defaults.put("ZachmanDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
                        // Stored as a String, like the WSDL definitions id and the report XML
                        // element address.
                        defaults.put("ZachmanDiagram.containerAddress", "");
                        defaults.put("ZachmanDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
                        defaults.put("ZachmanDiagram.editable", Boolean.TRUE);
                        defaults.put("ZachmanDiagram.followDiagramParentElement", Boolean.TRUE);
                        defaults.put("ZachmanDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
                        defaults.put("ZachmanDiagram.gridHeight", new Long( AppContext.getInstance().getDiagramOptions().getGridHeight() ) );
                        defaults.put("ZachmanDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
                        defaults.put("ZachmanDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
                        defaults.put("ZachmanDiagram.hideEmptyTaggedValues", Boolean.FALSE);
                        defaults.put("ZachmanDiagram.initializeDiagramForCreate", Boolean.FALSE);
                        defaults.put("ZachmanDiagram.maximized", Boolean.FALSE);
                        defaults.put("ZachmanDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
                        defaults.put("ZachmanDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
                        defaults.put("ZachmanDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
                        defaults.put("ZachmanDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
                        defaults.put("ZachmanDiagram.qpScaleX", new Double(1));
                        defaults.put("ZachmanDiagram.qpScaleY", new Double(1));
                        defaults.put("ZachmanDiagram.qpTranslateX", new Double(0));
                        defaults.put("ZachmanDiagram.qpTranslateY", new Double(0));
                        defaults.put("ZachmanDiagram.qualityScore", new Long(-1) );
                        defaults.put("ZachmanDiagram.requestValidateSnapToGrid", Boolean.FALSE);
                        defaults.put("ZachmanDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
                        defaults.put("ZachmanDiagram.showAllocatedFrom", Boolean.TRUE);
                        defaults.put("ZachmanDiagram.showAllocatedTo", Boolean.TRUE);
                        defaults.put("ZachmanDiagram.showConnectorName", new Long( 0 ) );
                        defaults.put("ZachmanDiagram.showConstraints", Boolean.FALSE);
                        // ZachmanDiagram has no showDefaultPackage entry, so that lookup returns
                        // null for this type.
                        defaults.put("ZachmanDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
                        defaults.put("ZachmanDiagram.showStereotypes", Boolean.TRUE);
                        defaults.put("ZachmanDiagram.showTaggedValues", Boolean.FALSE);
                        defaults.put("ZachmanDiagram.zoomRatio", new Double(1));
                        // EJBDiagram starts here and carries only the shared key set.
                        defaults.put("EJBDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
                        defaults.put("EJBDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
                        defaults.put("EJBDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
                        defaults.put("EJBDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
                        defaults.put("EJBDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
                        defaults.put("EJBDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
                        defaults.put("EJBDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
                        defaults.put("EJBDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
                        defaults.put("EJBDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
                        defaults.put("EJBDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
                        defaults.put("EJBDiagram.editable", Boolean.TRUE);
                        defaults.put("EJBDiagram.followDiagramParentElement", Boolean.TRUE);
                        defaults.put("EJBDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
                        defaults.put("EJBDiagram.gridHeight", new Long( AppContext.getInstance().getDiagramOptions().getGridHeight() ) );
                        defaults.put("EJBDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
                        defaults.put("EJBDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
                        defaults.put("EJBDiagram.hideEmptyTaggedValues", Boolean.FALSE);
                        defaults.put("EJBDiagram.initializeDiagramForCreate", Boolean.FALSE);
                        defaults.put("EJBDiagram.maximized", Boolean.FALSE);
                        defaults.put("EJBDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
                        defaults.put("EJBDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
                        defaults.put("EJBDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
                        defaults.put("EJBDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
                        defaults.put("EJBDiagram.qpScaleX", new Double(1));
                        defaults.put("EJBDiagram.qpScaleY", new Double(1));
                        defaults.put("EJBDiagram.qpTranslateX", new Double(0));
                        defaults.put("EJBDiagram.qpTranslateY", new Double(0));
                        defaults.put("EJBDiagram.qualityScore", new Long(-1) );
                        defaults.put("EJBDiagram.requestValidateSnapToGrid", Boolean.FALSE);
                        defaults.put("EJBDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
                        defaults.put("EJBDiagram.showAllocatedFrom", Boolean.TRUE);
                        defaults.put("EJBDiagram.showAllocatedTo", Boolean.TRUE);
                        defaults.put("EJBDiagram.showConnectorName", new Long( 0 ) );
                        defaults.put("EJBDiagram.showConstraints", Boolean.FALSE);
                        defaults.put("EJBDiagram.showDefaultPackage", Boolean.FALSE);
                        defaults.put("EJBDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
                        defaults.put("EJBDiagram.showStereotypes", Boolean.TRUE);
                        defaults.put("EJBDiagram.showTaggedValues", Boolean.FALSE);
                        defaults.put("EJBDiagram.zoomRatio", new Double(1));
                        // UseCaseDescriptionDiagram starts here; it adds a font size, link
                        // presentation keys and lacks showDefaultPackage.
                        defaults.put("UseCaseDescriptionDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralSettings().getAlwaysShowReferenceAndSubdiagramResource());
                        // Font size here comes from the general settings under the
                        // underscore-prefixed _fontSize key, not from the diagram options fontSize
                        // used by GridDiagram.
                        defaults.put("UseCaseDescriptionDiagram._fontSize", new Long(AppSettings.getInstance().getGeneralSettings().getUseCaseDescriptionFontSize()));
                        defaults.put("UseCaseDescriptionDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralSettings().getGlobalPaletteOption());
                        // A fixed Boolean.FALSE; callers must include the leading underscore.
                        defaults.put("UseCaseDescriptionDiagram._showTestingProcedure", Boolean.FALSE);
                        // The link presentation keys for actors, business rules, images,
                        // requirements and use cases each read their own DiagramSettings getter
                        // and are stored as Long.
                        defaults.put("UseCaseDescriptionDiagram.actorLinkPresentation", new Long(new DiagramSettings().getActorLinkPresentation()));
                        defaults.put("UseCaseDescriptionDiagram.alignToGrid", AppContext.getInstance().getDiagramOptions().getAlignToGrid());
                        defaults.put("UseCaseDescriptionDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramOptions().getAutoFitShapesSize());
                        defaults.put("UseCaseDescriptionDiagram.businessRuleLinkPresentation", new Long(new DiagramSettings().getBusinessRuleLinkPresentation()));
                        defaults.put("UseCaseDescriptionDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectionPointStyle()));
                        defaults.put("UseCaseDescriptionDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLabelOrientation()));
                        defaults.put("UseCaseDescriptionDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumps()));
                        defaults.put("UseCaseDescriptionDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramOptions().getConnectorLineJumpsSize()));
                        defaults.put("UseCaseDescriptionDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramOptions().getConnectorStyle()));
                        defaults.put("UseCaseDescriptionDiagram.diagramBackground", AppContext.getInstance().getDiagramOptions().getDiagramBackground());
                        defaults.put("UseCaseDescriptionDiagram.editable", Boolean.TRUE);
                        defaults.put("UseCaseDescriptionDiagram.followDiagramParentElement", Boolean.TRUE);
                        defaults.put("UseCaseDescriptionDiagram.gridColor", AppContext.getInstance().getDiagramOptions().getGridColor());
                        defaults.put("UseCaseDescriptionDiagram.gridHeight", new Long( AppContext.getInstance().getDiagramOptions().getGridHeight() ) );
                        defaults.put("UseCaseDescriptionDiagram.gridVisible", AppContext.getInstance().getDiagramOptions().getGridVisible());
                        defaults.put("UseCaseDescriptionDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramOptions().getGridWidth()));
                        defaults.put("UseCaseDescriptionDiagram.hideEmptyTaggedValues", Boolean.FALSE);
                        // Image link line height is read from DiagramSettings and wrapped in Long.
                        defaults.put("UseCaseDescriptionDiagram.imageLinkLinesOnHeight", new Long(new DiagramSettings().getImageLinkLinesOnHeight()));
                        defaults.put("UseCaseDescriptionDiagram.imageLinkPresentation", new Long(new DiagramSettings().getImageLinkPresentation()));
                        defaults.put("UseCaseDescriptionDiagram.initializeDiagramForCreate", Boolean.FALSE);
                        defaults.put("UseCaseDescriptionDiagram.maximized", Boolean.FALSE);
                        defaults.put("UseCaseDescriptionDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment()));
                        defaults.put("UseCaseDescriptionDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
                        defaults.put("UseCaseDescriptionDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
                        defaults.put("UseCaseDescriptionDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
                        defaults.put("UseCaseDescriptionDiagram.qpScaleX", new Double(1));
                        defaults.put("UseCaseDescriptionDiagram.qpScaleY", new Double(1));
                        defaults.put("UseCaseDescriptionDiagram.qpTranslateX", new Double(0));
                        defaults.put("UseCaseDescriptionDiagram.qpTranslateY", new Double(0));
                        defaults.put("UseCaseDescriptionDiagram.qualityScore", new Long(-1) );
                        defaults.put("UseCaseDescriptionDiagram.requestValidateSnapToGrid", Boolean.FALSE);
                        defaults.put("UseCaseDescriptionDiagram.requirementLinkPresentation", new Long(new DiagramSettings().getRequirementLinkPresentation()));
                        defaults.put("UseCaseDescriptionDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramOptions().getShowActivityStateNodeCaption()));
                        defaults.put("UseCaseDescriptionDiagram.showAllocatedFrom", Boolean.TRUE);
                        defaults.put("UseCaseDescriptionDiagram.showAllocatedTo", Boolean.TRUE);
                        defaults.put("UseCaseDescriptionDiagram.showConnectorName", new Long( 0 ) );
                        defaults.put("UseCaseDescriptionDiagram.showConstraints", Boolean.FALSE);
                        // UseCaseDescriptionDiagram has no showDefaultPackage entry, so that
                        // lookup returns null for this type.
                        defaults.put("UseCaseDescriptionDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
                        defaults.put("UseCaseDescriptionDiagram.showStereotypes", Boolean.TRUE);
                        defaults.put("UseCaseDescriptionDiagram.showTaggedValues", Boolean.FALSE);
                        defaults.put("UseCaseDescriptionDiagram.useCaseLinkPresentation", new Long(new DiagramSettings().getUseCaseLinkPresentation()));
                        defaults.put("UseCaseDescriptionDiagram.zoomRatio", new Double(1));
    }
        
    
    /**
     * Looks up the default for one diagram type and property. The result is the stored object
     * itself, typed as Object, so the caller casts it to the type used when it was put, such as
     * Long, Double, Boolean or String. Property names are matched exactly, including case and any
     * leading underscore.
     */
    public static Object getDefault(String modelid, String propName) {
        // Joins the two arguments with a dot, so getDefault("BusinessProcessDiagram",
        // "autoStretchPools") reads key "BusinessProcessDiagram.autoStretchPools" and returns Long
        // 1 or 2. Any pair that was never put yields null. A null argument does not throw, because
        // string concatenation turns it into "null", which forms a key such as "null.zoomRatio"
        // that is not in the map.
        return defaults.get(modelid + "." + propName);
    }
}
