package app.model;

/**
 * Finds the references to other elements written in a text.
 */
public final class ReferenceParser {

	private ReferenceParser() {
	}

	/** The references in the text; how a reference is written in a text is not known, so none are found. */
	public static ParsedReference[] parse(String text) {
		return new ParsedReference[0];
	}
}
