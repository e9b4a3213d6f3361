/*
 * Callback contract for diagram and project change notifications, which also exposes an associated
 * DiagramListener.
 */
package app.model;

public interface DiagramEventSink {
    void diagramChanged(UmlProject project, DiagramRef diagramRef);

    DiagramListener getListener();

    void projectChanged(UmlProject project, ChangeTracker changeTracker);
}
