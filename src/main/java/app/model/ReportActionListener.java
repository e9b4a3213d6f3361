package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the named command, with the owner's current context, to the owner's dispatcher.
 */
class ReportActionListener implements ActionListener
{
   final String commandName;
   final UmlElementFacade2 owner;

   ReportActionListener(UmlElementFacade2 owner, String commandName)
   {
      this.owner = owner;
      this.commandName = commandName;
   }

   public void actionPerformed(ActionEvent evt)
   {
      // The context is read when the action fires, not when the listener is built, so the command
      // always gets the owner's current context.
      owner.element.getDispatcher().execute(commandName, owner.element.getCurrentContext());
   }
}
