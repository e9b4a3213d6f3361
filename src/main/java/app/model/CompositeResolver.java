package app.model;

/**
 * Holds a composite property and the id of the element it holds, once every element is loaded.
 */
public class CompositeResolver extends OwnedHolder {
	private TaggedValuesDescriptor property;
	private String elementId;

	public CompositeResolver(ElementVisitor2 owner) {
		super(owner);
	}

	public TaggedValuesDescriptor getProperty() {
		return property;
	}

	public void setProperty(TaggedValuesDescriptor property) {
		this.property = property;
	}

	public String getElementId() {
		return elementId;
	}

	public void setElementId(String elementId) {
		this.elementId = elementId;
	}
}
