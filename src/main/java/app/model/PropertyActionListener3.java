/*
 * On action, passes the stored property name and the host view's selection, fetched when the event
 * fires, to the command handler's execute.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PropertyActionListener3 implements ActionListener
{
  final String propertyName;
  final ViewHost owner;

  PropertyActionListener3(ViewHost owner, String propertyName)
  {
    this.owner = owner;
    this.propertyName = propertyName;
  }

  public void actionPerformed(ActionEvent ev)
  {
    this.owner.view.getCommandHandler().execute(this.propertyName, this.owner.view.getSelection());
  }
}
