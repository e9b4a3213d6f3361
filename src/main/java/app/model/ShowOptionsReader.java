/*
 * Extends the inherited shape configuration by reading ten show-option integers from the node onto
 * a ShowModeOptions shape.
 */
package app.model;

/**
 * Shows options attribute reader.
 */
public abstract class ShowOptionsReader extends LinkPersistence {

	/**
	 * Constructor.
	 */
	public ShowOptionsReader() {
	}

	@Override
	protected void configureShape(DataNode node, DiagramElement2 shape, DiagramOptions3 presenters, ImportContext context) {
		// The base configuration runs first. The cast below then requires the shape to implement
		// ShowModeOptions.
		super.configureShape(node, shape, presenters, context);
		
		ShowModeOptions element = (ShowModeOptions)shape;
		
		// Each read passes the element's current value as the default, so an option missing from
		// the node keeps the value the shape already had.
		element.setShowOperations(node.getInt("showOperations", element.getShowOperations()));
		element.setShowConstraints(node.getInt("showConstraints", element.getShowConstraints()));
		element.setShowFlowProperties(node.getInt("showFlowProperties", element.getShowFlowProperties()));
		element.setShowParticipantProperties(node.getInt("showParticipantProperties", element.getShowParticipantProperties()));
		element.setShowStandardPorts(node.getInt("showStandardPorts", element.getShowStandardPorts()));
		element.setShowFlowPorts(node.getInt("showFlowPorts", element.getShowFlowPorts()));
		element.setShowParts(node.getInt("showParts", element.getShowParts()));
		element.setShowReferences(node.getInt("showReferences", element.getShowReferences()));
		element.setShowValues(node.getInt("showValues", element.getShowValues()));
		element.setShowProperties(node.getInt("showProperties", element.getShowProperties()));
	}
}
