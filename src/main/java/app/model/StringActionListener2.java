/*
 * On a menu action, asks the editor of the popup's view to add the stored text within the view's
 * context.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StringActionListener2 implements ActionListener {
  final String text;
  final ElementPopupMenu owner;

  StringActionListener2(ElementPopupMenu target, String text) {
    owner = target;
    this.text = text;
  }

  public void actionPerformed(ActionEvent e) {
    owner.view.getEditor().add(
        text,
        owner.view.getContext());
  }
}
