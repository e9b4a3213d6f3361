package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The viewers open on a project's diagrams.
 */
public class ViewerManager {
	private final List<DiagramViewer> viewers = new ArrayList<DiagramViewer>();

	public void removeViewer(DiagramViewer viewer) {
		viewers.remove(viewer);
	}
}
