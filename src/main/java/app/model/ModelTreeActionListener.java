/*
 * On each action, removes the model of the stored descriptor from the registry reached through the
 * model tree; the descriptor must be a ModelElement48, or the cast fails.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelTreeActionListener implements ActionListener
{
  final ClassifierDescriptor diagramElement;

  final ModelTree modelTree;

  ModelTreeActionListener(ModelTree modelTree, ClassifierDescriptor diagramElement)
  {
    this.modelTree = modelTree;
    this.diagramElement = diagramElement;
  }

  public void actionPerformed(ActionEvent e)
  {
    modelTree.registry.getRegistry().removeModel(((ModelElement48)diagramElement).getModel2());
  }
}
