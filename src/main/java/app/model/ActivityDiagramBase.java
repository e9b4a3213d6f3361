/*
 * Applies activity-diagram display settings from a stored data node onto the diagram element,
 * after the base settings handled by the superclass.
 */
package app.model;

import java.util.Collection;

public abstract class ActivityDiagramBase extends DiagramModelBase {

	protected ActivityDiagramBase(String diagramType) {
		super(diagramType);
	}

	/**
	 * The default diagram type is "ActivityDiagram"; subclasses pass their own type through the
	 * protected constructor.
	 */
	public ActivityDiagramBase() {
		super("ActivityDiagram");
	}

	@Override
	protected void applyDiagramSettings(DataNode node, DiagramElement4 element,
			ElementContext elementContext, DiagramView view, DiagramOptions3 options,
			Collection collection, ImportContext importContext) {
		super.applyDiagramSettings(node, element, elementContext, view, options, collection, importContext);
		// The cast requires the element to be an ActivityDiagramModel. Each setting below is read
		// with the diagram's current value as the fallback, so a key absent from the node leaves
		// that setting unchanged.
		ActivityDiagramModel diagram = (ActivityDiagramModel) element;
		boolean flag = diagram.isShowPartitionHeader();
		flag = node.getBoolean("showPartitionHeader", flag);
		diagram.setShowPartitionHeader(flag);
		int displayOption = diagram.getControlFlowDisplayOption();
		displayOption = node.getInt("controlFlowDisplayOption", displayOption);
		diagram.setControlFlowDisplayOption(displayOption);
		int pointStyle = diagram.getDecisionMergeNodeConnectionPointStyle();
		pointStyle = node.getInt("decisionMergeNodeConnectionPointStyle", pointStyle);
		diagram.setDecisionMergeNodeConnectionPointStyle(pointStyle);
		flag = diagram.isObjectNodeShowInStates();
		flag = node.getBoolean("objectNodeShowInStates", flag);
		diagram.setObjectNodeShowInStates(flag);
		flag = diagram.isObjectNodeShowType();
		flag = node.getBoolean("objectNodeShowType", flag);
		diagram.setObjectNodeShowType(flag);
	}
}
