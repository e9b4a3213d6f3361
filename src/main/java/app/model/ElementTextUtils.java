package app.model;

/**
 * Text settings of a diagram shown through its plugin wrapper: the HTML documentation and the
 * allocation texts, kept among the diagram's settings.
 */
final class ElementTextUtils {

	static final String ALLOCATED_FROM = "allocatedFrom";
	static final String ALLOCATED_TO = "allocatedTo";

	private ElementTextUtils() {
	}

	static void setHtml(DiagramElement4 diagram, String html) {
		diagram.setStringProperty(DiagramSettings3.htmlDocumentationKey, html);
	}

	/** Nothing in the tree sets a diagram's allocated-from text; it reads the setting of that name. */
	static String getAllocatedFrom(DiagramElement4 diagram) {
		return diagram.getStringProperty(ALLOCATED_FROM);
	}

	static void setAllocatedTo(DiagramElement4 diagram, String text) {
		diagram.setStringProperty(ALLOCATED_TO, text);
	}

	/** The allocated-to text; with html set, as HTML. */
	static String getAllocatedTo(DiagramElement4 diagram, boolean html) {
		String text = diagram.getStringProperty(ALLOCATED_TO);
		return html ? TextUtils.toHtml(text) : text;
	}
}
