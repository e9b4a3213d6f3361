/*
 * On a menu action, removes the model node behind the given classifier descriptor through the
 * editor of the popup's view; the descriptor must be a ModelElement48 or the cast throws.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveElementActionListener3 implements ActionListener {
  final ClassifierDescriptor element;
  final ElementPopupMenu owner;

  RemoveElementActionListener3(
      ElementPopupMenu target,
      ClassifierDescriptor element) {
    owner = target;
    this.element = element;
  }

  public void actionPerformed(ActionEvent e) {
    owner.view.getEditor().remove(
        ((ModelElement48) element).getModel2());
  }
}
