package app.model;

import javax.swing.JComponent;

/**
 * A source of property changes that holds a value and the component that shows it.
 */
interface ComponentValueSource {
	JComponent getComponent();

	Object getValue();
}
