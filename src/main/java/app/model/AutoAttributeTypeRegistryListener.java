package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the named command, with the owner's current context, to the owner's dispatcher.
 */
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
      // The context is fetched at the moment the action fires, so the dispatched command sees the
      // owner's present state.
      owner.element.getDispatcher().execute(commandName, owner.element.getCurrentContext());
   }
}
