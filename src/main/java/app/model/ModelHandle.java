package app.model;

/**
 * The "XSDSelector" model element: an XSD selector with its xpath, from SpecElement, as described by XsdSelectorMetaclass.
 */
public class ModelHandle extends SpecElement implements v.IXSDSelector {

	public ModelHandle(ElementType elementType) {
		super(elementType);
	}

	public ChangeTracker getContext() { return getRepository(); }
}
