package app.model;

import javax.swing.JComboBox;

/**
 * A combo box of typed items drawn by TypedComboBoxUI, whose popup is a TypedComboPopup.
 */
class TypedComboBox extends JComboBox<Object> {
	TypedComboBox(Object[] items) {
		super(items);
		setUI(new TypedComboBoxUI());
	}
}
