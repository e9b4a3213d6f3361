package app.model;

import java.util.ArrayList;

/**
 * A form field: an annotation that may have kid fields (Kids/Parent); a root field is one of the
 * document's fields.
 */
public class GroupAnnotation extends AnnotationItem {

	private static final PdfNames PARENT = new PdfNames("Parent");

	private GroupAnnotation parent;
	/** The kid fields; null until the first. */
	private ArrayList children;

	public GroupAnnotation(DocumentContext document) {
		super(document);
	}

	public boolean isGroup() {
		return true;
	}

	public GroupAnnotation getParent() {
		return parent;
	}

	public ArrayList getChildren() {
		return children;
	}

	/**
	 * Makes the field a kid of this one.
	 */
	public void addKid(GroupAnnotation kid) {
		if (children == null) {
			children = new ArrayList();
			put(PdfNames.KIDS, new PdfArray());
		}
		children.add(kid);
		((PdfArray) get(PdfNames.KIDS)).add(kid.getReference());
		kid.parent = this;
		kid.put(PARENT, getReference());
	}
}
