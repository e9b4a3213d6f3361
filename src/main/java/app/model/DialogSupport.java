package app.model;

import java.awt.Component;

/**
 * What an edit needs from the program's dialogs: which events they take, the project and parent
 * window they work for, a place for new child shapes, and a way to ask the user for a value.
 */
abstract class DialogSupport {
	/** Whether the dialogs take the event on the object. */
	protected abstract boolean accept(String event, EditEvent object);

	protected abstract UmlProject getOwnerProject();

	/** The window the dialogs are parented to; null when there is none. */
	protected abstract Component getParentComponent();

	/** Whether the dialogs work with no program window around them. */
	protected abstract boolean isStandalone();

	protected abstract void addChild(DiagramElement4 child, ParentContext parentCtx);

	/** Asks the user for a value, offering the given one; null when the user gives none. */
	protected abstract String askValue(String value, String value1, String value2, Component mainWindow);
}
