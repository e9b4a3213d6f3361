package app.model;

/**
 * One region of a concurrent state shape; its offset is the distance of the region's top from
 * the top of the shape.
 */
public class RegionPartition {

	private int offset;

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}
}
