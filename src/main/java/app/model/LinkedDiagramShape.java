package app.model;

/**
 * A shape whose model element is a ConnectorElement whose descriptor names the diagram it links to.
 */
public interface LinkedDiagramShape {

	ModelNode2 getElementModel();
}
