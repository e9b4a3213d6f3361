/*
 * Defines a Connector of type "EPCControlFlow" that reports "EPCDiagram" as its diagram type name;
 * its read and write overrides only delegate to Connector.
 */
package app.model;

import java.io.IOException;

public class EPCControlFlowElement extends Connector {

	/**
	 * The default constructor fixes the element type to "EPCControlFlow".
	 */
	public EPCControlFlowElement() {
		super("EPCControlFlow");
	}

	/**
	 * Creates a new instance of the specified sub-node type.
	 */
	protected EPCControlFlowElement(String type) {
		super(type);
	}

	/**
	 * Returns the name of the diagram type, not the element type passed to super.
	 */
	@Override
	public String getTypeName() {
		return "EPCDiagram";
	}

	@Override
	protected XmlElement writeAttributes(WriteContext ctx) throws IOException {
		return super.writeAttributes(ctx);
	}

	@Override
	protected void readFields(XmlElement eltFigure, ReadContext context)
		throws IOException, ParseException {
		super.readFields(eltFigure, context);
	}

	@Override
	protected void readAttributes(
		XmlElement eltFigure,
		ReadContext context,
		WriteOptions options)
		throws IOException, ParseException {
		super.readAttributes(eltFigure, context, options);
	}
}
