package app.model;

import java.awt.Component;

/**
 * The elements handled by one delete or undelete, so that links and values leading back to an
 * element already handled are not handled again. ComponentEditorFactory creates it for a component.
 */
public interface ChangeListener3 {
	void attachTo(Component component);

	Component getComponent();

	void add(ModelNode2 element);

	boolean contains(Object element);
}
