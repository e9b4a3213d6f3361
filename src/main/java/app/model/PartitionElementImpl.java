package app.model;

/**
 * A compartment of a two-way activity swimlane ("ActivitySwimlane2Compartment"): the cell where one
 * horizontal and one vertical partition cross.
 */
public class PartitionElementImpl extends DiagramElement3 implements PartitionedElement {
	private String horizontalPartitionId;
	private String verticalPartitionId;

	public PartitionElementImpl() {
		super("ActivitySwimlane2Compartment");
	}

	public String getHorizontalPartitionId() {
		return horizontalPartitionId;
	}

	public void setHorizontalPartitionId(String id) {
		horizontalPartitionId = id;
	}

	public String getVerticalPartitionId() {
		return verticalPartitionId;
	}

	public void setVerticalPartitionId(String id) {
		verticalPartitionId = id;
	}
}
