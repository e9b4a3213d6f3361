/*
 * Loads orthogonal edge routing options from a settings data node into the OrthogonalSettings of
 * AppSettings. It accepts only a node named OrthogonalEdgeLayout and copies that node's children
 * into an array. It then looks up each known option by child name with findChild. Each option
 * found is parsed with the reader for its type (boolean, double, int, Point or byte) and applied
 * only when isApplicable is true. Options without a child node are left as they were.
 */
package app.model;

import java.awt.Point;
import java.util.Iterator;

public class OrthogonalEdgeLayoutReader extends SettingsLoader {
	/**
	 * This is the name attribute value that marks the node this loader handles.
	 */
	public static final String ORTHOGONAL_EDGE_LAYOUT = "OrthogonalEdgeLayout";

	/**
	 * These are the child node names, one per option read in load.
	 */
	public static final String BAD_ORTHOGONAL = "BadOrthogonal";
	public static final String CENTER_TO_SPACE_RATIO = "CenterToSpaceRatio";
	public static final String COUPLED_DISTANCES = "CoupledDistances";
	public static final String CROSSING_COST = "CrossingCost";
	public static final String CUSTOM_BORDER_CAPACITY = "CustomBorderCapacity";
	public static final String CUSTOM_BORDER_CAPACITY_ENABLE = "CustomBorderCapacityEnable";
	public static final String GRID_ORIGIN = "GridOrigin";
	public static final String GRID_ROUTING_ENABLED = "GridRoutingEnabled";
	public static final String GRID_SPACING = "GridSpacing";
	public static final String INNER_PORTS_ENABLED = "InnerPortsEnabled";
	public static final String LOCAL_CROSSING_MIN_ENABLED = "LocalCrossingMinEnabled";
	public static final String MIN_DISTANCE = "MinDistance";
	public static final String MIN_DISTANCE_TO_NODE = "MinDistanceToNode";
	public static final String REROUTING_ENABLED = "ReroutingEnabled";
	public static final String ROUTING_STYLE = "RoutingStyle";
	public static final String SPHERE_OF_ACTION = "SphereOfAction";

    @Override
    public boolean load(DataNode dataNode, AppSettings settings) {
    	Object s = dataNode.getAttribute("name");
		// equals is called on the constant, so a missing name attribute returns false instead of
		// throwing. False tells the caller that this loader did not handle the node.
		if (!ORTHOGONAL_EDGE_LAYOUT.equals(s))
			return false;
		OrthogonalSettings oSettings = settings.getOrthogonalSettings();
		// The array is sized from getChildCount and filled from the iterator, so the two counts
		// must agree. If the iterator is null, every slot stays null.
		DataNode[] children = new DataNode[dataNode.getChildCount()];
		Iterator iter = dataNode.getChildren();
	    if (iter != null) {
	    	int i = 0;
	    	while (iter.hasNext()) {
	    		DataNode child = (DataNode)iter.next();
	    		children[i] = child;
	    		i++;
	    	}
	    }
		// Read child properties
		DataNode node = null;

		// BadOrthogonal
		 boolean bFlag = false;
    	// The value is parsed even when isApplicable is false; only the setter call depends on
    	// that check.
    	node = findChild(BAD_ORTHOGONAL, children);
		if (node != null) {
			bFlag = readBoolean(node);
			if (isApplicable())
				oSettings.setBadOrthogonal(bFlag);
		}

		// CenterToSpaceRatio
		 double dVal = 0.0;
		// dVal, like bFlag, nVal, pointVal and byteVal, is reused by later options. Each is
		// assigned right before it is applied, so no option receives another option's leftover
		// value.
		node = findChild(CENTER_TO_SPACE_RATIO, children);
		if (node != null) {
			dVal = readDouble(node);
			if (isApplicable())
			 oSettings.setCenterToSpaceRatio(dVal);
		}

		// CoupledDistances
		node = findChild(COUPLED_DISTANCES, children);
		if (node != null) {
			bFlag = readBoolean(node);
			if (isApplicable())
				oSettings.setCoupledDistances(bFlag);
		}

		// CrossingCost
		node = findChild(CROSSING_COST, children);
		if (node != null) {
			dVal = readDouble(node);
			if (isApplicable())
				oSettings.setCrossingCost(dVal);
		}

		// CustomBorderCapacity
		 int nVal = 0;
		node = findChild(CUSTOM_BORDER_CAPACITY, children);
		if (node != null) {
			nVal = readInt(node);
			if (isApplicable())
				 oSettings.setCustomBorderCapacity(nVal);
		}

		// CustomBorderCapacityEnable
		node = findChild(CUSTOM_BORDER_CAPACITY_ENABLE, children);
		if (node != null) {
			bFlag = readBoolean(node);
			if (isApplicable())
				oSettings.setCustomBorderCapacityEnable(bFlag);
		}

		// GridOrigin
		 Point pointVal = null;
		// GridOrigin is the only option read as a Point.
		node = findChild(GRID_ORIGIN, children);
		if (node != null) {
			pointVal = readPoint(node);
			if (isApplicable())
			 oSettings.setGridOrigin(pointVal);
		}

		// GridRoutingEnabled
		node = findChild(GRID_ROUTING_ENABLED, children);
		if (node != null) {
			bFlag = readBoolean(node);
			if (isApplicable())
				oSettings.setGridRoutingEnabled(bFlag);
		}

		// GridSpacing
		node = findChild(GRID_SPACING, children);
		if (node != null) {
			nVal = readInt(node);
			if (isApplicable())
				oSettings.setGridSpacing(nVal);
		}

		// InnerPortsEnabled
		node = findChild(INNER_PORTS_ENABLED, children);
		if (node != null) {
			bFlag = readBoolean(node);
			if (isApplicable())
				oSettings.setInnerPortsEnabled(bFlag);
		}

		// LocalCrossingMinEnabled
		node = findChild(LOCAL_CROSSING_MIN_ENABLED, children);
		if (node != null) {
			bFlag = readBoolean(node);
			if (isApplicable())
				oSettings.setLocalCrossingMinEnabled(bFlag);
		}

		// MinDistance
		node = findChild(MIN_DISTANCE, children);
		if (node != null) {
			nVal = readInt(node);
			if (isApplicable())
				oSettings.setMinDistance(nVal);
		}

		// MinDistanceToNode
		node = findChild(MIN_DISTANCE_TO_NODE, children);
		if (node != null) {
			nVal = readInt(node);
			if (isApplicable())
				oSettings.setMinDistanceToNode(nVal);
		}

		// ReroutingEnabled
		node = findChild(REROUTING_ENABLED, children);
		if (node != null) {
			bFlag = readBoolean(node);
			if (isApplicable())
				oSettings.setReroutingEnabled(bFlag);
		}

		// RoutingStyle
		 byte byteVal = 0;
		// RoutingStyle and SphereOfAction are both read as single bytes.
		node = findChild(ROUTING_STYLE, children);
		if (node != null) {
			byteVal = readByte(node);
			if (isApplicable())
			 oSettings.setRoutingStyle(byteVal);
		}

		// SphereOfAction
		node = findChild(SPHERE_OF_ACTION, children);
		if (node != null) {
			byteVal = readByte(node);
			if (isApplicable())
				oSettings.setSphereOfAction(byteVal);
		}
		// True means the node was recognised, even when none of the option children were present.
		return true;
    }
}
