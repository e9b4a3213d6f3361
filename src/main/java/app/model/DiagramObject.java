package app.model;

/**
 * Plugin-side interface of an interaction frame ("Frame"), wrapped by InteractionFacade.
 */
public interface DiagramObject extends ModelObject {
}
