package app.model;

import java.awt.Component;

class TaggedValuesAction extends ModelElementAction {
   /**
    * Set at construction; perform does not read it.
    */
   final UmlDrawing outerDrawing;

   TaggedValuesAction(UmlDrawing paramUmlDrawing) {
      this.outerDrawing = paramUmlDrawing;
   }

   public String getName() {
      // The name is looked up in MessageCatalog on every call, so it follows the catalog's current
      // messages.
      return MessageCatalog.getInstance().getMessage("Tagged Values");
   }

   @Override
   protected EditCommand[] perform
   (UmlProject paramUmlProject,
    EditView paramEditView,
    ModelNode2 paramModelElement,
    Component paramComponent)
   {
      // Editing is delegated to a new TaggedValuesHandler bound to this action. The fifth argument
      // is always null.
      return performWith(
              new TaggedValuesHandler(this),
              paramUmlProject,
              paramEditView,
              paramModelElement,
              null,
              paramComponent);
   }
}
