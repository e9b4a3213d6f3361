package app.model;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * One open project: its repository, the project it was derived from, and the journal of element
 * paths added, moved, modified or deleted since it was loaded.
 */
public class UmlProject {
	private static UmlProject activeProject;
	/** Set by the command-line conversion (ProjectConverter); null otherwise. */
	private static ConversionHandler conversionHandler;
	private ChangeTracker repository = new ChangeTracker(this);
	/** The change trackers of the exported projects this one was read from. */
	private final ArrayList exportedChangeSets = new ArrayList();
	/** The elements waiting for an update before the project is saved or closed, in order. */
	private final ArrayList pendingElements = new ArrayList();
	/** The user's export options for this project. */
	private final ExportOptions exportOptions = new ExportOptions();
	/** The element contexts registered on this project (ModelElementNotifier), innermost last. */
	private final ElementContextStack contextStack = new ElementContextStack();
	private final SearchIndex searchIndex = new SearchIndex();
	private final Workspace workspace = new Workspace(this);
	private DiagramContainer diagramContainer = new DiagramContainer(this);
	private UmlProject sourceProject;
	private final Set modified = new LinkedHashSet();
	private final Set deleted = new LinkedHashSet();
	private boolean undoing = false;
	private int modelFlags = 0;
	/** A new project's own id; the loader puts back the saved one. */
	private String projectId = IdGenerator.newId();
	private LinkedProjects linkedProjects;
	/** The projects that link to this one; see getLinkingProjects. */
	private LinkedProjects linkingProjects;
	private OrmSettings ormSettings;
	private RequirementEnumsInfo requirementEnumsInfo;
	/** The mapping of the import that brought the project in; null once loading is done. */
	private ImportMapping importMapping;
	private final ExtensionRegistry extensionRegistry = new ExtensionRegistry();
	private UmlProject parentProject;
	private final LoadTracker loadTracker = new LoadTracker();
	/** Told of each diagram element attached to its diagram; none when null. */
	private AttachHandler attachHandler;
	/** Whether a diagram element whose model is gone is dropped rather than kept. */
	private boolean lenient = false;
	/** Whether shapes inside a package are drawn past the package's bounds. */
	private boolean packageClippingDisabled = false;
	/** Unsaved changes; setModified and commitChanges set it. */
	private boolean changed = false;
	/** The file the project was read from or last written to; set by opening and saving. */
	File activeFile;
	/** The archive the project was opened from; null for a new project. */
	private ProjectArchive2 archive;
	/** The address book (a ModelLoader) over the archive's store; set by the loader. */
	private AddressUtil addressUtil;
	private final ProjectInfo projectProperties = new ProjectInfo();
	private Options options;
	private final TeamworkInfo teamworkInfo = new TeamworkInfo();
	private final PersistentModelData persistentModel = new PersistentModelData();
	private ModelData model;
	private final java.util.List userDatas = new ArrayList();
	private String formatVersion;
	private String modelOrigin;
	private boolean modelLoaded = false;
	/** Whether the project was brought in by an import; the loader clears it when loading ends. */
	private boolean imported = false;
	/** The upgrade level of the content, saved as the project's patch number. */
	private int patchNo = 0;
	/** The project settings of the project record, by the property name they are saved under. */
	private final Map settings = new LinkedHashMap();

	/* A new project's settings: ProjectLoader2 reads these back from every project record. */
	{
		repository.setLanguage("Java");
		setUmlVersion("2.1");
		setDefaultInteractionLifeLinesPresentationOption(0);
		setPersistenceType(0);
		setDocumentationType('H');
		setMoreThanOneDiagram(false);
	}

	private UserIdManager userIdManager;
	/** The listeners of the project's facades. */
	private final java.util.List projectListeners = new ArrayList();
	/** The kind of model the project is; a plain string with no fixed set of values. */
	private String kind;
	/** Whether the project is new (never saved); set by setNew. */
	private boolean isNew = false;

	public UmlProject() {
		this(false);
	}

	/**
	 * A project opened only to be read (for instance a linked project) passes false; true makes it
	 * the active project.
	 */
	public UmlProject(boolean active) {
		if (active)
			setActiveProject(this);
	}

