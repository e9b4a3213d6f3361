package app.model;

/**
 * The content of one appearance of a page or annotation, drawn over resources shared with the
 * other appearances of the same target.
 */
public class AppearanceStream extends FigureElement {

	final DocumentContext document;

	public AppearanceStream(DocumentContext document, ResourceDictionary resources) {
		super(resources);
		this.document = document;
	}
}
