/*
 * Swing styled-text action whose label comes from the message catalog; each trigger sends a new
 * UnderlineCommand to the dispatcher with the event.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.text.StyledEditorKit;

/**
 * Defines an Action for setting the "text underline" attribute.
 *
 */
public class UnderlineAction extends StyledEditorKit.StyledTextAction
{
	private final ActionDispatcher dispatcher;

	public UnderlineAction(ActionDispatcher dispatcher)
	{
		super(MessageCatalog.getInstance().getString("Underline"));
		this.dispatcher = dispatcher;
	}

	public void actionPerformed(ActionEvent e)
	{
		// Underlining is left to the dispatched command; this action only forwards the event.
		dispatcher.dispatch(new UnderlineCommand(), e);
	}
}
