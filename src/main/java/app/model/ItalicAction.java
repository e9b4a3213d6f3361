package app.model;

import java.awt.event.ActionEvent;

import javax.swing.text.StyledEditorKit;

public class ItalicAction extends StyledEditorKit.StyledTextAction
{
	private final ActionDispatcher dispatcher;

	/**
	 * Class constructor
	 * 
	 * @param  d user context
	 */
	public ItalicAction( ActionDispatcher d )
	{
		// The action's name is whatever the catalog returns for the Italic key.
		super(MessageCatalog.getInstance().getString("Italic"));
		this.dispatcher = d;
	}

	/**
	 * Action method
	 * 
	 * @param ev user event
	 */
	public void actionPerformed(ActionEvent ev)
	{
		// A new ItalicFontStyle is created for every event and passed to the dispatcher together
		// with the event.
		this.dispatcher.dispatch( new ItalicFontStyle(), ev );
	}
}
