/*
 * Applies balloon tree layout settings stored under a data node to the layouter taken from the app
 * settings. It copies the node's children into an array and looks up six known labels among them.
 * Each setting that is found is read with the base class helpers and reaches the layouter only
 * when the base class reports that read as applicable. Absent settings leave the layouter
 * unchanged.
 */
package app.model;

import java.util.Iterator;

public class BalloonTreeLayoutReader extends SettingsLoader {
  public static final String BALLOON_TREE_LAYOUT = "BalloonTreeLayout";

  // Data node labels
  public static final String ROOT_NODE_POLICY = "RootNodePolicy";
  public static final String PREFERRED_CHILD_WEDGE = "PreferredChildWedge";
  public static final String PREFERRED_ROOT_WEDGE = "PreferredRootWedge";
  public static final String MIN_EDGE_LENGTH = "MinEdgeLength";
  public static final String COMPACTNESS_FACTOR = "CompactnessFactor";
  public static final String ALLOW_OVERLAPS = "AllowOverlaps";

  @Override
  public boolean load(DataNode node, AppSettings settings) {
    byte byteValue = 0;
    int intValue = 0;
    float floatValue = 0.0f;
    boolean booleanValue = false;

    // A node with any other name is declined with false, and the layouter is left untouched.
    if (!BALLOON_TREE_LAYOUT.equals(node.getAttribute("name")))
      return false;

    DataNode[] children;
    BalloonTreeLayouter layouter = settings.getLayouter();

    // Parse the data
    // Retrieve the child nodes
    children = new DataNode[node.getChildCount()];
    // The array is sized from the child count, so a null iterator leaves every slot null and
    // findChild then sees only nulls.
    Iterator iterator = node.getChildren();
    int i = 0;
    if (iterator != null) {
      while (iterator.hasNext()) {
        children[i] = (DataNode) iterator.next();
        ++i;
      }
    }

    // Look up the setting nodes by label
    String[] fields = { ROOT_NODE_POLICY, PREFERRED_CHILD_WEDGE, PREFERRED_ROOT_WEDGE, MIN_EDGE_LENGTH,
        COMPACTNESS_FACTOR, ALLOW_OVERLAPS };
    DataNode[] found = new DataNode[fields.length];
    for (i = 0; i < fields.length; ++i) {
      // found[i] lines up with fields[i], so found[0] is the root policy and found[5] the overlap
      // flag; a label with no matching child stays null and is skipped below.
      found[i] = super.findChild(fields[i], children);
    }

    // Read the data and assign it to the layout
    if (found[0] != null) {
      byteValue = super.readByte(found[0]);
      if (super.isApplicable()) {
        // Only the values 0, 1 and 2 reach the layouter; any other byte is read and dropped, which
        // keeps the previous policy.
        if (byteValue == 0)
          layouter.setRootNodePolicy((byte) 0);
        else if (byteValue == 1)
          layouter.setRootNodePolicy((byte) 1);
        else if (byteValue == 2)
          layouter.setRootNodePolicy((byte) 2);
      }
    }

    if (found[1] != null) {
      intValue = super.readInt(found[1]);
      if (super.isApplicable())
        layouter.setPreferredChildWedge(intValue);
    }

    if (found[2] != null) {
      intValue = super.readInt(found[2]);
      if (super.isApplicable())
        layouter.setPreferredRootWedge(intValue);
    }

    if (found[3] != null) {
      intValue = super.readInt(found[3]);
      if (super.isApplicable())
        layouter.setMinEdgeLength(intValue);
    }

    if (found[4] != null) {
      floatValue = super.readFloat(found[4]);
      if (super.isApplicable())
        layouter.setCompactnessFactor(floatValue);
    }

    if (found[5] != null) {
      booleanValue = super.readBoolean(found[5]);
      if (super.isApplicable())
        layouter.setAllowOverlaps(booleanValue);
    }

    // True means the node was recognised, even when none of its settings were found or applicable.
    return true;
  }

}
