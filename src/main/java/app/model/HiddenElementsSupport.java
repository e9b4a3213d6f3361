/*
 * Persists a diagram's hidden element ids as a HiddenDiagramElements child holding ModelRef
 * entries, then hands the rest of the diagram to the subclass hooks writeContent and readContent.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public abstract class HiddenElementsSupport extends DiagramModelBase {

	protected HiddenElementsSupport(String diagramType) {
		super(diagramType);
	}

	public final void writeHiddenElements(DiagramElement4 element, DataNode node,
			SelectionFilter selectionFilter, ExecutionFilter executionFilter, Collection collection, Map map) {
		String[] hiddenIds = element.getHiddenDiagramElementIds();
		// The HiddenDiagramElements child is added even when there are no hidden ids.
		DataNode hiddenNode = node.addChild("HiddenDiagramElements");
		int count = hiddenIds == null ? 0 : hiddenIds.length;

		for (int i = 0; i < count; ++i) {
			hiddenNode.addChild("ModelRef").setAttribute("id", hiddenIds[i]);
		}

		writeContent(element, node, selectionFilter, executionFilter, collection, map);
	}

	protected abstract void writeContent(DiagramElement4 element, DataNode node,
			SelectionFilter selectionFilter, ExecutionFilter executionFilter, Collection collection,
			Map map);

	public final void readHiddenElements(DataNode node, DiagramElement4 element,
			DiagramOptions3 instance, ImportContext sink) {
		String[] hiddenIds = element.getHiddenDiagramElementIds();
		// Ids read from the node are merged into those already on the element instead of replacing
		// them.
		hiddenIds = mergeHiddenRefs("HiddenDiagramElements", hiddenIds, node);
		element.setHiddenDiagramElementIds(hiddenIds);
		readContent(node, element, instance, sink);
	}

	protected abstract void readContent(DataNode node, DiagramElement4 element,
			DiagramOptions3 instance, ImportContext sink);

	public void readAdditional(DataNode node, DiagramElement4 element,
			DiagramOptions3 instance, ImportContext sink) {
	}

	/**
	 * Returns ids untouched when the child is absent. Otherwise it keeps the existing ids in order
	 * and appends each new ModelRef id once, e.g. [a, b] with refs b and c gives [a, b, c].
	 */
	private String[] mergeHiddenRefs(String childName, String[] ids, DataNode node) {
		DataNode hiddenNode = node.getChild(childName, 0);
		if (hiddenNode != null) {
			ArrayList merged = new ArrayList();
			if (ids != null) {
				for (int i = 0; i < ids.length; ++i) {
					merged.add(ids[i]);
				}
			}

			Iterator refs = hiddenNode.getChildren("ModelRef");

			while (refs.hasNext()) {
				DataNode ref = (DataNode) refs.next();
				// A ModelRef without an id contributes null, which is also added only once.
				String id = ref.getAttribute("id", (String) null);
				if (!merged.contains(id)) {
					merged.add(id);
				}
			}

			String[] result = new String[merged.size()];
			merged.toArray(result);
			return result;
		} else {
			return ids;
		}
	}
}
