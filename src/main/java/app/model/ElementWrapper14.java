package app.model;

public class ElementWrapper14 extends AbstractEditorItem implements ModelElementHolder2 {

	protected final FactTypePart element;

	/**
	 * Only a FactTypePart is accepted; any other DiagramElement4 fails the cast.
	 */
	public ElementWrapper14(DiagramElement4 element) {
		super(element);
		this.element = (FactTypePart) element;
	}

	@Override
	public DiagramElement4 getDiagramElement() {
		return element;
	}

	public void setName(String name) {
		// startEditing runs before the name changes.
		startEditing();
		element.setName(name);
	}

	public String getName() {
		return element.getName();
	}
}
