/*
 * Extends the inherited node-building step so that nodes built for business rule shapes also carry
 * the rule's model id.
 */
package app.model;

import java.util.Collection;

public abstract class BusinessRuleTypeBase extends DelegatingStrategy {
	
	@Override
	protected DataNode buildNode(DataNode node, DiagramElement4 element,
			DiagramElement2[] formObjects, Collection newDefinitions){
		DataNode parent = super.buildNode(node, element, formObjects, newDefinitions);
		// This cast throws ClassCastException if the element is not a BusinessRuleShape.
		BusinessRuleShape item = (BusinessRuleShape)element;
		parent.setAttribute("businessRuleModelId", item.getBusinessRuleModelId());
		return parent;
	}
}
