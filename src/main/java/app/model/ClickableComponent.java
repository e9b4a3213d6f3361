package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.event.EventListenerList;

/**
 * A label that acts as a link: it shows the hand cursor under the pointer and tells its action
 * listeners when it is clicked.
 */
class ClickableComponent extends JLabel
{
	private final EventListenerList actionListeners = new EventListenerList();

	ClickableComponent(String text)
	{
		super(text);
		addMouseListener(new CursorMouseListener(this));
	}

	void addActionListener(ActionListener listener)
	{
		actionListeners.add(ActionListener.class, listener);
	}

	/**
	 * Tells every action listener of a click, with the label's text as the command.
	 */
	void performClick()
	{
		ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getText());
		ActionListener[] listeners = actionListeners.getListeners(ActionListener.class);
		for (int i = 0; i < listeners.length; i++)
		{
			listeners[i].actionPerformed(event);
		}
	}
}
