/*
 * Project listener whose only effective work is detaching a diagram's viewer when its container
 * changes, while every other callback is empty. The second group of methods maps the interface's
 * callback names onto the first group, so trackerChanged and projectPropertyChanged also reach
 * empty bodies.
 */
package app.model;

import java.beans.PropertyChangeEvent;

class ModelChangeAdapter implements ProjectListener
{
  final ModelTreeListener modelTreeListener;

  ModelChangeAdapter(ModelTreeListener modelTreeListener)
  {
    this.modelTreeListener = modelTreeListener;
  }

  public void projectOpened(UmlProject uProject)
  {
  }

  public void projectSaved(UmlProject uProject)
  {
  }

  public void projectClosed(UmlProject uProject)
  {
  }

  public void changeTracked(UmlProject uProject, ChangeTracker tracker)
  {
  }

  public void detachViewer(UmlProject uProject, DiagramContainer diagram)
  {
    // Clears the diagram's viewer reference before removing the viewer from the project's viewer
    // manager; a second call for the same diagram finds null and does nothing.
    DiagramViewer viewer = diagram.getViewer();
    if (viewer != null)
    {
      diagram.setViewer((DiagramViewer)null);
      uProject.getViewerManager().removeViewer(viewer);
    }
  }

  public void projectCreated(UmlProject uProject)
  {
  }

  public void projectRenamed(UmlProject uProject)
  {
  }

  public void projectReset(UmlProject uProject)
  {
  }

  public void projectNameChanged(UmlProject uProject)
  {
  }

  public void projectLocked(UmlProject uProject)
  {
  }

  public void projectUnlocked(UmlProject uProject)
  {
  }

  public void propertyChange(PropertyChangeEvent evt)
  {
  }

  // ProjectListener's names for the callbacks above

  public void trackerChanged(UmlProject uProject, ChangeTracker tracker)
  {
    changeTracked(uProject, tracker);
  }

  /**
   * Every container change detaches the viewer, whatever changed in the container.
   */
  public void containerChanged(UmlProject uProject, DiagramContainer diagram)
  {
    detachViewer(uProject, diagram);
  }

  public void projectSaving(UmlProject uProject)
  {
  }

  public void projectClosing(UmlProject uProject)
  {
  }

  public void projectModified(UmlProject uProject)
  {
  }

  public void projectReloaded(UmlProject uProject)
  {
  }

  public void projectPropertyChanged(PropertyChangeEvent evt)
  {
    propertyChange(evt);
  }
}
