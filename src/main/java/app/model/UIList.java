package app.model;

/**
 * The "UIList" model element: a list with its values and scroll bar policies, from ListProperty, as
 * described by UIListDescriptor.
 */
public class UIList extends ListProperty implements v.IUIList {

	public UIList(ElementType elementType) {
		super(elementType);
	}
}
