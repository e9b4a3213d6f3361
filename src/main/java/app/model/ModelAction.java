package app.model;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

/**
 * A repair action of the Model Validator on the nodes a check has flagged. It works on the
 * validator's open project and on the nodes ticked in its selection model, and shows its outcome
 * in the result component of the check.
 */
abstract class ModelAction extends AbstractAction
{
	private ProjectManager model;
	private String confirmMessage;
	private JComponent component;
	private SelectionModel selectionModel;

	public void setModel(ProjectManager model)
	{
		this.model = model;
	}

	public ProjectManager getModel()
	{
		return model;
	}

	/**
	 * The project the action works on (as getModel).
	 */
	public ProjectManager getDiagramModel()
	{
		return model;
	}

	/**
	 * The text of the action's button.
	 */
	public void setName(String name)
	{
		putValue(NAME, name);
	}

	public void setDescription(String description)
	{
		putValue(SHORT_DESCRIPTION, description);
	}

	/**
	 * The question asked before the action runs.
	 */
	public void setConfirmMessage(String confirmMessage)
	{
		this.confirmMessage = confirmMessage;
	}

	/**
	 * Whether the action may write: a node is ticked and the question is answered yes. Each
	 * action asks this before it does anything.
	 */
	protected boolean confirm()
	{
		boolean ticked = false;
		for( int i = 0; i < selectionModel.getNodes().length; i++ ) {
			ticked |= selectionModel.isSelected(i);
		}
		return ticked && JOptionPane.showConfirmDialog(component, confirmMessage, (String) getValue(NAME),
		        JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
	}

	/**
	 * The panel the action replaces with its outcome.
	 */
	public void setComponent(JComponent component)
	{
		this.component = component;
	}

	public JComponent getComponent()
	{
		return component;
	}

	public void setSelectionModel(SelectionModel selectionModel)
	{
		this.selectionModel = selectionModel;
	}

	public SelectionModel getSelectionModel()
	{
		return selectionModel;
	}

	/**
	 * Whether the node is one this action can repair (it can be ticked).
	 */
	public boolean accepts(ModelTreeNode node)
	{
		return isRemovable(node, true);
	}

	/**
	 * The check behind accepts; what the flag means is up to each action.
	 */
	public boolean isRemovable(ModelTreeNode node, boolean selected)
	{
		return true;
	}
}
