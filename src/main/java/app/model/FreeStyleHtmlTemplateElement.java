package app.model;

/**
 * A free style HTML template of a report ("RDFreeStyleHtmlTemplate"), as described by
 * FreeStyleHtmlTemplate: its text, position and size.
 */
public class FreeStyleHtmlTemplateElement extends CodeDetailElement implements v.IRDFreeStyleHtmlTemplate {
	public FreeStyleHtmlTemplateElement(ElementType type) {
		super(type, "RDFreeStyleHtmlTemplate",
				new String[] { "text", "x", "y", "width", "height" },
				new Object[] { "", Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0) });
	}
}
