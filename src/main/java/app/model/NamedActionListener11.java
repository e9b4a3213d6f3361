/*
 * On each action event, calls the editor's setValue with the stored name and the element's default
 * value. The default is read at event time, not when the listener is built.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedActionListener11 implements ActionListener {
	final String name;
	final SysmlElementWrapper context;

	NamedActionListener11(SysmlElementWrapper context, String name) {
		this.context = context;
		this.name = name;
	}

	public void actionPerformed(ActionEvent event) {
		context.element.getEditor().setValue(name, context.element.getDefaultValue());
	}
}
