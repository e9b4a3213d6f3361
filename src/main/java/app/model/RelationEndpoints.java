/*
 * Gives a relation's first and second connector ends, each with a has-check that takes an end.
 */
package app.model;

public interface RelationEndpoints extends ScopedElement {

  public abstract boolean hasFirst(ConnectorEnd connectorparticipantnode);

  public abstract ConnectorEnd getFirst();

  public abstract boolean hasSecond(ConnectorEnd connectorparticipantnode);

  public abstract ConnectorEnd getSecond();
}
