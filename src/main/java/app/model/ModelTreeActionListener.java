package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class ModelTreeActionListener implements ActionListener
{
  final ClassifierDescriptor diagramElement;

  final ModelElement48 modelTree;

  ModelTreeActionListener(ModelElement48 modelTree, ClassifierDescriptor diagramElement)
  {
    this.modelTree = modelTree;
    this.diagramElement = diagramElement;
  }

  public void actionPerformed(ActionEvent e)
  {
    new StereotypeTask(modelTree, diagramElement).actionPerformed(e);
  }
}
