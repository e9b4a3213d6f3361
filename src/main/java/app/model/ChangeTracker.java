package app.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The model repository of one project. It holds the project's elements by id, and records which
 * of them changed since the last save. An element reports to it through commitChange.
 */
public class ChangeTracker {
	private final UmlProject project;
	private final Map elements = new LinkedHashMap();
	private final Set modified = new LinkedHashSet();
	private String language;
	private String translationLanguage = "Realname";
	/** The user language the model was first written in (the project's "originalUserLanguage"). */
	private int originalUserLanguage;
	private UmlProject exportSource;
	private final TranslationManager translator = new TranslationManager(this);
	private final FigureRegistry figures = new FigureRegistry(this);
	/** The place of the project's own (kind 2) elements. */
	private final Frame2 frame;
	/** Progress of long operations on this repository; none when null. */
	Filter filter;
	/** Told of the elements registered, changed and dropped here. */
	private final List modelListeners = new ArrayList();
	private final List references = new ArrayList();
	/** The commands carried out on the repository (as its workspace's command processor), by id. */
	private final ElementCommands commands = new ElementCommands();

	public ChangeTracker(UmlProject project) {
		this.project = project;
		this.frame = new Frame2(project);
	}

	public Frame2 getFrame() {
		return frame;
	}

	/** The tracked elements by id, as a new map; seeds an exported project and is written as its copy's metadata. */
	public Map contents() {
		return new LinkedHashMap(elements);
	}

	/** A transaction on this repository's elements; the caller calls begin and then end. */
	public ModelElementTransactionManager beginTransaction() {
		return new ModelElementTransactionManager();
	}

	public UmlProject getProject() {
		return project;
	}

	public TranslationManager getTranslator() {
		return translator;
	}

	public FigureRegistry getFigures() {
		return figures;
	}

	/**
	 * A new element of the model type, or null when the type is unknown. When track is set, the
	 * element is registered here and gets this repository.
	 */
	public ModelNode2 createElement(String modelType, boolean track) {
		ElementType type = ElementType.forName(modelType);
		ModelNode2 element = type == null ? null : type.newModelElement();
		if (element != null && track) {
			register(element);
			((ModelElement35) element).setRepository(this);
		}
		return element;
	}

	/**
	 * A new diagram of the diagram type: of the diagram class of this package that the type names
	 * (as newFromRecord makes a record's class), or null when no diagram class has that name. When
	 * track is set, it is added to this repository's project.
	 */
	public DiagramElement4 createDiagram(String diagramType, boolean track) {
		DiagramElement4 diagram = null;
		try {
			Class type = Class.forName(getClass().getPackage().getName() + "." + diagramType, false, getClass().getClassLoader());
			if (DiagramElement4.class.isAssignableFrom(type))
				diagram = (DiagramElement4) type.getConstructor().newInstance();
		} catch (ReflectiveOperationException | RuntimeException e) {
			// no diagram class of that name: null
		}
		if (diagram != null && track)
			project.getDiagramContainer().addDiagram(diagram);
		return diagram;
	}

	/**
	 * A new tracked element of the model type with the id (when not null) and the name (when not
	 * null).
	 */
	public ModelNode2 createNamed(String modelType, String id, String name) {
		ModelNode2 element = createElement(modelType, false);
		if (element != null) {
			if (id != null)
				element.setElementId(id);
			if (name != null)
				element.setName(name);
			register(element);
			((ModelElement35) element).setRepository(this);
		}
		return element;
	}

	/**
	 * Creates each of the eight project-management containers that the repository lacks, empty
	 * (the loader calls it for old projects that have none of them).
	 */
	public void createDefaultContainers() {
		String[] types = {"PMStatusContainer", "PMDifficultyContainer", "PMPriorityContainer", "PMAuthorContainer",
				"PMVersionContainer", "PMIterationContainer", "PMPhaseContainer", "PMDisciplineContainer"};
		for (int i = 0; i < types.length; i++)
			if (countElements(types[i]) == 0)
				createElement(types[i], true);
	}

	public void register(ModelNode2 element) {
		if (element != null && elements.put(element.getElementId(), element) != element) {
			ChangeTrackerListener[] listeners = getModelListeners();
			for (int i = 0; i < listeners.length; i++)
				listeners[i].onElementCreated(this, element);
		}
	}

	public void addModelListener(ChangeTrackerListener listener) {
		if (listener != null && !modelListeners.contains(listener))
			modelListeners.add(listener);
	}

	public void removeModelListener(ChangeTrackerListener listener) {
		modelListeners.remove(listener);
	}

