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

   /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
   public void actionPerformed(ActionEvent event)
   {
      new StereotypeTask(owner, name).actionPerformed(event);
   }
}
