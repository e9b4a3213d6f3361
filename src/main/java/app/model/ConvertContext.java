package app.model;

/**
 * A fragment record met by CombinedFragmentConverter, with the context of the record that holds
 * it: the index folder that the fragment's moved-out children are kept in is keyed by its name.
 */
public class ConvertContext implements ExternalIndex {
	private final XmlElement element;
	private final ConvertContext parent;

	public ConvertContext(XmlElement element, ConvertContext parent) {
		this.element = element;
		this.parent = parent;
	}

	public String getId() {
		return element.getName();
	}

	public ExternalIndex getOwnerElement() {
		return parent;
	}
}
