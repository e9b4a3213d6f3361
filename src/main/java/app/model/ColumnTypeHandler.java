package app.model;

/**
 * The PropertyRegistry handler of a database column's "type" property.
 */
public class ColumnTypeHandler implements PropertyHandler {
}
