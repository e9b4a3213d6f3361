package app.model;

import java.awt.Component;

/**
 * A key of a table whose columns foreign keys may refer to; its name and alias are edited through
 * a ReferenceValidator.
 */
public interface KeyElement {

	/** The key's columns; with create, an empty list is made when it has none. */
	ElementReference getColumns(boolean create);

	/** Whether anything uses the key yet. */
	boolean isInUse();

	/** Applies the edited name, or the alias when alias is set. */
	void apply(boolean alias);

	/** The component the key's dialogs are shown over. */
	Component getDialogParent();

	void setAlias(String alias);
}
