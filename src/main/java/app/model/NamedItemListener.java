/*
 * On each action, sets the namespace of the wrapped element's owner by the fixed name, using the
 * namespace element read at click time.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedItemListener implements ActionListener
{
   final UmlElementWrapper8 owner;
   final String name;

   NamedItemListener(UmlElementWrapper8 owner, String name)
   {
      this.owner = owner;
      this.name = name;
   }

   public void actionPerformed(ActionEvent event)
   {
      owner.element.getOwner().setNamespaceByName(name, owner.element.getNamespaceElement());
   }
}
