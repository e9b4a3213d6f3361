/*
 * Keeps per-model settings for generated user IDs and walks model elements to decide which ones
 * carry a user ID and how they nest under one another. A single shared instance holds three
 * tables: a fixed map from element type names to a shared base type, a set of container types that
 * traversal passes through, and a set of models marked active, for which isValidName rejects every
 * element. Element accessors accept a ModelElementInfo4 (redirected to its diagram element when it
 * has one), a ModelElement35, or a ModelLink, whose attributes are read from a view built by
 * ElementCopier2. The per-type ModelIdSettings live as GeneratedIDs children of
 * GeneratedIDsContainer elements in the model's ChangeTracker. lookupGeneratedId finds or creates
 * them, and the label, description, number, counter and flag accessors all go through it.
 */
package app.model;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * The constructor is private, so callers reach the tables and the generating flag through
 * getInstance.
 */
public class ElementIdManager
	implements GeneratedIdNames
{

	private static ElementIdManager instance;
	/**
	 * Creates the instance on the first call and returns that same object afterwards, so every
	 * caller shares one set of tables.
	 */
	public static ElementIdManager getInstance()
	{
		if (instance == null)
		{
			instance = new ElementIdManager();
		}
		return instance;
	}

	/**
	 * Placeholder value for the two tables used as sets; only key membership is ever checked.
	 */
	private static final Object TRUE_VALUE = new Boolean(true);
	
	/**
	 * Shared type name that resolveName returns for a registered type when the model has no
	 * settings of that type's own.
	 */
	public static final String BPMN_ELEMENT = "BPMNElement";
	
	/**
	 * Property name read and written on ModelElement35 and attribute name read from a ModelLink
	 * view; USER_ID_LAST_NUMERIC_VALUE is used the same way for the stored counter.
	 */
	public static final String USER_ID = "userID";
	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	
	/**
	 * Element type name to base type name; filled once in initialize and only read afterwards.
	 */
	private Hashtable baseTypes;
	/**
	 * Type names that traversal looks through: findMasterElement climbs past owners of these
	 * types, and collectRelatedElements adds the children of such elements to its result.
	 */
	private Hashtable ignoredTypes;
	/**
	 * True while lookupGeneratedId runs; a read-only lookup that finds it set returns null instead
	 * of searching.
	 */
	private boolean generating;
	/**
	 * Models passed to setActive with true, used as keys only.
	 */
	private Hashtable activeModels;
	
	private ElementIdManager()
	{
		initialize();
	}
	
	/**
	 * The tables must exist before the register methods run, because those write into them through
	 * the getters.
	 */
	private void initialize()
	{
		setBaseTypes(new Hashtable());
		setIgnoredTypes(new Hashtable());
		setActiveModels(new Hashtable());
		
		registerBaseTypes();
		registerIgnoredTypes();
	}
	
	/**
	 * Each BP type and conversation type maps to BPMN_ELEMENT, so these types resolve to one
	 * shared settings entry unless the model holds settings for the type itself.
	 */
	private void registerBaseTypes()
	{
		registerBaseType("BPAssociation", BPMN_ELEMENT);
		registerBaseType("BPCallActivity", BPMN_ELEMENT);
		registerBaseType("BPCallChoreographyActivity", BPMN_ELEMENT);
		registerBaseType("BPChoreographySubProcess", BPMN_ELEMENT);
		registerBaseType("BPChoreographyTask", BPMN_ELEMENT);
		registerBaseType("BPDataAssociation", BPMN_ELEMENT);
		registerBaseType("BPDataInput", BPMN_ELEMENT);
		registerBaseType("BPDataObject", BPMN_ELEMENT);
		registerBaseType("BPDataOutput", BPMN_ELEMENT);
		registerBaseType("BPDataStore", BPMN_ELEMENT);
		registerBaseType("BPEndEvent", BPMN_ELEMENT);
		registerBaseType("BPGateway", BPMN_ELEMENT);
		registerBaseType("BPGroup", BPMN_ELEMENT);
		registerBaseType("BPIntermediateEvent", BPMN_ELEMENT);
		registerBaseType("BPLane", BPMN_ELEMENT);
		registerBaseType("BPMessageFlow", BPMN_ELEMENT);
		registerBaseType("BPPool", BPMN_ELEMENT);
		registerBaseType("BPProcess", BPMN_ELEMENT);
		registerBaseType("BPSequenceFlow", BPMN_ELEMENT);
		registerBaseType("BPStartEvent", BPMN_ELEMENT);
		registerBaseType("BPSubProcess", BPMN_ELEMENT);
		registerBaseType("BPTask", BPMN_ELEMENT);
		registerBaseType("BPTextAnnotation", BPMN_ELEMENT);
		registerBaseType("CallConversation", BPMN_ELEMENT);
		registerBaseType("ConversationCommunication", BPMN_ELEMENT);
		registerBaseType("ConversationContainer", BPMN_ELEMENT);
		registerBaseType("ConversationLink", BPMN_ELEMENT);
		registerBaseType("SubConversation", BPMN_ELEMENT);
	}
	
	private void registerBaseType(String elementType, String baseType)
	{
		getBaseTypes().put(elementType, baseType);
	}

	private void setBaseTypes(Hashtable baseTypes)
	{
		this.baseTypes = baseTypes;
	}

	private Hashtable getBaseTypes()
	{
		return baseTypes;
	}

	/**
	 * Returns null for a type name that was never registered; Hashtable.get throws
	 * NullPointerException for a null key.
	 */
	public String getBaseType(String elementType)
	{
		return (String)getBaseTypes().get(elementType);
	}

	private void setIgnoredTypes(Hashtable ignoredTypes)
	{
		this.ignoredTypes = ignoredTypes;
	}

	private Hashtable getIgnoredTypes()
	{
		return ignoredTypes;
	}

	private void registerIgnoredTypes()
	{
		registerIgnoredType("System");
		registerIgnoredType("CombinedFragment");
		registerIgnoredType("InteractionOperand");
		registerIgnoredType("ActivitySwimlane2");
		registerIgnoredType("ActivityPartition");
		registerIgnoredType("Region");
	}
	
	/**
	 * Marks a type so that findMasterElement skips owners of it and collectRelatedElements adds
	 * its children.
	 */
	private void registerIgnoredType(String elementType)
	{
		getIgnoredTypes().put(elementType, TRUE_VALUE);
	}
	
	private boolean isIgnoredType(String elementType)
	{
		return getIgnoredTypes().containsKey(elementType);
	}

	private void setGenerating(boolean generating)
	{
		this.generating = generating;
	}

	private boolean isGenerating()
	{
		return generating;
	}

	private void setActiveModels(Hashtable activeModels)
	{
		this.activeModels = activeModels;
	}

	private Hashtable getActiveModels()
	{
		return activeModels;
	}

	/**
	 * Passing true adds the model, false removes it; a model that was never added is left as it
	 * is.
	 */
	public void setActive(UmlProject model, boolean active)
	{
		Hashtable activeModels = getActiveModels();
		if (active == true)
		{
			activeModels.put(model, TRUE_VALUE);
		}
		else
		{
			activeModels.remove(model);
		}
	}

	public boolean isActive(UmlProject model)
	{
		return getActiveModels().containsKey(model);
	}

	/**
	 * Returns only the top-level elements, filtered with no context, so each element's stored user
	 * ID decides whether it is included.
	 */
	public IdentifiedElement[] getElements(UmlProject model)
	{
		return getTopLevelElements(model, (ElementContext2)null);
	}

	/**
	 * Gathers nodes from a ModelCacheBuilder without filtering, then adds each element of the
	 * change tracker's index that has a valid name and a non-blank user ID. Both sources are keyed
	 * by getElementKey; when an index element shares a key with an earlier entry, the earlier one
	 * is removed. Example: a cache node with key k followed by an index element with key k leaves
	 * only the index element.
	 */
	private IdentifiedElement[] getIdentifiedElements(UmlProject model, ElementContext2 elementContext)
	{
		Vector elements = new Vector();
		Hashtable namedElements = new Hashtable();
		
		ModelCacheBuilder nodes = new ModelCacheBuilder(model, null);
		for (ModelElementInfo4 element : nodes.getNodes())
		{
			elements.add(element);
			namedElements.put(getElementKey(element), element);
		}

		// A model whose tracker has no index, or whose index yields no iterator, contributes only
		// the cache nodes.
		ElementReference reference = model.getChangeTracker().getIndex();
		if (reference != null)
		{
			Iterator iterator = reference.iterator();
			if (iterator != null)
			{
				while (iterator.hasNext())
				{
					IdentifiedElement element = asElement((ModelItem3)iterator.next());
					if (element != null)
					{
						if (hasValidName(element))
						{
							if (hasUserId(element, elementContext))
							{
								elements.add(element);
								// Hashtable.put returns the entry previously stored under the key,
								// and Vector.remove drops its first occurrence, so one element per
								// key remains and the later one wins.
								IdentifiedElement existing = (IdentifiedElement)namedElements.put(getElementKey(element), element);
								if (existing != null && existing != element)
								{
									elements.remove(existing);
								}
							}
						}
					}
				}
			}
		}
		
		IdentifiedElement[] result = new IdentifiedElement[elements.size()];
		elements.toArray(result);
		return result;
	}
	
	/**
	 * Keeps a top-level element only if it is an IdentifiedElement, has a valid type name and has
	 * a non-blank user ID, looked up in the context first; a null iterator gives an empty array.
	 */
	public IdentifiedElement[] getTopLevelElements(UmlProject model, ElementContext2 elementContext)
	{
		Vector result = new Vector();
		Iterator i = model.getChangeTracker().topLevelElements();
		if (i != null)
		{
			while (i.hasNext())
			{
				IdentifiedElement element = asElement((ModelItem3)i.next());
				if (element != null)
				{
					if (hasValidName(element))
					{
						if (hasUserId(element, elementContext))
						{
							result.add(element);
						}
					}
				}
			}
		}
		
		IdentifiedElement[] elements = new IdentifiedElement[result.size()];
		result.toArray(elements);
		return elements;
	}
	
	/**
	 * Returns the elements that have a valid name but no qualifying master, which makes them roots
	 * of the user ID tree. When the context's cache supplies a node builder, only its nodes are
	 * examined and the method returns early; otherwise the tracker's tree elements are walked.
	 */
	public IdentifiedElement[] getNestedElements(UmlProject model, ElementContext2 elementContext)
	{
		Vector result = new Vector();
		
		ModelCacheBuilder nodeBuilder = null;
		if (elementContext != null)
		{
			UserIdCache context = elementContext.getCache();
			// The node builder comes from the cache's getProgressMonitor; a null context or a null
			// builder falls through to the tree walk below.
			nodeBuilder = context.getProgressMonitor();
		}
		if (nodeBuilder != null)
		{
			for (ModelElementInfo4 element : nodeBuilder.getNodes())
			{
				// In this branch a node without a valid name is dropped; its descendants are not
				// searched, unlike in the tree walk.
				if (hasValidName(element))
				{
					if (findMasterElement(element, elementContext) == null)
					{
						result.add(element);
					}
				}
			}
			IdentifiedElement[] elements = new IdentifiedElement[result.size()];
			result.toArray(elements);
			return elements;
		}
		// A null iterator leaves the result empty.
		Iterator i = model.getChangeTracker().treeElements();
		if (i != null)
		{
			while (i.hasNext())
			{
				IdentifiedElement element = asElement((ModelItem3)i.next());
				if (element != null)
				{
					if (hasValidName(element))
					{
						if (findMasterElement(element, elementContext) == null)
						{
							result.add(element);
						}
					}
					else
					{
						// An element without a valid name is not listed itself, but its
						// descendants are searched so that valid ones below it still appear as
						// roots.
						IdentifiedElement[] children = collectNestedElements(element, elementContext);
						for (int j = 0; j < children.length; j++)
						{
							result.add(children[j]);
						}
					}
				}
			}
		}
		
		IdentifiedElement[] elements = new IdentifiedElement[result.size()];
		result.toArray(elements);
		return elements;
	}

	/**
	 * Applies the root rule from getNestedElements one level down and recurses through children
	 * that lack a valid name. getChildElements is called with hideInner true, so it returns
	 * children without filtering them, and the name and master tests here decide. No visited set
	 * is kept.
	 */
	private IdentifiedElement[] collectNestedElements(IdentifiedElement nestedElement, ElementContext2 elementContext)
	{
		Vector vector = new Vector();
		IdentifiedElement[] childElements = getChildElements(nestedElement, true, elementContext);
		for (int i = 0; i < childElements.length; i++)
		{
			IdentifiedElement element = childElements[i];
			if (hasValidName(element))
			{
				if (findMasterElement(element, elementContext) == null)
				{
					vector.add(element);
				}
			}
			else
			{
				IdentifiedElement[] children = collectNestedElements(element, elementContext);
				for (int j = 0; j < children.length; j++)
				{
					vector.add(children[j]);
				}
			}
		}
		IdentifiedElement[] result = new IdentifiedElement[vector.size()];
		vector.toArray(result);
		return result;
	}
	
	/**
	 * Returns the argument when it implements IdentifiedElement and null otherwise, including for
	 * null input.
	 */
	public IdentifiedElement asElement(ModelItem3 element)
	{
		ModelItem3 result = null;
		if (element instanceof IdentifiedElement)
		{
			result = element;
		}
		return (IdentifiedElement)result;
	}
	
	/**
	 * Resolves the element's own type name through resolveName, so registered types fall back to
	 * BPMN_ELEMENT.
	 */
	public String resolveElementName(UmlProject model, IdentifiedElement element)
	{
		return resolveName(model, getElementName(element));
	}

	/**
	 * Example: "BPTask" is registered, so a model with settings targeting "BPTask" yields "BPTask"
	 * and one without yields "BPMNElement". An unregistered name such as "Requirement" is returned
	 * unchanged.
	 */
	public String resolveName(UmlProject model, String elementName)
	{
		String result = null;
		String baseType = getBaseType(elementName);
		if (baseType != null)
		{
			// A read-only lookup also returns null while a lookup is generating or, in legacy
			// mode, for an unguarded model; in those cases the base type is chosen too.
			ModelIdSettings genIds = lookupGeneratedId(model, elementName, false);
			if (genIds == null)
			{
				result = baseType;
			}
			else
			{
				result = elementName;
			}
		}
		else
		{
			result = elementName;
		}
		return result;
	}

	/**
	 * For null or for an object that is not an IdentifiedElement, asElement gives null,
	 * getModel(null) gives null and the result is false.
	 */
	public boolean isValidElement(ModelItem3 element)
	{
		return hasValidName(asElement(element));
	}
	
	/**
	 * Same test as isValidElement, but with the given model; a null model falls back to the
	 * element's own model.
	 */
	public boolean isValidForElement(UmlProject model, ModelItem3 element)
	{
		return isValidElementName(model, asElement(element));
	}
	
	public boolean hasValidName(IdentifiedElement element)
	{
		UmlProject model = getModel(element);
		return isValidElementName(model, element);
	}

	/**
	 * Returns false when no model is given and none can be derived from the element.
	 */
	public boolean isValidElementName(UmlProject model, IdentifiedElement element)
	{
		if (model == null) model = getModel(element);
		if (model != null)
		{
			String resolvedName = resolveElementName(model, element);
			return isValidName(model, element, resolvedName);
		}
		return false;
	}

	/**
	 * Checks a type name with no element. For "Requirement" the element checks below see null and
	 * match no branch, so only the model's active state and the existence of settings decide.
	 */
	public boolean isNameAvailable(UmlProject model, String name)
	{
		return isValidName(model, (IdentifiedElement)null, name);
	}
	
	/**
	 * Accepts a name only when the model is not active and settings exist for the resolved type.
	 * Resolving again is stable: "BPMNElement" is not itself registered, so it maps to itself. A
	 * "Requirement" element must additionally carry its requirement flag (info without a diagram
	 * element) or be found by ElementLocator.
	 */
	private boolean isValidName(UmlProject model, IdentifiedElement element, String resolvedName)
	{
		if (model != null)
		{
			// getInstance returns this same shared manager, so the active-model check reads this
			// object's table.
			ElementIdManager manager = getInstance();
			if (manager.isActive(model)) return false;
			String typeName = resolveName(model, resolvedName);
			ModelIdSettings settings = lookupGeneratedId(model, typeName, false);
			if (settings != null)
			{
				if ("Requirement".equals(typeName))
				{
					if (element instanceof ModelElementInfo4)
					{
						ModelElementInfo4 info = (ModelElementInfo4)element;
						ModelItem3 diagramElement = info.getDiagramElement();
						if (diagramElement != null)
						{
							// The diagram element is cast to IdentifiedElement; an object that
							// does not implement it raises ClassCastException here and in every
							// accessor below that redirects the same way.
							element = (IdentifiedElement)diagramElement;
						}
						else
						{
							return info.isRequirementFlag();
						}
					}
					if (element instanceof ModelItem3)
					{
						ModelItem3 target = (ModelItem3)element;
						ElementLocator locator = new ElementLocator(model, target);
						ModelNode2 reference = locator.locate();
						// A requirement element that ElementLocator cannot locate in the model is
						// rejected even though settings exist.
						if (reference == null)
						{
							return false;
						}
					}
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Resolves the owning project in a fixed order: an info without a diagram element reports its
	 * own model; a ModelElement35 tries its direct repository's project, then the repository of
	 * its transit path; a ModelLink uses its repository's project. Any other input, or a chain
	 * that yields no project, gives null.
	 */
	UmlProject getModel(IdentifiedElement element)
	{
		if (element instanceof ModelElementInfo4)
		{
			ModelElementInfo4 info = (ModelElementInfo4)element;
			ModelItem3 diagramElement = info.getDiagramElement();
			if (diagramElement != null)
			{
				element = (IdentifiedElement)diagramElement;
			}
			else
			{
				return info.getModel();
			}
		}
		if (element instanceof ModelElement35)
		{
			ModelElement35 modelElement = (ModelElement35)element;
			ChangeTracker repository = modelElement.getDirectRepository();
			if (repository != null)
			{
				UmlProject project = repository.getProject();
				if (project != null) return project;
			}
			ElementPathRef pathRef = modelElement.getTransit();
			if (pathRef != null)
			{
				repository = pathRef.getRepository();
				if (repository != null)
				{
					UmlProject project = repository.getProject();
					if (project != null) return project;
				}
			}
		}
		else
		if (element instanceof ModelLink)
		{
			ModelLink link = (ModelLink)element;
			ChangeTracker repository = link.getRepository();
			if (repository != null)
			{
				UmlProject project = repository.getProject();
				if (project != null) return project;
			}
		}
		return null;
	}

	/**
	 * Keeps the first container, collects the settings of all containers, then refreshes settings
	 * for each registry definition. Afterwards it deletes the other containers and every collected
	 * settings entry no definition matched. Example: containers A and B holding settings for X and
	 * Y, with a definition only for X, leave A and the settings for X; B and the settings for Y
	 * are deleted.
	 */
	public void pruneGeneratedIds(UmlProject model)
	{
		Vector v = new Vector();
		Vector w = new Vector();
		Iterator i = model.getChangeTracker().elementsOfType("GeneratedIDsContainer");
		ProjectModelElement2 keeper = null;
		if (i != null)
		{
			while (i.hasNext())
			{
				ProjectModelElement2 container = (ProjectModelElement2)i.next();
				if (keeper == null)
				{
					keeper = container;
				}
				else
				{
					// Containers after the first are only queued here; deletion waits until the
					// definitions have been processed.
					v.add(container);
				}
				Iterator j = container.childIteratorOfType("GeneratedIDs");
				if (j != null)
				{
					while (j.hasNext())
					{
						w.add((ModelIdSettings)j.next());
					}
				}
			}
		}
		IdDefinitionRegistry registry = AppSettings.getInstance().getDefinitionRegistry();
		ElementTypeInfo[] definitions = registry.getAllDefinitions();
		if (definitions != null)
		{
			for (int i1 = 0; i1 < definitions.length; i1++)
			{
				// This lookup creates settings when none exist and overwrites prefix, suffix and
				// digits from the definition; it still searches the queued containers, because
				// none has been deleted yet.
				ModelIdSettings settings = createGeneratedIdFromDefinition(model, definitions[i1]);
				if (keeper != null)
				{
					keeper.addChild(settings);
				}
				// Vector.remove uses equals and drops the first match, so settings that correspond
				// to a definition escape deletion.
				w.remove(settings);
			}
		}
		// A null listener is passed to deleteElement for both the surplus containers and the
		// unmatched settings.
		while (!v.isEmpty())
		{
			((ProjectModelElement2)v.remove(0)).deleteElement((ChangeListener3)null);
		}
		while (!w.isEmpty())
		{
			((ModelIdSettings)w.remove(0)).deleteElement((ChangeListener3)null);
		}
	}

	public ModelIdSettings getGeneratedId(UmlProject model, String typeName)
	{
		// Convenience for one name; the returned entry follows the same rules as
		// getGeneratedIdsByName.
		return getGeneratedIdsByName(model, new String[]{typeName})[0];
	}

	/**
	 * Returns one entry per name, in the same order. A name with a registry definition gets
	 * settings refreshed from that definition, which overwrites any stored prefix, suffix and
	 * digits; other names are found or created with empty defaults. An entry is null only when the
	 * lookup finds no change tracker.
	 */
	public ModelIdSettings[] getGeneratedIdsByName(UmlProject model, String[] names)
	{
		ModelIdSettings[] result = new ModelIdSettings[names.length];
		IdDefinitionRegistry registry = AppSettings.getInstance().getDefinitionRegistry();
		for (int i = 0; i < names.length; i++)
		{
			String typeName = names[i];
			ElementTypeInfo definition = registry.getDefinition(typeName);
			ModelIdSettings settings = null;
			if (definition != null)
			{
				settings = createGeneratedIdFromDefinition(model, definition);
			}
			else
			{
				settings = lookupGeneratedId(model, typeName, true);
			}
			result[i] = settings;
		}
		return result;
	}

	/**
	 * Copies the definition crosswise: its abbreviation becomes the ID prefix, its prefix becomes
	 * the ID suffix and its level becomes the digit count.
	 */
	private ModelIdSettings createGeneratedIdFromDefinition(UmlProject model, ElementTypeInfo definition)
	{
		ModelIdSettings genIds = lookupGeneratedId(model, definition.getName(), true);
		genIds.setIdPrefix(definition.getAbbreviation());
		genIds.setIdSuffix(definition.getPrefix());
		genIds.setIdDigits(definition.getLevel());
		return genIds;
	}

	/**
	 * Uses a read-only lookup, so nothing is created; when the lookup yields null (none stored, a
	 * lookup in progress, or an unguarded model in legacy mode) nothing is deleted.
	 */
	public void removeGeneratedId(UmlProject model, String typeName)
	{
		ModelIdSettings genIds = lookupGeneratedId(model, typeName, false);
		if (genIds != null)
		{
			genIds.deleteElement((ChangeListener3)null);
		}
	}

	/**
	 * Returns the first settings whose target type equals the argument, in container order. Unlike
	 * lookupGeneratedId it is not synchronized, ignores the generating flag and legacy mode, and
	 * never creates; genIds must not be null.
	 */
	public ModelIdSettings findGeneratedId(UmlProject model, String genIds)
	{
		ModelIdSettings result = null;
		ModelIdSettings[] ids = getGeneratedIds(model);
		for (int i = 0; i < ids.length; i++)
		{
			ModelIdSettings generatedId = ids[i];
			if (genIds.equals(generatedId.getTargetModelType()))
			{
				result = generatedId;
				break;
			}
		}
		return result;
	}
	
	/**
	 * Lists the settings of every container in tracker order, skipping null containers and null
	 * children; a model without a change tracker gives an empty array.
	 */
	public ModelIdSettings[] getGeneratedIds(UmlProject model)
	{
		Vector v = new Vector();
		ChangeTracker repository = model.getChangeTracker();
		if (repository != null)
		{
			ProjectModelElement2 keeper = null;
			ModelNode2[] containers = repository.getElements("GeneratedIDsContainer");
			if (containers != null)
			{
				for (int i = 0; i < containers.length; i++)
				{
					ProjectModelElement2 container = (ProjectModelElement2)containers[i];
					if (container != null)
					{
						if (keeper == null)
						{
							keeper = container;
						}
						ModelNode2[] children = container.getChildArrayOfType("GeneratedIDs");
						if (children != null)
						{
							for (int j = 0; j < children.length; j++)
							{
								ModelIdSettings settings = (ModelIdSettings)children[j];
								if (settings != null)
								{
									v.add(settings);
								}
							}
						}
					}
				}
			}
		}
		ModelIdSettings[] result = new ModelIdSettings[v.size()];
		v.toArray(result);
		return result;
	}

	/**
	 * Always asks for creation, so the result is null only when the model has no change tracker.
	 */
	public ModelIdSettings getOrCreateGeneratedId(UmlProject model, String typeName)
	{
		return lookupGeneratedId(model, typeName, true);
	}
	
	/**
	 * Finds the settings whose target type equals typeName by scanning every GeneratedIDs child of
	 * every GeneratedIDsContainer, and creates them only when create is true. A read-only lookup
	 * returns null while another lookup of its thread is in progress, because the generating flag
	 * is set; a lookup of another thread waits for it. In legacy mode a read-only lookup also
	 * returns null for models that RequirementIdGenerator does not report as guarded.
	 */
	synchronized ModelIdSettings lookupGeneratedId(UmlProject model, String typeName, boolean create)
	{
		if (!create)
		{
			// Only read-only lookups honor the generating flag; a creating lookup proceeds
			// regardless.
			if (isGenerating()) return null;
			if (Environment.isLegacyMode())
			{
				boolean isGuarded = RequirementIdGenerator.isGuarded(model);
				if (!isGuarded) return null;
			}
		}
		try
		{
			// The flag is cleared in the finally block, so it is false again after every return,
			// including the early returns and an exception.
			this.setGenerating(true);
			ChangeTracker repository = model.getChangeTracker();
			// With no change tracker even a creating lookup returns null.
			if (repository == null) return null;
			ProjectModelElement2 keeper = null;
			ModelNode2[] containers = repository.getElements("GeneratedIDsContainer");
			if (containers != null)
			{
				for (int i = 0; i < containers.length; i++)
				{
					ProjectModelElement2 container = (ProjectModelElement2)containers[i];
					if (container != null)
					{
						if (keeper == null)
						{
							// The first non-null container becomes the one that receives newly
							// created settings.
							keeper = container;
						}
						ModelNode2[] children = container.getChildArrayOfType("GeneratedIDs");
						if (children != null)
						{
							for (int j = 0; j < children.length; j++)
							{
								ModelIdSettings genIds = (ModelIdSettings)children[j];
								if (genIds != null)
								{
									// The first match in container order wins, so duplicate
									// settings for one type in later containers are never returned
									// here; typeName must not be null.
									if (typeName.equals(genIds.getTargetModelType()))
									{
										return genIds;
									}
								}
							}
						}
					}
				}
			}
			if (!create) return null;
			// Creation also holds the repository's monitor, in addition to this manager's, while
			// the container and the new child are made.
			synchronized (repository)
			{
				if (keeper == null)
				{
					// When the model has no container yet, one is obtained from the repository
					// before the child is added.
					keeper = (ProjectModelElement2)repository.getOrCreateModel("GeneratedIDsContainer", true);
				}
				ModelIdSettings genIds = (ModelIdSettings)keeper.createChild("GeneratedIDs");
				genIds.setTargetModelType(typeName);
				// Example: a type with a registry definition starts with that definition's
				// abbreviation, prefix and level; a type without one starts with prefix "", suffix
				// "" and 0 digits.
				ElementTypeInfo definition = AppSettings.getInstance().getDefinitionRegistry().getDefinition(typeName);
				if (definition != null)
				{
					genIds.setIdPrefix(definition.getAbbreviation());
					genIds.setIdSuffix(definition.getPrefix());
					genIds.setIdDigits(definition.getLevel());
				}
				else
				{
					genIds.setIdPrefix("");
					genIds.setIdSuffix("");
					genIds.setIdDigits(0);
				}
				return genIds;
			}
		}
		finally
		{
			this.setGenerating(false);
		}
	}
	
	/**
	 * Collects the target type names of all stored settings, skipping null and blank names and
	 * keeping duplicates. ProjectModelElement2 containers are read through their child iterator; a
	 * container that is a ModelLink is read from the children of its described view, taking each
	 * GeneratedIDs child's targetModelType attribute. Containers of any other type are skipped.
	 */
	public String[] getGeneratedIdNames(UmlProject model)
	{
		Vector names = new Vector();
		ChangeTracker changeTracker = model.getChangeTracker();
		Vector elements = new Vector();
		ModelNode2[] containers = changeTracker.getElements("GeneratedIDsContainer");
		if (containers != null)
		{
			for (ModelNode2 container : containers)
			{
				elements.add(container);
			}
		}
		Iterator i = elements.iterator();
		Object match = null;
		if (i != null)
		{
			while (i.hasNext())
			{
				ModelItem3 element = (ModelItem3)i.next();
				if (element instanceof ProjectModelElement2)
				{
					Iterator j = ((ProjectModelElement2)element).childIteratorOfType("GeneratedIDs");
					if (j != null)
					{
						while (j.hasNext())
						{
							ModelIdSettings genIds = (ModelIdSettings)j.next();
							if (genIds != null)
							{
								String name = genIds.getTargetModelType();
								if (name != null)
								{
									if (name.trim().length() > 0)
									{
										names.add(name);
									}
								}
							}
						}
					}
				}
				else
				if (element instanceof ModelLink)
				{
					// Builds a fresh view of the link on each call; nothing is cached between
					// calls.
					ElementDescriptor2 view = getView((ModelLink)element);
					if (view != null)
					{
						ElementDescriptor2[] children = view.getChildren();
						if (children != null)
						{
							for (int j = 0; j < children.length; j++)
							{
								ElementDescriptor2 child = children[j];
								if ("GeneratedIDs".equals(child.getName()))
								{
									ViewAttribute attribute = child.getAttributeNamed("targetModelType");
									if (attribute != null)
									{
										String name = child.stringValue(attribute);
										if (name != null)
										{
											if (name.trim().length() > 0)
											{
												names.add(name);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		String[] result = new String[names.size()];
		names.toArray(result);
		return result;
	}
	
	/**
	 * The set methods create settings on demand and write one field each: label writes the ID
	 * prefix, description the suffix, number the digit count, counter the last numeric value and
	 * flag the GUID setting.
	 */
	public void setGeneratedIdLabel(UmlProject model, String typeName, String label)
	{
		ModelIdSettings genIds = lookupGeneratedId(model, typeName, true);
		genIds.setIdPrefix(label);
	}
	
	public String getGeneratedIdLabel(UmlProject model, String typeName)
	{
		// The get methods use read-only lookups and return a default when no settings are
		// reachable, which also happens during another lookup or for an unguarded model in legacy
		// mode: "" for label and description, -1 for number, 0 for counter and false for flag.
		ModelIdSettings genIds = lookupGeneratedId(model, typeName, false);
		if (genIds != null)
		{
			return genIds.getIdPrefix();
		}
		return "";
	}
	
	public void setGeneratedIdDescription(UmlProject model, String typeName, String description)
	{
		ModelIdSettings genIds = lookupGeneratedId(model, typeName, true);
		genIds.setIdSuffix(description);
	}
	
	public String getGeneratedIdDescription(UmlProject model, String typeName)
	{
		ModelIdSettings genIds = lookupGeneratedId(model, typeName, false);
		if (genIds != null)
		{
			return genIds.getIdSuffix();
		}
		return "";
	}
	
	public void setGeneratedIdNumber(UmlProject model, String typeName, int number)
	{
		ModelIdSettings genIds = lookupGeneratedId(model, typeName, true);
		genIds.setIdDigits(number);
	}
	
	public int getGeneratedIdNumber(UmlProject model, String typeName)
	{
		ModelIdSettings genIds = lookupGeneratedId(model, typeName, false);
		if (genIds != null)
		{
			return genIds.getIdDigits();
		}
		return -1;
	}
	
	public void setGeneratedIdCounter(UmlProject model, String typeName, int counter)
	{
		ModelIdSettings genIds = lookupGeneratedId(model, typeName, true);
		genIds.setIdLastNumericValue(counter);
	}
	
	public int getGeneratedIdCounter(UmlProject model, String typeName)
	{
		ModelIdSettings genIds = lookupGeneratedId(model, typeName, false);
		if (genIds != null)
		{
			return genIds.getIdLastNumericValue();
		}
		return 0;
	}
	
	public void setGeneratedIdFlag(UmlProject model, String typeName, boolean idGuid)
	{
		ModelIdSettings genIds = lookupGeneratedId(model, typeName, true);
		genIds.setIdGuid(idGuid);
	}
	
	public boolean isGeneratedIdFlag(UmlProject model, String typeName)
	{
		ModelIdSettings genIds = lookupGeneratedId(model, typeName, false);
		if (genIds != null)
		{
			return genIds.getIdGuid();
		}
		return false;
	}
	
	/**
	 * Returns the element's ID: an info without a diagram element reports the ID of its element ID
	 * object; a ModelElement35 or ModelLink reports its own; anything else, including null, yields
	 * "".
	 */
	public String getElementKey(IdentifiedElement element)
	{
		String result = "";
		if (element instanceof ModelElementInfo4)
		{
			ModelElementInfo4 info = (ModelElementInfo4)element;
			ModelItem3 diagramElement = info.getDiagramElement();
			if (diagramElement != null)
			{
				element = (IdentifiedElement)diagramElement;
			}
			else
			{
				return info.getElementId().getElementId();
			}
		}
		if (element instanceof ModelElement35)
		{
			ModelElement35 modelElement = (ModelElement35)element;
			result = modelElement.getElementId();
		}
		else
		if (element instanceof ModelLink)
		{
			ModelLink link = (ModelLink)element;
			result = link.getElementId();
		}
		return result;
	}
	
	/**
	 * Returns the type name, or "" for null and other types. Because "" is neither registered nor
	 * ignored, the ignored-type loops below stop once they reach a null owner.
	 */
	public String getElementName(IdentifiedElement element)
	{
		String result = "";
		if (element instanceof ModelElementInfo4)
		{
			ModelElementInfo4 info = (ModelElementInfo4)element;
			ModelItem3 diagramElement = info.getDiagramElement();
			if (diagramElement != null)
			{
				element = (IdentifiedElement)diagramElement;
			}
			else
			{
				return info.getTypeName();
			}
		}
		if (element instanceof ModelElement35)
		{
			ModelElement35 modelElement = (ModelElement35)element;
			result = modelElement.getModelType2();
		}
		else
		if (element instanceof ModelLink)
		{
			 ModelLink link = (ModelLink)element;
			 result = link.getModelType2();
		}
		return result;
	}
	
	/**
	 * Same as findMasterElement with no context, so stored user IDs decide.
	 */
	public IdentifiedElement getReferencedElement(IdentifiedElement element)
	{
		return findMasterElement(element, (ElementContext2)null);
	}

	/**
	 * Looks only at the nearest owner after skipping ignored types: it is returned when it has a
	 * valid name and a non-blank user ID, otherwise the result is null without climbing further.
	 * Link-class infos and links, and scoped elements, instead return the master of their parent,
	 * from end or container. Example: a task owned by a System owned by a package resolves to the
	 * package when the package qualifies, else null.
	 */
	public IdentifiedElement findMasterElement(IdentifiedElement element, ElementContext2 elementContext)
	{
		ModelElementInfo4 info = null;
		if (element instanceof ModelElementInfo4)
		{
			info = (ModelElementInfo4)element;
			ModelItem3 diagramElement = info.getDiagramElement();
			if (diagramElement != null)
			{
				element = (IdentifiedElement)diagramElement;
			}
			else
			{
				String elementName = info.getTypeName();
				// A link-class info defers to its parent info: the result is the parent's master,
				// not the parent itself, and null when the parent does not qualify.
				if (ElementType.forName(elementName) instanceof LinkClassDescriptor)
				{
					info = info.getParentInfo();
					if (hasValidName(info))
					{
						if (hasUserId(info, elementContext))
						{
							return findMasterElement(info, elementContext);
						}
					}
					return null;
				}

				info = info.getOwner();
				// Ignored owners are skipped; when the chain ends in null, getElementName returns
				// "", the loop stops and hasValidName(null) makes the result null.
				while (isIgnoredType(getElementName(info)))
				{
					info = info.getOwner();
				}
				if (hasValidName(info))
				{
					if (hasUserId(info, elementContext))
					{
						return info;
					}
				}
				return null;
			}
		}
		if (element instanceof ModelElement35)
		{
			ModelElement35 modelElement = (ModelElement35)element;
			// A scoped element defers to its container: the result is the container's master, so a
			// scoped element hangs beside its container rather than under it.
			if (element instanceof ScopedElement)
			{
				ScopedElement scopedElement = (ScopedElement)element;
				ContainerElement container = scopedElement.getContainer();
				if (isValidElement(container))
				{
					if (hasUserId(asElement(container), elementContext))
					{
						return findMasterElement(asElement(container), elementContext);
					}
				}
				return null;
			}
			
			// The owner chain is followed through getParent, past any ignored types, and the first
			// remaining owner alone is tested.
			ElementOwner owner = modelElement.getParent();
			while (isIgnoredType(getElementName((IdentifiedElement)owner)))
			{
				owner = owner.getParent();
			}
			if (isValidElement(owner))
			{
				if (hasUserId((IdentifiedElement)owner, elementContext))
				{
					return asElement(owner);
				}
			}
			return null;
		} 
		else 
		if (element instanceof ModelLink)
		{
			ModelLink link = (ModelLink)element;
			ModelItem3 reference = null;
			String elementName = getElementName(element);
			// A link-class link takes the element referenced by its from attribute and returns
			// that element's master.
			if (ElementType.forName(elementName) instanceof LinkClassDescriptor)
			{
				reference = getViewElement(link, "from");
				if (isValidElement(reference))
				{
					if (hasUserId(asElement(reference), elementContext))
					{
						return findMasterElement(asElement(reference), elementContext);
					}
				}
				return null;
			}
			
			// Other links start at their node's parent and climb past ignored types the same way
			// as model elements.
			reference = (ModelItem3) link.getNode().getParent();
			while (isIgnoredType(getElementName(asElement(reference))))
			{
				reference = (ModelItem3) ((ModelNode2) reference).getParent();
			}
			if (isValidElement(reference))
			{
				if (hasUserId(asElement(reference), elementContext))
				{
					return asElement(reference);
				}
			}
			return null;
		}
		return null;
	}
	
	/**
	 * Includes direct children as well as linked and referencing elements.
	 */
	public IdentifiedElement[] getChildElements(IdentifiedElement element, boolean hideInner, ElementContext2 elementContext)
	{
		return collectRelatedElements(element, false, hideInner, elementContext);
	}
	
	/**
	 * For each direct related element, adds it and then the elements related to it by links,
	 * scopes and connectors, skipping those already listed. Direct elements are added without that
	 * check, so they can appear twice if two paths reach them.
	 */
	public IdentifiedElement[] getAllRelatedElements(IdentifiedElement element, boolean hideInner, ElementContext2 elementContext)
	{
		Vector vector = new Vector();
		IdentifiedElement[] originalRelatedElements = collectRelatedElements(element, false, hideInner, elementContext);
		for (int i = 0; i < originalRelatedElements.length; i++)
		{
			IdentifiedElement relatedElement = originalRelatedElements[i];
			vector.add(relatedElement);
			IdentifiedElement[] relatedElements = collectRelatedElements(relatedElement, true, hideInner, elementContext);
			for (int j = 0; j < relatedElements.length; j++)
			{
				IdentifiedElement childElement = relatedElements[j];
				if (!vector.contains(childElement))
				{
					vector.add(childElement);
				}
			}
		}
		IdentifiedElement[] result = new IdentifiedElement[vector.size()];
		vector.toArray(result);
		return result;
	}
	
	/**
	 * With hideInner true every element found is included; with false only those with a valid name
	 * and a non-blank user ID. An element of an ignored type also has its own children added after
	 * it, recursively. descendantsOnly true skips the direct child listing and keeps the other
	 * relations.
	 */
	private IdentifiedElement[] collectRelatedElements(IdentifiedElement element, boolean descendantsOnly, boolean hideInner, ElementContext2 elementContext)
	{
		ModelElementInfo4 info = null;
		if (element instanceof ModelElementInfo4)
		{
			info = (ModelElementInfo4)element;
			ModelItem3 diagramElement = info.getDiagramElement();
			if (diagramElement != null)
			{
				// An info with a diagram element is handled through that element by the
				// ModelElement35 or ModelLink branches below.
				element = (IdentifiedElement)diagramElement;
			}
			else
			{
				Vector v = new Vector();
				if (!descendantsOnly)
				{
					Iterator i = info.childIterator();
					ModelElementInfo4 childElement = null;
					if (i != null)
					{
						while (i.hasNext())
						{
							childElement = (ModelElementInfo4)i.next();
							if (childElement != null)
							{
								if (hideInner || (hasValidName(childElement) && hasUserId(childElement, elementContext)))
								{
									v.add(childElement);
								}
								if (isIgnoredType(getElementName(childElement)))
								{
									IdentifiedElement[] grandChildElements = getChildElements(childElement, hideInner, elementContext);
									for (int j = 0; j < grandChildElements.length; j++)
									{
										v.add(grandChildElements[j]);
									}
								}
							}
						}
					}
				}
	
				// Linked infos are gathered whether or not descendantsOnly is set.
				Iterator i = info.linkedIterator();
				ModelElementInfo4 linkedElement = null;
				while (i.hasNext())
				{
					linkedElement = (ModelElementInfo4)i.next();
					if (linkedElement != null)
					{
						if (hideInner || (hasValidName(linkedElement) && hasUserId(linkedElement, elementContext)))
						{
							v.add(linkedElement);
						}
						if (isIgnoredType(getElementName(linkedElement)))
						{
							IdentifiedElement[] grandChildElements = getChildElements(linkedElement, hideInner, elementContext);
							for (int j = 0; j < grandChildElements.length; j++)
							{
								v.add(grandChildElements[j]);
							}
						}
					}
				}
	
				// For each attribute entry its owner is the element considered, not the entry
				// itself.
				Iterator j = info.attributeIterator();
				ModelElementInfo4 referenceEdge = null;
				while (j.hasNext())
				{
					referenceEdge = (ModelElementInfo4)j.next();
					ModelElementInfo4 referenceElement = referenceEdge.getOwner();
					if (referenceElement != null)
					{
						if (hideInner || (hasValidName(referenceElement) && hasUserId(referenceElement, elementContext)))
						{
							v.add(referenceElement);
						}
						if (isIgnoredType(getElementName(referenceElement)))
						{
							IdentifiedElement[] grandChildElements = getChildElements(referenceElement, hideInner, elementContext);
							for (int k = 0; k < grandChildElements.length; k++)
							{
								v.add(grandChildElements[k]);
							}
						}
					}
				}
	
				IdentifiedElement[] result = new IdentifiedElement[v.size()];
				v.toArray(result);
				return result;
			}
		}
		if (element instanceof ModelElement35)
		{
			ModelElement35 modelElement = (ModelElement35)element;
			Vector v = new Vector();
			if (!descendantsOnly)
			{
				Iterator i = modelElement.childIterator();
				IdentifiedElement childElement = null;
				if (i != null)
				{
					while (i.hasNext())
					{
						childElement = asElement((ModelItem3)i.next());
						if (childElement != null)
						{
							if (hideInner || (hasValidName(childElement) && hasUserId(childElement, elementContext)))
							{
								v.add(childElement);
							}
							if (isIgnoredType(getElementName(childElement)))
							{
								IdentifiedElement[] grandChildElements = getChildElements(childElement, hideInner, elementContext);
								for (int j = 0; j < grandChildElements.length; j++)
								{
									v.add(grandChildElements[j]);
								}
							}
						}
					}
				}
			}
			// Scopes and connectors are read only for container elements and regardless of
			// descendantsOnly; for a connector the element taken is its relationship.
			if (element instanceof ContainerElement)
			{
				ContainerElement containerElement = (ContainerElement)element;
				Iterator i = containerElement.getScopes();
				ScopedElement scopedNestedElement = null;
				IdentifiedElement nestedElement = null;
				while (i.hasNext())
				{
					scopedNestedElement = (ScopedElement)i.next();
					nestedElement = asElement(scopedNestedElement);
					if (nestedElement != null)
					{
						if (hideInner || (hasValidName(nestedElement) && hasUserId(nestedElement, elementContext)))
						{
							v.add(nestedElement);
						}
						if (isIgnoredType(getElementName(nestedElement)))
						{
							IdentifiedElement[] grandChildElements = getChildElements(nestedElement, hideInner, elementContext);
							for (int j = 0; j < grandChildElements.length; j++)
							{
								v.add(grandChildElements[j]);
							}
						}
					}
				}
				i = containerElement.getConnectors();
				ConnectorEnd connector = null;
				while (i.hasNext())
				{
					connector = (ConnectorEnd)i.next();
					ModelItem3 connectedElement = connector.getRelationship();
					IdentifiedElement connectedIdentifiedElement = asElement(connectedElement);
					if (connectedIdentifiedElement != null)
					{
						if (hideInner || (hasValidName(connectedIdentifiedElement) && hasUserId(connectedIdentifiedElement, elementContext)))
						{
							v.add(connectedIdentifiedElement);
						}
						if (isIgnoredType(getElementName(connectedIdentifiedElement)))
						{
							IdentifiedElement[] grandChildElements = getChildElements(connectedIdentifiedElement, hideInner, elementContext);
							for (int j = 0; j < grandChildElements.length; j++)
							{
								v.add(grandChildElements[j]);
							}
						}
					}
				}
			}
			IdentifiedElement[] result = new IdentifiedElement[v.size()];
			v.toArray(result);
			return result;
		}
		else 
		if (element instanceof ModelLink)
		{
			ModelLink link = (ModelLink)element;
			Vector v = new Vector();
			// The link's view is described once and reused for its children and both relationship
			// attributes.
			ElementDescriptor2 view = getView(link);
			ElementDescriptor2[] children = null;
			if (!descendantsOnly)
			{
				children = view.getChildren();
				if (children != null)
				{
					for (int i = 0; i < children.length; i++)
					{
						ElementDescriptor2 childElement = children[i];
						IdentifiedElement child = asElement(childElement.getModelItem());
						if (child != null)
						{
							if (hideInner || (hasValidName(child) && hasUserId(child, elementContext)))
							{
								v.add(child);
							}
							if (isIgnoredType(getElementName(child)))
							{
								IdentifiedElement[] grandChildElements = getChildElements(child, hideInner, elementContext);
								for (int j = 0; j < grandChildElements.length; j++)
								{
									v.add(grandChildElements[j]);
								}
							}
						}
					}
				}
			}
			// Simple relationships are taken directly from the descriptors the view references
			// through this attribute.
			children = view.getRelatedDescriptors(view.getAttributeNamed("FromSimpleRelationships"));
			if (children != null)
			{
				for (int i = 0; i < children.length; i++)
				{
					ElementDescriptor2 childElement = children[i];
					IdentifiedElement child = asElement(childElement.getModelItem());
					if (child != null)
					{
						if (hideInner || (hasValidName(child) && hasUserId(child, elementContext)))
						{
							v.add(child);
						}
						if (isIgnoredType(getElementName(child)))
						{
							IdentifiedElement[] grandChildElements = getChildElements(child, hideInner, elementContext);
							for (int j = 0; j < grandChildElements.length; j++)
							{
								v.add(grandChildElements[j]);
							}
						}
					}
				}
			}
			// End relationships need resolving: a ModelElement35 entry is treated as a
			// ConnectorEnd whose relationship is used, and a ModelLink entry is resolved by the
			// name of its file reference.
			children = view.getRelatedDescriptors(view.getAttributeNamed("FromEndRelationships"));
			if (children != null)
			{
				for (int i = 0; i < children.length; i++)
				{
					ElementDescriptor2 childElement = children[i];
					ModelItem3 relatedElement = childElement.getModelItem();
					IdentifiedElement child = null;
					if (relatedElement instanceof ModelElement35)
					{
						ConnectorEnd connector = (ConnectorEnd)relatedElement;
						child = asElement(connector.getRelationship());
					}
					else
					if (relatedElement instanceof ModelLink)
					{
						ModelLink childLink = (ModelLink)relatedElement;
						TypeRef addressRef = childLink.getFileRef();
						String address = addressRef.getName();
				    	ChangeTracker repository = childLink.getRepository();
						relatedElement = resolveContainedElement(repository, address);
						child = asElement(relatedElement);
					}
					if (child != null)
					{
						if (hideInner || (hasValidName(child) && hasUserId(child, elementContext)))
						{
							v.add(child);
						}
						if (isIgnoredType(getElementName(child)))
						{
							IdentifiedElement[] grandChildElements = getChildElements(child, hideInner, elementContext);
							for (int j = 0; j < grandChildElements.length; j++)
							{
								v.add(grandChildElements[j]);
							}
						}
					}
				}
			}
			IdentifiedElement[] result = new IdentifiedElement[v.size()];
			v.toArray(result);
			return result;
		}
		// Any other input, including null, has no related elements.
		return new IdentifiedElement[0];
	}
	
	/**
	 * Records the element's userID property with the user session while it is recording and not
	 * replaying. An info without a diagram element uses its diagram model; a link uses its node,
	 * and a node that is not an IdentifiedElement ends the call without effect.
	 */
	public void updateCurrentUserId(IdentifiedElement element)
	{
		if (element instanceof ModelElementInfo4)
		{
			ModelElementInfo4 info = (ModelElementInfo4)element;
			ModelItem3 diagramElement = info.getDiagramElement();
			if (diagramElement != null)
			{
				element = (IdentifiedElement)diagramElement;
			}
			else
			{
				element = (IdentifiedElement)info.getDiagramModel();
			}
		}
		if (element instanceof ModelElement35)
		{
			UserSession userSession = UserSession.getInstance();
			if (userSession != null)
			{
				if (userSession.isRecording())
				{
					if (!userSession.isReplaying())
					{
						ModelElement35 modelElement = (ModelElement35)element;
						PropertyDescriptor property = modelElement.getProperty(USER_ID);
						userSession.record(property);
					}
				}
			}
		}
		else
		if (element instanceof ModelLink)
		{
			ModelLink link = (ModelLink)element;
			element = asElement(link.getNode());
			updateCurrentUserId(element);
		}
	}
	
	/**
	 * Writes the userID property; an element without that property is left unchanged. Infos and
	 * links are redirected as in updateCurrentUserId.
	 */
	public void setUserId(IdentifiedElement element, String value)
	{
		if (element instanceof ModelElementInfo4)
		{
			ModelElementInfo4 info = (ModelElementInfo4)element;
			ModelItem3 diagramElement = info.getDiagramElement();
			if (diagramElement != null)
			{
				element = (IdentifiedElement)diagramElement;
			}
			else
			{
				element = (IdentifiedElement)info.getDiagramModel();
			}
		}
		if (element instanceof ModelElement35)
		{
			ModelElement35 modelElement = (ModelElement35)element;
			PropertyDescriptor property = modelElement.getProperty(USER_ID);
			if (property != null)
			{
				property.setValue(value);
			}
		}
		else
		if (element instanceof ModelLink)
		{
			ModelLink link = (ModelLink)element;
			element = asElement(link.getNode());
			setUserId(element, value);
		}
	}
	
	public String getUserId(IdentifiedElement element)
	{
		return getUserIdFor(element, null);
	}
	
	/**
	 * A context that has an ID for the element overrides the stored one. Otherwise an info reports
	 * its own user ID, a ModelElement35 its userID property value cast to String, and a link the
	 * userID attribute of its view; anything else gives null.
	 */
	public String getUserIdFor(IdentifiedElement element, ElementContext2 elementContext)
	{
		if (elementContext != null)
		{
			if (elementContext.hasUserId(element))
			{
				return elementContext.getUserId(element);
			}
		}
		if (element instanceof ModelElementInfo4)
		{
			ModelElementInfo4 info = (ModelElementInfo4)element;
			ModelItem3 diagramElement = info.getDiagramElement();
			if (diagramElement != null)
			{
				element = (IdentifiedElement)diagramElement;
			}
			else
			{
				return info.getUserId();
			}
		}
		if (element instanceof ModelElement35)
		{
			ModelElement35 modelElement = (ModelElement35)element;
			PropertyDescriptor property = modelElement.getProperty(USER_ID);
			if (property != null)
			{
				Object value = property.getValue();
				return (String)value;
			}
		}
		else
		if (element instanceof ModelLink)
		{
			ModelLink link = (ModelLink)element;
			return getViewString(link, USER_ID);
		}
		return null;		
	}
	
	/**
	 * Blank IDs count as missing: "  " trims to length 0 and gives false, as does null.
	 */
	public boolean hasUserId(IdentifiedElement element, ElementContext2 elementContext)
	{
		String userId = getUserIdFor(element, elementContext);
		return userId != null && userId.trim().length() > 0;
	}
	
	/**
	 * Stores the value boxed as an Integer, with the same redirection and missing-property rule as
	 * setUserId.
	 */
	public void setLastNumericUserId(IdentifiedElement element, int value)
	{
		if (element instanceof ModelElementInfo4)
		{
			ModelElementInfo4 info = (ModelElementInfo4)element;
			ModelItem3 diagramElement = info.getDiagramElement();
			if (diagramElement != null)
			{
				element = (IdentifiedElement)diagramElement;
			}
			else
			{
				element = (IdentifiedElement)info.getDiagramModel();
			}
		}
		if (element instanceof ModelElement35)
		{
			ModelElement35 modelElement = (ModelElement35)element;
			PropertyDescriptor property = modelElement.getProperty(USER_ID_LAST_NUMERIC_VALUE);
			if (property != null)
			{
				property.setValue(new Integer(value));
			}
		}
		else
		if (element instanceof ModelLink)
		{
			ModelLink link = (ModelLink)element;
			element = asElement(link.getNode());
			setLastNumericUserId(element, value);
		}
	}
	
	/**
	 * An info reports its numeric ID; a ModelElement35 unboxes its stored property, which must
	 * hold an Integer; a link reads the view attribute, 0 when absent; other types give 0.
	 */
	public int getLastNumericUserId(IdentifiedElement element)
	{
		if (element instanceof ModelElementInfo4)
		{
			ModelElementInfo4 info = (ModelElementInfo4)element;
			ModelItem3 diagramElement = info.getDiagramElement();
			if (diagramElement != null)
			{
				element = (IdentifiedElement)diagramElement;
			}
			else
			{
				return info.getNumericId();
			}
		}
		if (element instanceof ModelElement35)
		{
			ModelElement35 modelElement = (ModelElement35)element;
			PropertyDescriptor property = modelElement.getProperty(USER_ID_LAST_NUMERIC_VALUE);
			if (property != null)
			{
				Object value = property.getValue();
				return ((Integer)value).intValue();
			}
		}
		else
		if (element instanceof ModelLink)
		{
			ModelLink link = (ModelLink)element;
			return getViewInt(link, USER_ID_LAST_NUMERIC_VALUE);
		}
		return 0;
	}

	/**
	 * True only for a ModelElement35 that is marked deleted; infos without a diagram element and
	 * links are never read-only.
	 */
	public boolean isReadOnly(IdentifiedElement element)
	{
		if (element instanceof ModelElementInfo4)
		{
			ModelElementInfo4 info = (ModelElementInfo4)element;
			ModelItem3 diagramElement = info.getDiagramElement();
			if (diagramElement != null)
			{
				element = (IdentifiedElement)diagramElement;
			}
			else
			{
				return false;
			}
		}
		if (element instanceof ModelElement35)
		{
			ModelElement35 modelElement = (ModelElement35)element;
			return modelElement.isMarkedDeleted();
		}
		else
		if (element instanceof ModelLink)
		{
			return false;
		}
		return false;
	}
	
    /**
     * Looks the address up in the repository first and only then asks the project's address
     * utility, cast to ModelLoader, to load it. Any exception is logged and yields null.
     */
    private ModelItem3 resolveContainedElement(ChangeTracker repository, String address)
    {
    	try
		{
    		ModelNode2 node = repository.findElement(address);
			if (node != null)
			{
				return node;
			}
			return ((ModelLoader) repository.getProject().getAddressUtil()).loadElement(new TypeRef(address), false);
		}
		catch (Exception ex)
		{
			Logger.error(ex);
		}
		return null;
    }
    
	/**
	 * Describes the link with a new CopyContext for its project, so each call builds a complete
	 * view.
	 */
	private ElementDescriptor2 getView(ModelLink link)
	{
		Vector history = new Vector();
		UmlProject project = link.getRepository().getProject();
		CopyContext context = new CopyContext(project, new Hashtable(100));
		ElementCopier2 copier = ElementCopier2.getInstance();
		return copier.describe(link, context, project);
	}		
	
	/**
	 * Returns null when the view has no attribute of that name.
	 */
	private String getViewString(ModelLink link, String attributeName)
	{
		ElementDescriptor2 view = getView(link);
		ViewAttribute attribute = view.getAttributeNamed(attributeName);
		if (attribute != null)
		{
			return view.stringValue(attribute);
		}
		return null;
	}

	/**
	 * Returns 0 when the view has no attribute of that name.
	 */
	private int getViewInt(ModelLink link, String attributeName)
	{
		ElementDescriptor2 view = getView(link);
		ViewAttribute attribute = view.getAttributeNamed(attributeName);
		if (attribute != null)
		{
			return view.intValue(attribute);
		}
		return 0;
	}

	/**
	 * Returns null when the attribute is missing or references no descriptor.
	 */
	private ModelItem3 getViewElement(ModelLink link, String attributeName)
	{
		ElementDescriptor2 view = getView(link);
		ViewAttribute attribute = view.getAttributeNamed(attributeName);
		if (attribute != null)
		{
			ElementDescriptor2 descriptor = view.getReferencedDescriptor(attribute);
			if (descriptor != null)
			{
				return descriptor.getModelItem();
			}
		}
		return null;
	}
	
	/**
	 * A fresh table keyed by element ID records the elements already visited, so shared children
	 * and connector cycles are handled once.
	 */
	public void refreshElement(ModelElement35 rootElement)
	{
		refreshElementTree(rootElement, new Hashtable());
	}
	
	/**
	 * Marks the element visited before the validity check, so an invalid element and everything
	 * below it are skipped. A valid element gets its user ID copied into the type's ID attribute,
	 * when the type has one, and is added to the project's UserIdManager. Only outside legacy mode
	 * does the walk continue into child items and connector relationships.
	 */
	private void refreshElementTree(ModelElement35 element, Hashtable visitedElements)
	{
		if (visitedElements.put(element.getElementId(), element) != null) return;
		if (!isValidElement(element)) return;
		String idAttribute = RequirementIdGenerator.getIdAttribute(element.getModelType2());
		if (idAttribute != null)
		{
			element.setStringProperty(idAttribute, getUserId(element));
		}
		UserIdManager manager = null;
		UmlProject project = getModel((IdentifiedElement)element);
		if (project != null)
		{
			manager = project.getUserIdManager();
		}
		if (manager != null)
		{
			manager.addElement((IdentifiedElement)element);
		}
		if (!Environment.isLegacyMode())
		{
			if (element instanceof ContainerElement)
			{
				ContainerElement containerElement = (ContainerElement)element;
				ChildItem[] childItems = containerElement.getChildItems();
				if (childItems != null)
				{
					for (int i = 0; i < childItems.length; i++)
					{
						ChildItem childItem = childItems[i];
						if (childItem instanceof ModelElement35)
						{
							ModelElement35 childElement = (ModelElement35)childItem;
							refreshElementTree(childElement, visitedElements);
						}
					}
				}
				ConnectorEnd[] connectors = containerElement.getConnectorArray();
				if (connectors != null)
				{
					for (int i = 0; i < connectors.length; i++)
					{
						ConnectorEnd connector = connectors[i];
						ModelItem3 endPoint = connector.getRelationship();
						if (endPoint instanceof ModelElement35)
						{
							ModelElement35 endPointElement = (ModelElement35)endPoint;
							refreshElementTree(endPointElement, visitedElements);
						}
					}
				}
			}
		}
	}

	/**
	 * True unless another element in the same diagram-type collection has exactly the new title;
	 * the element itself is skipped by identity. A null model, an element that is not a
	 * NamedElement, or a null or blank name gives true without searching.
	 */
	public static boolean isNameUnique(UmlProject model, DiagramElement4 element, String newName)
	{
		boolean unique = true;
		if (model != null && element instanceof NamedElement && (newName != null && newName.trim().length() > 0))
		{
			DiagramContainer diagramContainer = model.getDiagramContainer();
			if (diagramContainer != null)
			{
				ElementCollection elements = diagramContainer.getCollection(element.getDiagramType());
				if (elements != null)
				{
					Iterator iterator = elements.iterator();
					if (iterator != null)
					{
						while (iterator.hasNext())
						{
							NamedElement otherElement = (NamedElement)iterator.next();
							if (otherElement != element)
							{
								if (newName.equals(((DiagramElement4) otherElement).getTitle()))
								{
									unique = false;
									break;
								}
							}
						}
					}
				}
			}
		}
		return unique;
	}
	
	/**
	 * Prefixes the title with the template counter when the UserIdManager uses parent scope and
	 * the counter is positive. Example: title "Login" with counter 3 gives "3.Login"; counter 0
	 * gives "Login". A null title becomes "", and a null model or non-NamedElement gives null.
	 */
	public static String getQualifiedName(UmlProject model, DiagramElement4 element)
	{
		if (model != null && element instanceof NamedElement)
		{
			NamedElement namedElement = (NamedElement)element;
			String name = element.getTitle();
			if (name == null) name = "";
			UserIdManager userIdManager =  model.getUserIdManager();
			ElementContext2 elementContext = new ElementContext2(model);
			if (userIdManager.usesParentScope(elementContext))
			{
				String idTemplate = element.getDiagramType();
				int counter = userIdManager.getCounterForTemplate(idTemplate, elementContext);
				String qualifier = counter > 0 ? String.valueOf(counter) : null;
				if (qualifier != null)
				{
					return qualifier + "." + name;
				}
			}
			return name;
		}
		return null;
	}
	
	/**
	 * Treats null and "" as equal: isSameName(null, "") is true, isSameName(null, "a") is false.
	 */
	private static boolean isSameName(String name1, String name2)
	{
		name1 = nullToEmpty(name1);
		name2 = nullToEmpty(name2);
		return name1.equals(name2);
	}
	
	private static String nullToEmpty(String string)
	{
		String result = string;
		if (result == null)
		{
			result = "";
		}
		return result;
	}
	
}
