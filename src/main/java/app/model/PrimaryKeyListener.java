/*
 * Listener for "primaryKey" changes: applies any pending tracker reset, then tracks the source
 * node when the new value is true and detaches the tracker's key listener when false.
 */
package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PrimaryKeyListener implements PropertyChangeListener
{
  final PrimaryKeyTracker tracker;

  PrimaryKeyListener(PrimaryKeyTracker tracker)
  {
    this.tracker = tracker;
  }

  public void propertyChange(PropertyChangeEvent event)
  {
    if ("primaryKey".equals(event.getPropertyName()))
    {
      if (PrimaryKeyTracker.isResetPending())
      {
        tracker.reset();
      }
      ModelNode2 source = (ModelNode2)event.getSource();
      // Unboxing needs a non-null Boolean.
      if (((Boolean)event.getNewValue()).booleanValue())
      {
        tracker.trackPrimaryKey(source);
      }
      else
      {
        source.removeReferencedBy(tracker.keyListener);
      }
    }
  }
}
