/*
 * Declares overloads keyed by Action, Icon, text, or text with icon; the toggle-button variants
 * can also take a boolean selected flag. Only the signatures are fixed here, so how each argument
 * is applied is left to the implementing class.
 */
package app.model;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToggleButton;

/**
 * Makes the buttons and toggle buttons of the user interface.
 */
public interface ButtonProvider {

	JButton createButton();

	JButton createButton(Action a);

	JButton createButton(Icon icon);

	JButton createButton(String text);

	JButton createButton(String text, Icon icon);

	JToggleButton createToggleButton();

	JToggleButton createToggleButton(Action a);

	JToggleButton createToggleButton(Icon icon);

	JToggleButton createToggleButton(Icon icon, boolean selected);

	JToggleButton createToggleButton(String text);

	JToggleButton createToggleButton(String text, boolean selected);

	JToggleButton createToggleButton(String text, Icon icon);

	JToggleButton createToggleButton(String text, Icon icon, boolean selected);
}
