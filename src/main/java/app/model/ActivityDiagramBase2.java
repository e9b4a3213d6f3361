package app.model;

import java.io.IOException;

/**
 * Subclasses pass their own node type to the protected constructor. The diagram name stays
 * ActivityDiagram unless a subclass overrides it.
 */
public abstract class ActivityDiagramBase2 extends DiagramElement3 {
	/**
	 * Creates a new activity parameter node.
	 */
	public ActivityDiagramBase2() {
		super("ActivityParameterNode");
	}

	/**
	 * Creates a new instance of the specified sub-node type.
	 */
	protected ActivityDiagramBase2(String type) {
		super(type);
	}

	/**Gets the name of the diagram type this element belongs to.*/
	@Override
	public String getTypeName() {
		return "ActivityDiagram";
	}

	/**
	 * Adds nothing to the figure. This override and both layoutFigure overrides only delegate to
	 * DiagramBase.
	 */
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
