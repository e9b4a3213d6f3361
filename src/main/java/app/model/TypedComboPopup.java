package app.model;

import javax.swing.plaf.basic.BasicComboPopup;

/**
 * The popup list of a TypedComboBox.
 */
class TypedComboPopup extends BasicComboPopup {
	TypedComboPopup(TypedComboBox combo) {
		super(combo);
	}
}
