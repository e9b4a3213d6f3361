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

	/**
	 * The text with each element reference in it qualified by the prefix of a linked project, as
	 * prefix#target.
	 */
	public static String qualify(String text, String prefix) {
		ParsedReference[] references = parse(text);
		for (int i = 0; i < references.length; i++) {
			if (references[i].isElementReference)
				text = text.replace(references[i].target, prefix + "#" + references[i].target);
		}
		return text;
	}
}
