package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A diagram: it shows diagram elements for the model elements of its owner model, keeps their
 * layers and shape groups and belongs to a container.
 */
public interface DiagramElement4 extends WriteOptions, DiagramModel, Commentable {

	String getUniqueId();

	/** Set by the DiagramContainer the diagram is added to. */
	void setContainer(DiagramContainer container);

	/** The model element that owns the diagram. */
	ModelNode2 getOwnerModel();

	/** The diagram elements on this diagram. */
	Iterator iterateElements();

	/** The element with the given id on this diagram, or null. */
	DiagramElement2 findById(String id);

	/** The diagram's type name; the container keeps one collection of diagrams per type. */
	String getDiagramType();

	/** The diagram elements on this diagram as an array, empty when there are none. */
	default DiagramElement2[] getElements() {
		java.util.ArrayList<DiagramElement2> elements = new java.util.ArrayList<DiagramElement2>();
		Iterator iter = iterateElements();
		while (iter != null && iter.hasNext())
			elements.add((DiagramElement2) iter.next());
		return elements.toArray(new DiagramElement2[elements.size()]);
	}

	/** Whether a merge takes over this diagram's elements; what makes a diagram not primary is not known, so every one is. */
	default boolean isPrimary() {
		return true;
	}

	/** The shape groups that the diagram's elements are in, enclosing groups included, each once. */
	default NodeGroup[] getGroups() {
		java.util.LinkedHashSet<NodeGroup> groups = new java.util.LinkedHashSet<NodeGroup>();
		for (DiagramElement2 element : getElements())
			for (NodeGroup group = element.getParent(); group != null; group = group.getParent())
				groups.add(group);
		return groups.toArray(new NodeGroup[groups.size()]);
	}

	/**
	 * An ElementLocation (id, type key, label) for each element on this diagram, in the order of
	 * iterateElements().
	 */
	default Iterator shapeInfos() {
		DiagramElement2[] elements = getElements();
		java.util.ArrayList<ElementLocation> infos = new java.util.ArrayList<ElementLocation>(elements.length);
		for (DiagramElement2 element : elements)
			infos.add(new ElementLocation(this, element.getUniqueId(), element.getTypeId(), element.getLabel()));
		return infos.iterator();
	}

	/** The model element under which an element shown on this diagram belongs, or null. */
	ModelNode2 findParentModel(DiagramElement2 element);

	boolean isPinned(DiagramElement2 element);

	/**
	 * A new element of the given type name for this diagram; with place set it is also put on the
	 * diagram.
	 */
	DiagramElement2 createShape(String type, boolean place);

	LayerSet getLayers();

	void removeGroup(NodeGroup group);

	/** The shape group with the given name among getGroups(), or null. */
	default NodeGroup findGroup(String name) {
		for (NodeGroup group : getGroups())
			if (name != null && name.equals(group.getName()))
				return group;
		return null;
	}

	/** Puts the group on this diagram: the diagram becomes its owner. */
	default void addGroup(NodeGroup group) {
		group.setOwner(this);
	}

	void refresh();

	/** Tells the diagram's listeners that a property changed. */
	void fireChange(String key, Object oldValue, Object newValue);

	/** The ids of the elements hidden on this diagram, or null when none is hidden. */
	String[] getHiddenDiagramElementIds();

	void setHiddenDiagramElementIds(String[] ids);

	/** The root model element the diagram is drawn for, or null. */
	ModelNode2 getRootElement();

	/** True while the diagram is taken from one owner to another (ModelElement35.addSubdiagram). */
	void setMoving(boolean moving);

	/** Whether the diagram may be a subdiagram of the given model element. */
	boolean canAttachTo(ModelNode2 owner);

	/**
	 * Gives the diagram a new owner model element (null: none). With topological set the owner also
	 * takes (or, for null, gives up) the diagram's topology; attachNode is the element the change is
	 * made for.
	 */
	void setOwner(ModelNode2 owner, boolean topological, ModelNode2 attachNode);

	/** The model element whose contents the diagram's topology belongs to, or null. */
	ModelNode2 getTopologyOwner();

	void setTopologyOwner(ModelNode2 owner);

	/** Shows the diagram's elements expanded (true) or collapsed. */
	void setExpanded(boolean expanded);

	/** Lets the diagram lay out its elements automatically (true) or keeps them where they are. */
	void setLayoutEnabled(boolean enabled);

