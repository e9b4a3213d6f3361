/*
 * Action listener that, each time it fires, asks the owner's model manager to select the stored
 * name within the owner element's scope.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedActionListener2 implements ActionListener {
   final String name;
   final ModelElementWrapper23 owner;

   NamedActionListener2(ModelElementWrapper23 owner, String name) {
      this.owner = owner;
      this.name = name;
   }

   public void actionPerformed(ActionEvent event) {
      owner.modelElement.getModelManager().select(name, owner.modelElement.getScope());
   }
}
