/*
 * Motif combo box UI that gives TypedComboBox instances their own popup.
 */
package app.model;

import com.sun.java.swing.plaf.motif.MotifComboBoxUI;

import javax.swing.plaf.basic.ComboPopup;

public class TypedComboBoxUI extends MotifComboBoxUI
{

	@Override
	protected ComboPopup createPopup()
  {
  		// Only a TypedComboBox gets a TypedComboPopup; every other combo box keeps the popup from
  		// the Motif base class.
  		if (comboBox instanceof TypedComboBox == true)
  		{
  			TypedComboBox combo = (TypedComboBox)comboBox;
  			return new TypedComboPopup(combo);
  		}


        return super.createPopup();
    }
};
