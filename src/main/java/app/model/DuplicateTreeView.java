package app.model;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The duplicate id view: the nodes of a DuplicateTreeModel as a list to tick from, each in its
 * colours, with a button for the repair action on the ticked nodes.
 */
public class DuplicateTreeView
{
	/**
	 * The view; the action works on the project and the model's ticked nodes and replaces the view
	 * with its outcome.
	 */
	static JComponent createView(final DuplicateTreeModel model, ProjectManager project, ModelAction action)
	{
		final ModelTreeNode[] nodes = model.getNodes();
		final JList list = new JList(nodes);
		list.setCellRenderer(new DefaultListCellRenderer() {
			public Component getListCellRendererComponent(JList l, Object value, int index, boolean selected, boolean focus)
			{
				ModelTreeNode node = (ModelTreeNode) value;
				super.getListCellRendererComponent(l, node.getLabel(), index, selected, focus);
				// The node's "background" is its text colour (red: flagged) and its "foreground"
				// the shading of its group's rows.
				if (node.getBackground() != null)
					setForeground(node.getBackground());
				if (!selected && node.getForeground() != null)
					setBackground(node.getForeground());
				return this;
			}
		});
		list.addListSelectionListener(e -> {
			for (int i = 0; i < nodes.length; i++)
				model.setTicked(i, list.isSelectedIndex(i));
		});
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(new JScrollPane(list), BorderLayout.CENTER);
		panel.add(new JButton(action), BorderLayout.SOUTH);
		action.setModel(project);
		action.setComponent(panel);
		action.setSelectionModel(model.getSelection());
		return panel;
	}
}
