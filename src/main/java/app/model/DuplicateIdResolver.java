/*
 * Repairs a project model in which one element id is registered at more than one address, for
 * container and column element types. resolveDuplicates first handles containers whose id has
 * exactly two entries, moving a container's children into its twin at the other address; each move
 * is recorded in mergedModels, and containers that cannot be merged go to pending. It then walks
 * columns and after them containers, removing each copy that is not pending and whose properties
 * and children equal every other copy found by address. A static flag, visible through
 * isResolving, is set while this runs.
 */
package app.model;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.Vector;

public class DuplicateIdResolver
	extends ModelChangeTask
{
	/**
	 * Shared by all instances; it is raised for the duration of resolveDuplicates so other code
	 * can tell that model changes come from this cleanup.
	 */
	private static boolean resolving;
	
	private static void setResolving(boolean value)
	{
		resolving = value;
	}

	public static boolean isResolving()
	{
		return resolving;
	}

	/**
	 * Model types passed to the repository's elementsOfType and matched against getModelType in
	 * findModel.
	 */
	private final String containerType = "EntityRecordContainer";
	private final String columnType = "EntityRecordColumn";
	/**
	 * Containers with two id entries that mergeDuplicateParents could not merge; cleanByType skips
	 * them. Only containers are ever added, so the check has an effect only in the container pass.
	 */
	private Vector pending;
	/**
	 * Maps a container to the twin that received its children; modelsEqual treats such a pair as
	 * equal without comparing children, because the children now sit only in the twin.
	 */
	private Hashtable mergedModels;

	public DuplicateIdResolver(ModelContext2 context)
	{
		super(context);
		initialize();
	}

	private void initialize()
	{
		setPending(new Vector());
		setMergedModels(new Hashtable());
	}

	private void setPending(Vector vector)
	{
		pending = vector;
	}

	private Vector getPending()
	{
		return pending;
	}

	private void addPending(ModelNode2 model)
	{
		getPending().add(model);
	}

	private boolean isPending(ModelNode2 model)
	{
		return getPending().contains(model);
	}

	private void setMergedModels(Hashtable hashtable)
	{
		mergedModels = hashtable;
	}

	private Hashtable getMergedModels()
	{
		return mergedModels;
	}

	private void putMergedModel(ModelNode2 source, ModelNode2 target)
	{
		getMergedModels().put(source, target);
	}

	/**
	 * Uses identity, so the result is true only when source was recorded against this exact target
	 * object.
	 */
	private boolean isMergedInto(ModelNode2 source, ModelNode2 target)
	{
		return (ModelNode2)getMergedModels().get(source) == target;
	}

	@Override
	public void resolveDuplicates()
	{
		// The previous value is restored in finally, so a nested call leaves the outer call's flag
		// raised, and the early return on an unready context still restores it.
		boolean wasResolving = isResolving();
		try
		{
			setResolving(true);
			ModelContext2 context = getModelContext();
			if (!context.isReady())
				return;
			// Merging must come first, because it fills pending and mergedModels, which
			// cleanByType and modelsEqual read. Columns are cleaned before containers.
			mergeDuplicateParents();
			cleanByType(columnType);
			cleanByType(containerType);
		}
		finally
		{
			setResolving(wasResolving);
		}
	}

	/**
	 * For each container whose id has exactly two entries, this looks for the entry at another
	 * address. When the twin there has the same number of children at matching addresses, the
	 * container's children are moved into it; otherwise the container is queued as pending.
	 */
	private void mergeDuplicateParents()
	{
		ModelContext2 context = getModelContext();
		Iterator iterator = context.getProject().getRepository().elementsOfType(containerType);
		if (iterator != null)
			while (iterator.hasNext())
			{
				ModelNode2 container = (ModelNode2)iterator.next();
				IdEntry entries[] = context.getEntries(container.getElementId());
				if (entries != null && entries.length == 2)
				{
					String address = container.getPath();
					String firstAddress = entries[0].getModel().getPath();
					String secondAddress = entries[1].getModel().getPath();
					String otherAddress = null;
					boolean unmerged = true;
					// The container must match exactly one entry's path. For example, with entry
					// paths P1 and P2 and the container at P1, the twin is sought at P2; if both
					// entries are at P1, otherAddress stays null and the container becomes
					// pending.
					if (address.equals(firstAddress) && !address.equals(secondAddress))
						otherAddress = secondAddress;
					else
					if (address.equals(secondAddress) && !address.equals(firstAddress))
						otherAddress = firstAddress;
					if (otherAddress != null)
					{
						ModelNode2 other = findModel(otherAddress, containerType);
						// The twin must be reached by walking its address, must sit exactly at
						// that address, and must have the same child count.
						if (other != null && otherAddress.equals(other.getPath()) && container.getChildCount() == other.getChildCount())
						{
							unmerged = false;
							int count = container.getChildCount();
							ModelNode2 children[] = container.getChildArray();
							ModelNode2 otherChildren[] = other.getChildArray();
							if (children == null)
								children = new ModelNode2[0];
							if (otherChildren == null)
								otherChildren = new ModelNode2[0];
							// unmerged was cleared just above, so this loop runs. It stops at the
							// first child pair whose paths differ or whose path lies under the
							// twin's address.
							for (int j = 0; !unmerged && j < count; j++)
							{
								String childAddress = children[j].getPath();
								String otherChildAddress = otherChildren[j].getPath();
								if (!childAddress.equals(otherChildAddress) || otherChildAddress.startsWith(otherAddress))
									unmerged = true;
							}

							if (!unmerged)
							{
								putMergedModel(container, other);
								for (int k = 0; k < count; k++)
								{
									Logger.debug(">>>> move child of duplicate id model: from parent address = " + container.getPath() + "; to parent address = " + other.getPath() + "; modeltype = " + children[k].getModelType() + "; address = " + children[k].getPath());
									// Removing the child from the twin before adding it means the
									// child ends up in the twin only once.
									container.removeChild(children[k]);
									other.removeChild(children[k]);
									other.addChild(children[k]);
								}

							}
						}
					}
					if (unmerged)
						addPending(container);
				}
			}
	}

	private void cleanByType(String type)
	{
		Iterator iterator = getModelContext().getProject().getRepository().elementsOfType(type);
		if (iterator != null)
			while (iterator.hasNext())
			{
				ModelNode2 model = (ModelNode2)iterator.next();
				if (!isPending(model) && isMergeable(model, type))
					removeModel(model);
			}
	}

	/**
	 * Removes a model depth-first: first its children, then the models held by tagged-value
	 * properties and element references, and finally the model itself, which is detached by
	 * clearing its parent.
	 */
	private void removeModel(ModelNode2 model)
	{
		if (model != null)
		{
			ModelNode2 children[] = model.getChildArray();
			if (children != null)
			{
				for (int i = 0; i < children.length; i++)
					removeModel(children[i]);

			}
			PropertyDescriptor properties[] = model.getPropertyArray();
			if (properties != null)
			{
				for (int j = 0; j < properties.length; j++)
					if (properties[j] instanceof TaggedValuesDescriptor)
					{
						removeModel(((TaggedValuesDescriptor)properties[j]).getValue());
					} else
					if (properties[j] instanceof ElementCommand)
					{
						ElementReference reference = ((ElementCommand)properties[j]).getReference();
						if (reference != null)
						{
							Iterator iterator = reference.iterator();
							if (iterator != null)
								while (iterator.hasNext()) 
									removeModel((ModelNode2)iterator.next());
						}
					}

			}
			Logger.debug(">>>> remove model for duplicate id: modeltype = " + model.getModelType() + "; address = " + model.getPath());
			String id = model.getElementId();
			String address = model.getPath();
			model.setParent(null);
			// This applies only to a copy whose path differs from its id. If an entry sits at the
			// id's own address but the context no longer resolves the id, the index entry is
			// dropped and its file under model/ is deleted from the archive.
			if (!id.equals(address))
			{
				ModelContext2 context = getModelContext();
				IdEntry entries[] = context.getEntries(id);
				if (entries != null && entries.length > 1)
				{
					for (int k = 0; k < entries.length; k++)
						if (id.equals(entries[k].getModel().getPath()) && context.getModel(id) == null)
						{
							UmlProject project = context.getProject();
							ProjectArchive2 archive = project.getArchive();
							ModelHistory history = project.getAddressUtil().getModelIndex();
							String fileName = history.getEntryPath(id);
							history.removeChild(id);
							history.clearEntry(id);
							if (fileName != null)
							{
								String path = "model/" + fileName;
								Logger.debug(">>>> delete duplicate id model file from tempfs: " + path);
								archive.removeFile(path);
							}
						}

				}
			}
		}
	}

	/**
	 * A model is mergeable only when its id has at least two entries, each entry at another
	 * address resolves through findModel to a model exactly there, and each such model equals this
	 * one. compared demands at least one such other address, so entries that all share this
	 * model's path give false.
	 */
	private boolean isMergeable(ModelNode2 model, String type)
	{
		ModelContext2 context = getModelContext();
		IdEntry entries[] = context.getEntries(model.getElementId());
		if (entries == null || entries.length <= 1)
			return false;
		boolean equal = true;
		boolean compared = false;
		String address = model.getPath();
		for (int i = 0; equal && i < entries.length; i++)
		{
			String otherAddress = entries[i].getModel().getPath();
			if (!address.equals(otherAddress))
			{
				ModelNode2 other = findModel(otherAddress, type);
				if (other == null || !otherAddress.equals(other.getPath()))
					return false;
				equal = modelsEqual(model, other, true);
				compared = true;
			}
		}

		return equal && compared;
	}

	/**
	 * Resolves an address by walking down from its root ancestor instead of looking the id up.
	 * Ancestors are pushed nearest first, so popping yields the root, which is fetched with
	 * getModel; each lower level is found by local id among the children, falling back to
	 * tagged-value models and element references. For an address whose parent is M and whose root
	 * is R, the stack holds M then R: R is resolved first, then M under R, then the address's own
	 * local id under M.
	 */
	private ModelNode2 findModel(String address, String type)
	{
		Stack stack = new Stack();
		for (String parent = AddressUtil.getParentAddress(address); parent != null; parent = AddressUtil.getParentAddress(parent))
			stack.push(parent);

		if (!stack.isEmpty())
		{
			ModelNode2 current = getModelContext().getModel((String)stack.pop());
			ModelNode2 next;
			for (; current != null && !stack.isEmpty(); current = next)
			{
				String childId = AddressUtil.getLocalId((String)stack.pop());
				next = current.getChildById(childId);
				if (next == null)
				{
					PropertyDescriptor properties[] = current.getPropertyArray();
					if (properties != null)
						for (int k = 0; next == null && k < properties.length; k++)
							if (properties[k] instanceof TaggedValuesDescriptor)
							{
								ModelNode2 candidate = ((TaggedValuesDescriptor)properties[k]).getValue();
								if (candidate != null && childId.equals(candidate.getElementId()))
									next = candidate;
							} else
							if (properties[k] instanceof ElementCommand)
							{
								ElementReference reference = ((ElementCommand)properties[k]).getReference();
								if (reference != null)
								{
									Iterator iterator = reference.iterator();
									if (iterator != null)
										while (next == null && iterator.hasNext()) 
										{
											ModelNode2 candidate = (ModelNode2)iterator.next();
											if (candidate != null && childId.equals(candidate.getElementId()))
												next = candidate;
										}
								}
							}

				}
			}

			// An empty stack means every ancestor resolved. The last step uses the same
			// children-then-properties search, and returns null for a wrong type, a different
			// path, or an address with no parent.
			if (current != null && stack.isEmpty())
			{
				String localId = AddressUtil.getLocalId(address);
				ModelNode2 found = current.getChildById(localId);
				if (found == null)
				{
					PropertyDescriptor properties[] = current.getPropertyArray();
					if (properties != null)
					{
						for (int l = 0; found == null && l < properties.length; l++)
							if (properties[l] instanceof TaggedValuesDescriptor)
							{
								ModelNode2 candidate = ((TaggedValuesDescriptor)properties[l]).getValue();
								if (candidate != null && localId.equals(candidate.getElementId()))
									found = candidate;
							} else
							if (properties[l] instanceof ElementCommand)
							{
								ElementReference reference = ((ElementCommand)properties[l]).getReference();
								if (reference != null)
								{
									Iterator iterator = reference.iterator();
									if (iterator != null)
										while (found == null && iterator.hasNext()) 
										{
											ModelNode2 candidate = (ModelNode2)iterator.next();
											if (candidate != null && localId.equals(candidate.getElementId()))
												found = candidate;
										}
								}
							}

					}
				}
				if (found != null && type.equals(found.getModelType()) && address.equals(found.getPath()))
					return found;
			}
		}
		return null;
	}

	/**
	 * Compares model type, property values and children. When deep is set, nested models (enum
	 * values, model attributes, referenced columns and children) are compared by a further call
	 * with deep off, which compares their own nested models by identity, so the comparison reaches
	 * one level down.
	 */
	private boolean modelsEqual(ModelNode2 first, ModelNode2 second, boolean deep)
	{
		if (first == second)
			return true;
		if (first == null || second == null)
			return false;
		if (!first.getModelType().equals(second.getModelType()))
			return false;
		PropertyDescriptor properties[] = first.getPropertyArray();
		PropertyDescriptor otherProperties[] = second.getPropertyArray();
		// Sharing the very same property array counts as equal, and children are not checked in
		// that case.
		if (properties == otherProperties)
			return true;
		if (properties == null || otherProperties == null || properties.length != otherProperties.length)
			return false;
		int length = properties.length;
		Vector names = new Vector();
		Vector otherNames = new Vector();
		for (int j = 0; j < length; j++)
			names.add(properties[j].getName());

		for (int k = 0; k < length; k++)
			otherNames.add(otherProperties[k].getName());

		// parent and pmLastModified are ignored, so copies under different parents or saved at
		// different times can still match. Vector.remove drops only the first occurrence of a
		// name.
		names.remove("parent");
		otherNames.remove("parent");
		names.remove("pmLastModified");
		otherNames.remove("pmLastModified");
		Vector remaining = new Vector();
		remaining.addAll(names);
		// Every name kept for the second model must appear among the first's; only the first's
		// names are iterated after this.
		if (!remaining.containsAll(otherNames))
			return false;
		while (!remaining.isEmpty()) 
		{
			String name = (String)remaining.remove(0);
			PropertyDescriptor property = first.getProperty(name);
			PropertyDescriptor otherProperty = second.getProperty(name);
			if (property instanceof EnumPropertyDescriptor)
			{
				EnumPropertyDescriptor enumProperty = (EnumPropertyDescriptor)property;
				EnumPropertyDescriptor otherEnumProperty = (EnumPropertyDescriptor)otherProperty;
				ModelNode2 value = enumProperty.getValue();
				ModelNode2 otherValue = otherEnumProperty.getValue();
				if (deep)
				{
					if (!modelsEqual(value, otherValue, false))
						return false;
					continue;
				}
				if (!(value == otherValue))
					return false;
				continue;
			}
			if (property instanceof ValueAttribute)
			{
				ValueAttribute attribute = (ValueAttribute)property;
				ValueAttribute otherAttribute = (ValueAttribute)otherProperty;
				Object obj = attribute.getValue();
				Object otherObj = otherAttribute.getValue();
				// Two models are compared as models and two strings with equals. Any other pair
				// matches only when it is the same object or both values are null.
				if ((obj instanceof ModelNode2) && (otherObj instanceof ModelNode2))
				{
					ModelNode2 value = (ModelNode2)obj;
					ModelNode2 otherValue = (ModelNode2)otherObj;
					if (deep)
					{
						if (!modelsEqual(value, otherValue, false))
							return false;
						continue;
					}
					if (!(value == otherValue))
						return false;
					continue;
				}
				if ((obj instanceof String) && (otherObj instanceof String))
				{
					if (!((String)obj).equals((String)otherObj))
						return false;
					continue;
				}
				if (obj == otherObj)
					continue;
				return false;
			}
			if (property instanceof ClassifierFeature)
			{
				ClassifierFeature columns = (ClassifierFeature)property;
				ClassifierFeature otherColumns = (ClassifierFeature)otherProperty;
				ElementReference reference = columns.getReference();
				ElementReference otherReference = otherColumns.getReference();
				// The same reference object, or both null, matches. Otherwise the sizes must agree
				// and the items are compared in order.
				if (reference == otherReference)
					continue;
				if (reference == null || otherReference == null)
					return false;
				if (reference.size() != otherReference.size())
					return false;
				Iterator iterator = reference.iterator();
				for (Iterator otherIterator = otherReference.iterator(); iterator.hasNext();)
				{
					ModelNode2 column = (ModelNode2)iterator.next();
					ModelNode2 otherColumn = (ModelNode2)otherIterator.next();
					if (deep)
					{
						if (!modelsEqual(column, otherColumn, false))
							return false;
						continue;
					}
					if (!(column == otherColumn))
						return false;
				}

				continue;
			}
			// All other property kinds are compared by the string form of their values, and two
			// nulls count as equal.
			String text = java.util.Objects.toString(property.getValue(), null);
			String otherText = java.util.Objects.toString(otherProperty.getValue(), null);
			if (text != otherText)
			{
				if (text == null || otherText == null)
					return false;
				if (!text.equals(otherText))
					return false;
			}
		}
		// Pairs linked by mergeDuplicateParents count as equal here without comparing children,
		// because those children were moved to the twin.
		if (isMergedInto(first, second) || isMergedInto(second, first))
			return true;
		if (first.getChildCount() != second.getChildCount())
			return false;
		int count = first.getChildCount();
		for (int i1 = 0; i1 < count; i1++)
		{
			ModelNode2 child = first.getChildAt(i1);
			ModelNode2 otherChild = second.getChildAt(i1);
			if (deep)
			{
				if (!modelsEqual(child, otherChild, false))
					return false;
				continue;
			}
			if (!(child == otherChild))
				return false;
		}

		return true;
	}
}