	/** True when the diagram has been filled from its record. */
	boolean isLoaded();

	/** Set while the loader adds the diagram and fills it from its record. */
	void setBusy(boolean busy);

	/** The diagram's saved record, kept for reading its elements later. */
	void setXml(XmlElement xml);

	/** Fills the diagram from its record; its elements come through the loader. */
	void loadFrom(XmlElement xml, ModelLoader loader) throws IOException, ParseException;

	/** Writes the diagram's record and those of its elements into the context. */
	void writeTo(WriteContext context) throws IOException;

	/** The key of the loader index the diagram's elements are recorded in. */
	String getLoaderKey();

	/** The name of the owner model element, for messages. */
	String getOwnerName();

	/** The diagram's title, for messages. */
	String getTitle();

	/** Called by the loader once the project is saved, for a diagram whose saving was deferred. */
	void onProjectSaved();

	/** Deletes the diagram with its elements, recording into the session (null allowed). */
	void delete(DeleteSession session);

	/** Brings back a deleted diagram, under owner or, for null, under the owner it had. */
	void undelete(DeleteSession session, ModelNode2 owner);

	/** The project of the container the diagram is in, or null. */
	UmlProject getProject();

	void setTitle(String title);

	String getLabel();

	void setLabel(String label);

	/** True while a view component shows the diagram. */
	boolean hasViewComponent();

	/** The component showing the diagram, or null. */
	java.awt.Component getComponent();

	boolean isWritable();

	boolean isEditable();

	boolean isSelectable();

	boolean isExtraEnabled();

	boolean hasProperty(String name);

	/** The names of the diagram's settings that have a value. */
	String[] getPropertyNames();

	void setStringProperty(String name, String value);

	/** The text setting of that name, or null. */
	String getStringProperty(String name);

	void setBooleanProperty(String name, boolean value);

	void setIntProperty(String name, int value);

	void setColorProperty(String name, java.awt.Color value);

	void setDoubleProperty(String name, double value);

	/** The diagram element kept under the property name, or null. */
	DiagramElement2 getElement(String name);

	/** As getElement; with create set an element of that type is made and kept when there is none. */
	DiagramElement2 getBooleanElement(String name, boolean create);

	Connector[] getConnectors();

	/** The shapes on the diagram that are not connectors. */
	DiagramElement3[] getNodes();

	/** The elements whose type name is name. */
	DiagramElement2[] getElementsNamed(String name);

	/** The elements whose label is name. */
	DiagramElement2[] getElementsByName(String name);

	DiagramElement2 getElementByName(String name);

	int getElementCount();

	DiagramElement2 getElementAt(int index);

	int indexOfElement(DiagramElement2 element);

	boolean containsElement(DiagramElement2 element);

	void removeElement(DiagramElement2 element);

	void clearElements();

	void setElements(DiagramElement2[] elements);

	/** The properties the diagram stores, as collected by its descriptor hook. */
	PropertyDescriptor2[] getWrapperArray();

	/** The list of model elements the diagram transits to; created when create is set, else null while empty. */
	ElementList3 nodeContainer(boolean create);

	String getNickname();

	void setNickname(String nickname);

	String getDocumentation();

	boolean isHtmlDocumentation();

	boolean isNickDocumentation();

	String getPreviewData();

	int LAYOUT_MODE_ONE = 1;
	int LAYOUT_MODE_TWO = 2;
	int LAYOUT_MODE_THREE = 3;

	void setLayoutMode(int mode);

	void setX(int x);

	int getX();

	void setY(int y);

	int getY();

	void setWidth(int width);

	void setHeight(int height);

	int getRawWidth();

	int getRawHeight();

	/** The size of the view component, or the stored size when there is none. */
	int getCurrentWidth();

	int getCurrentHeight();

	void setBounds(int x, int y, int width, int height);

	void setOpened(boolean opened);

	boolean isOpened();

	void setLocked(boolean locked);

	boolean isLocked();

	void setAutoFit(boolean autoFit);

	boolean isAutoFit();

	void setGridVisible(boolean visible);

	boolean isGridVisible();

	void setAlignToGrid(boolean align);

	boolean isAlignToGrid();

	void setShowStereotypes(boolean show);

	boolean isShowStereotypes();

	void setShowTaggedValues(boolean show);

	boolean isShowTaggedValues();

	void setShowConstraints(boolean show);

	boolean isShowConstraints();

	void setGridWidth(int width);

	int getGridWidth();

