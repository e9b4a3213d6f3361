package app.model;

/**
 * An interaction overview diagram, as a scenario refers to it.
 */
public interface InteractionOverviewDiagram extends DiagramElement4 {
}
