package app.model;

import java.util.ArrayList;

/**
 * The concurrent state shape: a state split into regions, top to bottom.
 */
public class ConcurrentStateElement extends DiagramElement3 {

	private final ArrayList regions = new ArrayList();

	public ConcurrentStateElement() {
		super(ModelElementTypes.concurrentState);
	}

	public RegionPartition[] getRegions() {
		return (RegionPartition[]) regions.toArray(new RegionPartition[regions.size()]);
	}

	public void addRegion(RegionPartition region) {
		regions.add(region);
		refresh();
	}

	public void removeRegion(RegionPartition region) {
		regions.remove(region);
		refresh();
	}
}
