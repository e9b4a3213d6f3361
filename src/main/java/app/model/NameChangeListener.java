/*
 * Resyncs the owning DbTableRef's columns when a name property changes, but only while
 * DbTableRef.isListening() reports true; all other properties are ignored.
 */
package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class NameChangeListener implements PropertyChangeListener {
   final DbTableRef owner;

   NameChangeListener(DbTableRef table) {
      super();
      this.owner = table;
   }

   public void propertyChange(PropertyChangeEvent event) {
      if ("name".equals(event.getPropertyName()) &&
              DbTableRef.isListening()) {
         this.owner.syncColumns();
      }

   }
}
