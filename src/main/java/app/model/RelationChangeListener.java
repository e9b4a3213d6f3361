package app.model;

/**
 * Regenerates the foreign key names of its handler when the table the foreign key refers to changes.
 */
class RelationChangeListener extends NameChangeHandler {
   RelationChangeListener(ForeignKeyNameHandler handler) {
      super(handler);
   }
}
