package app.model;

/**
 * The "UITabbedHeader" model element, from PmTabbedHeader, as described by TabbedHeaderMeta.
 */
public class TabbedHeaderElement extends PmTabbedHeader implements v.IUITabbedHeader {

	public TabbedHeaderElement(ElementType elementType) {
		super(elementType);
	}
}
