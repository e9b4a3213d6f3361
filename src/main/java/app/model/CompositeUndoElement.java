/*
 * Collects undo steps in the order added, skipping nulls, and passes each call on to all of them;
 * flush runs oldest first, and release releases each step before emptying the list.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Undo steps taken as one: undone newest first, redone oldest first, shown under the name of the
 * oldest.
 */
public class CompositeUndoElement implements UndoElement {
	private final List elements = new ArrayList();

	public void add(UndoElement element) {
		if (element != null)
			elements.add(element);
	}

	public String getDisplayName() {
		// Null when no step was added.
		return elements.isEmpty() ? null : ((UndoElement) elements.get(0)).getDisplayName();
	}

	public void undo() {
		for (int i = elements.size() - 1; i >= 0; i--)
			((UndoElement) elements.get(i)).undo();
	}

	public void redo() {
		for (int i = 0; i < elements.size(); i++)
			((UndoElement) elements.get(i)).redo();
	}

	public void flush() {
		for (int i = 0; i < elements.size(); i++)
			((UndoElement) elements.get(i)).flush();
	}

	public void release() {
		for (int i = 0; i < elements.size(); i++)
			((UndoElement) elements.get(i)).release();
		// Clearing after release makes a later undo or redo do nothing.
		elements.clear();
	}
}
