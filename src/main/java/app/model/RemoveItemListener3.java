package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class RemoveItemListener3 implements ActionListener {
  final ClassifierDescriptor item;
  final ModelElement48 owner;
  
  RemoveItemListener3(ModelElement48 window, ClassifierDescriptor e) {
    this.owner = window;
    this.item = e;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    new StereotypeTask(this.owner, this.item).actionPerformed(e);
  }
}
