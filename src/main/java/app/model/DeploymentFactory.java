package app.model;

/**
 * Builds a Deployment from a "deploy" dependency: hands the dependency's values over to the new
 * element, takes the old views off their diagrams, and makes the undoable change of a view added
 * to or removed from a diagram.
 */
class DeploymentFactory
{
	/**
	 * The values the two elements share (tagged values, references, documentation in both forms,
	 * comments and the transit pair) go from the dependency to the deployment. Both are elements of
	 * the tracker; the dependency is deleted afterwards, so its lists are handed over, not copied.
	 */
	void copyProperties(ModelElementProperties11 dependency, ElementAttributes deployment,
		ElementPropertyAccessor from, DiagramPropertyAccessor to, ChangeTracker tracker)
	{
		to.setDocumentation(deployment, from.getDocumentation(dependency));
		to.setStyle(deployment, from.getStyle(dependency));
		to.setName(deployment, from.getAlias(dependency));
		to.setAlias(deployment, from.getTitle(dependency));
		to.setBounds(deployment, from.getBounds(dependency));
		to.setTitle(deployment, from.getPrefix(dependency));
		to.setPrefix(deployment, from.getSuffix(dependency));
	}

	/**
	 * Unhooks the view from its model element and takes it off its diagram.
	 */
	void detach(DiagramElement2 view)
	{
		DiagramElement4 diagram = view.getDiagram();
		view.setElementModel(null);
		if (diagram instanceof DiagramBase2)
			((DiagramBase2) diagram).removeElement(view);
	}

	/**
	 * The change of the view's presence on the diagram: applying it takes the view off when the
	 * diagram holds it and puts it back when not, so one call undoes and the next redoes.
	 */
	UndoableChange createChange(final DiagramElement4 diagram, final DiagramElement2 view)
	{
		return new UndoableChange()
		{
			public void apply()
			{
				DiagramBase2 holder = (DiagramBase2) diagram;
				if (diagram.findById(view.getUniqueId()) == view)
					holder.removeElement(view);
				else
					holder.addElement(view);
			}

			public void dispose()
			{
			}
		};
	}
}
