package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * A row of command buttons; each button's ActionForwarder hands the click to handleAction, which
 * runs the task added under the button's command. The panel may stand for a model element, a
 * diagram and an editor: its stereotype buttons and popup menu items give the model a stereotype,
 * its diagram and editor buttons run the diagram's or the editor's actions by name.
 */
class ActionOwner extends JPanel {
	private final Map<String, Runnable> tasks = new LinkedHashMap<>();

	final ProjectElement model;

	final DiagramBase2 diagram;

	final EditorPanel editor;

	private final JPopupMenu menu = new JPopupMenu();

	ActionOwner() {
		this(null, null, null);
	}

	ActionOwner(ProjectElement model, DiagramBase2 diagram, EditorPanel editor) {
		this.model = model;
		this.diagram = diagram;
		this.editor = editor;
		setComponentPopupMenu(menu);
	}

	/** Adds a button for the command; a click on it runs the task. */
	JButton addAction(String command, Runnable task) {
		tasks.put(command, task);
		JButton button = new JButton(MessageCatalog.getInstance().getString(command));
		button.setActionCommand(command);
		button.addActionListener(new ActionForwarder(this));
		add(button);
		return button;
	}

	/**
	 * Adds a button (ActionListenerByName) and a popup menu item (ActionListenerByNameAlt) that give
	 * the model the stereotype of the name, found in the model's project.
	 */
	void addStereotype(String name) {
		button(name, new ActionListenerByName(this, name));
		menu.add(name).addActionListener(new ActionListenerByNameAlt(this, name));
	}

	/** Adds a button that gives the model the stereotype, a wrapped one (ActionListenerByElement). */
	void addStereotype(Stereotype stereotype) {
		button(((ModelElement48) stereotype).getName2(), new ActionListenerByElement(this, stereotype));
	}

	/** Adds a button that runs the diagram's action of the name (DiagramActionListener2). */
	void addDiagramAction(String name) {
		button(name, new DiagramActionListener2(this, name));
	}

	/** Adds a button that runs the editor's action of the name on its namespace element (NamedActionListener8). */
	void addEditorAction(String name) {
		button(name, new NamedActionListener8(this, name));
	}

	private void button(String name, ActionListener listener) {
		JButton button = new JButton(name);
		button.addActionListener(listener);
		add(button);
	}

	static void handleAction(ActionOwner owner, ActionEvent e) {
		Runnable task = owner.tasks.get(e.getActionCommand());
		if (task != null)
			task.run();
	}
}
