package app.model;

/**
 * Reads and writes the name of a node for ForeignKeyNameHandler's foreign key naming.
 */
interface ForeignKeyNameGenerator {

    public String getName(ModelNode2 node);

    public void setName(ModelNode2 node, String name);
}
