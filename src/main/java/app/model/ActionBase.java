package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * A popup action on a target; a saved action shows the saved state and does nothing.
 */
public abstract class ActionBase extends AbstractAction {
	private ActionTarget target;
	private boolean saved;

	protected ActionBase(ActionTarget target, boolean saved) {
		initialize(target, saved);
	}

	/** Takes the target and saved state, then the name, description and icon of the subclass. */
	protected void initialize(ActionTarget target, boolean saved) {
		this.target = target;
		this.saved = saved;
		putValue(NAME, getName());
		putValue(SHORT_DESCRIPTION, getDescription());
		putValue(SMALL_ICON, getIcon());
	}

	public ActionTarget getTarget() {
		return target;
	}

	public boolean isSaved() {
		return saved;
	}

	public boolean isSavedTemplate() {
		return saved;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		performAction(event);
	}

	protected abstract void performAction(ActionEvent event);

	protected abstract String getName();

	protected abstract String getDescription();

	protected abstract Icon getIcon();

	public abstract ActionBase copy();
}
