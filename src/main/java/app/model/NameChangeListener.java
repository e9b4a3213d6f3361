package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class NameChangeListener implements PropertyChangeListener {
   final TableElement owner;

   NameChangeListener(TableElement table) {
      super();
      this.owner = table;
   }

   /**
    * Only a name change triggers a column resync, and only while TableElement is listening.
    */
   public void propertyChange(PropertyChangeEvent event) {
      if ("name".equals(event.getPropertyName()) &&
              TableElement.isListening()) {
         this.owner.syncColumns();
      }

   }
}
