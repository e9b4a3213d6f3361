package app.model;

/**
 * A member of a diagram's shape group as plugins see it, with the diagram it is on.
 */
public class ItemGroupWrapper implements ItemGroupView {

	private final NodeChild member;
	private final DiagramElement4 diagram;

	public ItemGroupWrapper(NodeChild member, DiagramElement4 diagram) {
		this.member = member;
		this.diagram = diagram;
	}
}
