package app.model;

import javax.swing.JPopupMenu;

/**
 * Where a menu action or a deferred action runs: an editor (context). The popup menu of the
 * editor's field gets one item per command (StringActionListener3) that runs the editor's action
 * of that name on the text selected in the field.
 */
class ActionContext {
	final EditorPanel context;

	ActionContext(EditorPanel context, String[] commands) {
		this.context = context;
		JPopupMenu menu = new JPopupMenu();
		for (String command : commands)
			menu.add(command).addActionListener(new StringActionListener3(this, command));
		context.focusField.setComponentPopupMenu(menu);
	}
}
