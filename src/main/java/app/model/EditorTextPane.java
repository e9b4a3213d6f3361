/*
 * A JTextPane bound to an ActionDispatcher whose shared state it reads. The dispatcher's minimum
 * caret position clamps caret moves, and its override and link cursors replace the requested
 * cursor. Its style support and link markers are refreshed whenever the UI is reinstalled.
 * Tooltips come from the field element under the mouse: first a property label, then an address
 * tooltip or the resolved address, and otherwise a Ctrl-click hint when the pointer is over a
 * link.
 */
package app.model;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.JTextPane;
import javax.swing.JToolTip;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

class EditorTextPane extends JTextPane
{
	final ActionDispatcher editor;
	EditorTextPane(ActionDispatcher editor)
	{
		this.editor = editor;
		// Replaces the begin-word actions in the action map with WordCaretAction instances under
		// the same keys; the selection key gets true.
		getActionMap().put(javax.swing.text.DefaultEditorKit.beginWordAction, new WordCaretAction(javax.swing.text.DefaultEditorKit.beginWordAction, false));
		getActionMap().put(javax.swing.text.DefaultEditorKit.selectionBeginWordAction, new WordCaretAction(javax.swing.text.DefaultEditorKit.selectionBeginWordAction, true));
	}
	
	@Override
	public void setCaretPosition(int pos)
	{
		// Positions before minCaretPosition are raised to it, so with a minimum of 5 a request for
		// 2 puts the caret at 5; positions at or beyond it pass unchanged.
		if (pos < editor.minCaretPosition)
		{
			pos = editor.minCaretPosition;
		}
		
		super.setCaretPosition(pos);
	}

	@Override
	public void setCursor(Cursor cursor)
	{
		// The override cursor wins over everything. The link cursor only replaces the default
		// cursor. JTextComponent's constructor sets the cursor before editor is assigned; that
		// cursor is kept as it is.
		if (editor == null)
		{
		}
		else if (editor.overrideCursor != null)
		{
			cursor = editor.overrideCursor;
		}
		else if (editor.linkCursor != null
					&& cursor == Cursor.getDefaultCursor())
		{
			cursor = editor.linkCursor;
		}
		
		super.setCursor(cursor);
	}

	@Override
	public void updateUI()
	{
		super.updateUI();
		
		// updateUI also runs from the JTextPane constructor before editor is assigned, so the
		// resulting NullPointerException is swallowed here. Each refresh has its own try so that a
		// failing style update does not skip the marker refresh.
		try
		{
			editor.styleSupport.updateStyles();
		}
		catch (Exception e)
		{}

		try
		{
			editor.linkMarkers.refresh();
		}
		catch (Exception e)
		{}
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#createToolTip()
	 */
	@Override
	public JToolTip createToolTip()
	{
		return new EditorToolTip(this);
	}

	/* (non-Javadoc)
	 * @see javax.swing.text.JTextComponent#getToolTipText(java.awt.event.MouseEvent)
	 */
	@Override
	public String getToolTipText(MouseEvent event)
	{
		// Maps the mouse point to a document offset and looks for an enclosing field element
		// there; a property attribute takes precedence over an address attribute.
		int pos = editor.textPane.viewToModel(event.getPoint());
		Element elm = editor.getEditorDocument().findElement(pos,
				NameConstants.FIELD_TAG);
		if (elm != null)
		{
			AttributeSet attrSet = elm.getAttributes();
			String name = (String)attrSet.getAttribute("property");
			if (name != null)
			{
				return MessageCatalog.getInstance().translate("Property: "
						+ editor.linkHandler.getPropertyLabel(name));
			}
			
			String address = (String)attrSet.getAttribute("address");
			if (address != null)
			{
				String tip = editor.linkHandler.getAddressTooltip(address);
				if (tip != null)
				{
					return tip;
				}
				// With no tooltip registered for the address, the resolved address text itself is
				// shown, and it may be null.
				tip = editor.linkHandler.resolveAddress(address, true);
				return tip;
			}
		}
		
		// Outside any field with a usable attribute, the Ctrl-click hint appears only over a link;
		// returning null suppresses the tooltip.
		return (editor.isOverLink(event.getPoint())) ?
				MessageCatalog.getInstance().translate("Ctrl + Click to Open"):
					null;

	}
}
