package app.model;

import java.util.Hashtable;

/**
 * Translates an expression element (a trigger) into the element that stands for it on the target,
 * using the bindings of the translation.
 */
interface ExpressionFactory {

	ModelNode2 translate(ModelNode2 expression, Hashtable bindings, TransitionContext context);
}