	private ChangeTrackerListener[] getModelListeners() {
		return (ChangeTrackerListener[]) modelListeners.toArray(new ChangeTrackerListener[modelListeners.size()]);
	}

	/**
	 * Registers the element and, when recursive, its children.
	 */
	public void track(ModelNode2 element, boolean recursive) {
		register(element);
		if (recursive && element != null) {
			ModelNode2[] children = element.getChildArray();
			int count = children == null ? 0 : children.length;
			for (int i = 0; i < count; i++)
				track(children[i], true);
		}
	}

	/**
	 * Takes the element and its children over from the repository that held them.
	 */
	public void adopt(ModelNode2 element) {
		ChangeTracker previous = element.getDirectRepository();
		if (previous != null && previous != this)
			previous.unregister(element, true);
		track(element, true);
		((ModelElement35) element).setRepository(this);
	}

	public void unregister(ModelNode2 element, boolean recursive) {
		if (element == null)
			return;
		if (elements.get(element.getElementId()) == element) {
			elements.remove(element.getElementId());
			ChangeTrackerListener[] listeners = getModelListeners();
			for (int i = 0; i < listeners.length; i++)
				listeners[i].onElementDeleted(this, element);
		}
		modified.remove(element);
		if (recursive) {
			ModelNode2[] children = element.getChildArray();
			int count = children == null ? 0 : children.length;
			for (int i = 0; i < count; i++)
				unregister(children[i], true);
		}
	}

	/**
	 * Every element registered here, children included, in the order they were registered.
	 */
	/** Drops the elements held here and the record of which changed (an initial load starts empty). */
	public void clear() {
		elements.clear();
		modified.clear();
	}

	public Iterator treeElements() {
		return new ArrayList(elements.values()).iterator();
	}

	/**
	 * The registered elements as a list that is not attached to any owner.
	 */
	public ElementReference getIndex() {
		ElementList3 index = new ElementList3();
		Iterator iter = elements.values().iterator();
		while (iter.hasNext())
			index.add((ModelNode2) iter.next());
		return index;
	}

	public boolean owns(ModelNode2 element) {
		return element != null && elements.get(element.getElementId()) == element;
	}

	/**
	 * True when another element of the same model type already has the name.
	 */
	public boolean isNameTaken(ModelNode2 element, String modelType, String name) {
		Iterator iter = elements.values().iterator();
		while (iter.hasNext()) {
			ModelNode2 other = (ModelNode2) iter.next();
			if (other != element && name != null && name.equals(other.getName())
					&& modelType != null && modelType.equals(other.getModelType2()))
				return true;
		}
		return false;
	}

	public void markModified(ModelNode2 element) {
		if (element != null) {
			modified.add(element);
			ChangeTrackerListener[] listeners = getModelListeners();
			for (int i = 0; i < listeners.length; i++)
				listeners[i].onElementChanged(this, element);
		}
	}

	public void elementChanged(ModelNode2 element) {
		markModified(element);
	}

	/** Whether the element changed here since the record of changes was last cleared. */
	public boolean isModified(ModelNode2 element) {
		return modified.contains(element);
	}

	/**
	 * The first element of the model type with the name, or null.
	 */
	public ModelNode2 findElement(String modelType, String name) {
		Iterator iter = elementsOfType(modelType);
		while (iter.hasNext()) {
			ModelNode2 element = (ModelNode2) iter.next();
			if (name != null && name.equals(element.getName()))
				return element;
		}
		return null;
	}

	/**
	 * The element registered with the id, or null.
	 */
	public ModelNode2 findElement(String id) {
		return (ModelNode2) elements.get(id);
	}

	/**
	 * The first registered element with the name, or null.
	 */
	public ModelNode2 findElementByName(String name) {
		Iterator iter = elements.values().iterator();
		while (iter.hasNext()) {
			ModelNode2 element = (ModelNode2) iter.next();
			if (name != null && name.equals(element.getName()))
				return element;
		}
		return null;
	}

	/**
	 * The first registered element with the qualified name ("A.B.C"), or null.
	 */
	public ModelNode2 findElementByKey(String qualifiedName) {
		Iterator iter = elements.values().iterator();
		while (iter.hasNext()) {
			ModelNode2 element = (ModelNode2) iter.next();
			if (qualifiedName != null && qualifiedName.equals(((ModelElement35) element).getQualifiedName()))
				return element;
		}
		return null;
	}

	/**
	 * The elements without a parent that have one of the names, in the order they were registered.
	 */
	public Iterator topLevelElementsNamed(String[] names) {
		List wanted = java.util.Arrays.asList(names);
		List result = new ArrayList();
		Iterator iter = topLevelElements();
		while (iter.hasNext()) {
			ModelNode2 element = (ModelNode2) iter.next();
			if (wanted.contains(element.getName()))
				result.add(element);
		}
		return result.iterator();
	}

