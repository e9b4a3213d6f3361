package app.model;

import java.awt.Component;
import java.awt.Cursor;

/**
 * Runs a long task for the editor: the task runs at once on the calling thread while the
 * parent shows a wait cursor.
 */
public class EditorBridge {

	public static void runWithProgress(Component parent, ProgressListener task) {
		Cursor old = parent == null ? null : parent.getCursor();
		if (parent != null) {
			parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}
		try {
			task.execute();
		} finally {
			if (parent != null) {
				parent.setCursor(old);
			}
		}
	}
}
