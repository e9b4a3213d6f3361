package app.model;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * A combo box of a file chooser's filters. Picking a filter in the combo sets it on the chooser;
 * a change of the chooser's filters rebuilds the combo.
 */
class ViewController extends JComboBox {

	final JFileChooser chooser;

	ViewController(JFileChooser chooser) {
		this.chooser = chooser;
		rebuildItems();
		setSelectedItem(new FileFilterItem(chooser.getFileFilter()));
		chooser.addPropertyChangeListener(new FileFilterChangeListener(this));
		addActionListener(new ModifierActionListener(this));
	}

	/**
	 * Fills the combo with one item for each choosable filter of the chooser.
	 */
	void rebuildItems() {
		removeAllItems();
		FileFilter[] filters = chooser.getChoosableFileFilters();
		for (int i = 0; i < filters.length; i++) {
			addItem(new FileFilterItem(filters[i]));
		}
	}

	/**
	 * Sets the selected filter on the chooser.
	 */
	void handleAction() {
		FileFilterItem item = (FileFilterItem) getSelectedItem();
		if (item != null) {
			chooser.setFileFilter(item.filter);
		}
	}
}
