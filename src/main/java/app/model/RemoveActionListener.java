/*
 * Listener that, when fired, asks the owner's model manager to remove the model node behind the
 * target, which must be a ModelElement48.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveActionListener implements ActionListener
{
  final ClassifierDescriptor target;
  final ModelElementWrapper23 owner;

  RemoveActionListener(ModelElementWrapper23 owner, ClassifierDescriptor target)
  {
    this.owner = owner;
    this.target = target;
  }

  public void actionPerformed(ActionEvent event)
  {
    owner.modelElement.getModelManager().remove(((ModelElement48)target).getModel2());
  }
}
