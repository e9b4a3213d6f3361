package app.model;

/**
 * An unowned list of nodes gathered for one batch add to a WidgetPeer.
 */
public class FastArray extends ElementList3 {
}
