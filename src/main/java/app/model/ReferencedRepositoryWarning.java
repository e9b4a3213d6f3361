/*
 * Runnable that shows one warning dialog saying a child cannot be added under an element from a
 * referenced project repository, with the outcome chosen at construction.
 */
package app.model;

class ReferencedRepositoryWarning implements Runnable {
   final boolean hasChildAddedToRoot;
   final String elementName;
   final ElementOwner element;

   ReferencedRepositoryWarning(ElementOwner element, boolean hasChildAddedToRoot, String elementName) {
      this.element = element;
      this.hasChildAddedToRoot = hasChildAddedToRoot;
      this.elementName = elementName;
   }

   public void run() {
      MessageCatalog catalog = MessageCatalog.getInstance();
      String message;
      // True picks the text saying elementName goes to the repository root, false the text saying
      // it is lost on save; both fill {0} with the element's name and {1} with elementName.
      if (this.hasChildAddedToRoot) {
         message = catalog.format("Warning: The {0} is coming from referenced project repository.\nYou are not allowed to add child model element to referenced project repository. The {1} will be added to the root of current repository.", new String[]{this.element.getName(), this.elementName});
      } else {
         message = catalog.format("Warning: The {0} is coming from referenced project repository.\nYou are not allowed to add child model element to referenced project repository. The {1} will be LOST after you save the project.", new String[]{this.element.getName(), this.elementName});
      }

      Dialogs.showMessage(null, message, catalog.getString("Add Child"), 0);
   }
}
