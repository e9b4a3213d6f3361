package app.model;

/**
 * The activity partition nodes an element holds.
 */
public class PartitionList extends ElementList3 {
	public PartitionList() {
	}

	public PartitionList(ElementList3 list) {
		super(list);
	}
}
