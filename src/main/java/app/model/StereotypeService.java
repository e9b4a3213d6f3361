package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Applies a stereotype change to an element that is shown on a diagram. The task runs with the
 * diagram element as the event source and the stereotypes property as the command, so the
 * element's setters record the change with the tracker of the diagram it is shown in.
 */
public class StereotypeService
{
	private static final StereotypeService INSTANCE = new StereotypeService();

	public static StereotypeService getInstance()
	{
		return INSTANCE;
	}

	public void execute(ActionListener task, Object diagramElement, PropertyDescriptor holder,
			ChangeTracker tracker)
	{
		task.actionPerformed(new ActionEvent(diagramElement, ActionEvent.ACTION_PERFORMED,
				holder.getName()));
	}
}
