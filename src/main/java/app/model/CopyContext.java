package app.model;

import java.util.Hashtable;

/**
 * The state of one copy pass over a project (merging, converting or duplicating elements): the
 * project copied from and the copies made so far, by the id of their original.
 */
public class CopyContext
{
	private final UmlProject sourceProject;

	/** original id -> copy */
	private final Hashtable copiedElements;

	public CopyContext(UmlProject sourceProject, Hashtable copiedElements)
	{
		this.sourceProject = sourceProject;
		this.copiedElements = copiedElements;
	}

	/**
	 * A merge pass of merger: the merger records its copies in getCopiedElements().
	 */
	public CopyContext(UmlProject sourceProject, ProjectMerger merger)
	{
		this(sourceProject, new Hashtable());
	}

	public UmlProject getSourceProject()
	{
		return sourceProject;
	}

	public Hashtable getCopiedElements()
	{
		return copiedElements;
	}

	/**
	 * The copy made of the original with the id, or null when it was not copied yet.
	 */
	public Object findCopy(String id)
	{
		return id == null ? null : copiedElements.get(id);
	}

	/**
	 * Whether the original with the id was copied by this pass, so that the element with the same
	 * id in the target is its copy target (the merger passes the id its target element shares).
	 */
	public boolean isCopyTarget(String id)
	{
		return id != null && copiedElements.containsKey(id);
	}

	/**
	 * The element of the source project with the id, else the one the address names; null when
	 * it has neither.
	 */
	public ModelNode2 find(String id, String address)
	{
		ChangeTracker tracker = sourceProject.getChangeTracker();
		ModelNode2 found = id == null ? null : tracker.findElement(id);
		return found != null || address == null ? found : tracker.findElement(new TypeRef(address).getElementId());
	}
}
