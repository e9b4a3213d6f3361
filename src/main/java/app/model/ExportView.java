package app.model;

import javax.swing.JTextArea;

/**
 * Shows the text an element exports for one property: the property's value.
 */
class ExportView extends JTextArea {
	ExportView() {
		setEditable(false);
	}

	void showExport(String name, ModelNode2 element) {
		setText(element.getPropertyValue(name));
	}
}
