package app.model;

import java.io.IOException;

/**
 * The task shape of a business process diagram ("BPTask"), which refers to a message flow.
 */
public class BPTaskElement extends BoundsElement {

	private BPMessageFlowElement reference;

	public BPTaskElement() {
		super(ModelElementTypes.bpTask);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement node = super.writeAttributes(context);
		if (reference != null)
			node.setProperty("reference", new TypeRef(getDiagram().getUniqueId() + ":" + reference.getUniqueId()), false);
		return node;
	}

	/** Resolves the message flow once the diagram's elements can be found. */
	@Override
	protected void readAttributes(XmlElement node, ReadContext context, WriteOptions options)
			throws IOException, ParseException {
		super.readAttributes(node, context, options);
		DiagramElement2[] ref = readReferences(node, context, options, "reference", null);
		if (ref != null && ref.length == 1 && ref[0] instanceof BPMessageFlowElement)
			reference = (BPMessageFlowElement) ref[0];
	}

	public void setReference(BPMessageFlowElement value) {
		reference = value;
		firePropertyChanged("reference", null);
	}

	public BPMessageFlowElement getReference() {
		return reference;
	}
}
