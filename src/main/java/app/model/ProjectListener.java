package app.model;

import java.beans.PropertyChangeEvent;

/**
 * Told of what happens to a project: created, opened, saved, closed, renamed, reloaded, its change
 * tracker or current diagram container changed, and its properties changed.
 */
public interface ProjectListener {
    void projectCreated(UmlProject project);

    void projectOpened(UmlProject project);

    void trackerChanged(UmlProject project, ChangeTracker tracker);

    void containerChanged(UmlProject project, DiagramContainer container);

    void projectClosed(UmlProject project);

    void projectSaved(UmlProject project);

    void projectSaving(UmlProject project);

    void projectClosing(UmlProject project);

    void projectModified(UmlProject project);

    void projectRenamed(UmlProject project);

    void projectReloaded(UmlProject project);

    void projectPropertyChanged(PropertyChangeEvent event);
}
