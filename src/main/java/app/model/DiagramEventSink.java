package app.model;

/**
 * Receives change notices for a single diagram or for a whole project.
 */
public interface DiagramEventSink {
    void diagramChanged(Project project, DiagramRef diagramRef);

    DiagramListener getListener();

    void projectChanged(Project project, ChangeTracker changeTracker);
}
