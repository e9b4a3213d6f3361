package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the table shapes: the values the diagram editor hands the shape under its keys, the
 * actions it is told of, and the copy, relationship and child hooks the tables refine.
 */
public class TableShapeBase extends DiagramElement3 {

	/** The values set under the editor's keys. */
	private final Map<String, Object> keyedValues = new HashMap<String, Object>();
	/** The number of columns the shape last showed; 0 when not known. */
	private int cachedColumnCount;

	public TableShapeBase(String abbrName) {
		super(abbrName);
	}

	public int getCachedColumnCount() {
		return cachedColumnCount;
	}

	/** Keeps the value under the key and tells the shape's listeners. */
	public void setProperty(String key, Object value) {
		Object old = keyedValues.put(key, value);
		DiagramElement4 diagram = getDiagram();
		if (diagram != null) {
			diagram.fireChange(key, old, value);
		}
	}

	/** Adds the nodes held under the key (one value, an array or a collection) to the list. */
	public void collectChildren(String key, ArrayList result) {
		Object value = keyedValues.get(key);
		if (value instanceof Collection) {
			result.addAll((Collection) value);
		} else if (value instanceof Object[]) {
			for (Object item : (Object[]) value) {
				result.add(item);
			}
		} else if (value != null) {
			result.add(value);
		}
	}

	/** Passes the named action to the shape's listeners. */
	public void notifyAction(String key) {
		fireEvent(new DiagramActionEvent(this, key));
	}

	/** Whether exactly one node is selected; the plain table has no selection. */
	public boolean hasSingleSelection() {
		return false;
	}

	/** The shape made for a new relationship of the table; the plain table makes none. */
	public DiagramElement3 createRelationship() {
		return null;
	}

	/** A copy of the shape on its diagram with a copy of its model element. */
	public DiagramElement3 copyWithoutClassModel() {
		ModelNode2 model = getElementModel();
		ChangeTracker tracker = model == null ? null : model.getChangeTracker();
		UmlProject project = tracker == null ? null : tracker.getProject();
		return (DiagramElement3) duplicateInto(new ElementCache(project, project), tracker, getDiagram());
	}

	/** Puts the node on the table as a child shape. */
	public void addElement(DiagramElement2 node) {
		if (node instanceof DiagramElement3) {
			addChildren(new DiagramElement3[] { (DiagramElement3) node });
		}
	}
}
