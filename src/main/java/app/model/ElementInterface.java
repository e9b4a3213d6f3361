package app.model;

/**
 * Model interface for Element.
 */
public interface ElementInterface extends ConnectorStyleModel {
	// No field
}
