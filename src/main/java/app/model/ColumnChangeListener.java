package app.model;

/**
 * Regenerates the foreign key names of its handler when a foreign key constraint of the column changes.
 */
class ColumnChangeListener extends NameChangeHandler {
   ColumnChangeListener(ForeignKeyNameHandler handler) {
      super(handler);
   }
}
