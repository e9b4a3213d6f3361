package app.model;

import java.util.ArrayList;

/**
 * Base of the translators that carry the properties of one element over to another: a property
 * gives the target's property of the same kind its value; subclasses translate the properties
 * whose values change form.
 */
abstract class TranslatorBase {

	void translateTransition(PropertyDescriptor property, PropertyDescriptor targetProperty, ArrayList model,
			ModelNode2 element, ModelNode2 target) {
		targetProperty.setValue(property.getValue());
	}
}
