package app.model;

/**
 * A reference found in a text: its target path, and whether it points at a model element.
 */
public class ParsedReference {

	public final boolean isElementReference;
	public final String target;

	public ParsedReference(boolean isElementReference, String target) {
		this.isElementReference = isElementReference;
		this.target = target;
	}
}
