package app.model;

import java.util.Collection;

public abstract class ConstraintPropertySerializer extends DelegatingStrategy
{
    /**
     * Adds two display options after the base diagram data. The element must be a
     * ConstraintPropertyElement, or the cast throws.
     */
    @Override
	protected DataNode writeDiagram(DataNode node, DiagramElement4 element,
			DiagramElement2[] elements, Collection importContext)
    {
        node = super.writeDiagram(node, element, elements, importContext);
        ConstraintPropertyElement el = (ConstraintPropertyElement)element;
        node.setAttribute("showPropertiesInPathnameDotNotation", el.isShowPropertiesInPathnameDotNotation());
        node.setIntAttribute("constraintPropertyDisplayOption", el.getConstraintPropertyDisplayOption());
        return node;
    }
}
