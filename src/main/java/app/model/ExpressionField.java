package app.model;

/**
 * The "BPELAssignmentFromExpression" model element: the expression a BPEL assignment copies from, from WorkItem16, as described by BPELAssignmentFromExpressionMetadata.
 */
public class ExpressionField extends WorkItem16 implements v.IBPELAssignmentFromExpression {

	public ExpressionField(ElementType elementType) {
		super(elementType);
	}
}
