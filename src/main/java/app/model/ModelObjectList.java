package app.model;

/**
 * An unowned list of nodes gathered for one batch add of children (UmlModelCollection).
 */
public class ModelObjectList extends ElementList3 {
}
