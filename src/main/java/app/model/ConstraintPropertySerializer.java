/*
 * Adds two parametric diagram display settings, dot-notation pathnames and the constraint property
 * display option, to the node after the delegating base strategy has built it.
 */
package app.model;

import java.util.Collection;

public abstract class ConstraintPropertySerializer extends DelegatingStrategy
{
    @Override
	protected DataNode buildNode(DataNode node, DiagramElement4 element,
			DiagramElement2[] elements, Collection importContext)
    {
        node = super.buildNode(node, element, elements, importContext);
        // The cast throws ClassCastException unless the element is a ParametricDiagramElement.
        ParametricDiagramElement el = (ParametricDiagramElement)element;
        node.setBoolean("showPropertiesInPathnameDotNotation", el.isShowPropertiesInPathnameDotNotation());
        node.setInt("constraintPropertyDisplayOption", el.getConstraintPropertyDisplayOption());
        return node;
    }
}
