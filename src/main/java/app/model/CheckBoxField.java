/*
 * Form field whose component is a Swing check box. Each constructor passes its arguments to
 * FormField, then sets the box's text and initial selection.
 */
package app.model;

import java.awt.Component;

import javax.swing.JCheckBox;

public abstract class CheckBoxField extends FormField {

	/**
	 * Must keep no initializer: an explicit one would run after the superclass constructor and
	 * replace the box that createComponent already assigned.
	 */
	private JCheckBox checkBox;

	
	public CheckBoxField(String name, String label, String checkBoxText, boolean checkBoxSelected,
	                     Effector[] effectors, Object[] initialValues) {
		super(name, label, effectors, initialValues);
		checkBox.setText(checkBoxText);
		checkBox.setSelected(checkBoxSelected);
	}

	
	public CheckBoxField(String name, String label, String checkBoxText, boolean checkBoxSelected,
	                     Effector[] effectors) {
		super(name, label, effectors);
		checkBox.setText(checkBoxText);
		checkBox.setSelected(checkBoxSelected);
	}

	
	public CheckBoxField(String name, String label, String checkBoxText, boolean checkBoxSelected,
	                     String[] effectorMethodNames, char[] initialValueLinkInfos, FieldInitialValue[] initialValues,
	                     int containerType, int labelType) {
		super(name, label, effectorMethodNames, initialValueLinkInfos, initialValues, containerType, labelType);
		checkBox.setText(checkBoxText);
		checkBox.setSelected(checkBoxSelected);
	}


	// called by the superclass constructor, before the fields of this class are set
	@Override
	protected Component createComponent() {
		checkBox = new JCheckBox();
		return checkBox;
	}
	

	public boolean isChecked() {
		// Reads the live box state, so it reflects later changes and not only the constructor
		// value.
		return checkBox.isSelected();
	}
}
