package app.model;

/**
 * Shows options attribute reader.
 */
public abstract class ShowOptionsReader extends ShapeReaderBase {

	/**
	 * Constructor.
	 */
	public ShowOptionsReader() {
	}

	@Override
	protected void readProperties(DataNode node, DiagramShape shape, PresenterQueue presenters, ImportContext context) {
		// Base properties are read first, then the show options on top.
		super.readProperties(node, shape, presenters, context);
		
		// The shape must implement ShowModeOptions, or this throws ClassCastException.
		ShowModeOptions element = (ShowModeOptions)shape;
		
		// Each flag keeps its current value when its attribute is absent, so older nodes leave the
		// shape's defaults in place.
		element.setShowOperations(node.getBoolean("showOperations", element.getShowOperations()));
		element.setShowConstraints(node.getBoolean("showConstraints", element.getShowConstraints()));
		element.setShowFlowProperties(node.getBoolean("showFlowProperties", element.getShowFlowProperties()));
		element.setShowParticipantProperties(node.getBoolean("showParticipantProperties", element.getShowParticipantProperties()));
		element.setShowStandardPorts(node.getBoolean("showStandardPorts", element.getShowStandardPorts()));
		element.setShowFlowPorts(node.getBoolean("showFlowPorts", element.getShowFlowPorts()));
		element.setShowParts(node.getBoolean("showParts", element.getShowParts()));
		element.setShowReferences(node.getBoolean("showReferences", element.getShowReferences()));
		element.setShowValues(node.getBoolean("showValues", element.getShowValues()));
		element.setShowProperties(node.getBoolean("showProperties", element.getShowProperties()));
	}
}
