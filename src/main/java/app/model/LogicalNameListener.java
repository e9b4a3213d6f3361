/*
 * Marks the host's diagram view dirty when a change to the property logicalViewElementName
 * arrives, and ignores all other properties.
 */
package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class LogicalNameListener implements PropertyChangeListener {

  final DiagramViewHost host;

  LogicalNameListener(DiagramViewHost host) {
    this.host = host;
  }

  public void propertyChange(PropertyChangeEvent evt) {
    // Calling equals on the literal means an event with a null property name gives false instead
    // of throwing NullPointerException.
    if ("logicalViewElementName".equals(evt.getPropertyName())) {
      host.diagramView.markDirty();
    }
  }

}
