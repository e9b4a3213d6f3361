/*
 * Base for diagram elements that persist as XML elements: it holds a name, a generated unique id
 * and a notification flag, writes itself and its children recursively, and reads back its model
 * link and contained children. Writing runs through writeTo, which delegates to writeElement and
 * the overridable writeAttributes. Reading runs through saveStateWithContext, saveState or
 * saveAll, which call readFields and readAttributes. The typed property accessors are no-op
 * defaults for subclasses to override.
 */
package app.model;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

public abstract class DiagramElementBase extends PersistentElement implements PropertyHolder,
		Commentable, StoredElement {

	private String name;
	private String uniqueId;
	/**
	 * While this is false, reading runs with notifications suppressed; saveStateWithContext and
	 * saveState switch it off and then restore the previous value.
	 */
	private boolean notifying;

	public DiagramElementBase(String name) {
		notifying = true;
		// Each instance gets a fresh id, which readers can replace through setUniqueId.
		uniqueId = IdGenerator.newId();
		this.name = name;
	}

	public final String getName() {
		return name;
	}

	public String getDescription() {
		return null;
	}

	public final void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public final String getUniqueId() {
		return uniqueId;
	}

	public final void setNotifying(boolean notifying) {
		this.notifying = notifying;
	}

	protected final boolean isNotifying() {
		return notifying;
	}

	public abstract DiagramElement3[] getChildren();

	public abstract DiagramElement4 getModelElement();

	public abstract boolean processChild(DiagramElement3 child);

	protected abstract void afterWrite();

	public abstract void setCaption(String caption);

	public abstract int getX();

	public abstract int getY();

	public abstract int getWidth();

	public abstract int getHeight();

	/**
	 * All typed property accessors below default to no-op setters and sentinel getters: -1 for
	 * numbers, false for booleans and null for objects.
	 */
	public void setIntProperty(String key, int value) {
	}

	public int getIntProperty(String key) {
		return -1;
	}

	public void setLongProperty(String key, long value) {
	}

	public long getLongProperty(String key) {
		return -1L;
	}

	public void setDoubleProperty(String key, double value) {
	}

	public double getDoubleProperty(String key) {
		return -1.0D;
	}

	public void setStringProperty(String key, String value) {
	}

	public String getStringProperty(String key) {
		return null;
	}

	public void setStringArrayProperty(String key, String[] value) {
	}

	public String[] getStringArrayProperty(String key) {
		return null;
	}

	public void setBooleanProperty(String key, boolean value) {
	}

	public boolean getBooleanProperty(String key) {
		return false;
	}

	public void setColorProperty(String key, Color value) {
	}

	public Color getColorProperty(String key) {
		return null;
	}

	public void setPointProperty(String key, Point2D value) {
	}

	public Point2D getPointProperty(String key) {
		return null;
	}

	public void setDimensionProperty(String key, Dimension value) {
	}

	public Dimension getDimensionProperty(String key) {
		return null;
	}

	public void setRectangleProperty(String key, Rectangle value) {
	}

	public Rectangle getRectangleProperty(String key) {
		return null;
	}

	public void setModelProperty(String key, ModelNode2 value) {
	}

	public ModelNode2 getModelProperty(String key) {
		return null;
	}

	/**
	 * Collects descriptors through the addFieldDescriptors hook; because the base hook adds
	 * nothing, the base result is an empty array.
	 */
	public final PropertyDescriptor2[] getElements() {
		Collection elements = new ArrayList();
		addFieldDescriptors(elements);
		PropertyDescriptor2[] result = new PropertyDescriptor2[elements.size()];
		elements.toArray(result);
		return result;
	}

	protected void addFieldDescriptors(Collection elements) {
	}

	protected DiagramElement2 createCopy(ElementCache cache,
			ChangeTracker tracker, boolean flag) {
		return null;
	}

	public boolean writeTo(WriteContext context) throws IOException {
		// Always returns true; a missing model element is only logged, and nothing is written.
		if (getModelElement() == null) {
			Logger.error("No Diagram's DiagramElement: " + getName());
		} else {
			writeElement(context, getModelElement());
		}
		return true;
	}

	public final void writeElement(WriteContext context, WriteOptions options)
			throws IOException {
		XmlElement node = writeAttributes(context);
		DiagramElement3[] children = getChildren();
		// A null children array counts as zero, so no ContainedDiagramElements property is set.
		int count = children == null ? 0 : children.length;
		if (count > 0) {
			TypeRef[] refs = new TypeRef[count];
			String modelId = getModelElement().getUniqueId();

			for (int i = 0; i < count; ++i) {
				DiagramElement2 child = children[i];
				child.writeTo(context);
				// Each child is written before the parent node. Child references join the model
				// element's id and the child's id, e.g. model "m1" and child "c7" give "m1:c7".
				refs[i] = new TypeRef(modelId + ":" + child.getUniqueId());
			}

			node.setProperty("ContainedDiagramElements", refs, false);
		}

		context.writeElement(node, null, false);
	}

	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement node = new XmlElement();
		node.setId(getUniqueId());
		node.setType(getClass().getSimpleName());
		// The cast requires each concrete subclass to also be a DiagramElement2; modelId is stored
		// as null when no element model is set.
		ModelNode2 model = ((DiagramElement2) this).getElementModel();
		node.setProperty("modelId", model == null ? null : model.getElementId(), false);
		node.setName(getName());
		return node;
	}

	public final void saveStateWithContext(XmlElement node, ReadContext context)
			throws IOException, ParseException {
		boolean wasNotifying = isNotifying();
		setNotifying(false);

		// The finally block restores the previous notification flag even when reading throws.
		// Registration with the context happens only after a successful read.
		try {
			readFields(node, context);
		} finally {
			setNotifying(wasNotifying);
		}

		context.registerElement(this);
	}

	public final void saveState(XmlElement node, ReadContext context,
			WriteOptions options) throws IOException, ParseException {
		boolean wasNotifying = isNotifying();
		setNotifying(false);

		try {
			readAttributes(node, context, options);
		} finally {
			setNotifying(wasNotifying);
		}

	}

	/**
	 * Reads fields, then attributes using the model element as options, then runs afterWrite;
	 * unlike the other two readers, it does not suppress notifications.
	 */
	public final void saveAll(XmlElement node, ReadContext context)
			throws IOException, ParseException {
		readFields(node, context);
		readAttributes(node, context, getModelElement());
		afterWrite();
	}

	/** Reads back the model that writeAttributes stores under "modelId", when the context finds it. */
	protected void readFields(XmlElement node, ReadContext context)
			throws IOException, ParseException {
		String modelId = readAttribute(node, "modelId", null);
		Object model = modelId == null ? null : context.resolve(new TypeRef(modelId));
		if (model instanceof ModelNode2)
			((DiagramElement2) this).setElementModel((ModelNode2) model);
	}

	protected void readAttributes(XmlElement node, ReadContext context,
			WriteOptions options) throws IOException, ParseException {
		// Clipping is turned off only when the options lead through a container to a project that
		// disables it; a null at any point in that chain leaves clipping on.
		boolean clippingDisabled = false;
		if (options != null) {
			DiagramContainer container = options.getContainer();
			if (container != null) {
				UmlProject project = container.getProject();
				if (project != null) {
					clippingDisabled = project.isPackageClippingDisabled();
				}
			}
		}

		DiagramElement2[] contained = null;
		contained = readReferences(node, context, options,
				"ContainedDiagramElements", (DiagramElement2[]) null);
		boolean clipToPackage = false;
		Rectangle packageBounds = null;
		// a package only takes the contained elements that lie within its bounds
		if (!(this instanceof DiagramElement3)
				|| !((DiagramElement3) this).isEdge()
				&& !((DiagramElement3) this).isPoint()) {
			// Only an element named "Package" that is neither an edge nor a point clips its
			// children, using its own bounds.
			if (getName().equals("Package")) {
				clipToPackage = !clippingDisabled;
				packageBounds = new Rectangle(getX(), getY(), getWidth(), getHeight());
			}
		}

		int count = contained == null ? 0 : contained.length;

		for (int i = 0; i < count; ++i) {
			DiagramElement3 child = (DiagramElement3) contained[i];
			// Nodes are kept when their bounds intersect the package. Edges and points are tested
			// as a 1x1 square at their x and y, e.g. a package at (0,0) sized 100x100 drops a
			// point at (150,20). The result of processChild is ignored.
			if (clipToPackage) {
				if (!child.isEdge() && !child.isPoint()) {
					if (packageBounds.intersects(new Rectangle(child.getX(), child
							.getY(), child.getWidth(), child.getHeight()))) {
						processChild(child);
					}
				} else if (packageBounds.intersects(new Rectangle(child.getX(), child
						.getY(), 1, 1))) {
					processChild(child);
				}
			} else {
				processChild(child);
			}
		}

	}

	protected String getLabel() {
		return getName();
	}

	protected final void setName(String name) {
		this.name = name;
	}

	protected void readExtras(XmlElement node, ReferenceInfo record, ChangeContext changeContext) {
	}
}
