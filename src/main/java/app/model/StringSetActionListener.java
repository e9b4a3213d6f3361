/*
 * On each action event, calls the editor's setValue with the stored string and the element's
 * default value. The default is read at event time, not when the listener is built.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StringSetActionListener implements ActionListener {
	final String value;
	final SysmlElementWrapper context;

	StringSetActionListener(SysmlElementWrapper context, String value) {
		this.context = context;
		this.value = value;
	}

	public void actionPerformed(ActionEvent event) {
		context.element.getEditor().setValue(value, context.element.getDefaultValue());
	}
}
