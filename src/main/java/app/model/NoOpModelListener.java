/*
 * Implements ProjectListener with every callback left empty, so an instance reacts to no project
 * event. Because the class is public and not final, a subclass can override only the callbacks it
 * needs.
 */
package app.model;

import java.beans.PropertyChangeEvent;

/**
 * Project listener whose methods all do nothing.
 */
public class NoOpModelListener implements ProjectListener {
    public void projectCreated(UmlProject project) {
    }

    public void projectOpened(UmlProject project) {
    }

    public void trackerChanged(UmlProject project, ChangeTracker tracker) {
    }

    public void containerChanged(UmlProject project, DiagramContainer container) {
    }

    public void projectClosed(UmlProject project) {
    }

    public void projectSaved(UmlProject project) {
    }

    public void projectSaving(UmlProject project) {
    }

    public void projectClosing(UmlProject project) {
    }

    public void projectModified(UmlProject project) {
    }

    public void projectRenamed(UmlProject project) {
    }

    public void projectReloaded(UmlProject project) {
    }

    /**
     * Unlike the other callbacks, this one receives a java.beans PropertyChangeEvent instead of
     * the project.
     */
    public void projectPropertyChanged(PropertyChangeEvent event) {
    }
}
