package app.model;

import java.util.Comparator;

/**
 * Orders ModelTreeNodes by key (the element id), so nodes of one element come next to each other;
 * a node without a key comes first.
 */
public class ModelTreeNodeComparator implements Comparator<ModelTreeNode>
{
	public int compare(ModelTreeNode a, ModelTreeNode b)
	{
		String ka = a.getKey();
		String kb = b.getKey();
		if (ka == null || kb == null)
			return ka == null ? (kb == null ? 0 : -1) : 1;
		return ka.compareTo(kb);
	}
}
