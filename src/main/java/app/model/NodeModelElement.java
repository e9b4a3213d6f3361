package app.model;

/**
 * The model element a NodeModelWrapper shows: an annotation element whose values the wrapper
 * reads and writes slot by slot.
 */
public class NodeModelElement extends AnnotationElement {

	public NodeModelElement(ElementType type) {
		super(type);
	}
}
