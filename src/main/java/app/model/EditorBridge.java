package app.model;

import java.awt.Component;
import java.awt.Cursor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JToggleButton;

/**
 * The editor's side of its model's node events: the nodes it lists (names, selection, expanded
 * and focused node, last description, comments toggle), told through its DelegatingListener. Also
 * runs a long task for the editor: the task runs at once on the calling thread while the parent
 * shows a wait cursor.
 */
public class EditorBridge {

	/** The nodes the editor shows, in the order they were added. */
	final DefaultListModel<Object> nodes = new DefaultListModel<Object>();
	final JList<Object> list = new JList<Object>(nodes);
	/** The last description given for a node. */
	final JLabel description = new JLabel(" ");
	/** Shows the nodes' comments; switched by the state events. */
	final JToggleButton commentsSource = new JToggleButton("Comments");
	/** The names the nodes are shown under once renamed. */
	final Map<Object, String> names = new HashMap<Object, String>();
	final Set<Object> expanded = new HashSet<Object>();
	/** The node that has the focus, or null. */
	Object focused;
	/** Passes the node events of the editor's model to this bridge. */
	final EditorChangeListener listener = new DelegatingListener(this);

	public EditorBridge() {
		list.setCellRenderer(new DefaultListCellRenderer() {
			public Component getListCellRendererComponent(JList<?> l, Object value, int index, boolean selected, boolean focus) {
				String name = names.get(value);
				return super.getListCellRendererComponent(l, name != null ? name : value, index, selected, focus);
			}
		});
	}

	static void handleAdded(EditorBridge bridge, ModelChangeEvent event) {
		if (!bridge.nodes.contains(event.getSource()))
			bridge.nodes.addElement(event.getSource());
	}

	static void handleRemoved(EditorBridge bridge, ModelChangeEvent event) {
		bridge.nodes.removeElement(event.getSource());
		bridge.names.remove(event.getSource());
		bridge.expanded.remove(event.getSource());
	}

	/** Shows the node's row anew. */
	static void handleChanged(EditorBridge bridge, ModelChangeEvent event) {
		int index = bridge.nodes.indexOf(event.getSource());
		if (index >= 0)
			bridge.nodes.set(index, event.getSource());
	}

	static void handleSelected(EditorBridge bridge, ModelChangeEvent event) {
		int index = bridge.nodes.indexOf(event.getSource());
		if (index >= 0)
			bridge.list.addSelectionInterval(index, index);
	}

	static void handleDeselected(EditorBridge bridge, ModelChangeEvent event) {
		int index = bridge.nodes.indexOf(event.getSource());
		if (index >= 0)
			bridge.list.removeSelectionInterval(index, index);
	}

	void handleExpanded(ModelChangeEvent event) {
		expanded.add(event.getSource());
	}

	static void handleCollapsed(EditorBridge bridge, ModelChangeEvent event) {
		bridge.expanded.remove(event.getSource());
	}

	static void handleFocused(EditorBridge bridge, ModelChangeEvent event) {
		bridge.focused = event.getSource();
		int index = bridge.nodes.indexOf(event.getSource());
		if (index >= 0)
			bridge.list.ensureIndexIsVisible(index);
	}

	void handleBlurred(ModelChangeEvent event) {
		if (focused == event.getSource())
			focused = null;
	}

	static void handleRenamed(EditorBridge bridge, ModelChangeEvent event, String name) {
		bridge.names.put(event.getSource(), name);
		handleChanged(bridge, event);
	}

	static void handleDescribed(EditorBridge bridge, ModelChangeEvent event, String text) {
		bridge.description.setText(text);
	}

	public static void runWithProgress(Component parent, ProgressListener task) {
		Cursor old = parent == null ? null : parent.getCursor();
		if (parent != null) {
			parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}
		try {
			task.execute();
		} finally {
			if (parent != null) {
				parent.setCursor(old);
			}
		}
	}
}
