package app.model;

/**
 * A shape that lies in one horizontal and one vertical partition of a swimlane grid, by their ids.
 */
public interface PartitionedElement {

	String getHorizontalPartitionId();

	void setHorizontalPartitionId(String id);

	String getVerticalPartitionId();

	void setVerticalPartitionId(String id);
}
