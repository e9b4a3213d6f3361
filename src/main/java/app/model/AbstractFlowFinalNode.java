/*
 * Abstract base for a diagram element whose default element type string is "FlowFinalNode" and
 * whose getTypeName reports "ActivityDiagram". Its write and read overrides only pass through to
 * the superclass and add no fields.
 */
package app.model;

import java.io.IOException;

public abstract class AbstractFlowFinalNode extends DiagramElement3 {

	public AbstractFlowFinalNode() {
		super("FlowFinalNode");
	}

	/**
	 * Lets a subclass pass its own element type string instead of the default.
	 */
	protected AbstractFlowFinalNode(String diagramElementType) {
		super(diagramElementType);
	}

	@Override
	public String getTypeName() {
		return "ActivityDiagram";
	}

	@Override
	protected XmlElement writeAttributes(WriteContext out) throws IOException {
		return super.writeAttributes(out);
	}

	@Override
	protected void readFields(XmlElement xml, ReadContext input) throws IOException, ParseException {
		super.readFields(xml, input);
	}

	@Override
	protected void readAttributes(XmlElement xml, ReadContext input, WriteOptions options) throws IOException, ParseException {
		super.readAttributes(xml, input, options);
	}
}
