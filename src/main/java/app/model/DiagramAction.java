package app.model;

import java.awt.event.ActionEvent;

/**
 * A popup action on a diagram: execute, text and tooltip stand for ActionBase's hooks.
 */
public abstract class DiagramAction extends ActionBase {

	protected DiagramAction(ActionTarget target, boolean saved) {
		super(target, saved);
	}

	@Override
	protected void performAction(ActionEvent event) {
		execute(event);
	}

	@Override
	protected String getName() {
		return getText();
	}

	@Override
	protected String getDescription() {
		return getTooltip();
	}

	protected abstract void execute(ActionEvent event);

	protected abstract String getText();

	protected abstract String getTooltip();

	@Override
	public abstract DiagramAction copy();
}
