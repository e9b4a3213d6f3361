package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared context of the model change tasks run over a project.
 */
public class ModelContext2
{
	private final UmlProject project;
	private boolean upgrade;

	public ModelContext2(UmlProject project)
	{
		this.project = project;
	}

	public UmlProject getProject()
	{
		return project;
	}

	public void setUpgrade(boolean upgrade)
	{
		this.upgrade = upgrade;
	}

	/**
	 * Whether the project's store indexes and model repository are open.
	 */
	public boolean isReady()
	{
		return project.getAddressUtil() != null && project.getRepository() != null;
	}

	/**
	 * The records of the id in the model indexes, one a folder that lists it, each with the
	 * address (owner ids and the id joined by '/') the record stands at; null when there is none.
	 */
	public IdEntry[] getEntries(String id)
	{
		AddressUtil util = project.getAddressUtil();
		List entries = new ArrayList();
		collectEntries(util, util.getModelIndex(), "", id, entries);
		return entries.isEmpty() ? null : (IdEntry[])entries.toArray(new IdEntry[entries.size()]);
	}

	private void collectEntries(AddressUtil util, ModelHistory index, String prefix, String id, List entries)
	{
		if (index == null)
			return;
		if (index.getEntryPath(id) != null)
			entries.add(new IdEntry(new TypeRef(prefix + id)));
		String[] owners = index.getChildNames();
		for (int i = 0; i < owners.length; i++)
			collectEntries(util, util.getIndex(owners[i]), prefix + owners[i] + "/", id, entries);
	}

	/**
	 * The loaded element with the id, or null.
	 */
	public ModelNode2 getModel(String id)
	{
		return project.getRepository().findElement(id);
	}
}
