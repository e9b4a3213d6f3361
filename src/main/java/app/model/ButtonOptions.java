/*
 * Extends EditorOptions with accessors for editability, visibility, a default button and a cancel
 * button, plus a button count, leaving all behaviour to implementers.
 */
package app.model;

import javax.swing.AbstractButton;

public interface ButtonOptions extends EditorOptions
{
        public void setEditable(boolean b);
        public boolean isVisible();
        public void setVisible(boolean visible);
        public boolean isEditable();

	public void setDefaultButton(AbstractButton defaultButton);
	public AbstractButton getDefaultButton();

	public void setCancelButton(AbstractButton cancelButton);
	public AbstractButton getCancelButton();

	public int getButtonCount();
}
