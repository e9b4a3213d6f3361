package app.model;

/**
 * A style taken from one element to be put on others: it stays active while it still applies;
 * applyStyle puts it on one element and records the undoable changes in the command list.
 */
public abstract class ElementStyleAction {

	private final DiagramElement2 source;
	private boolean active = true;

	protected ElementStyleAction(DiagramElement2 source) {
		this.source = source;
	}

	public DiagramElement2 getSource() {
		return source;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public abstract void refresh(DiagramElement2 element, RefreshState state);

	protected abstract void applyStyle(DiagramElement2 element, CommandList commands, UserSession session);

	/** Puts the style on each element; the changes come back as one command. */
	public CommandList apply(DiagramElement2[] elements) {
		CommandList commands = new CommandList();
		for (int i = 0; elements != null && i < elements.length; i++)
			applyStyle(elements[i], commands, UserSession.getInstance());
		return commands;
	}
}
