package app.model;

/**
 * Regenerates the foreign key names of its handler when the foreign key of a constraint changes.
 */
class ConstraintChangeListener extends NameChangeHandler {
   ConstraintChangeListener(ForeignKeyNameHandler handler) {
      super(handler);
   }
}
