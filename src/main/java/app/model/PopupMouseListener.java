/*
 * Mouse listener for a ScrollPanel that acts only on release. A right-button release shows a
 * context menu built from the panel's controller, and any other button clears the controller's
 * selection.
 */
package app.model;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPopupMenu;

class PopupMouseListener implements MouseListener {
  final ScrollPanel owner;

  PopupMouseListener(ScrollPanel owner) {
    this.owner = owner;
  }

  @Override
  public void mouseClicked(MouseEvent e) {
  }

  @Override
  public void mousePressed(MouseEvent e) {
  }

  // Right button opens the context menu; any other button clears the selection.
  @Override
  public void mouseReleased(MouseEvent e) {
    if (e.getButton() == MouseEvent.BUTTON3) {
      // A new menu is built on every right-button release, so its items come from the controller's
      // state at that moment.
      JPopupMenu popup = new JPopupMenu();
      ContextMenus.populate(popup, owner.controller);
      popup.show(owner, e.getX(), e.getY());
    } else {
      owner.controller.select(null);
    }
  }

  @Override
  public void mouseEntered(MouseEvent e) {
  }

  @Override
  public void mouseExited(MouseEvent e) {
  }
}
