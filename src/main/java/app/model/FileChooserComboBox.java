/*
 * Editable combo box whose text lives in the editor's text field. The constructor clears that text
 * and the selection, adds key and focus listeners to the field, then builds a change binding
 * around this box.
 */
package app.model;

import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.filechooser.FileSystemView;

public class FileChooserComboBox extends JComboBox {
	FileSystemView fileSystemView;
	File defaultDirectory;
	ComboTextBinding textBinding;

	public FileChooserComboBox() {
		fileSystemView = javax.swing.filechooser.FileSystemView
				.getFileSystemView();
		defaultDirectory = fileSystemView.getDefaultDirectory();

		setEditable(true);
		setText2("");
		// Index -1 leaves no item selected; the box has no items at this point anyway.
		setSelectedIndex(-1);
		bindListeners();
		initBinding();
	}

	private void bindListeners() {
		getTextField().addKeyListener(new ComboKeyListener(this));
		getTextField().addFocusListener(new ComboFocusListener(this));
	}

	public void setText2(String s) {
		// A null argument is ignored, so the current text stays as it was.
		if (s == null)
			return;
		getTextField().setText(s);

	}

	public String getText2() {
		return getTextField().getText();
	}

	final JTextField getTextField() {
		// Throws ClassCastException if a custom editor supplies a component that is not a
		// JTextField.
		return (JTextField) this.getEditor().getEditorComponent();
	}

	private void initBinding() {
		textBinding = new ComboTextBinding(new ComboChangeListener(this, this));
	}
}
