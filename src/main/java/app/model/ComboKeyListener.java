package app.model;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JComboBox;

/**
 * Enter and Escape close the combo's open list; Enter keeps the item chosen in it.
 */
class ComboKeyListener extends KeyAdapter
{
	final JComboBox combo;

	ComboKeyListener(JComboBox combo)
	{
		this.combo = combo;
	}

	@Override
	public void keyPressed(KeyEvent e)
	{
		int code = e.getKeyCode();
		if((code == KeyEvent.VK_ENTER || code == KeyEvent.VK_ESCAPE) && combo.isPopupVisible())
		{
			combo.hidePopup();
		}
	}
}
