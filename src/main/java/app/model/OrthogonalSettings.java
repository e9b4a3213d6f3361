/*
 * Holds the orthogonal edge router's settings in private fields; each method is a setter that
 * stores its argument as given, with no range check and no getter, so nothing in this class reads
 * the values back. Until set, each field keeps Java's default: false, 0, 0.0 or null.
 */
package app.model;

import java.awt.Point;

/**
 * The settings of the orthogonal edge router, as OrthogonalEdgeLayoutReader reads them from the
 * stored "OrthogonalEdgeLayout" group.
 */
public class OrthogonalSettings {
	private boolean badOrthogonal;
	private double centerToSpaceRatio;
	private boolean coupledDistances;
	private double crossingCost;
	/**
	 * The capacity and its enable flag are set independently, and neither setter changes the
	 * other.
	 */
	private int customBorderCapacity;
	private boolean customBorderCapacityEnable;
	/**
	 * setGridOrigin keeps the caller's Point object itself, so later changes made to that Point
	 * through another reference show up here too.
	 */
	private Point gridOrigin;
	private boolean gridRoutingEnabled;
	private int gridSpacing;
	private boolean innerPortsEnabled;
	private boolean localCrossingMinEnabled;
	private int minDistance;
	private int minDistanceToNode;
	private boolean reroutingEnabled;
	/**
	 * Held as a byte, so a caller that has an int value must narrow it to the range -128 to 127
	 * before calling the setter.
	 */
	private byte routingStyle;
	private byte sphereOfAction;

	public void setBadOrthogonal(boolean badOrthogonal) {
		this.badOrthogonal = badOrthogonal;
	}

	public void setCenterToSpaceRatio(double centerToSpaceRatio) {
		this.centerToSpaceRatio = centerToSpaceRatio;
	}

	public void setCoupledDistances(boolean coupledDistances) {
		this.coupledDistances = coupledDistances;
	}

	public void setCrossingCost(double crossingCost) {
		this.crossingCost = crossingCost;
	}

	public void setCustomBorderCapacity(int customBorderCapacity) {
		this.customBorderCapacity = customBorderCapacity;
	}

	public void setCustomBorderCapacityEnable(boolean customBorderCapacityEnable) {
		this.customBorderCapacityEnable = customBorderCapacityEnable;
	}

	public void setGridOrigin(Point gridOrigin) {
		this.gridOrigin = gridOrigin;
	}

	public void setGridRoutingEnabled(boolean gridRoutingEnabled) {
		this.gridRoutingEnabled = gridRoutingEnabled;
	}

	public void setGridSpacing(int gridSpacing) {
		this.gridSpacing = gridSpacing;
	}

	public void setInnerPortsEnabled(boolean innerPortsEnabled) {
		this.innerPortsEnabled = innerPortsEnabled;
	}

	public void setLocalCrossingMinEnabled(boolean localCrossingMinEnabled) {
		this.localCrossingMinEnabled = localCrossingMinEnabled;
	}

	public void setMinDistance(int minDistance) {
		this.minDistance = minDistance;
	}

	public void setMinDistanceToNode(int minDistanceToNode) {
		this.minDistanceToNode = minDistanceToNode;
	}

	public void setReroutingEnabled(boolean reroutingEnabled) {
		this.reroutingEnabled = reroutingEnabled;
	}

	public void setRoutingStyle(byte routingStyle) {
		this.routingStyle = routingStyle;
	}

	public void setSphereOfAction(byte sphereOfAction) {
		this.sphereOfAction = sphereOfAction;
	}
}
