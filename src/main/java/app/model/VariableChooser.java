package app.model;

import javax.swing.JComboBox;

/**
 * The variables the documentation editor can insert; the selected one is inserted.
 */
class VariableChooser extends JComboBox
{
	String getSelectedVariable()
	{
		return (String)getSelectedItem();
	}
}
