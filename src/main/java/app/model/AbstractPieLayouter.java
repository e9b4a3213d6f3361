/*
 * Named type whose default name is "SEPie"; when writing properties it delegates to the superclass
 * and returns that node unchanged.
 */
package app.model;

import java.util.Collection;

public abstract class AbstractPieLayouter extends AbstractNamedType {

	protected AbstractPieLayouter(String name) {
		super(name);
	}

	public AbstractPieLayouter() {
		super("SEPie");
	}

	@Override
	protected DataNode writeProperties(DataNode node, DiagramElement2 element,
			Collection excludes) {
		// The superclass result is returned as is; the cast below throws ClassCastException when
		// the element is not a PieNode.
		DataNode result = super.writeProperties(node, element, excludes);
		// the element is expected to be a pie node
		PieNode pie = (PieNode) element;
		return result;
	}
}
