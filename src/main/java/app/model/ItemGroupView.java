package app.model;

/**
 * A member of a diagram item's group as seen by plugins (DiagramSettings3.getGroupMembers); no
 * caller reads anything from it yet, so it declares no members.
 */
public interface ItemGroupView {
}
