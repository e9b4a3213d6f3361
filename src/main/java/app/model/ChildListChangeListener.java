/*
 * Keeps a DbTableRef's columns in step with its child list: a rename, an added column or a removed
 * column each calls syncColumns on the owning table, but only while DbTableRef.isListening() is
 * true.
 */
package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ChildListChangeListener implements PropertyChangeListener {
   final DbTableRef owner;

   ChildListChangeListener(DbTableRef table) {
      super();
      this.owner = table;
   }

   public void propertyChange(PropertyChangeEvent event) {
      String propertyName = event.getPropertyName();
      if ("name".equals(propertyName)) {
         if (DbTableRef.isListening()) {
            this.owner.syncColumns();
         }
      } else {
         Object value;
         if ("childAdded".equals(propertyName)) {
            value = event.getNewValue();
            // Events whose value is not a DBColumnElement, including null values, are ignored.
            if (value instanceof DBColumnElement) {
               if (DbTableRef.isListening()) {
                  this.owner.syncColumns();
               }

               ((DBColumnElement) value).getColumnCount(this.owner.getTableContext());
            }
         } else if ("childRemoved".equals(propertyName)) {
            value = event.getOldValue();
            if (value instanceof DBColumnElement) {
               if (DbTableRef.isListening()) {
                  this.owner.syncColumns();
               }

               // This runs even when listening is off; only the sync above depends on the flag.
               this.owner.handleColumnRemoved((DBColumnElement) value);
            }
         }
      }

   }
}
