package app.model;

/**
 * A load problem for a reference whose target was not found: the id looked for and a detail text.
 * The element (or the view) the reference belongs to is filled in by whoever knows it; the element
 * that reports the missing property adds its own description to the message.
 */
public class MissingReferenceProblem extends Problem {
	private final TypeRef referenceId;
	private final String detail;
	private final DiagramElement2 view;
	private ModelNode2 element;

	public MissingReferenceProblem(int type, TypeRef referenceId, String detail, DiagramElement2 view, DataNode dataNode) {
		super(type, detail, dataNode);
		this.referenceId = referenceId;
		this.detail = detail;
		this.view = view;
	}

	public TypeRef getReferenceId() {
		return referenceId;
	}

	public String getDetail() {
		return detail;
	}

	/** The diagram element holding the reference, or null. */
	public DiagramElement2 getView() {
		return view;
	}

	/** The model element holding the reference, or null until set. */
	public ModelNode2 getElement() {
		return element;
	}

	public void setElement(ModelNode2 element) {
		this.element = element;
	}
}
