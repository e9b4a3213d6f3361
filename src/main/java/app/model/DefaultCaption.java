package app.model;

/**
 * The caption an element type starts with before its descriptor sets one: none, the empty text.
 */
public class DefaultCaption {
	public static String create() {
		return "";
	}
}
