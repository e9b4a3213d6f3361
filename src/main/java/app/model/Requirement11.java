package app.model;

/**
 * The "AnalysisParentChild" model element: a parent-child link between analysis model nodes, from Requirement4, as described by AnalysisParentChildSchema.
 */
public class Requirement11 extends Requirement4 implements v.IAnalysisParentChild {

	public Requirement11(ElementType elementType) {
		super(elementType);
	}
}
