package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Pressing a SplitMenuButton opens its grid popup below it, showing the current selection.
 */
class PopupActionHandler implements ActionListener {
   private final SplitMenuButton owner;

   PopupActionHandler(SplitMenuButton owner) {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent e) {
      owner.mainButton.refreshSelection();
      owner.arrowButton.showSize(owner.selectedColumn, owner.selectedRow);
      owner.updatePopupSize();
      owner.popupMenu.show(owner, 0, owner.getHeight());
   }
}
