/*
 * Adds a showProcessAsOval flag, read from the diagram, to the node built by the parent strategy.
 * The diagram must be a ProcessMapDiagramBase, or the cast throws ClassCastException.
 */
package app.model;

import java.util.Collection;

public abstract class ProcessFigureProperties extends DelegatingStrategy {

    @Override
    protected DataNode buildNode(DataNode model, DiagramElement4 diagram, DiagramElement2[] elements, Collection visited) {
        DataNode properties = super.buildNode(model, diagram, elements, visited);
        properties.setBoolean("showProcessAsOval", ((ProcessMapDiagramBase) diagram).isShowProcessAsOval());
        return properties;
    }
}
