package app.model;

/**
 * A view over a shape whose content can be expanded by levels.
 */
public interface ExpandableView {
	DiagramElement2 getDiagramElement();
}
