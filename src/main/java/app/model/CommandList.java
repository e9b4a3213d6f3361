package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The undoable changes one command made, in the order made; undo takes them back last first.
 */
public class CommandList {

	private final List<UndoableChange> changes = new ArrayList<UndoableChange>();

	public void add(UndoableChange change) {
		changes.add(change);
	}

	public void undo() {
		for (int i = changes.size() - 1; i >= 0; i--)
			changes.get(i).apply();
	}
}
