package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class AutoAttributeTypeRegistryListener implements ActionListener
{
   final String commandName;
   final UmlElementFacade2 owner;

   AutoAttributeTypeRegistryListener(UmlElementFacade2 owner, String commandName)
   {
      this.owner = owner;
      this.commandName = commandName;
   }

   public void actionPerformed(ActionEvent evt)
   {
      new StereotypeTask(owner, commandName).actionPerformed(evt);
   }
}
