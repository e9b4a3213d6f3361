package app.model;

/**
 * The "ChartRelationship" model element: a chart relationship from one element to another with its
 * end code, from ModelElementSupport, as described by ChartRelationshipType; the Link2 ends are its
 * from and to.
 */
public class ChartRelationshipElement extends ModelElementSupport implements Link2, v.IChartRelationship {

	public ChartRelationshipElement(ElementType elementType) {
		super(elementType);
	}

	public ModelNode2 getSource() {
		return getFrom();
	}

	public ModelNode2 getTarget() {
		return getTo();
	}

	public void setSourceNode(ModelNode2 source) {
		setFrom(source);
	}

	public void setTargetNode(ModelNode2 target) {
		setTo(target);
	}

	public ChartCode getEnd() {
		return getCode();
	}
}
