package app.model;

/**
 * Finds a saved template for an element (templates are kept under the element's type name) and
 * turns its plain text into the HTML the documentation holds.
 */
public class TemplateFormatter {
	private static final TemplateFormatter INSTANCE = new TemplateFormatter();

	public static TemplateFormatter getInstance() {
		return INSTANCE;
	}

	/** The text of the template of that name for the element, or "" when there is none. */
	public String resolve(ModelNode2 element, String name) {
		String text = element == null ? null : TemplateStore.getInstance().read(element.getTypeName(), name);
		return text == null ? "" : text;
	}

	/** Escapes the markup characters and turns line breaks into HTML breaks. */
	public String format(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>");
	}
}
