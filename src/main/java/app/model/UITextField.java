package app.model;

/**
 * The "UITextField" model element, from TextFieldItem, as described by TextFieldMetadata.
 */
public class UITextField extends TextFieldItem implements v.IUITextField {

	public UITextField(ElementType elementType) {
		super(elementType);
	}
}
