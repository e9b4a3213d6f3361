package app.model;

import java.util.Collection;
import java.util.Hashtable;

/**
 * Reads one diagram of an old-format (DataNode) project as a new diagram of its type. How its
 * settings and shapes were read from the node is not recorded in this code base.
 */
public class DiagramModelBase implements QueuedBehavior.Resolver {
	private final String diagramType;

	public DiagramModelBase(String diagramType) {
		this.diagramType = diagramType;
	}

	public DiagramElement4 readDiagram(DataNode node, ElementContext elementContext, DiagramView behaviors,
			DiagramOptions3 presenters, Collection geometries, ImportContext context) {
		DiagramElement4 diagram = context.getContext().getChangeTracker().createDiagram(diagramType, true);
		if (diagram == null)
			diagram = newDiagram();
		applyDiagramSettings(node, diagram, elementContext, behaviors, presenters, geometries, context);
		return diagram;
	}

	/**
	 * The diagram made when the repository makes none of the type: a plain diagram of that type,
	 * which a saved project opens again as one (DiagramBase2.newFromRecord).
	 */
	protected DiagramElement4 newDiagram() {
		return new BaseSimpleDiagram(diagramType);
	}

	/**
	 * Reads the diagram type's own settings from the node into the new diagram; the base reads
	 * none. Subclasses call super first, then read their keys with the diagram's current values as
	 * the defaults.
	 */
	protected void applyDiagramSettings(DataNode node, DiagramElement4 diagram, ElementContext elementContext,
			DiagramView behaviors, DiagramOptions3 presenters, Collection geometries, ImportContext context) {
	}

	/**
	 * Resolves a step this reader left on the DiagramView, once every diagram is read; the base
	 * leaves none.
	 */
	public void resolve(Hashtable elements, QueuedBehavior behavior) {
	}
}
