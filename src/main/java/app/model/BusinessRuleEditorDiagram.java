package app.model;

import java.awt.Component;

/**
 * The diagram a business rule editor draws in: it belongs to the editor by the editor's name and
 * is shown through a view context and component while the editor is open.
 */
public class BusinessRuleEditorDiagram extends DiagramBase2 {
	private String ownerName;
	private DiagramContext context;
	private Component component;

	/**
	 * The name of the editor element the diagram belongs to.
	 */
	@Override
	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	/**
	 * Sets the view context the diagram is shown in; null lets go of it.
	 */
	public void setContext(DiagramContext context) {
		this.context = context;
	}

	/**
	 * Shows the diagram again through the view context, in the component.
	 */
	public void bind(DiagramContext context, Component component) {
		this.context = context;
		this.component = component;
	}
}
