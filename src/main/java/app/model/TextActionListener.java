/*
 * Behaves like StringActionListener2: on a menu action, it adds the stored text through the popup
 * view's editor using the view's context.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TextActionListener implements ActionListener {
  final String text;
  final ElementPopupMenu owner;

  TextActionListener(ElementPopupMenu target, String text) {
    owner = target;
    this.text = text;
  }

  public void actionPerformed(ActionEvent e) {
    owner.view.getEditor().add(
        text,
        owner.view.getContext());
  }
}