	/**
	 * A project seeded from another's tracked elements (contents, by id), as ProjectMerger's exports
	 * start one: a copy, with its children and under the same id, of each top-level stereotype,
	 * data type and use case property configuration (the project-wide kinds the export keeps,
	 * matches by name or drops; the export copies the rest it needs), and a new use case property
	 * configuration when none came.
	 */
	public UmlProject(boolean active, Map contents) {
		this(active);
		ElementCache cache = new ElementCache(null, this);
		Iterator iter = contents.values().iterator();
		while (iter.hasNext()) {
			ModelNode2 element = (ModelNode2) iter.next();
			String type = element.getModelType2();
			if (element.getParent() == null && ("Stereotype".equals(type) || "DataType".equals(type) || "UseCasePropConfig".equals(type)))
				CopyFactory.getInstance().copy(element, this, true, cache);
		}
		UseCaseRankHandler.getUseCaseConfig(repository, true);
	}

	/** Marks the project as new (never saved); nothing is known to read the mark. */
	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	public static UmlProject getActiveProject() {
		return activeProject;
	}

	public static void setActiveProject(UmlProject project) {
		activeProject = project;
	}

	public static void setConversionHandler(ConversionHandler handler) {
		conversionHandler = handler;
	}

	public ChangeTracker getRepository() {
		return repository;
	}

	public ExportOptions getExportOptions() {
		return exportOptions;
	}

	public java.util.List getExportedChangeSets() {
		return exportedChangeSets;
	}

	public ElementContextStack getContextStack() {
		return contextStack;
	}

	/** The elements waiting for an update, in the order they came. */
	public java.util.List getPendingElements() {
		return pendingElements;
	}

	public ChangeTracker getChangeTracker() {
		return repository;
	}

	/** The model that owns the project's elements: its repository. */
	public ChangeTracker getOwnerModel() {
		return repository;
	}

	ProjectStereotypes getStereotypes() {
		return new ProjectStereotypes(this);
	}

	private final ViewerManager viewerManager = new ViewerManager();

	/** The viewers open on this project's diagrams. */
	public ViewerManager getViewerManager() {
		return viewerManager;
	}

	/** What shows the project's views by title: its diagram container. */
	public DiagramContainer getViewManager() {
		return getDiagramContainer();
	}

	/** The diagram the viewer of the project's diagrams shows in front; null when none is shown. */
	public DiagramElement4 getCurrentView() {
		DiagramViewer viewer = getDiagramContainer().getViewer();
		return viewer == null ? null : viewer.getActiveDiagram();
	}

	/** Replaces the repository with the one an old-format reader filled. */
	public void setChangeTracker(ChangeTracker repository) {
		this.repository = repository;
	}

	/**
	 * The project's diagrams; the loader replaces the empty container with the one it reads.
	 */
	public DiagramContainer getDiagramContainer() {
		return diagramContainer;
	}

	/** The diagram container the project holds now (null once its diagram information is closed). */
	public DiagramContainer getCurrentDiagramContainer() {
		return diagramContainer;
	}

	public void setDiagramContainer(DiagramContainer diagramContainer) {
		this.diagramContainer = diagramContainer;
	}

	/**
	 * Drops the project's diagram information (its diagram container), as when the file it came
	 * from is no longer referenced.
	 */
	public void closeDiagramInfo() {
		setDiagramContainer(null);
	}

	public Workspace getWorkspace() {
		return workspace;
	}

	public SearchIndex getSearchIndex() {
		return searchIndex;
	}

	public UmlProject getSourceProject() {
		return sourceProject;
	}


	public void markModified(TypeRef path) {
		if (!deleted.contains(path.getPath()))
			modified.add(path.getPath());
	}

	public void markDeleted(TypeRef path) {
		modified.remove(path.getPath());
		deleted.add(path.getPath());
	}

	/**
	 * The old path counts as deleted and the new one as modified.
	 */
	public void markMoved(TypeRef oldPath, TypeRef newPath) {
		markDeleted(oldPath);
		deleted.remove(newPath.getPath());
		modified.add(newPath.getPath());
	}

	public boolean isModified(String path) {
		return modified.contains(path);
	}


	public boolean isUndoing() {
		return undoing;
	}

	/**
	 * Set by the workspace while it undoes or redoes a step, so the changes it makes are not
	 * recorded again.
	 */
	void setUndoing(boolean undoing) {
		this.undoing = undoing;
	}


