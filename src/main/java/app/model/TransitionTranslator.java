/*
 * Translates transition properties by name. A trigger value is translated with the stored bindings
 * and context and added to the target feature's references, and a guard copies its expression onto
 * the target's "guard" property. Effects are dropped, and any other property goes to the inherited
 * translation.
 */
package app.model;

import java.util.ArrayList;
import java.util.Hashtable;

class TransitionTranslator extends TranslatorBase {


	private Hashtable bindings;
	private TransitionContext context;
	private ExpressionFactory expressionFactory;

	@Override
	void translateTransition(PropertyDescriptor property, PropertyDescriptor targetProperty, ArrayList model, ModelNode2 element, ModelNode2 target) {
		String key = property.getName();
		if ("trigger".equals(key)) {
			// The cast assumes that a trigger property is a TaggedValuesDescriptor; a null value
			// adds nothing.
			ModelNode2 node = ((TaggedValuesDescriptor)property).getValue();
			if (node != null) {
				((ClassifierFeature)targetProperty).getReference().add(expressionFactory.translate(node, this.bindings, this.context));
			}
		}else if ("effect".equals(key)) {
			// effects are not carried over
		}else if ("guard".equals(key)) {
			ModelNode2 node = ((TaggedValuesDescriptor)property).getValue();
			if (node != null) {
				// The guard node's "expression" property value becomes the target's "guard"
				// string.
				target.setStringProperty("guard", node.getPropertyValue("expression"));
			}
		}else {
			super.translateTransition(property, targetProperty, model, element, target);
		}
	}

	TransitionTranslator(Hashtable bindings, TransitionContext context) {
		super();
		this.bindings = bindings;
		this.context = context;
	}

}
