package app.model;

import java.io.IOException;

public class EPCControlFlowElement extends Connector {

	/**
	 * Uses EPCControlFlow as the node type. Subclasses pass their own type to the protected
	 * constructor.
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

	@Override
	public String getDiagramName() {
		return "EPCDiagram";
	}

	/**
	 * Adds nothing to the figure. This override and both layoutFigure overrides only delegate to
	 * the superclass.
	 */
	@Override
	protected XmlElement createFigure(WriteContext ctx) throws IOException {
		XmlElement eltFigure = super.createFigure(ctx);

		return eltFigure;
	}

	@Override
	protected void layoutFigure(XmlElement eltFigure, ReadContext context)
		throws IOException, ParseException {
		super.layoutFigure(eltFigure, context);
	}

	@Override
	protected void layoutFigure(
		XmlElement eltFigure,
		ReadContext context,
		WriteOptions options)
		throws IOException, ParseException {
		super.layoutFigure(eltFigure, context, options);
	}
}
