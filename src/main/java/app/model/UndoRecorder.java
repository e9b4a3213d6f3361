package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the undoable changes of one user action, in the order they are made.
 */
public class UndoRecorder {
	private final List<UndoableChange> changes = new ArrayList<UndoableChange>();

	public void add(UndoableChange change) {
		changes.add(change);
	}
}
