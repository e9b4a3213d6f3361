package app.model;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Base of the diagrams: keeps the diagram's elements, layers and shape groups, its owner model
 * element and its flags, and saves and reads its properties as one XmlElement record. The
 * subclasses add their own properties through the write/read/descriptor/copy/diff hooks.
 */
public abstract class DiagramBase2 implements DiagramElement4 {

	/** The shape class names by element type; see shapeClasses. */
	private static Properties shapeClasses;

	private final String diagramType;
	/** The element type names the diagram takes; null: any. */
	private final String[] elementTypeNames;
	/** The third constructor argument; every caller passes true, what it switches is not known. */
	private final boolean useElementName;
	private String uniqueId = IdGenerator.newId();
	private String title;
	private final List<DiagramElement2> elements = new ArrayList<DiagramElement2>();
	private final LayerSet layers = new LayerSet();
	private DiagramContainer container;
	private ModelNode2 owner;
	private ModelNode2 topologyOwner;
	private ModelNode2 deletedOwner;
	private List<DiagramElement2> deletedElements;
	private boolean expanded;
	private boolean layoutEnabled;
	private boolean moving;
	private boolean busy;
	private boolean loaded;
	private boolean modified;
	private XmlElement xml;
	private int groupingMask;
	private String caption;
	private String[] hiddenDiagramElementIds;
	private String alignment;
	private String[] tags;
	private Layer layer;
	private boolean selected;
	private boolean visible = true;
	private int kind;
	private boolean locked;
	private int zOrder;
	private int lineWidth;
	private int lineStyle;
	private int fillStyle;
	private boolean shadow;
	private double opacity = 1.0D;
	private int textSize;
	private int textStyle;
	private boolean underline;
	private String label;
	/** The diagram's settings (view bounds and state, grid, zoom, show flags…) by their DiagramSettings3 keys. */
	private final Map<String, Object> settings = new LinkedHashMap<String, Object>();
	private ElementList3 transits;
	private OwnedItemList items;
	private final List<ItemChangeListener> itemListeners = new ArrayList<ItemChangeListener>();
	private ItemHandler handler;
	private final java.beans.PropertyChangeSupport listeners = new java.beans.PropertyChangeSupport(this);
	private final NamedActions controller = new NamedActions(this);

	protected DiagramBase2(String diagramType, String[] elementTypeNames, boolean useElementName) {
		this.diagramType = diagramType;
		this.elementTypeNames = elementTypeNames;
		this.useElementName = useElementName;
		layers.addLayer(new Layer(IdGenerator.newId()));
	}

