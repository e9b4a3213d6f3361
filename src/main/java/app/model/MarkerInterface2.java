/*
 * Declares no members of its own; it only extends ConnectorStyleModel.
 */
package app.model;

public interface MarkerInterface2 extends ConnectorStyleModel  {


}