	/**
	 * The repository's values; what they are apart from its elements is not recorded in this code
	 * base, so none.
	 */
	public Iterator valueIterator() {
		return new ArrayList().iterator();
	}

	public Iterator elementsOfType(String modelType) {
		List result = new ArrayList();
		Iterator iter = elements.values().iterator();
		while (iter.hasNext()) {
			ModelNode2 element = (ModelNode2) iter.next();
			if (modelType != null && modelType.equals(element.getModelType2()))
				result.add(element);
		}
		return result.iterator();
	}

	/**
	 * The elements of the model type as an array, empty when there are none.
	 */
	public ModelNode2[] getNodes(String modelType) {
		List result = new ArrayList();
		Iterator iter = elementsOfType(modelType);
		while (iter.hasNext())
			result.add(iter.next());
		return (ModelNode2[]) result.toArray(new ModelNode2[result.size()]);
	}

	public int countElements(String modelType) {
		return getNodes(modelType).length;
	}

	/**
	 * The elements of any of the model types, in the order they were registered.
	 */
	public Iterator elementsOfType(String[] modelTypes) {
		List types = java.util.Arrays.asList(modelTypes);
		List result = new ArrayList();
		Iterator iter = elements.values().iterator();
		while (iter.hasNext()) {
			ModelNode2 element = (ModelNode2) iter.next();
			if (types.contains(element.getModelType2()))
				result.add(element);
		}
		return result.iterator();
	}

	/**
	 * The elements of the model type as an array, empty when there is none.
	 */
	public ModelNode2[] getElements(String modelType) {
		List result = new ArrayList();
		Iterator iter = elementsOfType(modelType);
		while (iter.hasNext())
			result.add(iter.next());
		return (ModelNode2[]) result.toArray(new ModelNode2[result.size()]);
	}

	/**
	 * The elements of the model type that must have a unique name (definition kind 1).
	 */
	public Iterator uniqueElementsOfType(String modelType) {
		List result = new ArrayList();
		Iterator iter = elementsOfType(modelType);
		while (iter.hasNext()) {
			ModelNode2 element = (ModelNode2) iter.next();
			if (element.getDefinitionKind() == 1)
				result.add(element);
		}
		return result.iterator();
	}

	/**
	 * The elements without a parent, in the order they were registered.
	 */
	public Iterator topLevelElements() {
		List result = new ArrayList();
		Iterator iter = elements.values().iterator();
		while (iter.hasNext()) {
			ModelNode2 element = (ModelNode2) iter.next();
			if (element.getParent() == null)
				result.add(element);
		}
		return result.iterator();
	}

	/**
	 * The top-level elements of the model index (all but kind 2) as the children of one root.
	 */
	public ElementOwner getPrimaryRoot() {
		return new RepositoryRoot(this, 0);
	}

	/**
	 * The top-level elements of the hidden index (the project's own, kind 2) as the children of one
	 * root.
	 */
	public ElementOwner getSecondaryRoot() {
		return new RepositoryRoot(this, 2);
	}

	/**
	 * Every top-level element as the children of one root.
	 */
	public ElementOwner getLookupRoot() {
		return new RepositoryRoot(this, -1);
	}

	/**
	 * True when the element is one of this repository's top-level elements.
	 */
	public boolean containsElement(ModelNode2 element) {
		return owns(element) && element.getParent() == null;
	}

	/**
	 * The first top-level element of the model type; when there is none and create is set, a new
	 * tracked one, else null.
	 */
	public ModelNode2 getOrCreateModel(String modelType, boolean create) {
		Iterator iter = topLevelElements();
		while (iter.hasNext()) {
			ModelNode2 element = (ModelNode2) iter.next();
			if (modelType.equals(element.getModelType2()))
				return element;
		}
		return create ? createElement(modelType, true) : null;
	}

	/**
	 * The elements without a parent as an array, in the order they were registered.
	 */
	public ModelNode2[] getModels() {
		List result = new ArrayList();
		Iterator iter = topLevelElements();
		while (iter.hasNext())
			result.add(iter.next());
		return (ModelNode2[]) result.toArray(new ModelNode2[result.size()]);
	}

	/**
	 * Loads the top-level models at the addresses through the project's loader, each with the
	 * elements recorded below it in its own index, owners before the elements they own.
	 */
	public void loadLockedModels(AddressUtil loader, TypeRef[] addresses) throws IOException, ParseException {
		for (int i = 0; i < addresses.length; i++)
			loadTree((ModelLoader) loader, addresses[i]);
	}

