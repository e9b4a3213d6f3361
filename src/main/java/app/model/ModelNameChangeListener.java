/*
 * Tells the owning ForeignKeyNameHandler to re-attach all its listeners whenever a name, nickname
 * or primaryKey property changes, except while the environment is loading or the user session is
 * replaying.
 */
package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ModelNameChangeListener implements PropertyChangeListener {
   final ForeignKeyNameHandler owner;

   ModelNameChangeListener(ForeignKeyNameHandler handler) {
      super();
      owner = handler;
   }

   public void propertyChange(PropertyChangeEvent event) {
      // Events arriving during loading or replay are dropped, not deferred.
      if (!Environment.isLoading() && !UserSession.getInstance().isReplaying()) {
         final String propertyName = event.getPropertyName();
         if (!"name".equals(propertyName) && !"nickname".equals(propertyName)) {
            if ("primaryKey".equals(propertyName)) {
               owner.attachAllListeners();
            }
         } else {

            owner.attachAllListeners();
         }

      }
   }
}
