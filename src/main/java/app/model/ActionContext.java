package app.model;

import javax.swing.JPopupMenu;

/**
 * Where a menu action or a deferred action runs: an editor (context). The popup menu of the
 * editor's field gets one item per command (StringActionListener3) that runs the editor's action
 * of that name on the text selected in the field, and one per classifier (ElementActionListener5)
 * that runs the editor's remove action on the classifier's model.
 */
class ActionContext {
	final EditorPanel context;

	ActionContext(EditorPanel context, String[] commands) {
		this(context, commands, new ClassifierDescriptor[0]);
	}

	ActionContext(EditorPanel context, String[] commands, ClassifierDescriptor[] classifiers) {
		this.context = context;
		JPopupMenu menu = new JPopupMenu();
		for (String command : commands)
			menu.add(command).addActionListener(new StringActionListener3(this, command));
		for (ClassifierDescriptor classifier : classifiers)
			menu.add(classifier.getDisplayName()).addActionListener(new ElementActionListener5(this, classifier));
		context.focusField.setComponentPopupMenu(menu);
	}
}