	void setGridHeight(int height);

	int getGridHeight();

	void setGridColor(java.awt.Color color);

	java.awt.Color getGridColor();

	void setBackgroundColor(java.awt.Color color);

	java.awt.Color getBackgroundColor();

	void setConnectorStyle(int style);

	int getConnectorStyle();

	void setLineJumps(int jumps);

	int getLineJumps();

	void setLineJumpsSize(int size);

	int getLineJumpsSize();

	void setConnectionPointStyle(int style);

	int getConnectionPointStyle();

	void setLabelOrientation(int orientation);

	int getLabelOrientation();

	void setNameAlignment(int alignment);

	int getNameAlignment();

	void setZoomRatio(double ratio);

	double getZoomRatio();

	void setZoomLevelIndex(int index);

	void setMaximized(boolean maximized);

	void setLastViewX(int x);

	int getLastViewX();

	void setLastViewY(int y);

	int getLastViewY();

	void setQpTranslateX(double x);

	double getQpTranslateX();

	void setQpTranslateY(double y);

	double getQpTranslateY();

	void setQpScaleX(double x);

	double getQpScaleX();

	void setQpScaleY(double y);

	double getQpScaleY();

	void setCreationTime(long time);

	long getCreationTime();

	void setLastModifiedTime(long time);

	long getLastModifiedTime();

	void setQualityScoreValue(int score);

	int getQualityScoreValue();

	boolean isGlobalPalette();

	void setAlwaysShowReference(boolean show);

	boolean isAlwaysShowReference();

	void setLocking(boolean locking);

	boolean isLocking();

	void setInitializeForCreate(boolean initialize);

	boolean isInitializeForCreate();

	void setRequestValidateSnapToGrid(boolean validate);

	boolean isRequestValidateSnapToGrid();

	boolean isHiddenElementsShown();

	void setAlignment(int alignment);

	int getAlignmentValue();

	/** The diagram's content items; created when create is set, else null while there is none. */
	OwnedItemList getOrCreateItemList(boolean create);

	/** Listens to content items added to or removed from the diagram. */
	void addChangeListener(ItemChangeListener listener);

	void removeChangeListener(ItemChangeListener listener);

	void setHandler(ItemHandler handler);

	/** The shape group the diagram's items are gathered in, or null. */
	NodeGroup getItemGroup();

	void addPropertyChangeListener(java.beans.PropertyChangeListener listener);

	void removePropertyChangeListener(java.beans.PropertyChangeListener listener);

	/**
	 * The topology owner for a diagram that owner keeps as a subdiagram: the nearest of owner's
	 * parents the diagram can attach to, or null.
	 */
	static ModelNode2 resolveTopologyOwner(DiagramElement4 diagram, ModelNode2 owner) {
		for (ElementOwner parent = owner.getParent(); parent != null; parent = parent.getParent()) {
			if (diagram.canAttachTo(parent))
				return parent;
		}
		return null;
	}

	/** Whether the diagram shows compartments; nothing in the tree sets such a mode, so it reads false. */
	default boolean isCompartmentMode() {
		return false;
	}

	/** Sets a boolean setting, as setBooleanProperty does. */
	default void setProperty(String name, Boolean value) {
		setBooleanProperty(name, value.booleanValue());
	}

	/** True when the diagram's initialization can wait: it has not been filled from its record yet. */
	default boolean isDeferrable() {
		return !isLoaded();
	}

	/** The diagram's file name, kept as its "fileName" setting; null when none is set. */
	default String getFileName() {
		return getStringProperty("fileName");
	}

	default void setFileName(String fileName) {
		setStringProperty("fileName", fileName);
	}

	/** The line shown under the diagram's title, kept as its "subtitle" setting. */
	default void setSubtitle(String subtitle) {
		setStringProperty("subtitle", subtitle);
	}

	/**
	 * A file name for a diagram coming into collection: null when fileName is free there, else
	 * fileName with the first numeric suffix no diagram of the collection uses.
	 */
	static String fileNameFor(String fileName, ElementCollection collection) {
		if (fileName == null || collection == null)
			return null;
		java.util.HashSet<String> used = new java.util.HashSet<String>();
		for (DiagramElement4 diagram : collection.toArray())
			used.add(diagram.getFileName());
		if (!used.contains(fileName))
			return null;
		int n = 1;
		while (used.contains(fileName + n))
			n++;
		return fileName + n;
	}
}
