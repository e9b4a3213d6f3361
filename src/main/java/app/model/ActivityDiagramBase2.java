package app.model;

import java.io.IOException;

/**
 * Subclasses pass their own node type to the protected constructor. The diagram name stays
 * ActivityDiagram unless a subclass overrides it.
 */
public abstract class ActivityDiagramBase2 extends DiagramBase {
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
	public String getDiagramName() {
		return "ActivityDiagram";
	}

	/**
	 * Adds nothing to the figure. This override and both layoutFigure overrides only delegate to
	 * DiagramBase.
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
