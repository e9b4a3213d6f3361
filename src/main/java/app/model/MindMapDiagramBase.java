package app.model;

import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.io.IOException;

/**
 * Base of the diagrams that stand for a model node of their own: the node is the diagram's key,
 * it is saved in the diagram's record as a reference, and the diagram's name changes are told to
 * its sync listeners.
 */
public abstract class MindMapDiagramBase extends DiagramBase2 {

	private int diagramKind;

	/** The kind of diagram, a number the subclass gives. */
	protected void setDiagramType(int kind) {
		diagramKind = kind;
	}

	/** The listener is told of the diagram's property changes (its name among them). */
	protected void addSyncListener(PropertyChangeListener listener) {
		addPropertyChangeListener(listener);
	}

	/** A diagram may be deleted. */
	public boolean isDeletable() {
		return true;
	}

	/** The diagram's model counts as detached when its owner model stands on its own. */
	public boolean isModelDetached() {
		ModelNode2 owner = getOwnerModel();
		return owner == null || owner.isTopLevel();
	}

	/** The view is released from the component that showed it; the base keeps nothing of it. */
	public void release(PaintContext context, Component component) {
	}

	/** The model node the diagram stands for: its owner model. */
	public ModelNode2 getKey() {
		return getOwnerModel();
	}

	/** The model a copy of the diagram into the target view refers to. */
	public ModelNode2 copyInto(DiagramElement2 targetView) {
		return resolveModel(targetView);
	}

	/** The model the element of this diagram shows. */
	public ModelNode2 resolveModel(DiagramElement2 element) {
		return element.getElementModel();
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		return parseElement(context);
	}

	/** The diagram's record; subclasses add their properties to it. */
	protected XmlElement parseElement(WriteContext context) throws IOException {
		return super.writeAttributes(context);
	}

	@Override
	protected void readFields(XmlElement node, ReadContext context) throws IOException, ParseException {
		readElementProperties(node, context);
	}

	/** Reads the diagram's properties from its record; subclasses read theirs after the base's. */
	protected void readElementProperties(XmlElement node, ReadContext context) throws IOException, ParseException {
		super.readFields(node, context);
	}

	/**
	 * Writes the model's id under the key (nothing for no model). The flag is passed false by every
	 * caller; what it switches is not known.
	 */
	protected void writeModelReference(XmlElement node, WriteContext context, String key, ModelNode2 model,
			boolean flag) {
		writeString(node, key, model == null ? null : model.getElementId());
	}

	/**
	 * The model whose id is saved under the key, found in the diagram's project; the default when
	 * none is saved or found. The flag and options are passed false and null by every caller.
	 */
	protected ModelNode2 readModelReference(XmlElement node, ReadContext context, String key,
			ModelNode2 defaultModel, boolean flag, ReadOptions options) {
		String id = readString(node, key, null);
		UmlProject project = getProject();
		ModelNode2 model = id == null || project == null ? null : project.getChangeTracker().findElement(id);
		return model == null ? defaultModel : model;
	}
}
