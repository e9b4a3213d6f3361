/*
 * Declares a named pairing of an attribute object and a column object; nameKey and nameTag share
 * the value "name".
 */
package app.model;

public interface DatabaseAttribute  extends ConnectorStyleModel
{
    String nameKey = "name";
    String attributeKey = "attribute";
    String columnKey = "column";
    String nameTag = "name";

    void setAttribute(ModelObject mo);
    ModelObject getAttribute();

    void setColumn(ModelObject mo);
    ModelObject getColumn();

    void setName(String value);
    String getName();
}