	private void loadTree(ModelLoader loader, TypeRef address) throws IOException, ParseException {
		if (loader.loadElement(address, false) == null)
			return;
		ModelHistory own = loader.getParentIndexFor(address);
		String[] ids = own == null ? null : own.getEntryNames();
		for (int i = 0; ids != null && i < ids.length; i++)
			loadTree(loader, new TypeRef(address.getPath() + AddressUtil.PATH_SEPARATOR + ids[i]));
	}

	/**
	 * Loads the diagrams at the addresses (diagram ids) through the project's loader.
	 */
	public void loadLockedDiagrams(AddressUtil loader, TypeRef[] addresses) throws IOException, ParseException {
		for (int i = 0; i < addresses.length; i++)
			((ModelLoader) loader).getDiagram(addresses[i]);
	}

	/**
	 * Opens the model with the id: the one in memory, else the one the project's loader loads
	 * (selected as given). A failure is logged and gives null.
	 */
	public ModelNode2 open(String id, boolean selected) {
		try {
			ModelNode2 node = findElement(id);
			if (node != null)
				return node;
			return ((ModelLoader) project.getAddressUtil()).loadElement(new TypeRef(id), selected);
		} catch (Exception ex) {
			Logger.error(ex);
		}
		return null;
	}

	public void remove(ModelElement35 element) {
		unregister(element, true);
		element.setRepository(null);
	}

	/** Takes the element out of the repository (the remove command). */
	public void removeElement(ModelNode2 element) {
		remove((ModelElement35) element);
	}

	/** The same as removeElement. */
	public void removeModel(ModelNode2 model) {
		removeElement(model);
	}

	/** The commands carried out here, to add one under its id. */
	public ElementCommands getCommands() {
		return commands;
	}

	/** Carries out the command of the id on the repository; an id no command was added under does nothing. */
	public void execute(String command, ChangeTracker repository) {
		commands.run(command, repository);
	}

	/** Adds a new tracked element of the kind to the model; at top level when the model is null. */
	public void addElement(String kind, ModelNode2 model) {
		ModelNode2 element = createElement(kind, true);
		if (element != null && model != null)
			model.addChild(element);
	}

	/** Deletes the element from the project. */
	public void deleteElement(ModelNode2 element) {
		element.deleteElement((ChangeListener3) null);
	}

	public int indexOf(ModelElement35 element) {
		int index = 0;
		Iterator iter = topLevelElements();
		while (iter.hasNext()) {
			if (iter.next() == element)
				return index;
			index++;
		}
		return -1;
	}

	public boolean canMoveTo(ModelElement35 element, int newIndex) {
		int index = indexOf(element);
		return index >= 0 && newIndex >= 0 && newIndex != index;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * The language of an old one-letter language code: the code as it is, as no table of those
	 * codes is recorded in this code base (a code with no known name is kept, as normalizeLanguage does).
	 */
	public static String languageFor(char code) {
		return String.valueOf(code);
	}

	/**
	 * The language name of a saved language value: a one-letter code is looked up with
	 * languageFor; a name, or a code with no known name, is kept as it is.
	 */
	public static String normalizeLanguage(String language) {
		String name = language.length() == 1 ? languageFor(language.charAt(0)) : null;
		return name != null ? name : language;
	}

	/** Forgets the project an exported project was exported from. */
	public void resetExportState() {
		exportSource = null;
	}

	/** The project an exported project was exported from; kept only, nothing reads it. */
	public void setExportSource(UmlProject exportSource) {
		this.exportSource = exportSource;
	}

	public void setOriginalUserLanguage(int originalUserLanguage) {
		this.originalUserLanguage = originalUserLanguage;
	}

	/**
	 * "Realname" when names are shown untranslated.
	 */
	public String getTranslationLanguage() {
		return translationLanguage;
	}

	public void setTranslationLanguage(String translationLanguage) {
		this.translationLanguage = translationLanguage;
	}

	/**
	 * Elements whose model flags exceed this limit were added by diagrams, not by the model.
	 */
	public int getModelFlagLimit() {
		return project == null ? 0 : project.getModelFlags();
	}

	/**
	 * Keeps a reference handed on by a graph view; what else is done with it is not known.
	 */
	public void addReference(ElementReference reference) {
		references.add(reference);
	}

	/**
	 * Which builder a tracker has is not known from its callers; returns null.
	 */
	public Builder getBuilder() {
		return null;
	}

	/**
	 * Which presentation a tracker has is not known from its callers; returns null.
	 */
	public ElementReference getPresentation() {
		return null;
	}
}
