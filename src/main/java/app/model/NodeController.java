package app.model;

import java.awt.Component;
import java.util.Iterator;

import javax.swing.SwingUtilities;

/**
 * The controller of a model element (ProjectElement39, WSDLInputElement): deletes elements from
 * their project, opens diagrams by title, shows the element's properties and removes its children.
 */
public class NodeController {
	private final ModelElement35 element;

	public NodeController(ModelElement35 element) {
		this.element = element;
	}

	/** Deletes the node from its project. */
	public void deleteElement(ModelNode2 node) {
		node.deleteElement((ChangeListener3) null);
	}

	/** Opens the diagrams with the title among the diagrams of the context's elements. */
	public void openNamedItem(String title, ChangeTracker context) {
		for (Iterator it = context.treeElements(); it.hasNext();) {
			DiagramElement4[] diagrams = ((ModelNode2) it.next()).getSubdiagramArray();
			for (int i = 0; diagrams != null && i < diagrams.length; i++)
				if (title.equals(diagrams[i].getTitle()))
					diagrams[i].setOpened(true);
		}
	}

	/**
	 * Shows the element's property dialog at the page the name titles, over the window of the
	 * view's diagram (centred on the screen when there is no view or it is not on screen).
	 */
	public void showProperty(String name, DiagramElement2 view) {
		Component component = view == null || view.getDiagram() == null ? null : view.getDiagram().getComponent();
		PropertyDialog dialog = new PropertyDialog(component == null ? null : SwingUtilities.getWindowAncestor(component),
				element.getRepository().getProject(), element);
		int page = dialog.tabs.indexOfTab(MessageCatalog.getInstance().getString(name));
		if (page >= 0)
			dialog.tabs.setSelectedIndex(page);
		dialog.setLocationRelativeTo(component);
		dialog.setVisible(true);
	}

	/** Takes the item out of the element's children. */
	public void removeItem(ModelNode2 item) {
		element.removeChild(item);
	}
}
