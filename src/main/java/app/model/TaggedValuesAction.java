/*
 * A property dialog tab titled with the localized "Tagged Values" string. Its panels are built by
 * buildPanels from a TaggedValuesHandler bound to this tab and the owning dialog.
 */
package app.model;

import java.awt.Component;

class TaggedValuesAction extends PanelTab {
   final PropertyDialog outerDrawing;

   TaggedValuesAction(PropertyDialog owner) {
      this.outerDrawing = owner;
   }

   public String getTitle() {
      return MessageCatalog.getInstance().getString("Tagged Values");
   }

   @Override
   protected PropertyPanel[] createPanels
   (UmlProject project,
    PanelContext context,
    ModelNode2 element,
    Component parentWin)
   {
      return buildPanels(
              new TaggedValuesHandler(this),
              project,
              context,
              element,
              null,
              parentWin);
   }
}
