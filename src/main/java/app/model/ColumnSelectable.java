package app.model;

/**
 * A column shape of a table shape, known to the table's selection by the name of its model.
 */
public interface ColumnSelectable {
	ModelNode2 getElementModel();
}
