/*
 * Action listener that casts its element to ModelElement48 and asks the host view's command
 * handler to open that element's getModel2() result.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ElementActionListener8 implements ActionListener
{
  final ClassifierDescriptor element;
  final ViewHost host;

  ElementActionListener8(ViewHost host, ClassifierDescriptor element)
  {
    this.host = host;
    this.element = element;
  }

  public void actionPerformed(ActionEvent ev)
  {
    this.host.view.getCommandHandler().open(((ModelElement48)this.element).getModel2());
  }
}
