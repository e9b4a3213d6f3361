package app.model;

/**
 * Regenerates the foreign key names of its handler when the association end of a foreign key, whose name is the role name changes.
 */
class TypeChangeListener extends NameChangeHandler {
   TypeChangeListener(ForeignKeyNameHandler handler) {
      super(handler);
   }
}