	public int getModelFlags() {
		return modelFlags;
	}

	public void setModelFlags(int modelFlags) {
		this.modelFlags = modelFlags;
	}

	/**
	 * The id links in other projects store to find this one; the loader sets it.
	 */
	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
		fireProjectEvent(ProjectEventListener.RENAMED);
	}

	/**
	 * The project's links to other projects; null when it has none, unless create is set, which
	 * makes an empty list that the project keeps.
	 */
	public LinkedProjects getLinkedProjects(boolean create) {
		if (linkedProjects == null && create)
			linkedProjects = new LinkedProjects();
		return linkedProjects;
	}

	/** The projects that link to this one; made when missing, as getLinkedProjects does. */
	public LinkedProjects getLinkingProjects(boolean create) {
		if (linkingProjects == null && create)
			linkingProjects = new LinkedProjects();
		return linkingProjects;
	}

	/** The project's ORM settings; null when it has none, unless create is set. */
	public OrmSettings getOrmSettings(boolean create) {
		if (ormSettings == null && create)
			ormSettings = new OrmSettings();
		return ormSettings;
	}

	/** The project's requirement enumerations; null when it has none, unless create is set. */
	public RequirementEnumsInfo getRequirementEnumsInfo(boolean create) {
		if (requirementEnumsInfo == null && create)
			requirementEnumsInfo = new RequirementEnumsInfo();
		return requirementEnumsInfo;
	}

	public void setImportMapping(ImportMapping importMapping) {
		this.importMapping = importMapping;
	}

	public ExtensionRegistry getExtensionRegistry() {
		return extensionRegistry;
	}

	/** The project an exported project was exported from; null, as none is recorded in this code base. */
	public UmlProject getExportSource() {
		return null;
	}

	/**
	 * Opens the project archive in the file and loads it, running the upgrade steps that its
	 * saved stamp ("version" of project/.project; the loader's own format when none) and level
	 * call for. With showDialog the references to linked projects are resolved, asking in
	 * parent. Returns false when the file cannot be opened as an archive or holds no
	 * project/.project (it is then no project).
	 */
	public boolean open(File file, boolean showDialog, Component parent) {
		ProjectArchive2 opened = new ProjectArchive2();
		if (!opened.openFile(file) || !opened.hasEntry("project/.project"))
			return false;
		archive = opened;
		activeFile = file;
		String version = null;
		try {
			XmlElement entry = ProjectLoader2.readProjectEntry(new ModelStorage(opened));
			PropertyValue stamp = entry == null ? null : entry.getProperty("version");
			version = stamp == null ? null : stamp.stringValue();
		} catch (IOException | ParseException e) {
			Logger.warn(e);
		}
		ProjectLoader2 loader = new ProjectLoader2(this, file, version != null ? version
				: ProjectLoader2.formatVersion, null);
		loader.setShowDialog(showDialog);
		loader.load(new ModelSupport(), parent);
		fireProjectEvent(ProjectEventListener.OPENED);
		return true;
	}

	public boolean open(File file, boolean showDialog) {
		return open(file, showDialog, null);
	}

	/**
	 * Writes the project to the file as a project archive and makes it the project's file: a
	 * record for each model element, in the index folder of its owner ("model" for the top-level
	 * ones, "hiddenmodel" for the states saved apart from their owner), the diagrams with their
	 * elements, the index files, "project/.project" (with the diagram container's state), and the journal appended to "project/.modelModificationHistories". The
	 * records of the journal's deleted paths are removed first. Returns false when the file
	 * cannot be written; the listener, when given, hears of a finished save.
	 */
	public boolean save(File file, SaveListener listener) {
		if (archive == null)
			archive = new ProjectArchive2();
		if (addressUtil == null)
			addressUtil = new ModelLoader(this, new ModelStorage(archive), ProjectLoader2.formatVersion);
		ModelLoader loader = (ModelLoader) addressUtil;
		loader.onSaveRequested(this);
		loader.initCollections();
		try {
			removeRecords(loader);
			WriteContext context = new WriteContext();
			context.setTargetTracker(repository);
			Iterator iter = repository.topLevelElements();
			while (iter.hasNext())
				saveElement(loader, context, (ModelNode2) iter.next(), null);
			XmlElement[] apart = context.getElements();
			for (int i = 0; i < apart.length; i++)
				loader.saveElement(apart[i], null, true);
			DiagramElement4[] diagrams = diagramContainer.getDiagrams();
			for (int i = 0; i < diagrams.length; i++)
				loader.saveDiagram(diagrams[i]);
			loader.onDiagramsSaved(this);
			loader.saveIndices();
			XmlElement entry = buildProjectEntry();
			// the diagram container's state goes in the "uimodel" child that ProjectLoader2 hands to UiModelLoader
			XmlElement uiModel = new XmlElement();
			uiModel.setName("uimodel");
			new DiagramStateSerializer().writeProjectState(uiModel, loader, diagramContainer);
			entry.setChildren(new Object[] { uiModel }, true);
			loader.writeFile(entry, "project/.project");
			writeJournal(loader.getStorage());
			archive.saveAs(file);
			loader.onFilesSaved(this);
		} catch (IOException | SaveException e) {
			Logger.error(e);
			return false;
		} finally {
			loader.clearCollections();
		}
		activeFile = file;
		modified.clear();
		deleted.clear();
		changed = false;
		if (listener != null)
			listener.projectSaved(this, file);
		fireProjectEvent(ProjectEventListener.SAVED);
		return true;
	}

	/**
	 * Writes the element's record (built by its save hook) into its parent's index, then those of
	 * its children below it.
	 */
	private static void saveElement(ModelLoader loader, WriteContext context, ModelNode2 element,
			ModelNode2 parent) throws IOException {
		loader.saveElement(((ModelElement35) element).buildSaveState(context), parent, false);
		ModelNode2[] children = element.getChildArray();
		for (int i = 0; children != null && i < children.length; i++)
			saveElement(loader, context, children[i], element);
	}

	/**
	 * Drops the records of the paths journalled as deleted from their indexes and the store.
	 */
	private void removeRecords(ModelLoader loader) {
		Iterator iter = deleted.iterator();
		while (iter.hasNext()) {
			String path = (String) iter.next();
			String[] ids = AddressUtil.splitPath(path);
			String id = ids[ids.length - 1];
			ModelHistory index = loader.getIndexByPath(path);
			String entry = index == null ? null : index.getEntryPath(id);
			if (entry != null) {
				loader.getStorage().deleteFile(index.pathOf(entry));
				index.clearEntry(id);
			}
		}
	}

	/**
	 * The "project/.project" record ProjectLoader2 reads back: the format stamp, the level, the
	 * export flag and the model language.
	 */
	private XmlElement buildProjectEntry() {
		XmlElement entry = new XmlElement();
		entry.setName("project");
		entry.setId(projectId);
		// the newest stamp and level ProjectLoader2 upgrades to: a saved project needs no upgrade step
		entry.setProperty("version", "20120309", false);
		entry.setProperty("patchNo", Integer.valueOf(51), false);
		entry.setProperty("exported", Boolean.FALSE, false);
		entry.setProperty("language", repository.getLanguage(), false);
		Iterator iter = settings.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry setting = (Map.Entry) iter.next();
			entry.setProperty((String) setting.getKey(), setting.getValue(), false);
		}
		// the links, as ProjectLoader2.loadLinkedProjects and ReferenceResolver.readLinkedProjects read them
		LinkedProjectRef[] links = linkedProjects == null ? null : linkedProjects.getLinks();
		if (links != null) {
			XmlElement list = new XmlElement();
			list.setName("linkprojects");
			for (int i = 0; i < links.length; i++) {
				XmlElement link = new XmlElement();
				link.setName("linkproject");
				link.setProperty("id", links[i].getName(), false);
				link.setProperty("path", links[i].getPath(), false);
				if (links[i].getAbsolutePath() != null)
					link.setProperty("absolutePath", links[i].getAbsolutePath(), false);
				link.setProperty("projectId", links[i].getProjectId(), false);
				list.setProperty("projects", link, true);
			}
			entry.setChildren(new Object[] { list }, true);
		}
		return entry;
	}

	/**
	 * Appends the journal to the project's modification history, a line per path: "b U path" for
	 * a modified one, "b D path" for a deleted one.
	 */
	private void writeJournal(ModelStorage storage) throws IOException {
		if (modified.isEmpty() && deleted.isEmpty())
			return;
		String name = "project/.modelModificationHistories";
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		InputStream in = storage.openStream(name);
		if (in != null) {
			try {
				in.transferTo(text);
			} finally {
				in.close();
			}
		}
		String lineSep = System.getProperty("line.separator");
		for (Iterator iter = modified.iterator(); iter.hasNext();)
			text.write(("b U " + iter.next() + lineSep).getBytes());
		for (Iterator iter = deleted.iterator(); iter.hasNext();)
			text.write(("b D " + iter.next() + lineSep).getBytes());
		storage.writeStream(name, new ByteArrayInputStream(text.toByteArray()), true);
	}

	public ProjectArchive2 getArchive() {
		return archive;
	}

	public AddressUtil getAddressUtil() {
		return addressUtil;
	}

	public void setAddressUtil(AddressUtil addressUtil) {
		this.addressUtil = addressUtil;
	}

	/** The project's options; with create false, null when none were set. */
	public Options getOptions(boolean create) {
		if (options == null && create)
			options = new Options();
		return options;
	}

	public ProjectInfo getProjectProperties() {
		return projectProperties;
	}

	/**
	 * The name of the project file without its extension, or null for a project without one.
	 */
	public String getProjectTitle() {
		if (activeFile == null)
			return null;
		String name = activeFile.getName();
		int dot = name.lastIndexOf('.');
		return dot > 0 ? name.substring(0, dot) : name;
	}

	/** The last check-in of the project to a team server. */
	public TeamworkInfo getTeamworkInfo() {
		return teamworkInfo;
	}

	public PersistentModelData getPersistentModel() {
		return persistentModel;
	}

	/** The ElaborView annotations imported into the project, null before the first import. */
	public ModelData getModel() {
		return model;
	}

	public void setModel(ModelData model) {
		this.model = model;
	}

	/** The user data entries of the project; each new one is kept with it. */
	public UserData createUserData() {
		UserData userData = new UserData();
		userDatas.add(userData);
		return userData;
	}

	/** The format of the file the project was read from ("1.x" for the old data files). */
	public void setFormatVersion(String formatVersion) {
		this.formatVersion = formatVersion;
	}

	/** The model origin ("mo") an old-format project file records. */
	public void setModelOrigin(String modelOrigin) {
		this.modelOrigin = modelOrigin;
	}

	public boolean isModelLoaded() {
		return modelLoaded;
	}

	public void setModelLoaded(boolean modelLoaded) {
		this.modelLoaded = modelLoaded;
	}

	public boolean isImported() {
		return imported;
	}

	public void setImported(boolean imported) {
		this.imported = imported;
	}

	/** Called once the archive is read; nothing in this code base says what is left to finish, so it does nothing. */
	public void finishLoading() {
	}

	/** Called after finishLoading; nothing in this code base says what it prepares, so it does nothing. */
	public void initializeModels() {
	}

	public int getLevel() {
		return patchNo;
	}

	/** The release of the UML metamodel the project was saved with. */
	public String getUmlVersion() {
		return (String) settings.get("umlVersion");
	}

	public void setCreatorVersion(String value) {
		settings.put("creatorVersion", value);
	}

	public void setLastSaveVersion(String value) {
		settings.put("lastSaveVersion", value);
	}

	public void setExported(boolean value) {
		settings.put("exported", Boolean.valueOf(value));
	}

	public void setUmlVersion(String value) {
		settings.put("umlVersion", value);
	}

	public void setImpactAnalysisModelId(String value) {
		settings.put("impactAnalysisModelId", value);
	}

	public void setUseCasesModelAddress(String value) {
		settings.put("useCasesModelAddress", value);
	}

	/** The address of the model that holds the project's use cases. */
	public String getUseCasesModelAddress() {
		return (String) settings.get("useCasesModelAddress");
	}

	public void setTransitBpd2UcdDiagramId(String value) {
		settings.put("transitBpd2UcdDiagramId", value);
	}

	public void setDefaultInteractionLifeLinesPresentationOption(int value) {
		settings.put("defaultInteractionLifeLinesPresentationOption", Integer.valueOf(value));
	}

	public void setPersistenceType(int value) {
		settings.put("persistenceType", Integer.valueOf(value));
	}

	public void setDocumentationType(char value) {
		settings.put("documentationType", String.valueOf(value));
	}

	public void setCommentTableSortColumn(String value) {
		settings.put("commentTableSortColumn", value);
	}

	public void setCommentTableSortAscending(boolean value) {
		settings.put("commentTableSortAscending", Boolean.valueOf(value));
	}

	public void setSubLevelId(boolean value) {
		settings.put("subLevelId", Boolean.valueOf(value));
	}

	/** Whether user ids are unique per parent element (the "subLevelId" setting) rather than per project. */
	public boolean isUserIdParentScope() {
		return Boolean.TRUE.equals(settings.get("subLevelId"));
	}

	/** The user id manager of this project, made on first use. */
	public UserIdManager getUserIdManager() {
		if (userIdManager == null) {
			userIdManager = new UserIdManager(this);
		}
		return userIdManager;
	}

	public void setReportDiagramApplyUserLanguage(boolean value) {
		settings.put("reportDiagramApplyUserLanguage", Boolean.valueOf(value));
	}

	public void setModelQualityBackgroundCheck(boolean value) {
		settings.put("modelQualityBackgroundCheck", Boolean.valueOf(value));
	}

	public void setProjectPublisherBasePath(String value) {
		settings.put("projectPublisherBasePath", value);
	}

	public void setMoreThanOneDiagram(boolean value) {
		settings.put("moreThan1Diagram", Boolean.valueOf(value));
	}

	public void setDateFormat(String value) {
		settings.put("dateFormat", value);
	}

	public void setPatchNo(int patchNo) {
		this.patchNo = patchNo;
	}

	/** The folder the project's bitmap shape files sit in: the project file's folder; null before the project has a file. */
	public File getBitmapShapeFolder() {
		return activeFile == null ? null : activeFile.getParentFile();
	}

	public File getActiveFile() {
		return activeFile;
	}

	public void setModified(boolean modified) {
		this.changed = modified;
		if (modified)
			fireProjectEvent(ProjectEventListener.DIRTY);
	}

	/** Whether the project has unsaved changes. */
	public boolean isModified() {
		return changed;
	}

	public String getKind() {
		return kind;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}

	/** A name for the kind; no table of kind names is recorded in this code base, so the kind itself. */
	public String getKindName() {
		return kind;
	}

	/** Whether the project may not be changed; nothing in this code base makes a project read-only. */
	public boolean isReadOnly() {
		return false;
	}

	public void addProjectListener(ProjectEventListener listener) {
		if (!projectListeners.contains(listener))
			projectListeners.add(listener);
	}

	private void fireProjectEvent(int event) {
		Object[] listeners = projectListeners.toArray();
		for (int i = 0; i < listeners.length; i++)
			((ProjectEventListener) listeners[i]).projectEvent(event);
	}

	/**
	 * The project that opened this one as a linked project, or null.
	 */
	public UmlProject getParentProject() {
		return parentProject;
	}

	public void setParentProject(UmlProject parentProject) {
		this.parentProject = parentProject;
	}

	/** Whether the project was opened as a linked project of another one. */
	public boolean isSubProject() {
		return getParentProject() != null;
	}

	/**
	 * Takes the changes journalled so far as changes of the project: it then counts as modified.
	 * The journal itself is kept for saving.
	 */
	public void commitChanges() {
		if (!modified.isEmpty() || !deleted.isEmpty()) {
			changed = true;
			fireProjectEvent(ProjectEventListener.CHANGED);
		}
	}

	public LoadTracker getLoadTracker() {
		return loadTracker;
	}

	public AttachHandler getAttachHandler() {
		return attachHandler;
	}

	/**
	 * Logs that the diagram element at path was attached (only called with diagnostics on).
	 */
	public void logAttach(TypeRef path) {
		Logger.info("attach " + path.getPath());
	}

	/**
	 * Logs that the diagram element at path was refreshed before it was attached.
	 */
	public void logRefresh(TypeRef path) {
		Logger.info("refresh " + path.getPath());
	}

	public boolean isLenient() {
		return lenient;
	}

	public boolean isPackageClippingDisabled() {
		return packageClippingDisabled;
	}

	/**
	 * Drops the project's journal and links; a disposed active project is no longer active.
	 */
	public void dispose() {
		fireProjectEvent(ProjectEventListener.CLOSED);
		if (activeProject == this)
			activeProject = null;
		modified.clear();
		deleted.clear();
		linkedProjects = null;
		parentProject = null;
	}
}
