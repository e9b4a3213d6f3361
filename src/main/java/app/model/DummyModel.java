package app.model;

/**
 * The element of type "LinkedProjectNotFoundDummyModel": it stands in for an element of a linked
 * project that could not be found, and is named after that project.
 */
public class DummyModel extends ModelElement35 implements PlaceholderElement {

	public DummyModel(ElementType elementType) {
		super(elementType);
		setMetaValue("LinkedProjectNotFoundDummyModel");
	}

	/**
	 * Names the dummy after the linked project that was not found.
	 */
	public void setMissingName(String projectName) {
		setName(projectName);
	}
}
