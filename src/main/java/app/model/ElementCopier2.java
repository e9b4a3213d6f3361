package app.model;

import java.io.IOException;

/**
 * Makes the descriptors of project items for one copy pass.
 */
public class ElementCopier2
{
	private static final ElementCopier2 instance = new ElementCopier2();

	public static ElementCopier2 getInstance()
	{
		return instance;
	}

	/**
	 * The descriptor of the item, made once a pass: it is kept in the context by the item's id,
	 * so describing the same item again gives the same descriptor and the changes made to its
	 * record. Null when the item's record cannot be had.
	 */
	public ElementDescriptor2 describe(ModelItem3 item, CopyContext context, UmlProject project)
	{
		if (item == null)
		{
			return null;
		}
		String id = item.getElementId();
		Object known = context.findCopy(id);
		if (known instanceof ElementDescriptor2)
		{
			return (ElementDescriptor2) known;
		}
		XmlElement record = readRecord(item, project);
		if (record == null)
		{
			return null;
		}
		ElementDescriptor2 descriptor = new ModelDescriptor(item, record, null, project);
		if (id != null)
		{
			context.getCopiedElements().put(id, descriptor);
		}
		return descriptor;
	}

	/**
	 * The saved record of the item: a link's record is read from its file, a loaded element's
	 * state is built as it would be saved. Null for no item or when that fails.
	 */
	static XmlElement readRecord(ModelItem3 item, UmlProject project)
	{
		if (item instanceof ModelLink)
		{
			return ProjectLoader2.readElementFile(project.getChangeTracker(), ((ModelLink) item).getFileRef());
		}
		if (item instanceof ModelElement35)
		{
			try
			{
				WriteContext written = new WriteContext();
				written.setTargetTracker(project.getChangeTracker());
				return ((ModelElement35) item).buildSaveState(written);
			}
			catch (IOException e)
			{
				Logger.trace(e);
			}
		}
		return null;
	}
}
