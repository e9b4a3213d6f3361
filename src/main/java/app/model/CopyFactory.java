package app.model;

/**
 * Makes copies of model elements: into another project under the same element id (merging,
 * resolving references), as a duplicate under a new id (also into a workspace), or as an element
 * of another type. Every copy is registered in the ElementCache as derived from its original.
 */
public class CopyFactory
{
	private static final CopyFactory INSTANCE = new CopyFactory();

	public static CopyFactory getInstance()
	{
		return INSTANCE;
	}

	/**
	 * A copy of node with the same element id, kept by the target project's tracker; with deep its
	 * children not copied yet are copied and added too.
	 */
	public ModelNode2 copy(ModelNode2 node, UmlProject target, boolean deep, ElementCache cache)
	{
		return copyInto(node, target.getChangeTracker(), node.getModelType2(), true, deep, cache);
	}

	/** A duplicate of node in the workspace's own project, so under a new id, as createCopy gives. */
	public ModelNode2 copy(ModelNode2 node, Workspace workspace, ElementCache cache, boolean deep)
	{
		return copyInto(node, workspace.getChangeTracker(), node.getModelType2(), false, deep, cache);
	}

	/**
	 * A duplicate of element under a new id in tracker, without children. With linkToDiagram it
	 * is added to the original's parent; otherwise the caller places it.
	 */
	public ModelNode2 createCopy(ModelNode2 element, ChangeTracker tracker, ElementCache cache, boolean linkToDiagram)
	{
		ModelNode2 copy = copyInto(element, tracker, element.getModelType2(), false, false, cache);
		if (linkToDiagram && copy != null && element.getParent() != null)
			element.getParent().addChild(copy);
		return copy;
	}

	public boolean isCopied(ElementCache cache, ModelNode2 node)
	{
		return cache.getDerivedElements().containsKey(node);
	}

	/**
	 * Records copy as the copy of original, so references to original resolve to it.
	 */
	public void bindCopies(ModelNode2 original, ModelNode2 copy, ElementCache cache)
	{
		cache.registerDerived(original, copy);
	}

	/**
	 * A new element of modelType under a new id, named like node and added to owner; the
	 * properties are not copied (the types differ). With deep node's children are copied into it.
	 */
	public ModelNode2 copyAs(ModelNode2 node, ElementOwner owner, String modelType, ElementCache cache, boolean deep)
	{
		ModelNode2 copy = copyInto(node, node.getRepository(), modelType, false, deep, cache);
		if (owner != null && copy != null)
			owner.addChild(copy);
		return copy;
	}

	private ModelNode2 copyInto(ModelNode2 node, ChangeTracker tracker, String modelType, boolean sameId, boolean deep, ElementCache cache)
	{
		ModelNode2 copy = tracker.createNamed(modelType, sameId ? node.getElementId() : null, node.getName());
		if (copy == null)
			return null;
		if (modelType.equals(node.getModelType2()))
			((ModelElement35) node).copyFeatures(copy, cache);
		cache.registerDerived(node, copy);
		if (deep)
		{
			ModelNode2[] children = node.getChildArray();
			for (int i = 0; children != null && i < children.length; i++)
			{
				if (!isCopied(cache, children[i]))
				{
					ModelNode2 child = copyInto(children[i], tracker, children[i].getModelType2(), sameId, true, cache);
					if (child != null)
						copy.addChild(child);
				}
			}
		}
		return copy;
	}
}
