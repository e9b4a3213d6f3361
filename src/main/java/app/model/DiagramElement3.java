package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A diagram element placed inside a parent element, with its own bounds and caption.
 */
public abstract class DiagramElement3 extends DiagramElement2 {

	private DiagramElement2 parentShape;
	private int x;
	private int y;
	private int width;
	private int height;
	private String caption;

	public DiagramElement3(String key) {
		super(key);
	}

	/** The presentation that owns this one is its parent element. */
	public Presentation getOwner() {
		return getParentShape();
	}

	public DiagramElement2 getParentShape() {
		return parentShape;
	}

	public void setParentShape(DiagramElement2 parentShape) {
		this.parentShape = parentShape;
	}

	/** The shape of the diagram that holds this one among its listeners (a grouping), or null. */
	public ListenerRegistry getGroupParent() {
		DiagramElement4 diagram = getDiagram();
		Iterator elements = diagram == null ? null : diagram.iterateElements();
		while (elements != null && elements.hasNext()) {
			Object element = elements.next();
			Iterator members = element instanceof ListenerRegistry ? ((ListenerRegistry) element).listeners() : null;
			while (members != null && members.hasNext()) {
				if (members.next() == this)
					return (ListenerRegistry) element;
			}
		}
		return null;
	}

	/** True when the element takes edits: it is not locked. */
	public boolean isEnabled() {
		return !isLocked();
	}

	/** True when the element has the given name; a null name matches any element. */
	public boolean matches(String name) {
		return name == null || name.equals(getName());
	}

	/** True for elements drawn as lines between other elements. */
	public boolean isEdge() {
		return false;
	}

	/** True for elements drawn as a single point. */
	public boolean isPoint() {
		return false;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	/** Adds the bounds and the caption to the record. */
	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement node = super.writeAttributes(context);
		ElementIdentity.writeInt(node, "x", x);
		ElementIdentity.writeInt(node, "y", y);
		ElementIdentity.writeInt(node, "width", width);
		ElementIdentity.writeInt(node, "height", height);
		ElementIdentity.writeString(node, "caption", caption);
		return node;
	}

	@Override
	protected void readFields(XmlElement node, ReadContext context) throws IOException, ParseException {
		super.readFields(node, context);
		setBounds(ElementIdentity.readInt(node, "x", x), ElementIdentity.readInt(node, "y", y),
				ElementIdentity.readInt(node, "width", width), ElementIdentity.readInt(node, "height", height));
		caption = ElementIdentity.readString(node, "caption", caption);
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
		refresh();
	}

	/** The diagram is the model element that diagram elements are written against. */
	public DiagramElement4 getModelElement() {
		return getDiagram();
	}

	/** The path of the file this shape shows; which shapes show one is not known here, so none. */
	public String getFilePath() {
		return null;
	}

	public boolean hasExternalFile() {
		return getFilePath() != null;
	}

	/** The type key under which shape data is kept; not known for a plain shape, so null. */
	public String getShapeType() {
		return null;
	}

	public boolean processChild(DiagramElement3 child) {
		return addChild(child);
	}

	protected void afterWrite() {
		refresh();
	}

	protected void onAttach(AttachContext monitor) {
		fireAttached(monitor);
	}

	protected void onDetach(AttachContext monitor) {
		fireDetached(monitor);
	}
}
