package app.model;

/**
 * A record of an entity as the public model interface shows it; its model node is an
 * "EntityRecord" child of the entity's records container, whose WorkItem56 lists the records as
 * its voices.
 */
public interface EntityRecord extends Voice {
}
