package app.model;

import java.util.Collection;

/**
 * Checks one shape of the elements gathered for a copy, for the kind of shape it is registered
 * for. It may take the shape out of the selection and report why; it answers true when it
 * changed the selection.
 */
public class CopyValidator {

	/**
	 * The base check changes nothing.
	 */
	public boolean checkCopy(DiagramElement2 element, Collection selection, ChangeTracker tracker, ValidationReporter reporter) {
		return false;
	}

	/**
	 * The shape as named in messages: its model element's, else its own label.
	 */
	protected String describe(DiagramElement2 element) {
		ModelNode2 model = element.getElementModel();
		return model != null ? describe(model) : "\"" + element.getLabel() + "\"";
	}

	/**
	 * The model element as named in messages: its type and qualified name.
	 */
	protected String describe(ModelNode2 model) {
		return model.getModelType2() + " \"" + NameUtil.getDisplayName(model, true) + "\"";
	}
}
