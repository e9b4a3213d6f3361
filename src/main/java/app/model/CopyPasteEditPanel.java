package app.model;

import javax.swing.JButton;

/**
 * An edit panel offering copy and paste buttons.
 * 
 */
public class CopyPasteEditPanel extends ToolPanel {

	/**
	 * The <code>JButton</code> instance that provides copy functionality.
	 */
	private JButton copyButton;

	/**
	 * The <code>JButton</code> instance that provides paste functionality.
	 */
	private JButton pasteButton;

	/**
	 * The clipboard holder.
	 */
	Lifecycle clipboardHolder;

	/**
	 * Constructs an instance for a given host.
	 * 
	 * @param p_parent
	 *             the host instance.
	 */
	public CopyPasteEditPanel(ToolPanelHost p_parent) {
		super(p_parent);

		copyButton = new JButton("Copy");
		// Both button listeners receive this panel so they can reach the current clipboard holder.
		copyButton.addActionListener(new CopyButtonListener(this));
		add(copyButton);
		pasteButton = new JButton("Paste");
		pasteButton.addActionListener(new PasteButtonListener(this));
		add(pasteButton);
	}

	@Override
	public ToolPanelModel getClipboardHolder() {
		
		return clipboardHolder;
		
	}
	
	/**
	 * Gets the panel title.
	 * 
	 * @return the title.
	 */
	@Override
	public String getTitle() {
		return "Edit";
	}

	/**
	 * Dynamically sets the current clipboard holder for this panel.
	 * 
	 * @param holder
	 *            the clipboard holder.
	 */
	@Override
	public void setClipboardHolder(ToolPanelModel holder) {
		
		// The previous holder is detached first so it no longer refers to this panel.
		if (clipboardHolder != null) {
			
			clipboardHolder.setPanel(null);
			
		}
		
		// The holder must be a Lifecycle, otherwise ClassCastException is thrown. Passing null
		// just leaves the panel without a holder.
		clipboardHolder = (Lifecycle) holder;
		
		if (clipboardHolder != null) {
			
			clipboardHolder.setPanel(this);
			// bind runs after setPanel, so the holder is already linked to this panel when it is
			// bound.
			bind(clipboardHolder);
			
		}
		
	}
	
}
