package app.model;

import java.io.IOException;

/**
 * Merger of a diagram element: the target element takes over the state the source element saves
 * of itself (bounds, caption, font, line and the fields of its kind). Subclasses copy the rest of
 * their kind on top of it.
 */
public class CopierBase implements ObjectMerger {

	public void merge(DiagramElement2 mergedElement, DiagramElement2 element, SyncContext context, ProjectMerger merger) {
		copyFrom(mergedElement, element, context, merger);
	}

	/**
	 * Writes the source's state and reads it into the target, the way the element is saved and
	 * loaded; references to other elements are not part of that state.
	 */
	public void copyFrom(DiagramElement2 target, DiagramElement2 source, SyncContext context, ProjectMerger merger) {
		try {
			target.readFields(source.writeAttributes(new WriteContext()), new ReadContext());
		} catch (IOException e) {
			Logger.error(e);
		} catch (ParseException e) {
			Logger.error(e);
		}
		target.refresh();
	}
}