	/** A diagram named by its class that takes elements of any type. */
	protected DiagramBase2() {
		this(null, null, true);
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getDiagramType() {
		return diagramType != null ? diagramType : getClass().getSimpleName();
	}

	public String getTitle() {
		return title;
	}

	public ModelNode2 getOwnerModel() {
		return owner;
	}

	public String getOwnerName() {
		return owner == null ? null : owner.getName();
	}

	public DiagramContainer getContainer() {
		return container;
	}

	public void setContainer(DiagramContainer container) {
		this.container = container;
	}

	public Iterator iterateElements() {
		return new ArrayList<DiagramElement2>(elements).iterator();
	}

	public DiagramElement2 findById(String id) {
		for (DiagramElement2 element : elements) {
			if (element.getUniqueId().equals(id))
				return element;
		}
		return null;
	}

	public void addElement(DiagramElement2 element) {
		if (!elements.contains(element)) {
			elements.add(element);
			element.setDiagram(this);
		}
	}

	public void removeElement(DiagramElement2 element) {
		if (elements.remove(element)) {
			markModified();
			fireChange("elementRemoved", element, null);
		}
	}

	/** The elements that are selected, in the diagram's order. */
	public DiagramElement2[] getSelectedElements() {
		List<DiagramElement2> selected = new ArrayList<DiagramElement2>();
		for (DiagramElement2 element : elements) {
			if (element.isSelected())
				selected.add(element);
		}
		return selected.toArray(new DiagramElement2[selected.size()]);
	}

	/** The selected shapes, as getSelectedElements gives them. */
	public DiagramElement2[] getSelection() {
		return getSelectedElements();
	}

	/** What a popup menu on the diagram applies its choices through: the diagram itself. */
	public DiagramBase2 getActionHandler() {
		return this;
	}

	/**
	 * Gives the model of each element the stereotype of the name from the model's repository;
	 * elements without such a model are passed over.
	 */
	public void applyByName(String name, DiagramElement2[] targets) {
		for (DiagramElement2 element : targets) {
			if (element.getElementModel() instanceof ModelElementBase) {
				ModelElementBase model = (ModelElementBase) element.getElementModel();
				model.getStereotypes().add(name, model.getModelRoot());
			}
		}
	}

	/** Gives the model of each selected element the stereotype, as applyByName does by name. */
	public void applyShape(Object stereotype) {
		for (DiagramElement2 element : getSelectedElements()) {
			if (element.getElementModel() instanceof ModelElementBase)
				((ModelElementBase) element.getElementModel()).getStereotypes().add((ModelNode2) stereotype);
		}
	}

	/** Selects the elements that show the model element; the others are no longer selected. */
	public void selectElement(ModelNode2 model) {
		for (DiagramElement2 element : elements)
			element.setSelected(model != null && element.getElementModel() == model);
	}

	/** Runs the controller's action of the name in the project. */
	public void runAction(String name, UmlProject project) {
		controller.run(name, project);
	}

	public ModelNode2 findParentModel(DiagramElement2 element) {
		for (DiagramElement2 shape = element; shape instanceof DiagramElement3;) {
			shape = ((DiagramElement3) shape).getParentShape();
			if (shape != null && shape.getElementModel() != null)
				return shape.getElementModel();
		}
		return getRootElement() != null ? getRootElement() : owner;
	}

	/** An element is pinned while it is locked in place. */
	public boolean isPinned(DiagramElement2 element) {
		return element.isLocked();
	}

	/**
	 * A new shape of the type, of the class app/model/shape-types.txt gives for it ("Type=Class" a
	 * line); with place set it is put on this diagram, else it only knows the diagram. Null when the
	 * list gives the type no class.
	 */
	public DiagramElement2 createShape(String type, boolean place) {
		if (elementTypeNames != null && !Arrays.asList(elementTypeNames).contains(type))
			Logger.warn("Shape type " + type + " is not on diagram " + getDiagramType());
		String className = shapeClasses().getProperty(type);
		if (className == null)
			return null;
		try {
			DiagramElement2 shape = (DiagramElement2) Class.forName(className).getConstructor().newInstance();
			if (place)
				addElement(shape);
			else
				shape.setDiagram(this);
			return shape;
		} catch (ReflectiveOperationException | RuntimeException e) {
			Logger.warn("No shape of the class " + className + " for the type " + type);
			return null;
		}
	}

	/** The shape class names by type, read once from app/model/shape-types.txt. */
	private static synchronized Properties shapeClasses() {
		if (shapeClasses == null) {
			shapeClasses = new Properties();
			try (InputStream in = DiagramBase2.class.getResourceAsStream("shape-types.txt")) {
				if (in != null)
					shapeClasses.load(in);
				else
					Logger.warn("No shape list shape-types.txt");
			} catch (IOException e) {
				Logger.warn(e);
			}
		}
		return shapeClasses;
	}

	public LayerSet getLayers() {
		return layers;
	}

	/** The shape group named id that one of the diagram's elements (or an enclosing group) is in. */
	public NodeGroup findShapeGroup(String id) {
		for (DiagramElement2 element : elements) {
			for (NodeGroup group = element.getParent(); group != null; group = group.getParent()) {
				if (id.equals(group.getName()))
					return group;
			}
		}
		return null;
	}

	/** Takes the group's members out of it and the group off the diagram. */
	public void removeGroup(NodeGroup group) {
		group.removeAllChildren();
		group.setParent(null);
		group.setOwner(null);
	}

	public void refresh() {
		for (DiagramElement2 element : elements)
			element.refresh();
	}

	/** The owner model element when it is the element the diagram is drawn for. */
	public ModelNode2 getRootElement() {
		return owner;
	}

	public void setMoving(boolean moving) {
		this.moving = moving;
	}

	/** Any model element may own a diagram; subclasses narrow it. */
	public boolean canAttachTo(ModelNode2 owner) {
		return owner != null;
	}

	public void setOwner(ModelNode2 owner, boolean topological, ModelNode2 attachNode) {
		ModelNode2 old = this.owner;
		this.owner = owner;
		if (topological)
			topologyOwner = owner == null ? null : DiagramElement4.resolveTopologyOwner(this, owner);
		if (!moving) {
			markModified();
			fireChange("owner", old, owner);
		}
	}

	public ModelNode2 getTopologyOwner() {
		return topologyOwner;
	}

	public void setTopologyOwner(ModelNode2 owner) {
		topologyOwner = owner;
	}

	public void setExpanded(boolean expanded) {
		if (this.expanded != expanded) {
			this.expanded = expanded;
			markModified();
			fireChange("expanded", !expanded, expanded);
		}
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setLayoutEnabled(boolean enabled) {
		if (layoutEnabled != enabled) {
			layoutEnabled = enabled;
			markModified();
			fireChange("layoutEnabled", !enabled, enabled);
		}
	}

	public boolean isLayoutEnabled() {
		return layoutEnabled;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void setBusy(boolean busy) {
		this.busy = busy;
	}

	/** The record the diagram is read from; the diagram takes its id. */
	public void setXml(XmlElement xml) {
		this.xml = xml;
		if (xml != null && xml.getId() != null)
			uniqueId = xml.getId();
	}

	public String getLoaderKey() {
		return uniqueId;
	}

	/** The diagram was saved with the project: it is no longer modified. */
	public void onProjectSaved() {
		modified = false;
	}

	protected void markModified() {
		if (!busy)
			modified = true;
	}

	public void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
		listeners.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
		listeners.removePropertyChangeListener(listener);
	}

	/** The diagram's actions, run by name. */
	public NamedActions getController() {
		return controller;
	}

	/** What the diagram's named actions run on: its properties listener. */
	public java.beans.PropertyChangeListener getTarget() {
		return getPropertiesListener();
	}

	/** What an action reports the diagram properties it changed to: it tells the diagram's listeners. */
	public java.beans.PropertyChangeListener getPropertiesListener() {
		return e -> fireChange(e.getPropertyName(), e.getOldValue(), e.getNewValue());
	}

	/** Tells the listeners of a changed property; nothing is told while the diagram is read. */
	public void fireChange(String key, Object oldValue, Object newValue) {
		if (!busy)
			listeners.firePropertyChange(key, oldValue, newValue);
	}

	public String[] getHiddenDiagramElementIds() {
		return hiddenDiagramElementIds;
	}

	public void setHiddenDiagramElementIds(String[] ids) {
		hiddenDiagramElementIds = ids;
	}

	public void delete(DeleteSession session) {
		deletedOwner = owner;
		if (owner instanceof ModelElement35)
			((ModelElement35) owner).removeSubdiagram(this);
		deletedElements = new ArrayList<DiagramElement2>(elements);
		for (DiagramElement2 element : deletedElements)
			removeElement(element);
	}

	public void undelete(DeleteSession session, ModelNode2 owner) {
		ModelNode2 to = owner != null ? owner : deletedOwner;
		for (int i = 0; deletedElements != null && i < deletedElements.size(); i++)
			addElement(deletedElements.get(i));
		deletedElements = null;
		if (container != null)
			container.addDiagram(this);
		if (to instanceof ModelElement35)
			((ModelElement35) to).addSubdiagram(this);
		deletedOwner = null;
	}

	/** Writes the diagram's record and its elements. */
	public void writeTo(WriteContext context) throws IOException {
		XmlElement node = writeAttributes(context);
		TypeRef[] refs = new TypeRef[elements.size()];
		for (int i = 0; i < refs.length; i++) {
			DiagramElement2 element = elements.get(i);
			element.writeTo(context);
			refs[i] = new TypeRef(uniqueId + ":" + element.getUniqueId());
		}
		node.setProperty("ContainedDiagramElements", refs, false);
		context.writeElement(node, null, false);
	}

	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement node = new XmlElement();
		node.setId(uniqueId);
		node.setType(getClass().getSimpleName());
		node.setName(getDiagramType());
		writeString(node, "title", title);
		writeString(node, "owner", owner == null ? null : owner.getElementId());
		writeBoolean(node, "expanded", expanded);
		writeBoolean(node, "layoutEnabled", layoutEnabled);
		writeInt(node, GROUPING_MASK, groupingMask);
		return node;
	}

	/** Fills the diagram from its record; the elements it lists are read through the loader. */
	public void loadFrom(XmlElement xml, ModelLoader loader) throws IOException, ParseException {
		ReadContext context = new ReadContext();
		readFields(xml, context);
		PropertyValue refs = xml.getProperty("ContainedDiagramElements");
		TypeRef[] addresses = refs == null ? null : refs.refArray();
		for (int i = 0; addresses != null && i < addresses.length; i++) {
			DiagramElement2 element = loader.getDiagramElement(this, new TypeRef(addresses[i].getElementId()), true);
			if (element != null)
				addElement(element);
		}
		readAttributes(xml, context);
		loaded = true;
	}

	protected void readFields(XmlElement node, ReadContext context) throws IOException, ParseException {
		if (node.getId() != null)
			uniqueId = node.getId();
		title = readString(node, "title", title);
		expanded = readBoolean(node, "expanded", expanded);
		layoutEnabled = readBoolean(node, "layoutEnabled", layoutEnabled);
		groupingMask = readInt(node, GROUPING_MASK, groupingMask);
	}

	/** Called after the diagram's elements are read; the base has nothing to resolve. */
	protected void readAttributes(XmlElement node, ReadContext context) throws IOException, ParseException {
	}

	/** Adds the descriptors of the subclass's stored properties; the base lists none. */
	protected void addFieldDescriptors(Collection descriptors) {
	}

	/** Compares the diagram's properties with its saved record; the base's flags are not compared. */
	protected void addDiagramExtras(XmlElement old, ReferenceInfo record, ChangeContext context) {
	}

	/** Sets the model element the diagram refers to under the name; the base refers to none by name. */
	public void setReference(String name, ModelNode2 item) {
	}

	/** The model element the diagram refers to under the name; the base refers to none by name. */
	public ModelNode2 getReference(String name) {
		return null;
	}

	/** Takes in an element just added to the project; the base waits for no reference to be read. */
	public void attachElement(ModelNode2 item) {
	}

	/** Binds item under the factory's key when it is the element the factory waits for; true when bound. */
	protected boolean bindElement(ModelBinding binding, ModelNode2 item, ElementFactory2 factory) {
		if (item == null || item.getElementId() == null || !item.getElementId().equals(factory.getTargetId()))
			return false;
		binding.bind(factory.getKey(), item);
		return true;
	}

	/** The current value, else the element the factory waits for once the project holds it (or null). */
	protected ModelNode2 resolveReference(String name, ElementFactory2 factory, ModelNode2 current) {
		return current != null ? current : factory.getElement();
	}

	/** Stores a reference to item under the name. */
	protected void writeReference(XmlElement element, WriteContext context, String name, ModelNode2 item,
			boolean append) {
		element.setProperty(name, new TypeRef(item.getElementId()), append);
	}

	/**
	 * Stores a reference to an element not loaded yet, by its id, under the name; nothing when the id
	 * is null. A diagram's record keeps no back reference, so bidirectional changes nothing here.
	 */
	protected void writeFactoryReference(XmlElement element, WriteContext context, String name, String targetId,
			boolean append, boolean bidirectional) {
		if (targetId != null)
			element.setProperty(name, new TypeRef(targetId), append);
	}

	/**
	 * Reads the reference stored under the name: an element already read is bound at once, any other
	 * is handed to the binding as a factory that waits for it.
	 */
	protected void readReference(XmlElement element, String name, ReadContext context, ModelBinding binding) {
		PropertyValue value = element.getProperty(name);
		TypeRef ref = value == null ? null : value.getReference();
		if (ref == null)
			return;
		Object item = context.resolve(ref);
		if (item instanceof ModelNode2) {
			binding.bind(name, (ModelNode2) item);
		} else {
			ChangeTracker tracker = container == null ? null : container.getProject().getChangeTracker();
			binding.defer(new ElementFactory2(null, null, element, context, name, null, false, null, tracker));
		}
	}

	/** Copies the diagram's properties to target, which must be a diagram of the same kind. */
	public void copyTo(DiagramElement4 target) {
		DiagramBase2 copy = (DiagramBase2) target;
		copy.setTitle(title);
		copy.setExpanded(expanded);
		copy.setLayoutEnabled(layoutEnabled);
		copy.setGroupingMask(groupingMask);
	}

	public void setBooleanProperty(String key, boolean value) {
		if ("expanded".equals(key))
			setExpanded(value);
		else if ("layoutEnabled".equals(key))
			setLayoutEnabled(value);
		else
			putSetting(key, value);
	}

	public boolean getBooleanProperty(String key) {
		if ("expanded".equals(key))
			return expanded;
		if ("layoutEnabled".equals(key))
			return layoutEnabled;
		return getBoolean(key, false);
	}

	public void setIntProperty(String key, int value) {
		if (GROUPING_MASK.equals(key))
			setGroupingMask(value);
		else
			putSetting(key, value);
	}

	public int getIntProperty(String key) {
		return GROUPING_MASK.equals(key) ? groupingMask : getInt(key, -1);
	}

	public void setStringArrayProperty(String key, String[] value) {
	}

	public String[] getStringArrayProperty(String key) {
		return null;
	}

	/**
	 * A diagram or diagram element of the class of this package that the record's type names (as
	 * writeAttributes writes it), made with the record's name as its key when the class takes one;
	 * null when there is no such class.
	 */
	static Object newFromRecord(XmlElement xml) {
		try {
			Class type = Class.forName(DiagramBase2.class.getPackage().getName() + "." + xml.getType());
			try {
				return type.getConstructor(String.class).newInstance(xml.getName());
			} catch (NoSuchMethodException e) {
				return type.getConstructor().newInstance();
			}
		} catch (ReflectiveOperationException | RuntimeException e) {
			Logger.warn("No class for the record " + xml.getType() + " " + xml.getId());
			return null;
		}
	}

	protected static void writeString(XmlElement node, String key, String value) {
		if (value != null)
			node.setProperty(key, value, false);
	}

	protected static void writeBoolean(XmlElement node, String key, boolean value) {
		node.setProperty(key, Boolean.valueOf(value), false);
	}

	protected static void writeInt(XmlElement node, String key, int value) {
		node.setProperty(key, Integer.valueOf(value), false);
	}

	protected static String readString(XmlElement node, String key, String defaultValue) {
		PropertyValue property = node.getProperty(key);
		return property == null || property.getValue() == null ? defaultValue : property.stringValue();
	}

	protected static boolean readBoolean(XmlElement node, String key, boolean defaultValue) {
		PropertyValue property = node.getProperty(key);
		return property == null || property.getValue() == null ? defaultValue : property.booleanValue();
	}

	protected static int readInt(XmlElement node, String key, int defaultValue) {
		PropertyValue property = node.getProperty(key);
		return property == null || property.getValue() == null ? defaultValue : property.intValue();
	}

	public void setGroupingMask(int mask) {
		if (groupingMask != mask) {
			int old = groupingMask;
			groupingMask = mask;
			markModified();
			fireChange(GROUPING_MASK, old, mask);
		}
	}

	public int getGroupingMask() {
		return groupingMask;
	}

	/** A diagram is not itself a diagram element. */
	public DiagramElement2 asDiagramElement() {
		return null;
	}

	/** A diagram has no presentation above it. */
	public Presentation getOwner() {
		return null;
	}

	public DiagramModel getDiagram() {
		return this;
	}

	/** The bounds of the diagram's view. */
	public void setBounds(int x, int y, int width, int height) {
		setX(x);
		setY(y);
		setSize(width, height);
	}

	public void setSize(int width, int height) {
		setWidth(width);
		setHeight(height);
	}

	public void setOffsetX(int offsetX) {
	}

	public void setOffsetY(int offsetY) {
	}

	public void select() {
		selected = true;
	}

	public void deselect() {
		selected = false;
	}

	public boolean isSelected() {
		return selected;
	}

	public void moveUp() {
		setZOrder(zOrder + 1);
	}

	public void moveDown() {
		setZOrder(zOrder - 1);
	}

	public boolean isMaximized() {
		return getBoolean(DiagramSettings3.maximizedKey, false);
	}

	public void setZOrder(int zOrder) {
		this.zOrder = zOrder;
	}

	public int getZOrder() {
		return zOrder;
	}

	public void setLayer(Layer layer) {
		this.layer = layer;
	}

	public Layer getLayer() {
		return layer;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getCaption() {
		return caption;
	}

	public void setAlignment(String alignment) {
		this.alignment = alignment;
	}

	public String getAlignment() {
		return alignment;
	}

	public void setTags(String[] tags) {
		this.tags = tags;
	}

	public String[] getTags() {
		return tags;
	}

	/** Sets the int kind of this diagram (its variant among diagrams of one type). */
	public void setKind(int kind) {
		this.kind = kind;
	}

	public int getKind() {
		return kind;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLineWidth(int lineWidth) {
		this.lineWidth = lineWidth;
	}

	public int getLineWidth() {
		return lineWidth;
	}

	public void setLineStyle(int lineStyle) {
		this.lineStyle = lineStyle;
	}

	public int getLineStyle() {
		return lineStyle;
	}

	public void setFillStyle(int fillStyle) {
		this.fillStyle = fillStyle;
	}

	public int getFillStyle() {
		return fillStyle;
	}

	public void setShadow(boolean shadow) {
		this.shadow = shadow;
	}

	public boolean hasShadow() {
		return shadow;
	}

	public void setOpacity(double opacity) {
		this.opacity = opacity;
	}

	public double getOpacity() {
		return opacity;
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	public int getTextSize() {
		return textSize;
	}

	public void setTextStyle(int textStyle) {
		this.textStyle = textStyle;
	}

	public int getTextStyle() {
		return textStyle;
	}

	public void setBold(boolean bold) {
		textStyle = bold ? textStyle | java.awt.Font.BOLD : textStyle & ~java.awt.Font.BOLD;
	}

	public boolean isBold() {
		return (textStyle & java.awt.Font.BOLD) != 0;
	}

	public void setItalic(boolean italic) {
		textStyle = italic ? textStyle | java.awt.Font.ITALIC : textStyle & ~java.awt.Font.ITALIC;
	}

	public boolean isItalic() {
		return (textStyle & java.awt.Font.ITALIC) != 0;
	}

	public void setUnderline(boolean underline) {
		this.underline = underline;
	}

	public boolean isUnderline() {
		return underline;
	}

	public UmlProject getProject() {
		return container == null ? null : container.getProject();
	}

	public void setTitle(String title) {
		String old = this.title;
		this.title = title;
		markModified();
		fireChange(DiagramSettings3.nameKey, old, title);
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/** The model keeps no view of the diagram: null. */
	public java.awt.Component getComponent() {
		return null;
	}

	public boolean hasViewComponent() {
		return getComponent() != null;
	}

	/** A diagram can be changed unless its owner model element is read-only. */
	public boolean isWritable() {
		return !(owner instanceof ModelElement35) || !((ModelElement35) owner).isReadOnly();
	}

	public boolean isEditable() {
		return getBoolean(DiagramSettings3.editableKey, true);
	}

	/** Nothing in the tree makes a diagram unselectable: true. */
	public boolean isSelectable() {
		return true;
	}

	/** What this flag enables is not known; nothing sets it: false. */
	public boolean isExtraEnabled() {
		return false;
	}

	public boolean hasProperty(String name) {
		return settings.containsKey(name);
	}

	public String[] getPropertyNames() {
		return settings.keySet().toArray(new String[settings.size()]);
	}

	public void setStringProperty(String name, String value) {
		putSetting(name, value);
	}

	public String getStringProperty(String name) {
		return getString(name);
	}

	public void setColorProperty(String name, java.awt.Color value) {
		putSetting(name, value);
	}

	public void setDoubleProperty(String name, double value) {
		putSetting(name, value);
	}

	/** Stores a setting and tells the listeners when it changed. */
	protected void putSetting(String key, Object value) {
		Object old = settings.put(key, value);
		if (old == null ? value != null : !old.equals(value)) {
			markModified();
			fireChange(key, old, value);
		}
	}

	protected boolean getBoolean(String key, boolean defaultValue) {
		Object value = settings.get(key);
		return value instanceof Boolean ? ((Boolean) value).booleanValue() : defaultValue;
	}

	protected int getInt(String key, int defaultValue) {
		Object value = settings.get(key);
		return value instanceof Number ? ((Number) value).intValue() : defaultValue;
	}

	protected long getLong(String key) {
		Object value = settings.get(key);
		return value instanceof Number ? ((Number) value).longValue() : 0L;
	}

	protected double getDouble(String key, double defaultValue) {
		Object value = settings.get(key);
		return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
	}

	protected String getString(String key) {
		Object value = settings.get(key);
		return value == null ? null : value.toString();
	}

	public DiagramElement2 getElement(String name) {
		Object value = settings.get(name);
		return value instanceof DiagramElement2 ? (DiagramElement2) value : null;
	}

	public DiagramElement2 getBooleanElement(String name, boolean create) {
		DiagramElement2 element = getElement(name);
		if (element == null && create) {
			element = createShape(name, true);
			if (element != null)
				putSetting(name, element);
		}
		return element;
	}

	public Connector[] getConnectors() {
		List<Connector> result = new ArrayList<Connector>();
		for (DiagramElement2 element : elements) {
			if (element instanceof Connector)
				result.add((Connector) element);
		}
		return result.toArray(new Connector[result.size()]);
	}

	public DiagramElement3[] getNodes() {
		List<DiagramElement3> result = new ArrayList<DiagramElement3>();
		for (DiagramElement2 element : elements) {
			if (element instanceof DiagramElement3 && !(element instanceof Connector))
				result.add((DiagramElement3) element);
		}
		return result.toArray(new DiagramElement3[result.size()]);
	}

	public DiagramElement2[] getElementsNamed(String name) {
		List<DiagramElement2> result = new ArrayList<DiagramElement2>();
		for (DiagramElement2 element : elements) {
			if (name.equals(element.getName()))
				result.add(element);
		}
		return result.toArray(new DiagramElement2[result.size()]);
	}

	public DiagramElement2[] getElementsByName(String name) {
		List<DiagramElement2> result = new ArrayList<DiagramElement2>();
		for (DiagramElement2 element : elements) {
			if (name.equals(element.getLabel()))
				result.add(element);
		}
		return result.toArray(new DiagramElement2[result.size()]);
	}

	public DiagramElement2 getElementByName(String name) {
		DiagramElement2[] found = getElementsByName(name);
		return found.length == 0 ? null : found[0];
	}

	public int getElementCount() {
		return elements.size();
	}

	public DiagramElement2 getElementAt(int index) {
		return elements.get(index);
	}

	public int indexOfElement(DiagramElement2 element) {
		return elements.indexOf(element);
	}

	public boolean containsElement(DiagramElement2 element) {
		return elements.contains(element);
	}

	public void clearElements() {
		for (DiagramElement2 element : new ArrayList<DiagramElement2>(elements))
			removeElement(element);
	}

	/** Replaces the diagram's elements; null leaves it empty. */
	public void setElements(DiagramElement2[] elements) {
		clearElements();
		for (int i = 0; elements != null && i < elements.length; i++)
			addElement(elements[i]);
	}

	public PropertyDescriptor2[] getWrapperArray() {
		Collection descriptors = new ArrayList();
		addFieldDescriptors(descriptors);
		return (PropertyDescriptor2[]) descriptors.toArray(new PropertyDescriptor2[descriptors.size()]);
	}

	public ElementList3 nodeContainer(boolean create) {
		if (transits == null && create)
			transits = new ElementList3();
		return transits;
	}

	public String getNickname() {
		return getString(DiagramSettings3.nicknameKey);
	}

	public void setNickname(String nickname) {
		putSetting(DiagramSettings3.nicknameKey, nickname);
	}

	public String getDocumentation() {
		return getString(DiagramSettings3.documentationKey);
	}

	public boolean isHtmlDocumentation() {
		return settings.get(DiagramSettings3.htmlDocumentationKey) != null;
	}

	public boolean isNickDocumentation() {
		return settings.get(DiagramSettings3.nickDocumentationKey) != null;
	}

	public String getPreviewData() {
		return getString(DiagramSettings3.diagramPreviewDataKey);
	}

	public void setLayoutMode(int mode) {
		putSetting(DiagramSettings3.requestLayoutTypeKey, mode);
	}

	public void setX(int x) {
		putSetting(DiagramSettings3.xKey, x);
	}

	public int getX() {
		return getInt(DiagramSettings3.xKey, 0);
	}

	public void setY(int y) {
		putSetting(DiagramSettings3.yKey, y);
	}

	public int getY() {
		return getInt(DiagramSettings3.yKey, 0);
	}

	public void setWidth(int width) {
		putSetting(DiagramSettings3.widthKey, width);
	}

	public void setHeight(int height) {
		putSetting(DiagramSettings3.heightKey, height);
	}

	public int getRawWidth() {
		return getInt(DiagramSettings3.widthKey, DiagramSettings3.defaultSize.width);
	}

	public int getRawHeight() {
		return getInt(DiagramSettings3.heightKey, DiagramSettings3.defaultSize.height);
	}

	public int getCurrentWidth() {
		java.awt.Component component = getComponent();
		return component != null ? component.getWidth() : getRawWidth();
	}

	public int getCurrentHeight() {
		java.awt.Component component = getComponent();
		return component != null ? component.getHeight() : getRawHeight();
	}

	public void setOpened(boolean opened) {
		putSetting(DiagramSettings3.openedKey, opened);
	}

	public boolean isOpened() {
		return getBoolean(DiagramSettings3.openedKey, false);
	}

	public void setAutoFit(boolean autoFit) {
		putSetting(DiagramSettings3.autoFitShapesSizeKey, autoFit);
	}

	public boolean isAutoFit() {
		return getBoolean(DiagramSettings3.autoFitShapesSizeKey, false);
	}

	public void setGridVisible(boolean visible) {
		putSetting(DiagramSettings3.gridVisibleKey, visible);
	}

	public boolean isGridVisible() {
		return getBoolean(DiagramSettings3.gridVisibleKey, false);
	}

	public void setAlignToGrid(boolean align) {
		putSetting(DiagramSettings3.alignToGridKey, align);
	}

	public boolean isAlignToGrid() {
		return getBoolean(DiagramSettings3.alignToGridKey, false);
	}

	public void setShowStereotypes(boolean show) {
		putSetting(DiagramSettings3.showStereotypesKey, show);
	}

	public boolean isShowStereotypes() {
		return getBoolean(DiagramSettings3.showStereotypesKey, false);
	}

	public void setShowTaggedValues(boolean show) {
		putSetting(DiagramSettings3.showTaggedValuesKey, show);
	}

	public boolean isShowTaggedValues() {
		return getBoolean(DiagramSettings3.showTaggedValuesKey, false);
	}

	public void setShowConstraints(boolean show) {
		putSetting(DiagramSettings3.showConstraintsKey, show);
	}

	public boolean isShowConstraints() {
		return getBoolean(DiagramSettings3.showConstraintsKey, false);
	}

	public void setGridWidth(int width) {
		putSetting(DiagramSettings3.gridWidthKey, width);
	}

	public int getGridWidth() {
		return getInt(DiagramSettings3.gridWidthKey, 0);
	}

	public void setGridHeight(int height) {
		putSetting(DiagramSettings3.gridHeightKey, height);
	}

	public int getGridHeight() {
		return getInt(DiagramSettings3.gridHeightKey, 0);
	}

	public void setGridColor(java.awt.Color color) {
		putSetting(DiagramSettings3.gridColorKey, color);
	}

	public java.awt.Color getGridColor() {
		return (java.awt.Color) settings.get(DiagramSettings3.gridColorKey);
	}

	public void setBackgroundColor(java.awt.Color color) {
		putSetting(DiagramSettings3.diagramBackgroundKey, color);
	}

	public java.awt.Color getBackgroundColor() {
		return (java.awt.Color) settings.get(DiagramSettings3.diagramBackgroundKey);
	}

	public void setConnectorStyle(int style) {
		putSetting(DiagramSettings3.connectorStyleKey, style);
	}

	public int getConnectorStyle() {
		return getInt(DiagramSettings3.connectorStyleKey, DiagramSettings3.styleDefault);
	}

	public void setLineJumps(int jumps) {
		putSetting(DiagramSettings3.connectorLineJumpsKey, jumps);
	}

	public int getLineJumps() {
		return getInt(DiagramSettings3.connectorLineJumpsKey, 0);
	}

	public void setLineJumpsSize(int size) {
		putSetting(DiagramSettings3.connectorLineJumpsSizeKey, size);
	}

	public int getLineJumpsSize() {
		return getInt(DiagramSettings3.connectorLineJumpsSizeKey, 0);
	}

	public void setConnectionPointStyle(int style) {
		putSetting(DiagramSettings3.connectionPointStyleKey, style);
	}

	public int getConnectionPointStyle() {
		return getInt(DiagramSettings3.connectionPointStyleKey, 0);
	}

	public void setLabelOrientation(int orientation) {
		putSetting(DiagramSettings3.connectorLabelOrientationKey, orientation);
	}

	public int getLabelOrientation() {
		return getInt(DiagramSettings3.connectorLabelOrientationKey, 0);
	}

	public void setNameAlignment(int alignment) {
		putSetting(DiagramSettings3.modelElementNameAlignmentKey, alignment);
	}

	public int getNameAlignment() {
		return getInt(DiagramSettings3.modelElementNameAlignmentKey, DiagramSettings3.alignCenter);
	}

	public void setZoomRatio(double ratio) {
		putSetting(DiagramSettings3.zoomRatioKey, ratio);
	}

	public double getZoomRatio() {
		return getDouble(DiagramSettings3.zoomRatioKey, 1.0D);
	}

	public void setZoomLevelIndex(int index) {
		putSetting("zoomLevelIndex", index);
	}

	public void setMaximized(boolean maximized) {
		putSetting(DiagramSettings3.maximizedKey, maximized);
	}

	public void setLastViewX(int x) {
		putSetting(DiagramSettings3.lastViewXKey, x);
	}

	public int getLastViewX() {
		return getInt(DiagramSettings3.lastViewXKey, 0);
	}

	public void setLastViewY(int y) {
		putSetting(DiagramSettings3.lastViewYKey, y);
	}

	public int getLastViewY() {
		return getInt(DiagramSettings3.lastViewYKey, 0);
	}

	public void setQpTranslateX(double x) {
		putSetting(DiagramSettings3.qpTranslateXKey, x);
	}

	public double getQpTranslateX() {
		return getDouble(DiagramSettings3.qpTranslateXKey, 0D);
	}

	public void setQpTranslateY(double y) {
		putSetting(DiagramSettings3.qpTranslateYKey, y);
	}

	public double getQpTranslateY() {
		return getDouble(DiagramSettings3.qpTranslateYKey, 0D);
	}

	public void setQpScaleX(double x) {
		putSetting(DiagramSettings3.qpScaleXKey, x);
	}

	public double getQpScaleX() {
		return getDouble(DiagramSettings3.qpScaleXKey, 1.0D);
	}

	public void setQpScaleY(double y) {
		putSetting(DiagramSettings3.qpScaleYKey, y);
	}

	public double getQpScaleY() {
		return getDouble(DiagramSettings3.qpScaleYKey, 1.0D);
	}

	public void setCreationTime(long time) {
		putSetting(DiagramSettings3.creationTimeKey, time);
	}

	public long getCreationTime() {
		return getLong(DiagramSettings3.creationTimeKey);
	}

	public void setLastModifiedTime(long time) {
		putSetting(DiagramSettings3.lastModifiedKey, time);
	}

	public long getLastModifiedTime() {
		return getLong(DiagramSettings3.lastModifiedKey);
	}

	public void setQualityScoreValue(int score) {
		putSetting(DiagramSettings3.qualityScoreKey, score);
	}

	public int getQualityScoreValue() {
		return getInt(DiagramSettings3.qualityScoreKey, 0);
	}

	public boolean isGlobalPalette() {
		return getBoolean(DiagramSettings3.globalPaletteOptionKey, false);
	}

	public void setAlwaysShowReference(boolean show) {
		putSetting(DiagramSettings3.alwaysShowReferenceKey, show);
	}

	public boolean isAlwaysShowReference() {
		return getBoolean(DiagramSettings3.alwaysShowReferenceKey, false);
	}

	public void setLocking(boolean locking) {
		putSetting(DiagramSettings3.lockedKey, locking);
	}

	public boolean isLocking() {
		return getBoolean(DiagramSettings3.lockedKey, false);
	}

	public void setInitializeForCreate(boolean initialize) {
		putSetting(DiagramSettings3.initializeDiagramForCreateKey, initialize);
	}

	public boolean isInitializeForCreate() {
		return getBoolean(DiagramSettings3.initializeDiagramForCreateKey, false);
	}

	public void setRequestValidateSnapToGrid(boolean validate) {
		putSetting(DiagramSettings3.requestValidateSnapToGridKey, validate);
	}

	public boolean isRequestValidateSnapToGrid() {
		return getBoolean(DiagramSettings3.requestValidateSnapToGridKey, false);
	}

	/** Nothing in the tree shows a diagram's hidden elements: false. */
	public boolean isHiddenElementsShown() {
		return false;
	}

	public void setAlignment(int alignment) {
		putSetting("alignment", alignment);
	}

	public int getAlignmentValue() {
		return getInt("alignment", 0);
	}

	public OwnedItemList getOrCreateItemList(boolean create) {
		if (items == null && create)
			items = new OwnedItemList(itemListeners);
		return items;
	}

	public void addChangeListener(ItemChangeListener listener) {
		if (!itemListeners.contains(listener))
			itemListeners.add(listener);
	}

	public void removeChangeListener(ItemChangeListener listener) {
		itemListeners.remove(listener);
	}

	public void setHandler(ItemHandler handler) {
		this.handler = handler;
	}

	/** The diagram keeps no group of its own items; its shape groups hang off its elements: null. */
	public NodeGroup getItemGroup() {
		return null;
	}
}
