/*
 * On each action, runs the action registered under the fixed name in the owner's editor, passing
 * the editor's current namespace element.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedActionListener8 implements ActionListener
{
   final String name;
   final ActionOwner owner;

   NamedActionListener8(ActionOwner owner, String name)
   {
      this.owner = owner;
      this.name = name;
   }

   public void actionPerformed(ActionEvent event)
   {
      owner.editor.getActions().runNamed(name, owner.editor.getNamespaceElement());
   }
}
