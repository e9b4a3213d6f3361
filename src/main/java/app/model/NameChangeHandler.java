package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Regenerates the foreign key names of its handler when a watched element changes. Changes made
 * while the handler writes a name, while loading or while a session replays are ignored.
 */
class NameChangeHandler implements PropertyChangeListener {
   final ForeignKeyNameHandler owner;

   NameChangeHandler(ForeignKeyNameHandler handler) {
      super();
      owner = handler;
   }

   public void propertyChange(PropertyChangeEvent event) {
      UserSession session = UserSession.getInstance();
      if (!owner.updating && !Environment.isLoading() && (session == null || !session.isReplaying())) {
         owner.attachAllListeners();
      }
   }
}
