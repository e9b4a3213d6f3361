package app.model;

import java.util.Collection;

/**
 * Reads one diagram of an old-format (DataNode) project as a new diagram of its type. How its
 * settings and shapes were read from the node is not recorded in this code base.
 */
public class DiagramModelBase {
	private final String diagramType;

	public DiagramModelBase(String diagramType) {
		this.diagramType = diagramType;
	}

	public DiagramElement4 readDiagram(DataNode node, ElementContext elementContext, DiagramView behaviors,
			DiagramOptions3 presenters, Collection geometries, ImportContext context) {
		return context.getContext().getChangeTracker().createDiagram(diagramType, true);
	}
}
