package app.model;

/**
 * An appearance: a form drawn for a page or an annotation, over resources it may share with the
 * target's other appearances.
 */
public class AppearanceStream extends PdfForm {

	public AppearanceStream(DocumentContext document, ResourceDictionary resources) {
		super(document, resources);
	}

	/**
	 * A new, empty appearance with the same bounding box and resources.
	 */
	public AppearanceStream copy() {
		AppearanceStream copy = new AppearanceStream(document, resources);
		copy.setBBox(getBBox());
		return copy;
	}
}
