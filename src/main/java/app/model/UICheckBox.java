package app.model;

/**
 * The "UICheckBox" model element: a check box with its caption, mnemonic and selection, from
 * CheckBoxItem, as described by UICheckBoxType.
 */
public class UICheckBox extends CheckBoxItem implements v.IUICheckBox {

	public UICheckBox(ElementType elementType) {
		super(elementType);
	}
}
