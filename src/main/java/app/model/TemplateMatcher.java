package app.model;

/**
 * Tells whether a template may go into a text without asking: when it is appended, or when the
 * text holds nothing but markup and white space.
 */
public class TemplateMatcher {
	private static final TemplateMatcher INSTANCE = new TemplateMatcher();

	public static TemplateMatcher getInstance() {
		return INSTANCE;
	}

	public boolean check(boolean appendMode, String text) {
		return appendMode || text == null || text.replaceAll("<[^>]*>", "").trim().isEmpty();
	}
}
