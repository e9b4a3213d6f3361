package app.model;

import java.awt.Component;

/**
 * Problem list panel for a problem with a diagram: the diagram, whose link opens it.
 */
public class ValidationPanel extends ElementSpecPanel {
	public ValidationPanel(EditorPanelHolder holder) {
		super(holder);
	}

	@Override
	protected void layoutDetails(Problem spec, DiagramListener listener, Component invoker, ProjectRegistry icons) {
		addDiagramRow(((NamedValidationIssue) spec).getDiagram(), listener, icons);
		doLayout();
	}
}
