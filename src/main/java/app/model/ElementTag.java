package app.model;

/**
 * Adds no members beyond ElementPresentationProperties.
 */
public interface ElementTag extends ElementPresentationProperties {
	
	// marker iface
	
}
