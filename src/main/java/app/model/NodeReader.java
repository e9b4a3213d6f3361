package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads a list of strings written by NodeWriter; null when the node has no child of the key.
 */
final class NodeReader {

	private NodeReader() {
	}

	static String[] read(DataNode node, String key) {
		DataNode list = node.getChild(key, 0);
		if (list == null)
			return null;
		List<String> values = new ArrayList<String>();
		for (Iterator it = list.getChildren("Item"); it.hasNext();)
			values.add(((DataNode) it.next()).getAttribute("value"));
		return values.toArray(new String[values.size()]);
	}
}
