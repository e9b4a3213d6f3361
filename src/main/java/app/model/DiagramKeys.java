/*
 * Holds three string constants naming icon and layout keys for diagrams.
 */
package app.model;

public interface DiagramKeys {
  String ICONS = "Icons";
  String LAYOUT_NODE = "LayoutNode";
  String EXPAND_COLLAPSE_AUTO_LAYOUT_NEIGHBOR_NODES = "ExpandCollapseAutoLayoutNeighborNodes";
}
