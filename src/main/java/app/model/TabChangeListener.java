/*
 * On each tab change, looks up the selected editor tab's component in the owner's componentKeys
 * and, if an ArchiveEntry is found, activates it through the project manager; otherwise nothing
 * happens.
 */
package app.model;

import java.awt.Component;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class TabChangeListener implements ChangeListener {
  final ModelValidator owner;
  
  TabChangeListener(ModelValidator outer) {
    owner = outer;
  }
  
  public void stateChanged(ChangeEvent event) {
    Component selectedComponent = owner.editorTabs.getSelectedComponent();
    ArchiveEntry entry = (ArchiveEntry)owner.componentKeys.get(selectedComponent);
    if (entry != null) {
      owner.projectManager.activate(entry);
    }
  }
}
